/*
 * Serializable navigation arguments holding a user id and a provider, "email" by default.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable data class CompleteProfile(
    val userId: String = "",
    val provider: String = "email"
)
