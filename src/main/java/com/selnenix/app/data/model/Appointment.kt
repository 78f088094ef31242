package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An embassy visa appointment of the user. */
@Entity(tableName = "Appointment")
data class Appointment(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val localUserId: String,
    val appwriteId: String? = null,
    val appwriteUserId: String,
    val embassyId: Int,
    val countryId: Int,
    val studentName: String,
    val date: String,
    val enableNotifications: Boolean = true,
    val status: AppointmentStatus = AppointmentStatus.PENDING
)
