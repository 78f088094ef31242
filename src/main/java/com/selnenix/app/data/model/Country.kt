package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A destination country with its study, work and cost facts. */
@Entity(tableName = "Country")
data class Country(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String,
    val name: String,
    val continent: String,
    val jobs: String? = null,
    val empRate: Double? = null,
    val unempRate: Double? = null,
    val gdp: Long? = null,
    val visaCost: String? = null,
    val visaProcessingTime: String? = null,
    val imageUrl: String? = null,
    val livingCostRange: String? = null,
    val financialProof: String? = null,
    val workPermission: String? = null,
    val immigrationPath: String? = null,
    val scholarshipsSummary: String? = null,
    val admissionDifficulty: String? = null,
    val proofOfFundsEur: String? = null,
    val migrationCosts: String? = null,
    val gpaScale: String? = null
) {
    /** The country's display name. */
    fun getLocalizedName(): String = name
}
