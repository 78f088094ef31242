package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The foreign key to Country is NO ACTION, so a Country that still has embassies cannot be deleted;
 * the countryId index keeps those child lookups from scanning the table.
 */
@Entity(
    tableName = "Embassy",
    foreignKeys = [ForeignKey(
        entity = Country::class, parentColumns = ["id"], childColumns = ["countryId"], onDelete = ForeignKey.NO_ACTION
    )], indices = [Index(value = ["countryId"])]
)
data class Embassy(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var appwriteId: String? = null,
    val countryId: Int,
    val address: String,
    val contact: String?,
    val visaGuideUrl: String?,
    val requiredDocuments: String?,
    val oDate: String?,
    val cDate: String?,
    val mapCoordinates: String?
) {
    /**
     * Leaves out id and appwriteId, so the map carries only content fields, never local or remote
     * keys.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "countryId" to countryId,
            "address" to address,
            "contact" to contact,
            "visaGuideUrl" to visaGuideUrl,
            "requiredDocuments" to requiredDocuments,
            "oDate" to oDate,
            "cDate" to cDate,
            "mapCoordinates" to mapCoordinates
        )
    }
}
