package com.selnenix.app.data.model

import androidx.room.Embedded

/** A notification with the name and picture of the user who sent it (null when unknown). */
data class NotificationWithSenderInfo(
    @Embedded
    val notification: Notification,
    val senderName: String?,
    val senderProfileImageUrl: String?
)
