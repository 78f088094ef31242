package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A reminder; isScheduled is 1 once its alarm is set. */
@Entity(tableName = "Reminder")
data class Reminder(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val userId: String,
    val relatedId: String,
    val type: String,
    val reminderDate: String,
    val message: String,
    val relatedDate: String,
    val isScheduled: Int = 0
)
