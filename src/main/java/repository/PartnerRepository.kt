/*
 * A contract for partner requests and the connections between users. Reads come back as Flows that
 * a screen can collect for updates, writes are suspend calls, and every connection write (delete,
 * send, status update, accept) returns a Result.
 */
package repository

import com.selnenix.app.data.model.PartnerConnection
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.Flow

/** Partner requests and connections kept only in Room (app.data.repo.DemoPartnerRepository). */
interface PartnerRepository {
    suspend fun deleteConnection(currentUserId: String, partnerId: String, connectionId: String): Result<Unit>

    fun getPartnerRequests(currentUserId: String): Flow<List<PartnerRequest>>

    suspend fun savePartnerRequest(request: PartnerRequest)

    suspend fun incrementViewCount(requestId: String)

    suspend fun deletePartnerRequest(request: PartnerRequest)

    /**
     * The filter map may hold null values, so a key can be present with no value.
     */
    fun getFilteredRequests(type: String, currentUserId: String, filters: Map<String, Any?>): Flow<List<PartnerRequest>>

    suspend fun sendConnectionRequest(senderId: String, receiverId: String): Result<Unit>

    suspend fun getUsers(userIds: List<String>): List<User>

    /**
     * The connection is nullable, so collectors must handle an emission with no connection.
     */
    fun getConnectionBetweenUsers(currentUserId: String, otherUserId: String): Flow<PartnerConnection?>

    suspend fun updateConnectionStatus(requestId: String, partnerId: String, status: String): Result<Unit>

    suspend fun acceptConnection(connection: PartnerConnection): Result<Unit>

    /** The user's first request of type [rejected], or null. */
    fun getPartnerRequestsForUser(userId: String, rejected: String): Flow<PartnerRequest?>
}
