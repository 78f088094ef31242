/*
 * Runs RegisterTask against a FakeAuth repository, using StatusViewModel and a SessionStore backed
 * by the fake Android keystore installed before each test. On success the status becomes
 * RegistrationSuccess with the user's id, and the id is stored in the session. On failure the
 * error is mapped to a resource string by exception type and HTTP code. register() invokes the
 * task as a suspend lambda inside runBlocking and returns the view model for inspection.
 */
package app.coroutines.state

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.academic.state.ErrorState
import app.academic.state.FakeAndroidKeyStore
import app.academic.state.RegistrationSuccess
import app.academic.state.StatusViewModel
import app.mapper.SessionStore
import app.repository.AuthRepository
import app.sync.OAuthLoginResult
import app.template.ResourceString
import com.selnenix.app.R
import com.selnenix.app.data.model.User
import io.appwrite.exceptions.AppwriteException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each test builds its own FakeAuth, so recorded arguments do not carry over between tests.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTaskTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Installed before each test, ahead of any SessionStore construction in register().
     */
    @Before
    fun keystore() = FakeAndroidKeyStore.install()

    /** Answers register with the given result and records what it was asked. */
    private class FakeAuth(private val answer: Result<User>) : AuthRepository {
        // Holds the five register arguments in call order, and stays empty until register is
        // called.
        var asked: List<String> = emptyList()
        override suspend fun register(name: String, grade: String, field: String, email: String, password: String): Result<User> {
            asked = listOf(name, grade, field, email, password)
            return answer
        }
        // Members the task should not reach throw IllegalStateException, so an unexpected call
        // fails the test.
        override suspend fun login(email: String, password: String): Result<User> = error("unused")
        override suspend fun loginWithGoogle(activity: ComponentActivity): Result<OAuthLoginResult> = error("unused")
        override suspend fun sendPasswordRecovery(email: String): Result<Unit> = error("unused")
        override suspend fun recoverPassword(userId: String, secret: String, password: String): Result<Unit> = error("unused")
        override fun getUserId(): String? = null
        override suspend fun logout(): Result<Unit> = error("unused")
        override suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit> = error("unused")
        override suspend fun deleteAccount(): Result<Unit> = error("unused")
        // Unlike the other members it succeeds, so a call to it does not fail the test.
        override suspend fun createPushTarget(): Result<String> = Result.success("target")
    }

    private fun register(auth: FakeAuth): StatusViewModel {
        // The session store is built on the application context. The success test later reads the
        // id through a second instance, so the storage is shared, not held in this object.
        val viewModel = StatusViewModel(auth, null, SessionStore(context))
        // Passed in the order name, email, password, age, gender, then null. The repository
        // receives them reordered as name, age, gender, email, password.
        val task = RegisterTask(viewModel, "Sara", "sara@example.com", "password1", "25", "female", null)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (task as suspend CoroutineScope.() -> Any?).invoke(this) }
        return viewModel
    }

    @Test
    fun successStoresTheUserAndPublishesIt() {
        val auth = FakeAuth(Result.success(User(appwriteId = "u42", email = "sara@example.com", name = "Sara")))

        val viewModel = register(auth)

        // The repository takes age and gender before email and password.
        assertEquals(listOf("Sara", "25", "female", "sara@example.com", "password1"), auth.asked)
        // mutableStatus carries the registered user's appwriteId.
        assertEquals(RegistrationSuccess("u42"), viewModel.mutableStatus.value)
        // A new SessionStore sees the id, so it was persisted and not only held in the view model.
        assertEquals("u42", SessionStore(context).getCurrentUserId())
    }

    @Test
    fun serverAndNetworkErrorsMapToTheirMessages() {
        // Local helper that runs a fresh registration for each failure and returns the final
        // status.
        fun errorOf(failure: Throwable) = register(FakeAuth(Result.failure(failure))).mutableStatus.value

        // HTTP 409 maps to the email-exists message, 400 to invalid input, and an IOException to
        // no internet.
        assertEquals(ErrorState(ResourceString(R.string.error_email_exists)), errorOf(AppwriteException("taken", 409)))
        assertEquals(ErrorState(ResourceString(R.string.error_invalid_input)), errorOf(AppwriteException("bad", 400)))
        assertEquals(ErrorState(ResourceString(R.string.error_no_internet)), errorOf(IOException("offline")))
    }
}
