/*
 * Serializable holder for one encoded URL string, empty by default.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class MarketPage(val encodedUrl: String = "")
