/*
 * Declares Room access to the Appointment table: full reads, a per-country flow joined with
 * embassies, inserts, upserts, deletes by id, and notification switches. syncAppointments runs a
 * read and upsertAll in one transaction.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.AppointmentWithEmbassy
import kotlinx.coroutines.flow.Flow

@Dao
interface AppointmentDao {
    @Query("SELECT * FROM Appointment")
    suspend fun getAllAppointmentsList(): List<Appointment>

    /** The appointments in a country, each with its embassy. */
    @Transaction
    @Query("SELECT * FROM Appointment WHERE countryId = ?")
    fun getAppointmentsForCountry(countryId: Int): Flow<List<AppointmentWithEmbassy>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(appointment: Appointment): Long

    @Upsert
    suspend fun upsert(appointment: Appointment)

    @Upsert
    suspend fun upsertAll(appointments: List<Appointment>)

    @Query("DELETE FROM Appointment WHERE id = ?")
    suspend fun deleteById(id: Int)

    @Query("UPDATE Appointment SET enableNotifications = 0 WHERE id = ?")
    suspend fun disableNotificationById(id: Int)

    @Query("UPDATE Appointment SET enableNotifications = 0 WHERE appwriteId = ?")
    suspend fun disableNotificationByAppwriteId(appwriteId: String)

    @Delete
    suspend fun deleteAppointments(appointments: List<Appointment>)

    @Transaction
    suspend fun syncAppointments(appointments: List<Appointment>) {
        // Maps each local appwriteId to its row id, with the last row winning on duplicates. An
        // incoming appointment whose appwriteId matches takes that local id, so upsert updates the
        // row: local row 7 with a1 turns incoming id 0 into 7. Unmatched appointments keep their
        // own id, and local rows missing from the input stay.
        val localIds = getAllAppointmentsList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        upsertAll(appointments.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
