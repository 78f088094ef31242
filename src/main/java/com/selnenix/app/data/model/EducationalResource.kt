/*
 * Pairs a title string resource ID with a route string.
 */
package com.selnenix.app.data.model

data class EducationalResource(
    val titleResId: Int,
    val route: String
)
