/*
 * Drives MainActivity through view intents on the selnenix route scheme, reading from an in-memory
 * Room database. Before each test, signIn points AppDatabase.INSTANCE at that database, installs
 * the fake keystore, marks u1 as signed in and onboarded, and stores users u1 and u2. open
 * launches a route and blocks until a given text appears, so later clicks find the screen already
 * drawn. close shuts the activity before it clears INSTANCE and closes the database.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.Notification
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Profile, settings and notifications as the program opens them (selnenix://route/...) for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MainActivityProfileTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the runBlocking DAO calls below run on the test thread, which
     * Room would otherwise reject.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        // This must be set before any launch; close resets it to null so the next test gets its
        // own fresh database.
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking {
            db.userDao().upsert(User(appwriteId = "u1", email = "sara@example.org", name = "Sara", selectedStage = "apply"))
            // u2 exists only as the sender of the notification in the last test, and its major is
            // the text proving that the sender's profile opened.
            db.userDao().upsert(User(appwriteId = "u2", email = "reza@example.org", name = "Reza", major = "Law"))
        }
    }

    @After fun close() {
        // The activity is closed first, so nothing in it reads the database after db.close().
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun open(route: String, text: String) {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
        waitForText(text)
    }

    /**
     * Passes once any node shows exactly this text, and throws after 10 000 ms otherwise.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theProfileShowsTheSignedInUser() = open("profile", "sara@example.org")

    @Test
    fun aSettingsEntryOpensItsScreen() {
        // Waiting for the entry itself guarantees the click below has a node to hit.
        open("settings", "Documents")
        compose.onNodeWithText("Documents").performClick()
        waitForText("No documents yet")
    }

    @Test
    fun aTappedNotificationOpensItsSendersProfile() {
        runBlocking {
            // The receiver is the signed-in u1, so the notification belongs on this user's list.
            db.notificationDao().upsert(Notification(receiverId = "u1", senderId = "u2", title = "Partner request", message = "Reza wants to connect"))
        }
        open("notifications", "Reza wants to connect")
        compose.onNodeWithText("Reza wants to connect").performClick()
        waitForText("Law")
    }
}
