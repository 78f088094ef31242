/*
 * Joins a scholarship row to its country, city, programme and translations through Room relations.
 * It is shown on the calendar as a CalendarableItem whose only date is the deadline, parsed from
 * text. Country and city names fall back from the related rows to the copies kept on the
 * scholarship, then to an empty string.
 */
package com.selnenix.app.data.model

import androidx.room.Embedded
import androidx.room.Relation
import java.time.LocalDate
import java.time.format.DateTimeParseException

/** A scholarship with its country, city, programme and the translations of its fields. */
data class ScholarshipWithDetails(
    @Embedded
    val scholarship: Scholarship,
    @Relation(parentColumn = "countryId", entityColumn = "id")
    val country: Country?,
    @Relation(parentColumn = "cityId", entityColumn = "id")
    val city: City?,
    @Relation(parentColumn = "programId", entityColumn = "id")
    val program: Program?,
    @Relation(parentColumn = "appwriteId", entityColumn = "documentId")
    val translations: List<Translation>
) : CalendarableItem {
    /** The deadline text as an ISO date; null when missing or not a date. */
    val deadlineDate: LocalDate?
        get() = scholarship.deadline?.let {
            try {
                // Only the first ten characters are parsed, so text shaped yyyy-MM-ddTHH:mm gives
                // just its yyyy-MM-dd part.
                LocalDate.parse(it.take(10))
            } catch (e: DateTimeParseException) {
                // Text that is not an ISO date, such as a blank or shorter value, yields null
                // instead of throwing.
                null
            }
        }

    override val itemId: Int get() = scholarship.id
    override val itemType: String get() = "scholarship"
    override val title: String get() = scholarship.name
    /**
     * A related Country row wins over the stored countryName.
     */
    override val countryName: String get() = country?.getLocalizedName() ?: scholarship.countryName ?: ""
    override val cityName: String get() = city?.name ?: scholarship.cityName ?: ""
    override val primaryDate: LocalDate? get() = deadlineDate
    /**
     * A scholarship has one date, so there is no second one.
     */
    override val secondaryDate: LocalDate? get() = null
}
