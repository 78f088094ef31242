package com.selnenix.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The user's corrections to one course of the transcript. */
@Entity(tableName = "course_overrides")
data class CourseOverrideEntity(
    @PrimaryKey val courseId: String,
    val nameEn: String? = null,
    val nameFa: String? = null,
    val code: String? = null,
    val credits: Int? = null,
    val ects: Double? = null,
    val theoryHours: Int? = null,
    val practicalHours: Int? = null
)
