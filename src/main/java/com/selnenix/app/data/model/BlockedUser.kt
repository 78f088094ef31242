package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One block: blockerId has blocked blockedId. */
@Entity(tableName = "BlockedUser")
data class BlockedUser(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val blockerId: String,
    val blockedId: String,
    val createdAt: Long? = null
)
