package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A motivational quote with a suggestion, in six languages. */
@Entity(tableName = "Quote")
data class Quote(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val quoteFa: String,
    val suggestionFa: String,
    val quoteEn: String,
    val suggestionEn: String,
    val quoteHi: String,
    val suggestionHi: String,
    val quoteUr: String,
    val suggestionUr: String,
    val quoteAr: String,
    val suggestionAr: String,
    val quoteTr: String,
    val suggestionTr: String
)
