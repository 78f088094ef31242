/*
 * Serializable navigation argument carrying a countryId that defaults to zero.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class UniversityDetailList(
    val countryId: Int = 0,
)
