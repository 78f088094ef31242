package app.repository

import com.selnenix.app.data.model.PartnerConnection
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.Flow

/** Partner requests and connections (app.sync.PartnerRepositoryImpl); the Hilt graph's type. */
interface PartnerRepository {
    fun observePartnerRequestsByUser(userId: String): Flow<List<PartnerRequest>>

    suspend fun savePartnerRequest(request: PartnerRequest)

    suspend fun deletePartnerRequest(request: PartnerRequest)

    /**
     * Filter values may be null.
     */
    fun getFilteredPartnerRequests(dashboardType: String, userId: String, filters: Map<String, Any?>): Flow<List<PartnerRequest>>

    suspend fun incrementViewCount(requestId: String)

    suspend fun sendConnectionRequest(fromUserId: String, toUserId: String): Result<Unit>

    suspend fun fetchMissingUsers(userAppwriteIds: List<String>): List<User>

    /**
     * Emits null while the two users have no connection.
     */
    fun getConnectionBetweenUsers(userId1: String, userId2: String): Flow<PartnerConnection?>

    /**
     * The public profile passes the connection's requester and receiver ids in that order.
     */
    suspend fun updateConnectionStatus(fromUserId: String, toUserId: String, status: String): Result<Unit>

    /**
     * connectionId may be null; the public profile passes null when no connection is loaded.
     */
    suspend fun deleteConnection(userId1: String, userId2: String, connectionId: String?): Result<Unit>

    suspend fun acceptConnection(connection: PartnerConnection): Result<Unit>

    fun observeRequestsForUser(userId: String, dashboardType: String): Flow<List<PartnerRequest>>
}
