/*
 * Implements UserRepository on top of local DAOs and the app's private file storage. Reads go
 * straight to UserDao, BlockedUserDao or UserDeviceDao. Updates follow a read-copy-upsert pattern:
 * the stored user is loaded by id, the changed fields are copied in with updatedAt set to the
 * current time, and the whole row is written back. A missing user yields Result.failure. Profile
 * pictures are copied from a content Uri into the files directory, and the file's absolute path is
 * stored on the user.
 */
package app.data.repo

import android.content.Context
import android.net.Uri
import android.util.Log
import com.selnenix.app.data.local.BlockedUserDao
import com.selnenix.app.data.local.UserDao
import com.selnenix.app.data.local.UserDeviceDao
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.Flow
import repository.UserRepository
import java.io.File

class DemoUserRepository(
    private val context: Context,
    private val userDao: UserDao,
    private val userDeviceDao: UserDeviceDao,
    private val blockedUserDao: BlockedUserDao
) : UserRepository {

    override fun observeUser(userId: String): Flow<User?> {
        return userDao.getUserByAppwriteId(userId)
    }

    /**
     * fetchUser and loadUser run the same one-shot query; observeUser is its flow form.
     */
    override suspend fun fetchUser(userId: String): User? {
        return userDao.getUserByAppwriteIdSync(userId)
    }

    override fun getFileUrl(bucketId: String, fileId: String): String {
        return ""
    }

    override suspend fun uploadProfilePicture(userId: String, uri: Uri): Result<User> {
        try {
            // A missing user fails before any file is created.
            val user = userDao.getUserByAppwriteIdSync(userId) ?: return Result.failure(Exception("User not found"))

            // The millisecond timestamp keeps repeated uploads by one user from overwriting each
            // other, unless two land in the same millisecond.
            val fileName = "profile_${userId}_${System.currentTimeMillis()}.jpg"
            val localFile = File(context.filesDir, fileName)

            // openInputStream may return null, and only that reaches the elvis branch. A non-null
            // stream makes use return copyTo's byte count, which is never null. Both streams are
            // closed by use, even on error.
            context.contentResolver.openInputStream(uri)?.use { input ->
                localFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            } ?: return Result.failure(Exception("Could not read image"))

            // profilePictureUrl receives a local filesystem path, not a remote URL.
            val updated = user.copy(
                profilePictureUrl = localFile.absolutePath,
                updatedAt = System.currentTimeMillis()
            )
            userDao.upsert(updated)
            return Result.success(updated)
        } catch (e: Exception) {
            // IO and DAO exceptions alike are logged and returned as failure. updateProfile below
            // has no such catch, so its DAO exceptions propagate.
            Log.e("DemoUserRepo", "uploadProfilePicture failed", e)
            return Result.failure(e)
        }
    }

    override suspend fun deleteProfileImage(userId: String): List<Any> {
        return emptyList()
    }

    override suspend fun loadUser(userId: String): User? {
        return userDao.getUserByAppwriteIdSync(userId)
    }

    override suspend fun saveUser(user: User) {
    }

    override suspend fun updateProfile(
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
    ): Result<Unit> {
        // Name and email are overwritten with the given values, including blank strings; a null
        // currentCountry keeps the stored value.
        val user = userDao.getUserByAppwriteIdSync(userId)
            ?: return Result.failure(Exception("User not found"))

        val updated = user.copy(
            name = name,
            email = email,
            // The User table has no phone, place, university, program or bio columns; those
            // values are not stored.
            currentCountry = currentCountry ?: user.currentCountry,
            updatedAt = System.currentTimeMillis()
        )
        // Only Unit is returned, so callers that need the stored row must read it again.
        userDao.upsert(updated)
        return Result.success(Unit)
    }

    override fun observeBlockedUsers(userId: String): Flow<List<User>> {
        return blockedUserDao.getBlockedUsers(userId)
    }

    override suspend fun updateUser(user: User): User {
        // The passed user is upserted and returned as given, without reloading it from the
        // database.
        Log.w("TRACE", "updateUser: userId=${user.appwriteId} name=${user.name} age=${user.age} gender=${user.gender} currentCountry=${user.currentCountry}")
        userDao.upsert(user)
        return user
    }


    /**
     * The country is overwritten as given, even if blank, unlike updateProfile, where a null
     * country keeps the stored value.
     */
    override suspend fun updateCurrentCountry(userId: String, country: String): Result<Unit> {
        val user = userDao.getUserByAppwriteIdSync(userId)
            ?: return Result.failure(Exception("User not found"))
        userDao.upsert(
            user.copy(
                currentCountry = country,
                updatedAt = System.currentTimeMillis()
            )
        )
        return Result.success(Unit)
    }

    override suspend fun deleteUser(
        userId: String,
        currentPassword: String
    ) {
    }

    override suspend fun uploadAttachment(
        fileName: String,
        uri: Uri,
        type: String
    ) {
    }

    override fun observeDevices(userId: String): Flow<List<Any>> {
        return userDeviceDao.getDevicesByUserIdFlow(userId)
    }

    override suspend fun unlinkDevice(
        userId: String,
        deviceId: String
    ) {
    }

    override suspend fun uploadPortfolioImage(
        userId: String,
        uri: Uri
    ): String {
        Log.w("DemoUserRepo", "uploadPortfolioImage skipped (demo)")
        return ""
    }
}
