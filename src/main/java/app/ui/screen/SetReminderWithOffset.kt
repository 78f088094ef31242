/*
 * Home event that sets a deadline reminder with a chosen minute offset.
 */
package app.ui.screen

import com.selnenix.app.data.model.DeadlineWithDetails

data class SetReminderWithOffset(val deadline: DeadlineWithDetails, val offsetMinutes: Int) : HomeEvent()
