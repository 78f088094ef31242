package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An abuse report about an item of itemType. */
@Entity(tableName = "Report")
data class Report(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val itemId: Int,
    val itemType: String,
    val message: String,
    val timestamp: Long = System.currentTimeMillis()
)
