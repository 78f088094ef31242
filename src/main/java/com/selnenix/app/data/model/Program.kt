package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Locale

/** A study programme with its Persian and English names. */
@Entity(tableName = "Program")
data class Program(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val faName: String,
    val enName: String
) {
    /** The English name under an English locale, else the Persian name. */
    val localizedName: String
        get() = if (Locale.getDefault().language == "en") enName else faName
}
