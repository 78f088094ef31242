/*
 * Keeps appointments in local DAOs and mirrors each as a document in the "appointments" collection
 * of the "apply-db" Appwrite database. Adding maps the local embassy and country ids to their
 * Appwrite ids, creates the remote document, then stores the appointment locally with the returned
 * document id. Updating writes locally first and then patches the remote document; deleting
 * removes the remote document and then the local row. Add never throws to its caller and falls
 * back to a local save, while delete and update log and rethrow.
 */
package app.sync

import android.util.Log
import app.repository.AppointmentRepository
import com.selnenix.app.data.local.AppointmentDao
import com.selnenix.app.data.local.CountryDao
import com.selnenix.app.data.local.EmbassyDao
import com.selnenix.app.data.model.Appointment
import io.appwrite.ID
import io.appwrite.Permission
import io.appwrite.Role
import io.appwrite.services.Databases

class AppointmentRepositoryImpl(
    val appointmentDao: AppointmentDao,
    val countryDao: CountryDao,
    val embassyDao: EmbassyDao,
    private val databases: Databases
) : AppointmentRepository {

    override suspend fun addAppointment(appointment: Appointment) {
        Log.w("TRACE_APT", "Repository.addAppointment: id=${appointment.id} localUserId=${appointment.localUserId} appwriteUserId=${appointment.appwriteUserId} embassyId=${appointment.embassyId} countryId=${appointment.countryId}")
        try {
            // Map local IDs to Appwrite IDs
            val embassy = embassyDao.getAllEmbassiesList().find { it.id == appointment.embassyId }
            // Both lookups load the whole table and match on the local id, so an unknown id yields
            // null rather than an error.
            val country = countryDao.getAllCountriesList().find { it.id == appointment.countryId }

            if (embassy?.appwriteId == null || country?.appwriteId == null) {
                // Save locally only when the embassy or country has no Appwrite ID
                appointmentDao.upsert(appointment)
                return
            }

            val data = mapOf(
                "userId" to appointment.appwriteUserId,
                "embassyId" to embassy.appwriteId,
                "countryId" to country.appwriteId,
                "studentName" to appointment.studentName,
                "date" to appointment.date,
                "enableNotifications" to appointment.enableNotifications,
                "status" to appointment.status.name
            )

            // Read, update and delete on the new document are granted only to the Appwrite user
            // stored on the appointment.
            val permissions = listOf(
                Permission.read(Role.user(appointment.appwriteUserId)),
                Permission.update(Role.user(appointment.appwriteUserId)),
                Permission.delete(Role.user(appointment.appwriteUserId))
            )

            // ID.unique() lets Appwrite generate the id, so calling add twice for one appointment
            // creates two remote documents.
            val doc = databases.createDocument(
                databaseId = "apply-db",
                collectionId = "appointments",
                documentId = ID.unique(),
                data = data,
                permissions = permissions
            )

            // Update local DB with Appwrite ID
            appointmentDao.upsert(appointment.copy(appwriteId = doc.id))
        } catch (e: Exception) {
            Log.e("AppointmentRepo", "Failed to add appointment to Appwrite", e)
            // Any failure, including the network call, still saves the appointment exactly as
            // passed in, without a new document id.
            appointmentDao.upsert(appointment)
        }
    }

    override suspend fun deleteAppointment(appointment: Appointment) {
        try {
            // An appointment that was never synced has no appwriteId, so only its local row is
            // removed.
            if (appointment.appwriteId != null) {
                databases.deleteDocument(
                    databaseId = "apply-db",
                    collectionId = "appointments",
                    documentId = appointment.appwriteId
                )
            }
            appointmentDao.deleteById(appointment.id)
        } catch (e: Exception) {
            Log.e("AppointmentRepo", "Failed to delete appointment from Appwrite", e)
            // The local row is removed even when the remote delete fails, and the rethrow lets the
            // caller see that the remote document may still exist.
            appointmentDao.deleteById(appointment.id)
            throw e
        }
    }

    override suspend fun updateAppointment(appointment: Appointment) {
        try {
            // The local write happens first, so the local copy changes even if the remote update
            // throws.
            appointmentDao.upsert(appointment)
            
            if (appointment.appwriteId != null) {
                val embassy = embassyDao.getAllEmbassiesList().find { it.id == appointment.embassyId }
                // userId and countryId are not sent, so the remote document keeps the values it
                // was created with.
                val data = mutableMapOf<String, Any?>(
                    "studentName" to appointment.studentName,
                    "date" to appointment.date,
                    "enableNotifications" to appointment.enableNotifications,
                    "status" to appointment.status.name
                )
                // If the embassy has no Appwrite id, the remote document keeps its previous
                // embassyId.
                if (embassy?.appwriteId != null) {
                    data["embassyId"] = embassy.appwriteId
                }

                databases.updateDocument(
                    databaseId = "apply-db",
                    collectionId = "appointments",
                    documentId = appointment.appwriteId,
                    data = data
                )
            }
        } catch (e: Exception) {
            Log.e("AppointmentRepo", "Failed to update appointment", e)
            throw e
        }
    }
}
