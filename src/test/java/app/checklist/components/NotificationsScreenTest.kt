/*
 * Seeds one notification from u1 to u2 in BackendFixture's database and builds the notifications
 * view model over the real notification repository. Its screen is shown in a navigation host where
 * public_profile/{id} renders the route id as text. Tapping the notification must navigate there
 * with u1 as the argument. The current user is set to the receiver, u2, before the view model is
 * created.
 */
package app.checklist.components

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.academic.state.ComposeHostRule
import app.dashboard.NotificationUseCase
import app.sync.BackendFixture
import app.sync.NotificationRepositoryImpl
import com.selnenix.app.data.model.Notification
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notifications screen: a tapped notification opens its sender's public profile. */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {
    /**
     * Order 0 makes the host rule wrap the compose rule, so its setup is in place before
     * composition starts.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val composeRule = createComposeRule()

    /**
     * Each test instance gets a new backend, which tearDown closes.
     */
    private val f = BackendFixture()

    @After
    fun tearDown() = f.close()

    /** Runs the main looper (where the view model works) and the composition until [check] holds. */
    private fun waitFor(check: () -> Boolean) {
        // Runs up to 500 rounds of looper idle, compose idle, check and a 10 ms sleep, about 5 s
        // of sleep in all, then fails with AssertionError.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            composeRule.waitForIdle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun tappingANotificationOpensItsSender() {
        // The session user is the receiver, so the notification addressed to u2 is the one the
        // screen lists.
        f.session.setCurrentUserId("u2")
        runBlocking {
            f.db.notificationDao().upsert(Notification(receiverId = "u2", senderId = "u1", title = "Partner request", message = "Reza wants to connect"))
        }
        val repo = NotificationRepositoryImpl(f.db.notificationDao(), f.db.partnerConnectionDao(), f.databases)
        val vm = LoginViewModel(NotificationUseCase(repo, 0), NotificationUseCase(repo, 1), f.session)
        composeRule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "notifications") {
                composable("notifications") { NotificationsContent.showNotificationsScreen(nav, vm) }
                // Shows the id taken from the route, so the assertion can tell which user the tap
                // navigated to.
                composable("public_profile/{id}") { Text("Profile of " + it.arguments?.getString("id")) }
            }
        }
        // The cast expects the state to be NotificationsUiState; the wait lasts until the grouped
        // list holds the seeded notification.
        waitFor { (vm.uiState.value as NotificationsUiState).groupedNotifications.isNotEmpty() }
        composeRule.onNodeWithText("Reza wants to connect").performClick()
        // Profile of u1 confirms the route argument is the sender id, not the receiver u2.
        composeRule.onNodeWithText("Profile of u1").assertExists()
    }
}
