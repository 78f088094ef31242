/*
 * Runs AppSuspendTask against an AiToolViewModel built on the backend fixture and reads back the
 * HTML it hands to its callback. A test stores a user in the fixture's database and marks it as
 * the session's user. It then waits until the view model has loaded that user and picks a
 * template. Finally it runs the task to completion inside runBlocking.
 */
package app.coroutines.state

import android.os.Looper
import app.common.ConstantHolder
import app.multi.MultiDelegate
import app.resume.AiToolViewModel
import app.sync.AiGenerationService
import app.sync.AuthRepositoryImpl
import app.sync.BackendFixture
import app.sync.UserRepositoryImpl
import com.selnenix.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Task 8: the resume page of the chosen template from the signed-in user's profile and the form's fields. */
@RunWith(RobolectricTestRunner::class)
class AppSuspendTaskTest {
    /**
     * Holds the database, session and backend services that every repository here shares; it is
     * closed after each test.
     */
    private val f = BackendFixture()

    @After
    fun tearDown() = f.close()

    private fun viewModel(): AiToolViewModel {
        val users = UserRepositoryImpl(
            f.databases, f.storage, f.functions, f.db.userDao(), f.db.userDeviceDao(), f.db.blockedUserDao(),
            f.db.userDocumentDao(), f.account, f.session, f.app
        )
        val ai = AiGenerationService(f.functions, f.storage, f.db.generatedResumeDao(), f.app)
        return AiToolViewModel(
            f.app, users, ai, MultiDelegate(ai), ConstantHolder(28),
            AuthRepositoryImpl(f.app, f.account, f.databases, f.functions, f.db.userDao(), f.session), f.session,
            f.db.interviewQuestionDao(), f.db.countryDao(), f.db.programDao(), f.db.portfolioDao()
        )
    }

    /**
     * AppSuspendTask is cast to a suspending block on a coroutine scope and run on the blocking
     * scope's context. Its callback stores the page, and the !! below fails the test if the
     * callback was never called.
     */
    private fun resumeHtml(vm: AiToolViewModel): String {
        var html: String? = null
        @Suppress("UNCHECKED_CAST")
        val task = AppSuspendTask(vm, { it: Any? -> html = it as String }, null, 8) as suspend CoroutineScope.() -> Any?
        runBlocking { withContext(coroutineContext, task) }
        return html!!
    }

    @Test
    fun theClassicTemplateShowsTheProfileAndTheForm() {
        runBlocking { f.db.userDao().upsert(User(appwriteId = "u1", email = "sara@example.org", name = "Sara Ahmadi", major = "Architecture")) }
        f.session.setCurrentUserId("u1")
        val vm = viewModel()
        // Up to 300 rounds of idling the main looper and sleeping 10 ms until the view model holds
        // the stored user; once it does, the remaining rounds do nothing.
        repeat(300) { if (vm.uiState.value.user == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        vm.setTemplate("classic")
        vm.setTarget("Master of Architecture, TU Delft")

        val html = resumeHtml(vm)

        assertTrue(html.contains("Sara Ahmadi"))
        assertTrue(html.contains("<div class='sidebar-value'>Architecture</div>"))
        assertTrue(html.contains("Master of Architecture, TU Delft"))
    }

    @Test
    fun theClassicTemplateLabelsTheDegreeCountry() {
        runBlocking { f.db.userDao().upsert(User(appwriteId = "u1", email = "sara@example.org", name = "Sara", degreeCountry = "Italy")) }
        f.session.setCurrentUserId("u1")
        val vm = viewModel()
        repeat(300) { if (vm.uiState.value.user == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        vm.setTemplate("classic")

        val html = resumeHtml(vm)

        assertTrue(html.contains("<div class='sidebar-label'>Degree Country</div><div class='sidebar-value'>Italy</div>"))
        // The degree country gets its own label, and the other country label does not appear.
        assertTrue(!html.contains("Current country"))
    }

    @Test
    fun noSignedInUserGivesAnEmptyPage() {
        // Without a signed-in user the callback still runs, and it receives an empty string.
        assertEquals("", resumeHtml(viewModel()))
    }
}
