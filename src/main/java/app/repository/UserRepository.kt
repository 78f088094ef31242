package app.repository

import android.net.Uri
import com.selnenix.app.data.model.BlockedUserDetails
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.UserDevice
import com.selnenix.app.data.model.UserFile
import kotlinx.coroutines.flow.Flow

/** Profile, pictures and documents of a user (app.sync.UserRepositoryImpl); the Hilt graph's type. */
interface UserRepository {
    suspend fun fetchUserById(appwriteId: String): User?

    fun buildFileViewUrl(bucketId: String, fileId: String): String

    suspend fun uploadProfilePicture(userId: String, uri: Uri): Result<User>

    suspend fun listBucketFiles(bucketId: String): Result<List<UserFile>>

    suspend fun getUser(userId: String): User?

    /** Uploads a picked image (portfolio) and returns its view URL. */
    suspend fun uploadImage(userId: String?, uri: Uri): Result<String>

    suspend fun saveUser(user: User)

    fun observeUserByAppwriteId(appwriteId: String): Flow<User?>

    suspend fun updateAcademicInfo(
        appwriteId: String,
        major: String?,
        degree: String?,
        degreeCountry: String?,
        gpa: Double?,
        gpaScale: String?,
        normalizedGpa: Double?,
        languages: String?,
        languageCert: String?,
        budget: String?,
        preferredCountries: String?,
        currentCountry: String?
    ): Result<Unit>

    fun observeBlockedUserDetails(appwriteId: String): Flow<BlockedUserDetails?>

    suspend fun updateUser(user: User): Result<User>

    suspend fun updateCurrentCountry(appwriteId: String, country: String): Result<Unit>

    suspend fun blockUser(userId: String, name: String): Result<Unit>

    suspend fun uploadUserDocument(bucketId: String, uri: Uri, userId: String): Result<Unit>

    fun observeUserDevices(userId: String): Flow<List<UserDevice>>

    suspend fun deleteUserFile(bucketId: String, fileId: String): Result<Unit>

    suspend fun uploadPortfolioImage(userId: String, uri: Uri): Result<String>
}
