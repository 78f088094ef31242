/*
 * Keeps partner requests and partner connections in step between the Appwrite database "apply-db"
 * and the local DAOs. Each write goes to Appwrite first and is then mirrored locally. Reads come
 * back as Flows straight from the DAOs, so callers see a change only once the matching local
 * insert, update or delete has run. Request saves rethrow errors, connection operations wrap them
 * in Result, and view counts and remote deletes only log them. Users not found locally are fetched
 * from Appwrite and cached.
 */
package app.sync

import android.util.Log

import com.selnenix.app.data.local.PartnerConnectionDao
import com.selnenix.app.data.local.PartnerRequestDao
import com.selnenix.app.data.local.ProfessionalSessionDao
import com.selnenix.app.data.local.UserDao
import com.selnenix.app.data.model.PartnerConnection
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.toMap
import com.selnenix.app.data.model.toUser

import io.appwrite.ID
import io.appwrite.Permission
import io.appwrite.Role
import io.appwrite.services.Databases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.repository.PartnerRepository

/**
 * Holds no state of its own beyond the injected DAOs and the Databases service.
 */
class PartnerRepositoryImpl(
    private val partnerRequestDao: PartnerRequestDao,
    private val partnerConnectionDao: PartnerConnectionDao,
    private val professionalSessionDao: ProfessionalSessionDao,
    private val userDao: UserDao,
    private val databases: Databases
) : PartnerRepository {

    override fun observePartnerRequestsByUser(userId: String): Flow<List<PartnerRequest>> {
        return partnerRequestDao.getPartnerRequestsByUserId(userId)
    }

    override suspend fun savePartnerRequest(request: PartnerRequest) {
        try {
            // A request with no appwriteId is treated as new and gets a fresh unique id. Otherwise
            // its existing remote id is reused for an update.
            val docId = request.appwriteId ?: ID.unique()
            val map = request.toMap()
            
            // New requests are created with public read access; only the owner may change or delete them
            val doc = if (request.appwriteId == null) {
                val permissions = listOf(
                    Permission.read(Role.any()),
                    Permission.update(Role.user(request.userId)),
                    Permission.delete(Role.user(request.userId))
                )
                databases.createDocument(
                    databaseId = "apply-db",
                    collectionId = "partnerRequests",
                    documentId = docId,
                    data = map,
                    permissions = permissions
                )
            } else {
                databases.updateDocument(
                    databaseId = "apply-db",
                    collectionId = "partnerRequests",
                    documentId = docId,
                    data = map
                )
            }
            
            // The local row is written only after the remote call succeeds. It carries the id
            // Appwrite returned, so a later save of this copy takes the update branch.
            partnerRequestDao.insertOrUpdatePartnerRequest(request.copy(appwriteId = doc.id))
        } catch (e: Exception) {
            Log.e("PartnerRepo", "Error saving partner request", e)
            // Rethrown after logging, so callers must handle the failure. Nothing is written
            // locally in that case.
            throw e
        }
    }

    /**
     * A request that was never synced (null appwriteId) is removed locally only.
     */
    override suspend fun deletePartnerRequest(request: PartnerRequest) {
        val remoteId = request.appwriteId
        if (remoteId != null) {
            try {
                databases.deleteDocument(
                    databaseId = "apply-db",
                    collectionId = "partnerRequests",
                    documentId = remoteId
                )
            } catch (e: Exception) {
                // A failed remote delete is only logged and the local row is still removed, so the
                // remote document can outlive the local one.
                Log.e("PartnerRepo", "Remote delete failed", e)
            }
        }
        partnerRequestDao.deletePartnerRequest(request)
    }

    override fun getFilteredPartnerRequests(
        dashboardType: String,
        userId: String,
        filters: Map<String, Any?>
    ): Flow<List<PartnerRequest>> {
        // Filter values may come as numbers or strings. For example, 25 and "25" both give 25, and
        // 25.7 is truncated to 25. The string "25.7", any non-numeric string and any other type
        // give null.
        fun Any?.asInt(): Int? = when (this) {
            is Number -> toInt()
            is String -> toIntOrNull()
            else -> null
        }
        
        // Each dashboard type reads its own filter keys, and a missing key or a value of the wrong
        // type is passed to the DAO as null. In the housing case the "country" filter feeds the
        // state parameter. Any other type returns all of the user's requests unfiltered.
        return when (dashboardType) {
            "language" -> partnerRequestDao.getFilteredLanguageRequests(
                userId = userId,
                targetLanguage = filters["targetLanguage"] as? String,
                languageLevel = filters["languageLevel"] as? String,
                talkTime = filters["talkTime"] as? String,
                currentCountry = filters["currentCountry"] as? String,
                genderPreference = filters["gender"] as? String,
                minAge = filters["minAge"].asInt(),
                maxAge = filters["maxAge"].asInt(),
                professionalOnly = filters["professionalOnly"] as? Boolean
            )
            "migration" -> partnerRequestDao.getFilteredMigrationRequests(
                userId = userId,
                targetCountry = filters["country"] as? String,
                visaType = filters["visaType"] as? String,
                genderPreference = filters["gender"] as? String,
                minAge = filters["minAge"].asInt(),
                maxAge = filters["maxAge"].asInt(),
                currentCountry = filters["currentCountry"] as? String
            )
            "housing" -> partnerRequestDao.getFilteredHousingRequests(
                userId = userId,
                city = filters["city"] as? String,
                state = filters["country"] as? String,
                maxRent = filters["maxRent"].asInt(),
                genderPreference = filters["gender"] as? String,
                minAge = filters["minAge"].asInt(),
                maxAge = filters["maxAge"].asInt(),
                currentCountry = filters["currentCountry"] as? String
            )
            else -> partnerRequestDao.getAllPartnerRequests(userId)
        }
    }

    override suspend fun incrementViewCount(requestId: String) {
        try {
            val doc = databases.getDocument("apply-db", "partnerRequests", requestId)
            // A missing or non-numeric viewCount counts as 0, so the first view writes 1.
            val currentCount = (doc.data["viewCount"] as? Number)?.toLong() ?: 0L
            databases.updateDocument(
                databaseId = "apply-db",
                collectionId = "partnerRequests",
                documentId = requestId,
                data = mapOf("viewCount" to currentCount + 1)
            )
            // The local row is matched by its Appwrite id and bumped only after the remote update.
            // Any error is logged and swallowed, so the caller never learns of it.
            partnerRequestDao.incrementViewCountByAppwriteId(requestId)
        } catch (e: Exception) {
            Log.e("PartnerRepo", "View count increment failed", e)
        }
    }

    override suspend fun sendConnectionRequest(fromUserId: String, toUserId: String): Result<Unit> {
        return try {
            // Takes one snapshot of the local connection. If it is accepted or pending, the call
            // succeeds without writing anything, so only a missing connection or one in another
            // status creates a new document.
            val current = partnerConnectionDao.getConnectionBetweenUsers(fromUserId, toUserId).first()
            if (current?.status == "accepted" || current?.status == "pending") return Result.success(Unit)
            val docId = ID.unique()
            val data = mapOf("requesterId" to fromUserId, "receiverId" to toUserId, "status" to "pending")
            // Created without explicit permissions, unlike partner requests.
            val doc = databases.createDocument("apply-db", "partnerConnections", docId, data)
            partnerConnectionDao.insertOrUpdate(PartnerConnection(doc.id, fromUserId, toUserId, "pending"))
            Result.success(Unit)
        } catch (e: Exception) { Result.failure(e) }
    }

    override suspend fun fetchMissingUsers(userAppwriteIds: List<String>): List<User> {
        // Returns the cached users first, then the freshly fetched ones. The result does not
        // follow the input order, and ids that failed to load are absent.
        val localUsers = userDao.getUsersByAppwriteIds(userAppwriteIds)
        // An id counts as missing when no local user has that appwriteId. For example, with [a, b,
        // c] and only a cached, b and c are fetched.
        val missingIds = userAppwriteIds.filter { id -> localUsers.none { it.appwriteId == id } }
        if (missingIds.isEmpty()) return localUsers

        // Users that fail to load remotely are skipped
        val remoteUsers = missingIds.mapNotNull { id ->
            try { databases.getDocument("apply-db", "users", id).toUser() } 
            catch (e: Exception) { Log.e("PartnerRepo", "Failed to fetch user $id from remote", e); null }
        }
        // Fetched users are cached so the next call finds them locally.
        if (remoteUsers.isNotEmpty()) userDao.upsertAll(remoteUsers)
        return localUsers + remoteUsers
    }

    override fun getConnectionBetweenUsers(userId1: String, userId2: String): Flow<PartnerConnection?> {
        return partnerConnectionDao.getConnectionBetweenUsers(userId1, userId2)
    }

    override suspend fun updateConnectionStatus(
        fromUserId: String,
        toUserId: String,
        status: String
    ): Result<Unit> {
        return try {
            // The remote document is updated only when the local connection has an appwriteId.
            // Otherwise only the local status changes.
            val existing = partnerConnectionDao.getConnectionBetweenUsers(fromUserId, toUserId).first()
            if (existing?.appwriteId != null) {
                val data = mapOf("status" to status)
                databases.updateDocument("apply-db", "partnerConnections", existing.appwriteId, data)
            }
            partnerConnectionDao.updateStatusBetweenUsers(fromUserId, toUserId, status)
            Result.success(Unit)
        } catch (e: Exception) { Result.failure(e) }
    }

    override suspend fun deleteConnection(userId1: String, userId2: String, connectionId: String?): Result<Unit> {
        return try {
            // Without an explicit id, fall back to the remote id of the locally stored connection
            val idToDelete = connectionId ?: partnerConnectionDao.getConnectionBetweenUsers(userId1, userId2).first()?.appwriteId
            if (idToDelete != null) {
                // Remote delete errors are logged, not returned. The local connection is still
                // removed and the call reports success.
                try { databases.deleteDocument("apply-db", "partnerConnections", idToDelete) } 
                catch (e: Exception) { Log.e("PartnerRepo", "Failed to delete remote connection $idToDelete", e) }
            }
            partnerConnectionDao.deleteConnectionBetweenUsers(userId1, userId2)
            Result.success(Unit)
        } catch (e: Exception) { Result.failure(e) }
    }

    override suspend fun acceptConnection(
        connection: PartnerConnection
    ): Result<Unit> {
        return try {
            // The whole record goes to Appwrite through toMap, not just the status field. A
            // connection with no appwriteId is accepted locally only.
            val updated = connection.copy(status = "accepted")
            connection.appwriteId?.let {
                databases.updateDocument("apply-db", "partnerConnections", it, updated.toMap())
            }
            // Runs only if the remote update did not throw, so a remote failure leaves the local
            // status as it was.
            partnerConnectionDao.insertOrUpdate(updated)
            Result.success(Unit)
        } catch (e: Exception) { Result.failure(e) }
    }

    override fun observeRequestsForUser(userId: String, dashboardType: String): Flow<List<PartnerRequest>> {
        // Filters the user's local requests in memory by listingType, and re-filters on each
        // emission of the DAO flow.
        return partnerRequestDao.getPartnerRequestsByUserId(userId).map { list -> list.filter { it.listingType == dashboardType } }
    }
}
