/*
 * Keeps a local DAO cache of users, blocks and user documents in step with an Appwrite backend,
 * and moves picked content into Appwrite Storage. Each upload first copies the Uri's bytes into a
 * cache file with copyUriToFile, then creates a storage file with permissions chosen per call and
 * turns its ids into a view URL. User writes go remote first through updateUser, which re-reads
 * the document and upserts the result locally, so local changes follow a successful server write.
 * Blocking goes the other way: the local row is written first and the server copy is best effort.
 */
package app.sync

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import app.mapper.SessionStore
import app.repository.UserRepository
import app.ui.screens2.USER_DOCUMENTS_BUCKET
import com.selnenix.app.data.local.BlockedUserDao
import com.selnenix.app.data.local.UserDao
import com.selnenix.app.data.local.UserDeviceDao
import com.selnenix.app.data.local.UserDocumentDao
import com.selnenix.app.data.model.BlockedUser
import com.selnenix.app.data.model.BlockedUserDetails
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.UserDevice
import com.selnenix.app.data.model.UserDocument
import com.selnenix.app.data.model.UserFile
import com.selnenix.app.data.model.toMap
import com.selnenix.app.data.model.toUser
import com.selnenix.app.data.model.toUserFile
import io.appwrite.ID
import io.appwrite.Permission
import io.appwrite.Role
import io.appwrite.models.InputFile
import io.appwrite.services.Account
import io.appwrite.services.Databases
import io.appwrite.services.Functions
import io.appwrite.services.Storage
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The functions and account parameters are accepted but not kept as properties; context serves
 * content resolution, the cache directory and MIME lookups.
 */
