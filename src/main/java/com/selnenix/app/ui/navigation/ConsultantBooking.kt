/*
 * Serializable navigation argument holding a consultant id, zero by default.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable data class ConsultantBooking(
    val consultantId: Int = 0
)
