package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An important address in a country, for a stage. */
@Entity(tableName = "important_locations")
data class ImportantLocation(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val name: String,
    val address: String,
    val coordinates: String,
    val countryId: Int,
    val relevantStage: String
)
