/*
 * Home event that sets a deadline reminder with the seven-day offset.
 */
package app.ui.screen

import com.selnenix.app.data.model.DeadlineWithDetails

data class SetReminder(val deadline: DeadlineWithDetails) : HomeEvent()
