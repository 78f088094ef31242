package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Money figures are whole euros, and any nullable field may be absent, so callers must handle
 * missing values.
 */
@Entity(tableName = "City")
data class City(
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        var appwriteId: String,
        val countryId: Int,
        val name: String,
        val weather: String?,
        val safety: String?,
        val costOfLiving: String?,
        val latitude: Double?,
        val longitude: Double?,
        val livingCostEur: Int? = null,
        val rentEur: Int? = null
)
