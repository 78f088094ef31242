/*
 * Bundles a deadline row with its related program, university, city, country and translation rows,
 * and exposes flat getters over them. Most scalar getters read straight from the deadline, while
 * display names come from the related rows. Status is recomputed on every read by comparing
 * today's date with the open and close dates. Translated text is searched by key and language on
 * each call.
 */
package com.selnenix.app.data.model

import java.time.LocalDate
import java.util.Locale

/**
 * Model that represents the full details of a deadline
 */
data class DeadlineWithDetails(

    val deadline: Deadline,

    val program: Program?,

    val university: University,

    val city: City?,

    val country: Country,

    val translations: List<Translation>

) : CalendarableItem {

    // Convenience properties for easy access
    val id: Int get() = deadline.id
    val degree: String? get() = deadline.degree
    val gpa: Double? get() = deadline.gpa
    val lang: String? get() = deadline.lang
    override val countryName: String get() = country.getLocalizedName()
    /**
     * A null city gives the literal "unknown" instead of null.
     */
    override val cityName: String get() = city?.name ?: "unknown"
    val fee: Int? get() = deadline.fee
    val fund: Int? get() = deadline.fund
    val closeDateLocalDate: LocalDate? get() = deadline.cDate
    val openDateLocalDate: LocalDate? get() = deadline.oDate
    val universityName: String get() = university.localizedName
    val programName: String? get() = program?.localizedName
    val universityId: Int get() = deadline.universityId
    val cityId: Int? get() = deadline.cityId
    val countryId: Int get() = deadline.countryId
    val programId: Int? get() = deadline.programId

    /**
     * Get a translated value by key and language code
     */
    fun getTranslatedValue(
        key: String,
        languageCode: String = Locale.getDefault().language
    ): String? {
        // Linear search for the first entry whose key and language both match; null when nothing
        // matches, including an empty list. The default language comes from the JVM default locale
        // at call time, e.g. "en".
        return translations.find {
            it.keys == key && it.languageCode == languageCode
        }?.value
    }

    /**
     * Status (open/closed/upcoming) based on current date
     */
    val status: DeadlineStatus get() {
        // Read fresh on each access, so the same instance can change status as days pass.
        val now = LocalDate.now()
        val openDate = openDateLocalDate
        val closeDate = closeDateLocalDate
        return when {
            // Checked first, so a passed close date gives CLOSED even when the open date is null.
            closeDate != null && now.isAfter(closeDate) -> DeadlineStatus.CLOSED
            // Today before the open date gives UPCOMING, e.g. today 1 March with an open date of
            // 10 March.
            openDate != null && now.isBefore(openDate) -> DeadlineStatus.UPCOMING
            // An open date that has been reached, with no close date or one not yet passed, gives
            // OPEN; a close date alone, or neither date, falls through to UNKNOWN.
            openDate != null &&
                    (closeDate == null || !now.isAfter(closeDate)) -> DeadlineStatus.OPEN

            else -> DeadlineStatus.UNKNOWN
        }
    }

    // Implementation of CalendarableItem interface
    override val itemId: Int get() = id
    override val itemType: String get() = "deadline"
    override val title: String get() = university.localizedName
    /**
     * Calendar consumers get the close date as the main date and the open date as the secondary
     * one.
     */
    override val primaryDate: LocalDate? get() = closeDateLocalDate
    override val secondaryDate: LocalDate? get() = openDateLocalDate

    // Convenience methods for common translation keys
    fun getTranslatedDocReq(): String? = getTranslatedValue("docReq")
    /**
     * These helpers use only the default-locale language, so they return null when just other
     * languages are stored.
     */
    fun getTranslatedEarning(): String? = getTranslatedValue("earning")
    fun getTranslatedJobFuture(): String? = getTranslatedValue("jobFuture")
    fun getTranslatedContact(): String? = getTranslatedValue("contact")
}
