package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A booking of a consultant by a user. */
@Entity(tableName = "consultation_appointments")
data class ConsultationAppointment(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val userId: String,
    val consultantId: Int,
    val date: String,
    val type: String,
    val cost: Int,
    val needsReminder: Int,
    val status: String
)
