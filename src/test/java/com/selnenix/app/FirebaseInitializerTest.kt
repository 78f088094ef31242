package com.selnenix.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** androidx.startup's provider runs FirebaseInitializer, which sets Firebase up from the app's settings. */
@RunWith(RobolectricTestRunner::class)
class FirebaseInitializerTest {
    @Test
    fun theStartupProviderInitializesFirebase() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Robolectric creates a declared provider when it is first asked for (Android does so at start).
        context.contentResolver.acquireContentProviderClient("com.selnenix.app.androidx-startup")!!.close()
        // Firebase must have been set up with the app's google_app_id string.
        assertEquals(context.getString(R.string.google_app_id), FirebaseApp.getInstance().options.applicationId)
    }
}
