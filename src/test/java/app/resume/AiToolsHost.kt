package app.resume

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import app.academic.state.FakeAndroidKeyStore
import app.common.ConstantHolder
import app.multi.MultiDelegate
import app.sync.AiGenerationService
import app.sync.AuthRepositoryImpl
import app.sync.BackendFixture
import app.sync.UserRepositoryImpl
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The AI tools as the app joins them: AiToolViewModel over the real repositories, the Appwrite
 * stand-in and its "task-manager" AI function, for a signed-in user; the compose host activity.
 */
class AiToolsHost : ExternalResource() {
    lateinit var f: BackendFixture
    lateinit var vm: AiToolViewModel

    override fun before() {
        // The fake keystore is installed first, before the fixture or any view model is built.
        FakeAndroidKeyStore.install()
        f = BackendFixture()
        // FileProvider keeps each authority's roots in a static cache; every test has new app dirs.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // Registers ComponentActivity so the compose rule's activity resolves under Robolectric.
        shadowOf(f.app.packageManager).addActivityIfNotPresent(ComponentName(f.app, ComponentActivity::class.java))
    }

    override fun after() = f.close()

    /** The view model of a signed-in user with the given subscription tier ("free" is unpaid). */
    fun viewModel(tier: String = "free"): AiToolViewModel {
        runBlocking {
            f.db.userDao().upsert(User(appwriteId = "u1", email = "sara@example.org", name = "Sara Ahmadi", major = "Architecture", subscriptionTier = tier))
        }
        f.session.setCurrentUserId("u1")
        val users = UserRepositoryImpl(
            f.databases, f.storage, f.functions, f.db.userDao(), f.db.userDeviceDao(), f.db.blockedUserDao(),
            f.db.userDocumentDao(), f.account, f.session, f.app
        )
        val ai = AiGenerationService(f.functions, f.storage, f.db.generatedResumeDao(), f.app)
        vm = AiToolViewModel(
            f.app, users, ai, MultiDelegate(ai), ConstantHolder(28),
            AuthRepositoryImpl(f.app, f.account, f.databases, f.functions, f.db.userDao(), f.session), f.session,
            f.db.interviewQuestionDao(), f.db.countryDao(), f.db.programDao(), f.db.portfolioDao()
        )
        return vm
    }

    /** Runs the main looper (where the view models' work resumes) until the condition holds. */
    fun await(compose: ComposeContentTestRule, condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(100)
        condition()
    }

    /** Waits for the screen to start an activity (the open or share of an output) and returns its intent. */
    fun awaitStarted(compose: ComposeContentTestRule): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns and gives null until an activity
        // starts.
        await(compose) { started = shadowOf(f.app).nextStartedActivity; started != null }
        // Not null here, because await returns only once the condition held and throws otherwise.
        return started!!
    }
}
