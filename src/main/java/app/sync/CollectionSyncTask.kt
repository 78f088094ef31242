/*
 * Syncs one remote collection, chosen by kind, into local storage: it fetches all documents
 * through the repository using since, converts each to an entity with lookup and extras, drops
 * those that fail to convert, and passes the rest to the matching DAO. Every kind other than 0 or
 * 1 is treated as appointments. Errors are logged and swallowed, except cancellation.
 */
package app.sync

import android.util.Log
import app.ui.screen2.ViewUtils
import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.Exam
import com.selnenix.app.data.model.toAppointment
import com.selnenix.app.data.model.toExam
import com.selnenix.app.data.model.toUniversity
import io.appwrite.models.Document
import java.util.concurrent.CancellationException

/**
 * Represents a single sync operation for one entity type.
 */
internal class CollectionSyncTask(
    val kind: Int, // 0=UNI, 1=EXAM, 2=APPT
    private val repo: SyncRepository,
    private val since: Long,
    private val lookup: Map<String, *>,
    private val extras: Map<String, *>
) {
    /**
     * For kinds 0 and 1 this holds the raw fetched documents; for appointments it holds the
     * converted entities. It stays null if the fetch throws.
     */
    var items: List<*>? = null
        private set

    suspend fun run() {
        try {
            when (kind) {
                0 -> {
                    Log.d("SyncRepo", "Syncing 'universities' collection...")
                    // Assigned before conversion and the DAO write, so it remains set even if
                    // either of those later steps throws.
                    items = repo.fetchAllDocuments("universities", since)
                    val entities = items!!
                        .mapNotNull { toUniversity(it, extras, lookup) }
                    repo.universityDao.syncUniversities(entities)
                    // The reported count is the number of fetched documents
                    Log.d("SyncRepo", "[SUCCESS] 'universities' synced (${items!!.size} items).")
                }
                1 -> {
                    Log.d("SyncRepo", "Syncing 'exams' collection...")
                    items = repo.fetchAllDocuments("exams", since)
                    val entities = items!!
                        .mapNotNull { toExam(it, extras, lookup) }
                    repo.examDao.syncExams(entities)
                    Log.d("SyncRepo", "[SUCCESS] 'exams' synced (${items!!.size} items).")
                }
                else -> {
                    Log.d("SyncRepo", "Syncing 'appointments' collection...")
                    val docs = repo.fetchAllDocuments("appointments", since)
                    // Documents without a string userId are skipped
                    val entities = docs.mapNotNull { doc ->
                        val uid = doc.data["userId"] as? String
                        uid?.let { toAppointment(doc, it, lookup, extras) }
                    }.also { items = it }
                    repo.appointmentDao.syncAppointments(entities)
                    // This count is taken after documents without a userId or failing conversion
                    // are dropped.
                    Log.d("SyncRepo", "[SUCCESS] 'appointments' synced (${entities.size} items).")
                }
            }
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation propagates instead of being logged as a sync
            // error.
            if (e is CancellationException) throw e
            // Mirrors the branch mapping above, so an unknown kind is reported as appointments.
            val label = when (kind) { 0 -> "universities"; 1 -> "exams"; else -> "appointments" }
            ViewUtils.logError("Error in '$label': ", e.message, "SyncRepo")
        }
    }
}
