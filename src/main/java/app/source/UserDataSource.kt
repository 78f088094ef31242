package app.source

import app.repository.UserRepository
import com.selnenix.app.data.model.User

/**
 * The user lookups a view model makes (the payment plans and the account screens read the signed-in
 * user through it); SwitchingProvider builds it over the shared [UserRepository].
 */
class UserDataSource(val userRepository: UserRepository) {

    /** The stored user with this Appwrite id, or null. */
    suspend fun getUser(userId: String): User? = userRepository.getUser(userId)
}
