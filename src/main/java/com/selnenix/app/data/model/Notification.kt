package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An in-app notification sent to receiverId. */
@Entity(tableName = "Notification")
data class Notification(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val receiverId: String,
    val senderId: String? = null,
    val title: String,
    val message: String,
    val timestamp: Long = System.currentTimeMillis(),
    val type: NotificationType = NotificationType.GENERAL_INFO,
    val isRead: Int = 0,
    val relatedItemId: String? = null
)
