/*
 * Serializable holder for a single type string, defaulting to empty.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class DeadlineCalendar(val type: String = "")
