/*
 * Stores appointments in Room and serves them alone or with their embassy. A country's
 * appointments are read with their embassies fetched in one lookup and joined in memory. Writes
 * cover insert, upsert, deletion by key or by list, and turning notifications off by local or
 * remote id; sync wraps the interface's sync logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.AppointmentDao
import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.AppointmentWithEmbassy
import kotlinx.coroutines.flow.Flow

/** Room implementation of AppointmentDao. */
@Suppress("UNCHECKED_CAST")
class AppointmentDaoImpl(private val __db: RoomDatabase) : AppointmentDao {
    override suspend fun getAllAppointmentsList(): List<Appointment> =
        __db.read { it.queryList("SELECT * FROM Appointment", read = AppointmentRow::read) }

    override fun getAppointmentsForCountry(countryId: Int): Flow<List<AppointmentWithEmbassy>> =
        __db.observe("Appointment", "Embassy") { conn ->
            val rows = conn.queryList("SELECT * FROM Appointment WHERE countryId = ?", countryId, read = AppointmentRow::read)
            // Embassies for all rows are looked up at once and keyed by id; an appointment whose
            // embassy is not stored is dropped rather than returned without one.
            val embassies = conn.byIds("Embassy", rows.map { it.embassyId }, EmbassyRow::read) { it.id }
            rows.mapNotNull { a -> embassies[a.embassyId]?.let { AppointmentWithEmbassy(a, it) } }
        }

    override suspend fun insert(appointment: Appointment): Long =
        __db.write { AppointmentRow.replace.insertAndReturnId(it, appointment) }

    override suspend fun upsert(appointment: Appointment) =
        __db.write { AppointmentRow.upsert.upsert(it, appointment) }

    override suspend fun upsertAll(appointments: List<Appointment>) =
        __db.write { AppointmentRow.upsert.upsert(it, appointments) }

    /**
     * An id that matches no row changes nothing and raises no error; the trailing Unit discards
     * the statement's result.
     */
    override suspend fun deleteById(id: Int) =
        __db.write { it.execute("DELETE FROM Appointment WHERE id = ?", id); Unit }

    override suspend fun disableNotificationById(id: Int) =
        __db.write { it.execute("UPDATE Appointment SET enableNotifications = 0 WHERE id = ?", id); Unit }

    override suspend fun disableNotificationByAppwriteId(appwriteId: String) =
        __db.write { it.execute("UPDATE Appointment SET enableNotifications = 0 WHERE appwriteId = ?", appwriteId); Unit }

    /**
     * Room's delete adapter matches each appointment by its primary key.
     */
    override suspend fun deleteAppointments(appointments: List<Appointment>) =
        __db.write { AppointmentRow.delete.handleMultiple(it, appointments); Unit }

    override suspend fun syncAppointments(appointments: List<Appointment>) =
        performInTransactionSuspending(__db) { super.syncAppointments(appointments) }
}
