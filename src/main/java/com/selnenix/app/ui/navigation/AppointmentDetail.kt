/*
 * Serializable navigation argument holding an appointment id, empty by default.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable data class AppointmentDetail(
    val appointmentId: String = ""
)
