/*
 * Defines the Room table of exams, each tied to a Country and a City by cascading foreign keys, so
 * deleting either parent also deletes its exams; the two indexes keep those child lookups from
 * scanning the table.
 */
package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.LocalDate

@Entity(
    tableName = "Exam", foreignKeys = [ForeignKey(
        entity = Country::class, parentColumns = ["id"], childColumns = ["countryId"], onDelete = ForeignKey.CASCADE
    ), ForeignKey(
        entity = City::class, parentColumns = ["id"], childColumns = ["cityId"], onDelete = ForeignKey.CASCADE
    )], indices = [Index(value = ["countryId"]), Index(value = ["cityId"])]
)
data class Exam(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var appwriteId: String? = null,
    val name: String,
    val countryId: Int,
    val cityId: Int,
    val examDate: LocalDate?,
    val registrationDeadline: LocalDate?,
    val fee: Int?,
    val website: String?
)
