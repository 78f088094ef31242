/*
 * A contract for the user's profile. The observe methods return Flows for screens to collect, and
 * fetch, save, update and delete are suspend calls. Uploads take a content Uri, and getFileUrl
 * returns a file's URL string from a bucket and file id without suspending.
 */
package repository

import android.net.Uri
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.Flow

/** The profile kept only on this device (app.data.repo.DemoUserRepository). */
interface UserRepository {
    fun observeUser(userId: String): Flow<User?>

    suspend fun fetchUser(userId: String): User?

    fun getFileUrl(bucketId: String, fileId: String): String

    suspend fun uploadProfilePicture(userId: String, uri: Uri): Result<User>

    suspend fun deleteProfileImage(userId: String): List<Any>

    suspend fun loadUser(userId: String): User?

    suspend fun saveUser(user: User)

    /**
     * Every profile field is passed at once; only the two coordinates and the current country may
     * be null.
     */
    suspend fun updateProfile(
        userId: String,
        name: String,
        email: String,
        phone: String,
        latitude: Double?,
        city: String,
        longitude: Double?,
        address: String,
        university: String,
        program: String,
        bio: String,
        currentCountry: String?
    ): Result<Unit>

    fun observeBlockedUsers(userId: String): Flow<List<User>>

    suspend fun updateUser(user: User): User

    suspend fun updateCurrentCountry(userId: String, country: String): Result<Unit>

    suspend fun deleteUser(userId: String, currentPassword: String)

    suspend fun uploadAttachment(fileName: String, uri: Uri, type: String)

    fun observeDevices(userId: String): Flow<List<Any>>

    suspend fun unlinkDevice(userId: String, deviceId: String)

    suspend fun uploadPortfolioImage(userId: String, uri: Uri): String
}
