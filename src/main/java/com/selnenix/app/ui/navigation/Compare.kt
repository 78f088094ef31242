/*
 * Serializable navigation arguments holding a type and ids string, both empty.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable data class Compare(
    val type: String = "",
    val ids: String = ""
)
