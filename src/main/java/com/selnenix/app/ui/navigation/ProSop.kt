/*
 * Serializable holder carrying a single feature id, empty when omitted.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ProSop(val featureId: String = "")
