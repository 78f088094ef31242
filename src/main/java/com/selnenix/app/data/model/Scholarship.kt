package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A scholarship offered in a country, city or programme. */
@Entity(tableName = "Scholarship")
data class Scholarship(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val countryId: Int? = null,
    val cityId: Int? = null,
    val programId: Int? = null,
    val name: String,
    val degree: String? = null,
    val scholarshipType: String? = null,
    val deadline: String? = null,
    val amount: Int? = null,
    val website: String? = null,
    val countryName: String? = null,
    val cityName: String? = null
)
