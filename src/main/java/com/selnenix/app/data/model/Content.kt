package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An article or guide for a stage of the journey. */
@Entity(tableName = "Content")
data class Content(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val authorName: String,
    val title: String,
    val content: String,
    val category: String,
    val relevantStage: String,
    val countryId: String? = null,
    val status: String,
    val lastUpdatedAt: Long
)
