package app.repository

import androidx.activity.ComponentActivity
import app.sync.OAuthLoginResult
import com.selnenix.app.data.model.User

/** Sign-in over the Appwrite account (AuthRepositoryImpl); the type the Hilt graph hands out. */
interface AuthRepository {
    suspend fun register(name: String, age: String, gender: String, email: String, password: String): Result<User>

    suspend fun login(email: String, password: String): Result<User>

    suspend fun loginWithGoogle(activity: ComponentActivity): Result<OAuthLoginResult>

    suspend fun sendPasswordRecovery(email: String): Result<Unit>

    suspend fun recoverPassword(userId: String, secret: String, password: String): Result<Unit>

    fun getUserId(): String?

    suspend fun logout(): Result<Unit>

    suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit>

    suspend fun deleteAccount(): Result<Unit>

    suspend fun createPushTarget(): Result<String>
}
