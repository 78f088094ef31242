package com.selnenix.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

/** An application deadline of a programme at a university; the dates are stored as text. */
@Entity(tableName = "Deadline")
data class Deadline(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val appwriteId: String? = null,
    val programId: Int? = null,
    val universityId: Int,
    val cityId: Int? = null,
    val countryId: Int,
    val oDate: LocalDate? = null,
    val cDate: LocalDate? = null,
    val degree: String? = null,
    val fee: Int? = null,
    val fund: Int? = null,
    val gpa: Double? = null,
    val gpaScale: String? = null,
    val lang: String? = null,
    val earning: String? = null,
    val jobFuture: String? = null,
    val contact: String? = null,
    val docReq: String? = null,
    val applyLink: String? = null,
    val howToApply: String? = null,
    val colorFrom: String? = null,
    val colorTo: String? = null,
    val tuitionFee: Int? = null,
    val fundingCoverage: String? = null
)
