package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A "find a partner" listing: language, migration or housing. */
@Entity(tableName = "PartnerRequest")
data class PartnerRequest(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val userId: String,
    val type: String,
    val description: String? = null,
    val telegramUsername: String,
    val createdAt: Long = System.currentTimeMillis(),
    val viewCount: Int = 0,
    val targetLanguage: String? = null,
    val languageLevel: String? = null,
    val talkTime: String? = null,
    val interests: String? = null,
    val visaType: String? = null,
    val destinationCountry: String? = null,
    val destinationCity: String? = null,
    val housingCity: String? = null,
    val housingCountry: String? = null,
    val maxRent: Int? = null,
    val hasRoom: Int? = null,
    val isSmoker: Int? = null,
    val occupation: String? = null,
    val partnerGenderPreference: String? = null,
    val languageCertificateGoal: String? = null,
    val isHidden: Boolean = false,
    val isProfessional: Boolean = false,
    val hourlyRate: Int? = null,
    val credentialsUrl: String? = null,
    val verifiedAt: Long? = null
) {
    /** The dashboard a listing belongs to: professional listings apart from the plain ones of its type. */
    val listingType: String
        get() = if (isProfessional) "professional" else type
}
