package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A device of a user, with its push token. */
@Entity(tableName = "UserDevice")
data class UserDevice(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val userId: String,
    val deviceId: String,
    val deviceName: String,
    val lastLogin: String,
    val token: String,
    val os: String
)
