/*
 * Keeps consultation bookings: per-user lists for display, per-consultant counts that decide how
 * full a date is, and status updates. The counts compare status with the exact text 'Cancelled'
 * and compare date as stored text, so a booking counts toward a date only when both strings match
 * exactly. syncConsultationAppointments merges fetched bookings by appwriteId.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.ConsultationAppointment
import kotlinx.coroutines.flow.Flow

@Dao
interface ConsultationAppointmentDao {
    @Query("SELECT * FROM consultation_appointments")
    suspend fun getAllAppointmentsList(): List<ConsultationAppointment>

    /**
     * date is a String column, so DESC orders by text. The order is newest first only for formats
     * that sort like yyyy-MM-dd.
     */
    @Query("SELECT * FROM consultation_appointments WHERE userId = ? ORDER BY date DESC")
    fun getAppointmentsForUser(userId: String): Flow<List<ConsultationAppointment>>

    @Query("SELECT * FROM consultation_appointments WHERE userId = ? AND status = ? ORDER BY date DESC")
    fun getAppointmentsForUserByStatus(userId: String, status: String): Flow<List<ConsultationAppointment>>

    /** Bookings of the consultant on the date that are not cancelled. */

    
    @Query("SELECT COUNT(*) FROM consultation_appointments WHERE consultantId = ? AND date = ? AND status != 'Cancelled'")
    suspend fun getAppointmentCount(consultantId: Int, date: String): Int

    /** Dates on which the consultant has 10 or more bookings. */

    @Query("SELECT date FROM consultation_appointments WHERE consultantId = ? AND status != 'Cancelled' GROUP BY date HAVING COUNT(*) >= 10")
    suspend fun getFullyBookedDates(consultantId: Int): List<String>

    /**
     * Returns the row id Room gives the inserted row. REPLACE removes a conflicting row first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(appointment: ConsultationAppointment): Long

    @Upsert
    suspend fun upsertAll(appointments: List<ConsultationAppointment>)

    /**
     * Setting status to 'Cancelled' takes the booking out of getAppointmentCount and
     * getFullyBookedDates. An unknown id changes nothing.
     */
    @Query("UPDATE consultation_appointments SET status = ? WHERE id = ?")
    suspend fun updateStatus(id: Int, status: String)

    @Transaction
    suspend fun syncConsultationAppointments(appointments: List<ConsultationAppointment>) {
        val localIds = getAllAppointmentsList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // A fetched booking takes the local id of the stored row with the same appwriteId, so the
        // upsert updates that row in place. Others keep their own id, and stored rows absent from
        // the list remain.
        upsertAll(appointments.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
