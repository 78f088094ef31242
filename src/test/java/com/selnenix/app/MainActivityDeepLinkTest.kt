package com.selnenix.app

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityDeepLinkTest {
    private fun route(uri: String) = MainActivity.routeOf(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    @Test
    fun keepsThePathAndItsQuery() {
        assertEquals("Deadline/main", route("selnenix://route/Deadline/main"))
        assertEquals("payment?Authority=A1&Status=OK", route("selnenix://route/payment?Authority=A1&Status=OK"))
    }

    @Test
    fun ignoresOtherLinks() {
        // Null for another scheme, another host, an empty path after route/, and an intent with no
        // data.
        assertNull(route("https://route/Deadline/main"))
        assertNull(route("selnenix://other/Deadline/main"))
        assertNull(route("selnenix://route/"))
        assertNull(MainActivity.routeOf(Intent(Intent.ACTION_MAIN)))
    }
}
