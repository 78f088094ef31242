/*
 * Loads an Exam together with its Country and City through Room relations on countryId and cityId,
 * and presents the result as a CalendarableItem, with the registration deadline as the primary
 * date and the exam date as the secondary one.
 */
package com.selnenix.app.data.model

import androidx.room.Embedded
import androidx.room.Relation
import java.time.LocalDate

data class ExamWithDetails(
    @Embedded
    val exam: Exam,
    @Relation(
        parentColumn = "countryId",
        entityColumn = "id"
    )
    val country: Country,
    @Relation(
        parentColumn = "cityId",
        entityColumn = "id"
    )
    val city: City
) : CalendarableItem {
    override val itemId: Int get() = exam.id
    override val itemType: String get() = "exam"
    override val title: String get() = exam.name
    override val countryName: String get() = country.getLocalizedName()
    override val cityName: String get() = city.name
    override val primaryDate: LocalDate? get() = exam.registrationDeadline
    override val secondaryDate: LocalDate? get() = exam.examDate
}
