/*
 * Serializable navigation argument holding a content id, empty by default.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable data class ContentDetail(
    val contentId: String = ""
)
