package com.selnenix.app.data.model

import androidx.room.Entity

/** A partner link from requesterId to receiverId. */
@Entity(tableName = "PartnerConnection", primaryKeys = ["requesterId", "receiverId"])
data class PartnerConnection(
    val appwriteId: String? = null,
    val requesterId: String,
    val receiverId: String,
    val status: String
)
