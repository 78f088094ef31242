/*
 * Serializable holder for one string of country ids, empty when omitted.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CountryComparison(val countryIds: String = "")
