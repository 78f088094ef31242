/*
 * Serializable navigation argument holding an ad id, zero by default.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable data class AdLanding(
    val adId: Int = 0
)
