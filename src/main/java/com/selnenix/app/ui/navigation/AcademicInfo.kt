/*
 * Serializable navigation argument holding a user id, empty by default.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable data class AcademicInfo(
    val userId: String = ""
)
