/*
 * Serializable holder for a deadline id, set to zero when none is given.
 */
package com.selnenix.app.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class DeadlineDetail(val deadlineId: Int = 0)
