package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Locale

/** A university, placed in its city and country. */
@Entity(tableName = "University")
data class University(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String,
    val cityId: Int,
    val countryId: Int,
    val name: String,
    val rank: Int? = null,
    val url: String? = null,
    val logoLink: String? = null,
    val faName: String? = null,
    val enName: String? = null
) {
    /** The English name under an English locale, else the Persian name; name when that one is empty. */
    val localizedName: String
        get() = (if (Locale.getDefault().language == "en") enName else faName)?.takeIf { it.isNotBlank() } ?: name
}
