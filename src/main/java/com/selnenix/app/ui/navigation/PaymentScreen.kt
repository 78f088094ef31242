/*
 * Serializable holder for a feature id, with a fixed route string in its companion.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PaymentScreen(val featureId: String = "") {
    companion object {
        const val route = "PaymentScreen"
    }
}
