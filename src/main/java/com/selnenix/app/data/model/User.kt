package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The local copy of a user profile; appwriteId is the remote account id. */
@Entity(tableName = "User")
data class User(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String,
    val email: String,
    val name: String,
    val age: Int? = null,
    val gender: String? = null,
    val selectedStage: String? = null,
    val major: String? = null,
    val degree: String? = null,
    val degreeCountry: String? = null,
    val gpa: Double? = null,
    val gpaScale: String? = null,
    val normalizedGpa: Double? = null,
    val languages: String? = null,
    val languageCert: String? = null,
    val budget: String? = null,
    val preferredCountries: String? = null,
    val favorite: String? = null,
    val profilePictureUrl: String? = null,
    val currentCountry: String? = null,
    val visaCountry: String? = null,
    val subscriptionTier: String = "free",
    val accountStatus: String = "active",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val lastPartnerActionDate: String? = null,
    val partnerActionsThisMonth: Int = 0,
    val checkedItems: String? = null
)
