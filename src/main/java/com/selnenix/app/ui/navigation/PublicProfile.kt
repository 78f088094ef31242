/*
 * Serializable navigation argument whose only field, userAppwriteId, has a default.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PublicProfile(
    val userAppwriteId: String = "",
)
