/*
 * Checks the Purchases screen against files uploaded through the Appwrite Storage client into the
 * user-purchases bucket, each readable only by its buyer. A test first calls signIn with its own
 * user id, then buy for each file. openPurchases then reaches the screen the way a user would: the
 * settings route, a scroll, then a tap. close clears the activity and the database, but files
 * uploaded by buy are not deleted, so each test uses a buyer id the other never buys for.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.User
import io.appwrite.Client
import io.appwrite.ID
import io.appwrite.Permission
import io.appwrite.Role
import io.appwrite.models.InputFile
import io.appwrite.services.Storage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Settings › Purchases as the program opens it for a signed-in user: the user's bought files, or the empty state. */
@RunWith(RobolectricTestRunner::class)
class MainActivityPurchasesTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    // The project the app's own client opens on the local Appwrite stand-in.
    private val storage = Storage(Client(context).setEndpoint("https://appwrite.portal.example/v1").setProject("YOUR_PROJECT_ID"))
    private var scenario: ActivityScenario<MainActivity>? = null

    /**
     * The user id is a parameter, unlike the other screen tests, so each test can sign in as a
     * buyer whose files no other test uploads.
     */
    private fun signIn(userId: String) {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId(userId); setOnboardingComplete() }
        runBlocking { db.userDao().upsert(User(appwriteId = userId, email = "$userId@example.org", name = "Sara", selectedStage = "apply")) }
    }

    /**
     * Writes a small file in the cache directory and uploads it under a unique id, so repeated
     * runs never collide on a file id.
     */
    private fun buy(name: String, userId: String) = runBlocking {
        val file = File(context.cacheDir, name).apply { writeText("course notes") }
        // The only permission granted is read for the given user, which is what should keep a file
        // out of any other buyer's list.
        storage.createFile("user-purchases", ID.unique(), InputFile.fromFile(file), listOf(Permission.read(Role.user(userId))))
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun openPurchases() {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/settings"), context, MainActivity::class.java))
        // "Documents" marks the settings screen as drawn before the scroll is tried.
        waitForText("Documents")
        // Purchases may lie below the visible part of the list, so the scrollable node is scrolled
        // to it before the click.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Purchases"))
        compose.onNodeWithText("Purchases").performClick()
        waitForText("My purchases")
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun purchasesListTheUsersBoughtFilesOnly() {
        signIn("buyer1")
        buy("ielts-course.pdf", "buyer1")
        // This file belongs to buyer2, so buyer1 must not see it.
        buy("someone-elses.pdf", "buyer2")
        openPurchases()
        // The test waits for the buyer's own file first, so the absence check runs on a loaded
        // list and not on a blank screen that would pass it trivially.
        waitForText("ielts-course.pdf")
        compose.onNodeWithText("someone-elses.pdf").assertDoesNotExist()
    }

    @Test
    fun withNothingBoughtTheEmptyStateShows() {
        // buyer3 owns no uploaded file, so the list stays empty.
        signIn("buyer3")
        openPurchases()
        waitForText("No purchases yet")
    }
}
