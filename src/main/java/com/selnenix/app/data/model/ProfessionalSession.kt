package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A paid session booked on a professional partner listing. */
@Entity(tableName = "ProfessionalSession")
data class ProfessionalSession(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val partnerRequestId: Int,
    val userId: String,
    val partnerId: String,
    val scheduledAt: Long,
    val durationMinutes: Int,
    val status: String,
    val commissionAmount: Long,
    val partnerAmount: Long,
    val createdAt: Long = System.currentTimeMillis(),
    val completedAt: Long? = null
)
