/*
 * Opens the reminders route for signed-in user u1, whose one reminder is stored straight into an
 * in-memory Room database before launch. Setup points AppDatabase.INSTANCE at that database and
 * marks the user signed in and onboarded, so the activity starts past login. The single test
 * passes once the reminder's message shows, and fails after ten seconds otherwise.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reminders list as the program opens it (selnenix://route/reminders) for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MainActivityRemindersTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        // Both flags are set, so the launch goes straight to the deep link rather than to login or
        // onboarding.
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking {
            db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara", selectedStage = "applying"))
            // The reminder belongs to u1 and has a DEADLINE type; its message is the text the test
            // looks for.
            db.reminderDao().insert(Reminder(userId = "u1", relatedId = "deadline_7", type = "DEADLINE", reminderDate = "2030-01-10",
                message = "Apply to TU Berlin", relatedDate = "2030-01-15"))
        }
    }

    @After fun close() {
        // The activity closes before INSTANCE is cleared and the database is shut.
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    @Test
    fun listsTheSignedInUsersReminders() {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/reminders"), context, MainActivity::class.java))
        // substring = true lets the message match inside a row that shows more text around it.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Apply to TU Berlin", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
