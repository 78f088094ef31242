/*
 * Lightweight deadline projection pairing degree and close date with a university name.
 */
package com.selnenix.app.data.model

import java.time.LocalDate

data class DeadlineWithUniversity(
    val id: Int,
    val degree: String?,
    val cDate: LocalDate?,
    val universityName: String
)
