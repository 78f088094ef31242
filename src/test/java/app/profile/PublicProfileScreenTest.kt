/*
 * Shows another user's public profile through ProfilePictureSection and ComposeDialogAction, then
 * sends and cancels a connection request by clicking. Both users are written to the local user
 * DAO, the first is made the current user, and the view model gets the second user's id through a
 * SavedStateHandle. Each click is followed by a wait on the view model's state and then a check of
 * the text on screen. The partner and notification repositories share the same partner connection
 * DAO.
 */
package app.profile

import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import app.academic.state.ComposeHostRule
import app.crypto.tink.KeysetManager
import app.sync.BackendFixture
import app.sync.NotificationRepositoryImpl
import app.sync.PartnerRepositoryImpl
import app.sync.UserRepositoryImpl
import com.google.android.gms.internal.measurement.RepositoryUseCase
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Another user's public profile (ProfileScreens.ProfilePictureSection): send a connection request, then cancel it. */
@RunWith(RobolectricTestRunner::class)
class PublicProfileScreenTest {
    /**
     * Order 0 puts this rule outside the compose rule at order 1.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val f = BackendFixture()

    @After
    fun tearDown() = f.close()

    /** Runs the main looper (where the view model works) and the composition until [check] holds. */
    private fun waitFor(check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun sendAndCancelAConnectionRequest() {
        val users = UserRepositoryImpl(
            f.databases, f.storage, f.functions, f.db.userDao(), f.db.userDeviceDao(), f.db.blockedUserDao(),
            f.db.userDocumentDao(), f.account, f.session, f.app
        )
        val partners = PartnerRepositoryImpl(
            f.db.partnerRequestDao(), f.db.partnerConnectionDao(), f.db.professionalSessionDao(), f.db.userDao(), f.databases
        )
        val notifications = NotificationRepositoryImpl(f.db.notificationDao(), f.db.partnerConnectionDao(), f.databases)
        runBlocking {
            // Both users are put straight into the user DAO instead of being registered; only a1
            // becomes the current user below.
            f.db.userDao().upsert(User(appwriteId = "a1", email = "sara@example.org", name = "Sara"))
            f.db.userDao().upsert(User(appwriteId = "b1", email = "reza@example.org", name = "Reza", major = "Law"))
        }
        f.session.setCurrentUserId("a1")
        // The SavedStateHandle's "userId" makes b1 the profile shown, while the session's current
        // id a1 is the one who sends the request.
        val vm = ComposeDialogAction(
            RepositoryUseCase(users, partners), KeysetManager(partners, users, notifications), f.session,
            f.db.programDao(), f.db.countryDao(), f.db.cityDao(), SavedStateHandle(mapOf("userId" to "b1"))
        )
        compose.setContent { ProfilePictureSection(rememberNavController(), vm) }
        waitFor { vm.state.value.profileUser != null }
        // "Law" is only b1's major, so finding it shows the loaded profile is b1's and not the
        // current user's.
        compose.onNodeWithText("Law").assertExists()

        compose.onNodeWithText("Send connection request").performClick()
        // The request counts as sent once the connection status reads "pending", which is when the
        // button text changes to "Request sent".
        waitFor { vm.state.value.connectionStatus?.status == "pending" }
        compose.onNodeWithText("Request sent").assertExists()

        compose.onNodeWithText("Cancel request").performClick()
        // Cancelling sets the status back to null, which brings the send button back.
        waitFor { vm.state.value.connectionStatus == null }
        compose.onNodeWithText("Send connection request").assertExists()
    }
}
