/*
 * Serializable navigation argument carrying a userId that has a default.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class StageSelection(
    val userId: String = ""
)
