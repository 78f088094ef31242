/*
 * Stores consultation appointments and answers booking questions from them. User flows list
 * appointments by date descending. The count and fully-booked queries ignore rows whose status is
 * 'Cancelled', so updateStatus to that value frees the slot. Writes cover insert, upsert and
 * status changes, and sync runs the interface's sync logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.ConsultationAppointmentDao
import com.selnenix.app.data.model.ConsultationAppointment
import kotlinx.coroutines.flow.Flow

/** Room implementation of ConsultationAppointmentDao. */
@Suppress("UNCHECKED_CAST")
class ConsultationAppointmentDaoImpl(private val __db: RoomDatabase) : ConsultationAppointmentDao {
    override suspend fun getAllAppointmentsList(): List<ConsultationAppointment> =
        __db.read { it.queryList("SELECT * FROM consultation_appointments", read = ConsultationAppointmentRow::read) }

    /**
     * date is text, so DESC sorts it as a string; this matches calendar order only for a sortable
     * layout such as yyyy-MM-dd.
     */
    override fun getAppointmentsForUser(userId: String): Flow<List<ConsultationAppointment>> =
        __db.observe("consultation_appointments") { it.queryList("SELECT * FROM consultation_appointments WHERE userId = ? ORDER BY date DESC", userId, read = ConsultationAppointmentRow::read) }

    override fun getAppointmentsForUserByStatus(userId: String, status: String): Flow<List<ConsultationAppointment>> =
        __db.observe("consultation_appointments") { it.queryList("SELECT * FROM consultation_appointments WHERE userId = ? AND status = ? ORDER BY date DESC", userId, status, read = ConsultationAppointmentRow::read) }

    /**
     * Counts the consultant's non-cancelled appointments on that exact date string, with 0 as the
     * fallback when no value comes back.
     */
    override suspend fun getAppointmentCount(consultantId: Int, date: String): Int =
        __db.read { it.queryOne("SELECT COUNT(*) FROM consultation_appointments WHERE consultantId = ? AND date = ? AND status != 'Cancelled'", consultantId, date) { s -> s.getLong(0).toInt() } ?: 0 }

    /**
     * A date is full at 10 or more non-cancelled appointments; 9 booked plus 2 cancelled is not
     * full. The match on 'Cancelled' is case-sensitive.
     */
    override suspend fun getFullyBookedDates(consultantId: Int): List<String> =
        __db.read { it.queryList("SELECT date FROM consultation_appointments WHERE consultantId = ? AND status != 'Cancelled' GROUP BY date HAVING COUNT(*) >= 10", consultantId, read = { s -> s.getText(0) }) }

    override suspend fun insert(appointment: ConsultationAppointment): Long =
        __db.write { ConsultationAppointmentRow.replace.insertAndReturnId(it, appointment) }

    override suspend fun upsertAll(appointments: List<ConsultationAppointment>) =
        __db.write { ConsultationAppointmentRow.upsert.upsert(it, appointments) }

    override suspend fun updateStatus(id: Int, status: String) =
        __db.write { it.execute("UPDATE consultation_appointments SET status = ? WHERE id = ?", status, id); Unit }

    override suspend fun syncConsultationAppointments(appointments: List<ConsultationAppointment>) =
        performInTransactionSuspending(__db) { super.syncConsultationAppointments(appointments) }
}
