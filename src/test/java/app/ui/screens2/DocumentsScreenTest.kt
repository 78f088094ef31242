/*
 * Tests showFilesScreen over AccountViewModel2 and UserRepositoryImpl on BackendFixture. Each test
 * first registers an account through AuthRepositoryImpl, so the session has a signed-in user
 * before the view model is built. It then sets the content and waits for loading to end. One test
 * uploads a file from the cache directory, opens it through a VIEW intent and deletes it via a
 * confirmation. The other uploads a file that was never written and expects the error text on
 * screen and no stored file.
 */
package app.ui.screens2

import android.os.Looper
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import app.academic.state.ComposeHostRule
import app.sync.AuthRepositoryImpl
import app.sync.BackendFixture
import app.sync.UserRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screens.showFilesScreen
import java.io.File

/** The documents screen (screens.ComposeScreens.showFilesScreen) over the Appwrite stand-in: upload, open, delete. */
@RunWith(RobolectricTestRunner::class)
class DocumentsScreenTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val f = BackendFixture()

    @After
    fun tearDown() = f.close()

    /** Runs the main looper (where the view model works) and the composition until [check] holds. */
    private fun waitFor(check: () -> Boolean) {
        // Up to 500 rounds of 10 ms plus idle time. A timeout throws here, so a missed condition
        // fails at the wait rather than at a later assertion.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // waitForIdle lets the composition catch up with the newly posted state before check
            // reads it.
            compose.waitForIdle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun uploadOpenAndDeleteADocument() {
        val auth = AuthRepositoryImpl(f.app, f.account, f.databases, f.functions, f.db.userDao(), f.session)
        val users = UserRepositoryImpl(
            f.databases, f.storage, f.functions, f.db.userDao(), f.db.userDeviceDao(), f.db.blockedUserDao(),
            f.db.userDocumentDao(), f.account, f.session, f.app
        )
        // getOrThrow fails the test at once if registration does not succeed.
        runBlocking { auth.register("Sara", "Master", "Physics", "sara@example.org", "secret-123").getOrThrow() }
        val vm = AccountViewModel2(f.app, users, f.session)
        compose.setContent { showFilesScreen(rememberNavController(), vm) }
        waitFor { !vm.uiState.value.isLoading }
        compose.onNodeWithText("No documents yet").assertExists()

        // A real file with content in the app's cache directory. Uri.fromFile turns it into a file
        // URI for the upload.
        val picked = File(f.app.cacheDir, "transcript.pdf").apply { writeText("grades") }
        vm.uploadDocument(Uri.fromFile(picked))
        // The wait checks both conditions, because files can be filled before isLoading drops
        // back.
        waitFor { vm.uiState.value.files.size == 1 && !vm.uiState.value.isLoading }
        val stored = vm.uiState.value.files.single()
        compose.onNodeWithText(stored.name).performClick()
        val opened = shadowOf(f.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The opened URI must contain the stored file's id, tying the click to the uploaded
        // document.
        assertTrue(opened.dataString!!.contains(stored.id))

        // The first delete icon opens a confirmation dialog, whose "Delete" button removes the
        // file.
        compose.onAllNodesWithContentDescription("Delete document")[0].performClick()
        compose.onNodeWithText("Delete").performClick()
        waitFor { vm.uiState.value.files.isEmpty() && !vm.uiState.value.isLoading }
        compose.onNodeWithText("No documents yet").assertExists()
    }

    @Test
    fun anUnreadableFileShowsTheError() {
        val auth = AuthRepositoryImpl(f.app, f.account, f.databases, f.functions, f.db.userDao(), f.session)
        val users = UserRepositoryImpl(
            f.databases, f.storage, f.functions, f.db.userDao(), f.db.userDeviceDao(), f.db.blockedUserDao(),
            f.db.userDocumentDao(), f.account, f.session, f.app
        )
        runBlocking { auth.register("Ali", "Bachelor", "Law", "ali@example.org", "ali-pass-1").getOrThrow() }
        val vm = AccountViewModel2(f.app, users, f.session)
        compose.setContent { showFilesScreen(rememberNavController(), vm) }
        waitFor { !vm.uiState.value.isLoading }

        // This file is never written, so reading it fails and the view model records the error
        // instead of a file.
        vm.uploadDocument(Uri.fromFile(File(f.app.cacheDir, "missing.pdf")))
        waitFor { vm.uiState.value.error != null && !vm.uiState.value.isLoading }
        compose.onNodeWithText("Could not create file from Uri").assertExists()
        assertTrue(vm.uiState.value.files.isEmpty())
    }
}
