/*
 * Implements PartnerRepository by passing calls through to three local DAOs: partner requests,
 * partner connections and users. Reads hand back the DAO flow or list as it comes.
 * getFilteredRequests picks a DAO query by request type and unpacks an untyped filter map into
 * typed arguments. getPartnerRequestsForUser wraps the request flow in MappedFlow. Connection
 * writes catch exceptions and return them as Result.failure, while request writes let exceptions
 * propagate to the caller. sendConnectionRequest first reads the current connection and writes
 * only when no accepted or pending one exists.
 */
package app.data.repo

import android.util.Log
import app.sync.MappedFlow
import com.selnenix.app.data.local.PartnerConnectionDao
import com.selnenix.app.data.local.PartnerRequestDao
import com.selnenix.app.data.local.UserDao
import com.selnenix.app.data.model.PartnerConnection
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import repository.PartnerRepository

class DemoPartnerRepository(
    private val partnerRequestDao: PartnerRequestDao,
    private val partnerConnectionDao: PartnerConnectionDao,
    private val userDao: UserDao
) : PartnerRepository {

    /**
     * The row is chosen by the two user ids through the DAO query; any exception from the DAO
     * comes back as Result.failure instead of being thrown.
     */
    override suspend fun deleteConnection(currentUserId: String, partnerId: String, connectionId: String): Result<Unit> {
        return try {
            partnerConnectionDao.deleteConnectionBetweenUsers(currentUserId, partnerId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The same DAO query also feeds getPartnerRequestsForUser, which narrows it through
     * MappedFlow.
     */
    override fun getPartnerRequests(currentUserId: String): Flow<List<PartnerRequest>> {
        return partnerRequestDao.getPartnerRequestsByUserId(currentUserId)
    }

    override suspend fun savePartnerRequest(request: PartnerRequest) {
        partnerRequestDao.insertOrUpdatePartnerRequest(request)
    }

    /**
     * requestId is passed straight through as the id the DAO matches on.
     */
    override suspend fun incrementViewCount(requestId: String) {
        partnerRequestDao.incrementViewCountByAppwriteId(requestId)
    }

    override suspend fun deletePartnerRequest(request: PartnerRequest) {
        partnerRequestDao.deletePartnerRequest(request)
    }

    /**
     * Every filter is read with a safe cast, so a missing key or a value of the wrong type becomes
     * null instead of throwing. Numbers accept any Number and are truncated by toInt, so 850.9
     * becomes 850. The type match is exact and case-sensitive, so "Housing" or an unknown type
     * falls through to all requests for the user.
     */
    override fun getFilteredRequests(type: String, currentUserId: String, filters: Map<String, Any?>): Flow<List<PartnerRequest>> {
        return when (type) {
            "housing" -> {
                // Arguments are positional, so their order must match the DAO method's parameter
                // order.
                partnerRequestDao.getFilteredHousingRequests(
                    currentUserId,
                    filters["country"] as? String,
                    filters["city"] as? String,
                    (filters["maxRent"] as? Number)?.toInt(),
                    filters["gender"] as? String,
                    (filters["minAge"] as? Number)?.toInt(),
                    (filters["maxAge"] as? Number)?.toInt(),
                    filters["currentCountry"] as? String
                )
            }
            "migration" -> {
                partnerRequestDao.getFilteredMigrationRequests(
                    currentUserId,
                    filters["country"] as? String,
                    filters["visaType"] as? String,
                    filters["gender"] as? String,
                    (filters["minAge"] as? Number)?.toInt(),
                    (filters["maxAge"] as? Number)?.toInt(),
                    filters["currentCountry"] as? String
                )
            }
            "language" -> {
                // A missing or non-Boolean professionalOnly becomes false here rather than null.
                partnerRequestDao.getFilteredLanguageRequests(
                    currentUserId,
                    filters["targetLanguage"] as? String,
                    filters["languageLevel"] as? String,
                    filters["talkTime"] as? String,
                    filters["currentCountry"] as? String,
                    filters["gender"] as? String,
                    (filters["minAge"] as? Number)?.toInt(),
                    (filters["maxAge"] as? Number)?.toInt(),
                    filters["professionalOnly"] as? Boolean ?: false
                )
            }
            else -> partnerRequestDao.getAllPartnerRequests(currentUserId)
        }
    }

    /**
     * This writes a pending row from sender to receiver through insertOrUpdate, unless an accepted
     * or pending connection already exists between the two users, in which case nothing is written.
     */
    override suspend fun sendConnectionRequest(senderId: String, receiverId: String): Result<Unit> {
        val existing = partnerConnectionDao.getConnectionBetweenUsers(senderId, receiverId)
        return try {
            // first() takes one snapshot of the connection and then stops collecting. A failing
            // query surfaces here and is caught below.
            val current = existing.first()
            // Any other stored status, such as a declined one, falls through and a new pending row
            // is handed to insertOrUpdate.
            if (current != null && (current.status == "accepted" || current.status == "pending")) {
                // The caller gets the same success whether a row was written or the request was
                // skipped.
                return Result.success(Unit)
            }
            partnerConnectionDao.insertOrUpdate(
                PartnerConnection(
                    requesterId = senderId,
                    receiverId = receiverId,
                    status = "pending"
                )
            )
            Result.success(Unit)
        } catch (e: Exception) {
            // Failures are logged under the DemoPartnerRepo tag and returned, not rethrown.
            Log.e("DemoPartnerRepo", "sendConnectionRequest failed", e)
            Result.failure(e)
        }
    }

    override suspend fun getUsers(userIds: List<String>): List<User> {
        return userDao.getUsersByAppwriteIds(userIds)
    }

    override fun getConnectionBetweenUsers(currentUserId: String, otherUserId: String): Flow<PartnerConnection?> {
        return partnerConnectionDao.getConnectionBetweenUsers(currentUserId, otherUserId)
    }

    override suspend fun updateConnectionStatus(requestId: String, partnerId: String, status: String): Result<Unit> {
        return try {
            // requestId is passed as the first user id of the pair the DAO updates.
            partnerConnectionDao.updateStatusBetweenUsers(requestId, partnerId, status)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun acceptConnection(connection: PartnerConnection): Result<Unit> {
        return try {
            // copy keeps every other field, so the same connection is upserted with only its
            // status set to "accepted".
            partnerConnectionDao.insertOrUpdate(connection.copy(status = "accepted"))
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override fun getPartnerRequestsForUser(userId: String, rejected: String): Flow<PartnerRequest?> {
        // The rejected parameter becomes the type value MappedFlow matches, with the fixed
        // argument 1. The cast to Flow<PartnerRequest?> is unchecked at runtime, because generic
        // types are erased.
        val partnerRequests = partnerRequestDao.getPartnerRequestsByUserId(userId)
        // MappedFlow emits the first request whose type is the given one (FlowCollectorWrapper).
        @Suppress("UNCHECKED_CAST")
        return MappedFlow(partnerRequests, rejected, 1) as Flow<PartnerRequest?>
    }
}
