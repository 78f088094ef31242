package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The text of one field of one document in one language. */
@Entity(tableName = "translations")
data class Translation(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val documentId: String,
    val collectionType: String,
    val languageCode: String,
    val keys: String,
    val value: String
)
