/*
 * Holds one consultant's record, picks a display name from the device locale, and turns the stored
 * fields into a key-value map.
 */
package com.selnenix.app.data.model

import java.util.Locale

data class Consultant(
    val id: Int = 0,
    var appwriteId: String? = null, // شناسه رکورد در Appwrite
    val faName: String,
    val enName: String,
    val phone: String,
    val agency: Int,
    val type: String,
    val cityId: Int,
    val countryId: Int,
    val imageUrl: String?,
    val rating: Int,
    val restrictedDates: String?,
    val bio: String? = null,
    val experience: String? = null
) {
    /**
     * Uses enName only when the default locale's language is "en", such as an en-US device; every
     * other language gets faName.
     */
    val localizedName: String
        get() = if (Locale.getDefault().language == "en") enName else faName

    /**
     * The map leaves out id, appwriteId, bio and experience.
     */
    fun toMap() = mapOf(
        "faName" to faName,
        "enName" to enName,
        "phone" to phone,
        "agency" to agency,
        "type" to type,
        "cityId" to cityId,
        "countryId" to countryId,
        "imageUrl" to imageUrl,
        "rating" to rating,
        "restrictedDates" to restrictedDates
    )
}