class UserRepositoryImpl(
    private val databases: Databases,
    private val storage: Storage,
    @Suppress("UNUSED_PARAMETER") functions: Functions,
    private val userDao: UserDao,
    private val userDeviceDao: UserDeviceDao,
    private val blockedUserDao: BlockedUserDao,
    private val userDocumentDao: UserDocumentDao,
    @Suppress("UNUSED_PARAMETER") account: Account,
    private val sessionStore: SessionStore,
    private val context: Context
) : UserRepository {

    /**
     * A cached row returns without any network call, so a stale local copy is not refreshed here.
     * On a miss, the remote document is mapped, upserted locally and returned; any exception,
     * whether a missing document or a network error, yields null.
     */
    override suspend fun fetchUserById(appwriteId: String): User? {
        // 1. Try Local
        val local = userDao.getUserByAppwriteIdSync(appwriteId)
        if (local != null) return local

        // 2. Try Remote
        return try {
            val doc = databases.getDocument("apply-db", "users", appwriteId)
            val user = doc.toUser()
            userDao.upsert(user)
            user
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the view URL from the bucket and file ids as given; uploadImage and
     * uploadPortfolioImage use it, while uploadProfilePicture builds the same form inline.
     */
    override fun buildFileViewUrl(bucketId: String, fileId: String): String {
        return "https://appwrite.backend.example/v1/storage/buckets/$bucketId/files/$fileId/view?project=YOUR_PROJECT_ID"
    }

    /**
     * The temp-file copy runs before the try, so a failed copy returns failure without touching
     * the server. The new file is uploaded and saved on the user before the old one is deleted, so
     * the stored URL never names a removed file, and a failed update leaves the old picture in
     * place.
     */
    override suspend fun uploadProfilePicture(userId: String, uri: Uri): Result<User> {
        // Convert URI to File
        val file = copyUriToFile(uri) ?: return Result.failure(Exception("Could not create file from Uri"))

        return try {
            val user = fetchUserById(userId) ?: return Result.failure(Exception("User not found"))
            
            // Captured before the copy below replaces the URL, so the previous file can still be
            // found afterwards.
            val oldFileUrl = user.profilePictureUrl

            val newFile = storage.createFile(
                bucketId = "profile-pictures",
                fileId = ID.unique(),
                file = InputFile.fromFile(file),
                permissions = listOf(Permission.read(Role.any()))
            )

            // Same URL form as buildFileViewUrl, built from the ids the server returned rather
            // than the generated ID.
            val viewUrl = "https://appwrite.backend.example/v1/storage/buckets/${newFile.bucketId}/files/${newFile.id}/view?project=YOUR_PROJECT_ID"
            val updatedUser = user.copy(profilePictureUrl = viewUrl, updatedAt = System.currentTimeMillis())
            val result = updateUser(updatedUser)
            // Delete the old picture, if any, once the new one is stored on the user
            if (result.isSuccess && oldFileUrl != null) {
                try {
                    // Try to extract ID
                    val oldId = oldFileUrl.substringAfter("/files/").substringBefore("/view")
                    // The old id is the text between "/files/" and "/view": a URL ending in
                    // "/files/abc123/view?..." gives "abc123", 6 characters, so it is deleted. If
                    // "/files/" is absent, substringAfter returns the whole URL and only the
                    // length guard decides; deletion errors are logged and do not change the
                    // result.
                    if (oldId.length > 5) {
                        storage.deleteFile("profile-pictures", oldId)
                    }
                } catch (e: Exception) {
                    Log.w("UserRepositoryImpl", "Old file deletion failed (maybe already deleted)")
                }
            }
            result
        } catch (e: Exception) {
            Log.e("UserRepositoryImpl", "Failed to upload profile picture", e)
            Result.failure(e)
        }
    }

    /**
     * Stores into the same bucket as uploadPortfolioImage but readable by anyone; userId plays no
     * part in the upload.
     */
    override suspend fun uploadImage(userId: String?, uri: Uri): Result<String> {
        val file = copyUriToFile(uri) ?: return Result.failure(Exception("Could not create file from Uri"))
        return try {
            val newFile = storage.createFile(
                bucketId = "portfolio-images",
                fileId = ID.unique(),
                file = InputFile.fromFile(file),
                permissions = listOf(Permission.read(Role.any()))
            )
            Result.success(buildFileViewUrl(newFile.bucketId, newFile.id))
        } catch (e: Exception) {
            Log.e("UserRepositoryImpl", "Failed to upload image", e)
            Result.failure(e)
        }
    }

    override suspend fun listBucketFiles(bucketId: String): Result<List<UserFile>> {
        return try {
            val userId = sessionStore.getCurrentUserId()
            // Only the "user-documents" and "user-purchases" buckets are filtered; every file in
            // any other bucket is returned. In those two, a file is kept when any permission
            // string contains "user:<current id>", or when it has no permissions at all, since an
            // empty list also makes hasOtherUserRead false. With id abc: ["read(\"user:abc\")"]
            // kept, ["read(\"user:xyz\")"] dropped, ["read(\"any\")"] dropped, [] kept.
            val list = storage.listFiles(bucketId).files.filter { file ->
                if (bucketId == "user-documents" || bucketId == "user-purchases") {
                    // With no signed-in user id, nothing from these two buckets is listed.
                    if (userId.isNullOrBlank()) return@filter false
                    val perms = file.permissions
                    val hasUserRead = perms.any { it.contains("user:$userId", ignoreCase = false) }
                    val hasOtherUserRead = perms.any { it.startsWith("read(\"user:", ignoreCase = false) && !it.contains("user:$userId", ignoreCase = false) }
                    hasUserRead || (!hasOtherUserRead && perms.isEmpty())
                } else {
                    true
                }
            }.map { it.toUserFile() }
            Result.success(list)
        } catch (e: Exception) {
            Log.e("UserRepository", "Failed to list files in bucket $bucketId", e)
            Result.failure(e)
        }
    }

    /**
     * Same local-first lookup as fetchUserById.
     */
    override suspend fun getUser(userId: String): User? = fetchUserById(userId)

    /**
     * Local only; nothing is sent to the server.
     */
    override suspend fun saveUser(user: User) {
        userDao.upsert(user)
    }

    /**
     * Emits whatever the local table holds, including rows written by updateUser and
     * fetchUserById.
     */
    override fun observeUserByAppwriteId(appwriteId: String): Flow<User?> {
        return userDao.getUserByAppwriteId(appwriteId)
    }

    override suspend fun updateAcademicInfo(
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
    ): Result<Unit> {
        return try {
            // Reads only the local row, so a user not yet cached fails with "User not found" even
            // if the server has the document.
            val user = userDao.getUserByAppwriteIdSync(appwriteId) 
                ?: return Result.failure(Exception("User not found"))
            
            // String fields that are null or blank keep the stored value, while the Double fields
            // keep it only on null: degree "" keeps the old degree, but gpa 0.0 replaces it. The
            // map {} below drops the returned User.
            val updatedUser = user.copy(
                major = if (!major.isNullOrBlank()) major else user.major,
                degree = if (!degree.isNullOrBlank()) degree else user.degree,
                degreeCountry = if (!degreeCountry.isNullOrBlank()) degreeCountry else user.degreeCountry,
                gpa = gpa ?: user.gpa,
                gpaScale = if (!gpaScale.isNullOrBlank()) gpaScale else user.gpaScale,
                normalizedGpa = normalizedGpa ?: user.normalizedGpa,
                languages = if (!languages.isNullOrBlank()) languages else user.languages,
                languageCert = if (!languageCert.isNullOrBlank()) languageCert else user.languageCert,
                budget = if (!budget.isNullOrBlank()) budget else user.budget,
                preferredCountries = if (!preferredCountries.isNullOrBlank()) preferredCountries else user.preferredCountries,
                currentCountry = if (!currentCountry.isNullOrBlank()) currentCountry else user.currentCountry,
                updatedAt = System.currentTimeMillis()
            )
            
            updateUser(updatedUser).map { }
        } catch (e: Exception) {
            Log.e("UserRepositoryImpl", "Failed to update academic info", e)
            Result.failure(e)
        }
    }

    /**
     * Backed by the local DAO only.
     */
    override fun observeBlockedUserDetails(appwriteId: String): Flow<BlockedUserDetails?> {
        return blockedUserDao.getBlockedUserDetails(appwriteId)
    }

    /**
     * The remote update runs first; if it throws, the local row is untouched and failure is
     * returned. Once it succeeds, a failed re-read does not fail the call: the input user is
     * cached instead.
     */
    override suspend fun updateUser(user: User): Result<User> {
        try {
            // 1. Update Remote
            databases.updateDocument("apply-db", "users", user.appwriteId, user.toMap())
            
            // 2. Fetch updated user from remote or local to use for the local UI update
            val updatedUser = try {
                // Try to get most up-to-date version if possible
                val doc = databases.getDocument("apply-db", "users", user.appwriteId)
                // The fetched copy takes the caller's id, so the cached row keeps the input's id
                // whatever toUser gives.
                doc.toUser().copy(id = user.id)
            } catch (e: Exception) {
                // Fall back to the input user if the remote fetch fails
                Log.w("UserRepositoryImpl", "Network error while fetching updated user. Using local model.")
                user
            }

            // 3. Update Local
            userDao.upsert(updatedUser)
            
            // After a remote success, a throw from the local upsert is caught below and reported
            // as failure even though the server already changed.
            return Result.success(updatedUser)
        } catch (e: Exception) {
            Log.e("UserRepositoryImpl", "Failed to update user", e)
            return Result.failure(e)
        }
    }

    /**
     * The lookup is local only; there is no try here because updateUser catches and wraps its own
     * errors.
     */
    override suspend fun updateCurrentCountry(appwriteId: String, country: String): Result<Unit> {
        val user = userDao.getUserByAppwriteIdSync(appwriteId)
            ?: return Result.failure(Exception("User not found"))
            
        // The new value goes into the 21st constructor property; the first 20 keep their values
        val updatedUser = user.copy(
            user.component1(), user.component2(), user.component3(), user.component4(), user.component5(),
            user.component6(), user.component7(), user.component8(), user.component9(), user.component10(),
            user.component11(), user.component12(), user.component13(), user.component14(), user.component15(),
            user.component16(), user.component17(), user.component18(), user.component19(), user.component20(),
            country,
            updatedAt = System.currentTimeMillis()
        )
        return updateUser(updatedUser).map { }
    }

    override suspend fun blockUser(userId: String, name: String): Result<Unit> {
        // The signed-in user blocks userId; name is only shown by the caller.
        var blockedUser = BlockedUser(
            blockerId = sessionStore.getCurrentUserId() ?: "",
            blockedId = userId,
            createdAt = System.currentTimeMillis()
        )
        // The local insert is the only step whose failure is reported; the server copy is best
        // effort, so success is returned even when createDocument fails and the row gets no server
        // id from this call.
        try {
            blockedUserDao.insertBlockedUser(blockedUser)
        } catch (e: Exception) {
            Log.e("UserRepositoryImpl", "Failed to block user", e)
            return Result.failure(e)
        }
        
        // Sync to remote
        try {
            // The document is readable, writable and deletable by the blocking user.
            val permissions = listOf(
                Permission.read(Role.user(blockedUser.blockerId)),
                Permission.write(Role.user(blockedUser.blockerId)),
                Permission.delete(Role.user(blockedUser.blockerId))
            )
            val doc = databases.createDocument(
                "apply-db",
                "blockedUsers",
                ID.unique(),
                blockedUser.toMap(),
                permissions
            )
            // Update with real Appwrite ID
            blockedUser = blockedUser.copy(appwriteId = doc.id)
            // Inserts the row again, now carrying the server document id; how it merges with the
            // first insert depends on the DAO.
            blockedUserDao.insertBlockedUser(blockedUser)
        } catch (e: Exception) {
            Log.w("UserRepositoryImpl", "Failed to sync blocked user to remote: ${e.message}")
        }
        return Result.success(Unit)
    }

    /**
     * The storage file and, for USER_DOCUMENTS_BUCKET, its metadata document get the same
     * owner-only permissions. The metadata step is best effort: if it fails the upload still
     * returns success, with the file stored but no record.
     */
    override suspend fun uploadUserDocument(bucketId: String, uri: Uri, userId: String): Result<Unit> {
        val file = copyUriToFile(uri) ?: return Result.failure(Exception("Could not create file from Uri"))
        return try {
            val permissions = listOf(
                Permission.read(Role.user(userId)),
                Permission.update(Role.user(userId)),
                Permission.delete(Role.user(userId))
            )
            val newFile = storage.createFile(
                bucketId = bucketId,
                fileId = ID.unique(),
                file = InputFile.fromFile(file),
                permissions = permissions
            )
            
            if (bucketId == USER_DOCUMENTS_BUCKET) {
                try {
                    // Gives UTC time with milliseconds and a literal Z, the ISO-8601 form;
                    // Locale.US keeps the digits Western whatever the device locale.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                    val uploadDate = dateFormat.format(Date())
                    // The extension for the content's MIME type becomes the type; otherwise the
                    // temp file name's extension is used, and a name without a dot gives "document".
                    val type = context.contentResolver.getType(uri)
                        ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                        ?: file.name.substringAfterLast(".", "document")
                    
                    // The type comes from the MIME lookup above, so application/pdf gives "pdf";
                    // when that lookup fails, the temp name from copyUriToFile ends in ".jpg",
                    // which yields "jpg".
                    val docData = mapOf(
                        "userId" to userId,
                        "filePath" to newFile.id,
                        "type" to type,
                        "uploadDate" to uploadDate
                    )
                    // The document id is the storage file id, so deleteUserFile can remove both
                    // with one fileId.
                    val serverDoc = databases.createDocument(
                        databaseId = "apply-db",
                        collectionId = "userDocuments",
                        documentId = newFile.id,
                        data = docData,
                        permissions = permissions
                    )
                    // The local row mirrors the server record and is written only after
                    // createDocument succeeds.
                    userDocumentDao.insertDocument(
                        UserDocument(
                            appwriteId = serverDoc.id,
                            userId = userId,
                            type = type,
                            filePath = newFile.id,
                            uploadDate = uploadDate
                        )
                    )
                    Log.d("UserRepository", "User document record created in collection userDocuments.")
                } catch (dbEx: Exception) {
                    Log.w("UserRepository", "Failed to insert into userDocuments collection: ${dbEx.message}")
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("UserRepository", "Failed to upload user file to bucket $bucketId", e)
            Result.failure(e)
        }
    }

    /**
     * Backed by the local DAO only.
     */
    override fun observeUserDevices(userId: String): Flow<List<UserDevice>> {
        return userDeviceDao.getDevicesByUserIdFlow(userId)
    }

    /**
     * Storage deletion runs first and is the only step that can fail the call; when it throws, the
     * record cleanup is skipped. For USER_DOCUMENTS_BUCKET the remote record and local rows are
     * then removed with their errors ignored.
     */
    override suspend fun deleteUserFile(bucketId: String, fileId: String): Result<Unit> {
        return try {
            storage.deleteFile(bucketId = bucketId, fileId = fileId)
            if (bucketId == USER_DOCUMENTS_BUCKET) {
                try {
                    databases.deleteDocument(
                        databaseId = "apply-db",
                        collectionId = "userDocuments",
                        documentId = fileId
                    )
                } catch (dbEx: Exception) {
                }
                try {
                    // Loads every local document and filters in memory; matching on filePath or
                    // appwriteId covers rows made by uploadUserDocument, where both equal the file
                    // id.
                    val allDbDocs = userDocumentDao.getAllDocumentsList()
                    val targets = allDbDocs.filter { it.filePath == fileId || it.appwriteId == fileId }
                    if (targets.isNotEmpty()) {
                        userDocumentDao.deleteDocuments(targets)
                    }
                } catch (localEx: Exception) {
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("UserRepository", "Failed to delete file $fileId from bucket $bucketId", e)
            Result.failure(e)
        }
    }

    /**
     * Same bucket as uploadImage, but the file is readable, updatable and deletable only by
     * userId.
     */
    override suspend fun uploadPortfolioImage(userId: String, uri: Uri): Result<String> {
        val file = copyUriToFile(uri) ?: return Result.failure(Exception("Could not create file from Uri"))
        return try {
            val permissions = listOf(
                Permission.read(Role.user(userId)),
                Permission.update(Role.user(userId)),
                Permission.delete(Role.user(userId))
            )
            val newFile = storage.createFile(
                bucketId = "portfolio-images",
                fileId = ID.unique(),
                file = InputFile.fromFile(file),
                permissions = permissions
            )
            val viewUrl = buildFileViewUrl(newFile.bucketId, newFile.id)
            Result.success(viewUrl)
        } catch (e: Exception) {
            Log.e("UserRepository", "Failed to upload portfolio image", e)
            Result.failure(e)
        }
    }

    // Copies the content behind the Uri into a temporary file in the cache directory
    private fun copyUriToFile(uri: Uri): File? {
        return try {
            // A null stream from the resolver returns null, which every caller turns into "Could
            // not create file from Uri".
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            
            inputStream.use { input ->
                val tempFile = File(context.cacheDir, "upload_${System.currentTimeMillis()}.jpg")
                // The name uses the current time and always ends in .jpg whatever the content;
                // both streams are closed by use before the file is returned, and any exception is
                // logged and mapped to null.
                val outputStream = FileOutputStream(tempFile)
                outputStream.use { output ->
                    input.copyTo(output)
                }
                tempFile
            }
        } catch (e: Exception) {
            Log.e("UserRepositoryImpl", "Failed to convert Uri to File", e)
            null
        }
    }
}
