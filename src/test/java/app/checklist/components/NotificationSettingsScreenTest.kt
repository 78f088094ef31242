/*
 * Renders the notification settings screen over a SettingsViewModel backed by
 * NotificationSettings. Each of the three switches is turned off and back on in turn. After each
 * click the test checks the stored preference, the switch's on-screen state, and what a freshly
 * built view model reads back.
 */
package app.checklist.components

import android.os.Looper
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.academic.state.ComposeHostRule
import app.mapper.NotificationSettings
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification settings screen (ChecklistComposables.notificationSettingsScreen): each switch turns its own setting off and on, and it is kept. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsScreenTest {
    /**
     * Order 0 makes this rule wrap the compose rule.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /** Runs the main looper (where the view model works) and the composition until [check] holds. */
    private fun waitFor(check: () -> Boolean) {
        // At most 500 rounds, with a 10 ms sleep between them, before the test fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun eachSwitchKeepsItsOwnSetting() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val vm = SettingsViewModel(NotificationSettings(app))
        compose.setContent { notificationSettingsScreen(rememberNavController(), vm) }
        // Key i must belong to the i-th toggleable node on screen.
        val keys = listOf("deadline_reminder_enabled", "general_info_enabled", "partner_request_enabled")
        for (i in 0..2) {
            val switch = compose.onAllNodes(isToggleable())[i]
            switch.assertIsOn()
            switch.performClick()
            // Reading with a default of true means only a stored false ends the wait.
            waitFor { !vm.settings.prefs.getBoolean(keys[i], true) }
            switch.assertIsOff()
            // Only this setting went off, and a new settings object (the next start) reads it back.
            assertEquals(List(3) { it != i }, keys.map { vm.settings.prefs.getBoolean(it, true) })
            val reread = SettingsViewModel(NotificationSettings(app))
            // The new view model is never run on the looper, so its flow must already hold the
            // stored value.
            assertEquals(false, listOf(reread.deadlineFlow, reread.generalInfoFlow, reread.partnerRequestFlow)[i].value)
            switch.performClick()
            // The default is false here, so only a stored true ends the wait.
            waitFor { vm.settings.prefs.getBoolean(keys[i], false) }
            switch.assertIsOn()
        }
    }
}
