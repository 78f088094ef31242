/*
 * Books consultation appointments on an Appwrite database while keeping a local DAO copy and
 * optional reminders, and exposes consultant, country and booking-count reads straight from the
 * DAOs. bookAppointment looks up the consultant locally to get its server id, checks the server
 * count for that date, creates the document, then stores the appointment locally with the returned
 * id. If the consultant has no server id, or a server step throws, the appointment is saved only
 * locally and success is still returned. Only a missing local consultant or a full date yields a
 * failure result.
 */
package app.sync

import android.util.Log
import app.action.DateUtils
import app.reminder.ReminderManager
import app.repository.AppointmentRepository2
import com.selnenix.app.data.local.ConsultantDao
import com.selnenix.app.data.local.ConsultationAppointmentDao
import com.selnenix.app.data.local.CountryDao
import com.selnenix.app.data.model.Consultant
import com.selnenix.app.data.model.ConsultationAppointment
import com.selnenix.app.data.model.ReminderType
import io.appwrite.ID
import io.appwrite.Permission
import io.appwrite.Query
import io.appwrite.Role
import io.appwrite.services.Databases
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConsultationRepository(
    private val consultantDao: ConsultantDao,
    private val countryDao: CountryDao,
    private val appointmentDao: ConsultationAppointmentDao,
    private val databases: Databases,
    private val reminders: ReminderManager
) : AppointmentRepository2 {

    suspend fun getConsultantById(id: Int): Consultant? = consultantDao.getConsultantById(id)

    /** The consultants of a country with their agency and city names, for the consultant list. */
    fun getConsultantsForCountry(countryId: Int) = consultantDao.getConsultantsForCountry(countryId)

    /** The destination countries the consultant list can be filtered by. */
    fun getDestinationCountries() = countryDao.getDestinationCountries()

    /** Bookings of the consultant on the date (yyyy-MM-dd) that are not cancelled. */
    suspend fun getAppointmentCountForDate(consultantId: Int, date: String): Int =
        appointmentDao.getAppointmentCount(consultantId, date)

    /** Dates on which the consultant has ten or more bookings, as a flow for the booking screen. */
    fun getFullyBookedDates(consultantId: Int): Flow<List<String>> = flow {
        // The DAO is read once per collection, so the flow emits a single snapshot and does not
        // follow later bookings.
        emit(appointmentDao.getFullyBookedDates(consultantId))
    }

    override suspend fun bookAppointment(appointment: ConsultationAppointment, reminderTime: String): Result<Unit> {
        return try {
            val localConsultant = consultantDao.getConsultantById(appointment.consultantId)
                ?: return Result.failure(Exception("Consultant not found locally"))

            // Without a server id the server cannot be queried or written, so the booking is kept
            // locally and no reminder is created.
            if (localConsultant.appwriteId == null) {
                Log.w("ConsultationRepo", "No appwriteId for consultant, saving locally")
                appointmentDao.insert(appointment)
                return Result.success(Unit)
            }

            // The server record refers to the consultant by its server id, not the local integer
            // id.
            val serverData = mapOf(
                "userId" to appointment.userId,
                "consultantId" to localConsultant.appwriteId,
                "date" to appointment.date,
                "type" to appointment.type,
                "cost" to appointment.cost,
                "needsReminder" to appointment.needsReminder,
                "status" to appointment.status
            )

            val existing = databases.listDocuments(
                databaseId = "apply-db",
                collectionId = "consultationAppointments",
                queries = listOf(
                    Query.equal("consultantId", localConsultant.appwriteId),
                    Query.equal("date", appointment.date)
                )
            )
            // Every document for that consultant and date counts, whatever its status; with 10
            // already present an eleventh booking is refused. This failure is returned directly,
            // so it does not fall back to a local save.
            if (existing.total >= 10) {
                return Result.failure(Exception("متاسفانه ظرفیت این مشاور در تاریخ انتخاب شده همین الان تکمیل شد."))
            }

            val result = databases.createDocument(
                databaseId = "apply-db",
                collectionId = "consultationAppointments",
                documentId = ID.unique(),
                data = serverData,
                permissions = listOf(
                    Permission.read(Role.user(appointment.userId)),
                    Permission.read(Role.any()),
                    Permission.update(Role.user(appointment.userId))
                )
            )

            appointmentDao.insert(appointment.copy(appwriteId = result.id))

            if (appointment.needsReminder == 1) {
                try {
                    // LocalDate.parse expects ISO yyyy-MM-dd; a bad date throws into the inner
                    // catch, so the booking still succeeds without a reminder.
                    val dueDate = LocalDate.parse(appointment.date)
                    reminders.saveReminder(
                        appointment.userId,
                        "consultation_${result.id}",
                        ReminderType.APPOINTMENT_24H,
                        DateUtils.reminderDate(dueDate),
                        "Consultation appointment reminder",
                        reminderTime
                    )
                    // Runs after the save so the new reminder is among the unscheduled ones it
                    // picks up.
                    reminders.scheduleUnscheduledReminders(appointment.userId)
                } catch (e: Exception) {
                    Log.w("ConsultationRepo", "Failed to schedule reminder: ${e.message}")
                }
            }

            Result.success(Unit)

        } catch (e: Exception) {
            // Any exception from the server calls lands here; the appointment is stored without a
            // server id and the call still reports success.
            Log.e("ConsultationRepo", "Failed to book appointment on server, saving locally", e)

            appointmentDao.insert(appointment)

            if (appointment.needsReminder == 1) {
                try {
                    val dueDate = LocalDate.parse(appointment.date)
                    reminders.saveReminder(
                        appointment.userId,
                        "consultation_local_${System.currentTimeMillis()}",
                        ReminderType.APPOINTMENT_24H,
                        DateUtils.reminderDate(dueDate),
                        "Consultation appointment reminder",
                        reminderTime
                    )
                    reminders.scheduleUnscheduledReminders(appointment.userId)
                } catch (e: Exception) {
                    Log.w("ConsultationRepo", "Failed to schedule reminder: ${e.message}")
                }
            }

            Result.success(Unit)
        }
    }
}
