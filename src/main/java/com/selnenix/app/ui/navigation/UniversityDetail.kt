/*
 * Serializable navigation argument carrying a universityId that defaults to zero.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class UniversityDetail(
    val universityId: Int = 0
)
