/*
 * Pulls the user's consultation appointments from the Appwrite "apply-db" database and saves them
 * through the local DAO. A map built from the stored consultants turns each document's consultant
 * reference into a local consultant id. Failures are logged and swallowed, except coroutine
 * cancellation.
 */
package app.sync

import app.ui.screen2.ViewUtils
import com.selnenix.app.data.model.Consultant
import com.selnenix.app.data.model.toConsultationAppointment
import io.appwrite.Query
import java.util.concurrent.CancellationException

class ConsultationAppointmentSync(
    private val repository: SyncRepository,
    private val userId: String,
) {
    suspend fun sync() {
        try {
            // Keys are appwriteId and values are local id; if two consultants share an appwriteId,
            // associate keeps the later one.
            val consultantIdMap = repository.consultantDao
                .getAllConsultantsList()
                .associate { it.appwriteId to it.id }

            val response = repository.databases.listDocuments(
                databaseId = "apply-db",
                collectionId = "consultationAppointments",
                queries = listOf(
                    Query.equal("userId", userId),
                    Query.limit(500)
                )
            )
            repository.consultationAppointmentDao.syncConsultationAppointments(
                response.documents.mapNotNull { it.toConsultationAppointment(consultantIdMap) }
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the launching scope can stop this coroutine, instead of
            // it being logged as a sync error.
            if (e is CancellationException) throw e
            ViewUtils.logError("Error syncing consult appointments: ", e.message, "SyncRepo")
        }
    }
}
