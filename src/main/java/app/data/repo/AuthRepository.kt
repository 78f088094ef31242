package app.data.repo

import app.sync.OAuthLoginResult
import com.selnenix.app.data.model.DemoUserRequest
import com.selnenix.app.data.model.User

/** The offline demo sign-in (DemoAuthRepository): one local user, its password hash in SessionStore. */
interface AuthRepository {
    suspend fun getDemoTarget(): Result<String>

    /**
     * Outcomes come back as Result values.
     */
    suspend fun signIn(email: String, password: String): Result<User>

    suspend fun requestPasswordReset(email: String): Result<Unit>

    suspend fun resetPassword(email: String, code: String, newPassword: String): Result<Unit>

    /**
     * Age is passed as text.
     */
    suspend fun registerUser(name: String, age: String, gender: String, email: String, password: String): Result<User>

    suspend fun createDemoUser(request: DemoUserRequest): Result<OAuthLoginResult>

    /**
     * The only non-suspending member, so it can be read without a coroutine.
     */
    fun currentUserId(): String?

    suspend fun deleteCurrentUser(): Result<Unit>

    suspend fun changePassword(currentPassword: String, newPassword: String): Result<Unit>

    /**
     * Clears every stored user, not just the current one.
     */
    suspend fun clearAllUsers(): Result<Unit>
}
