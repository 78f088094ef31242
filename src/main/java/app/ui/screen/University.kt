/*
 * Carries a deadline's details, with reminder and favorite flags, as HomeContent.
 */
package app.ui.screen

import com.selnenix.app.data.model.DeadlineWithDetails

data class University(
        val details: DeadlineWithDetails,
        val isReminderSet: Boolean,
        val isFavorite: Boolean
) : HomeContent()
