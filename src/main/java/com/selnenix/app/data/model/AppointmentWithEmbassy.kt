package com.selnenix.app.data.model

import androidx.room.Embedded
import androidx.room.Relation

/** An embassy appointment with the embassy it is at. */
data class AppointmentWithEmbassy(
    @Embedded
    val appointment: Appointment,
    @Relation(parentColumn = "embassyId", entityColumn = "id")
    val embassy: Embassy
)
