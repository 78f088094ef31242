package app.ui.screen

import com.selnenix.app.data.model.DeadlineWithDetails

/**
 * What the home screen asks HomeViewModel to do, through emitEffect. Its subclasses are the
 * *Clicked, SetReminder*, Toggle* events and the two fixed HomeNavTarget instances.
 */
abstract class HomeEvent

/** What the home screen's dialog shows: University (a deadline) or Scholarship. */
abstract class HomeContent

/** Opens the deadline dialog for the given deadline. */
data class DeadlineClicked(val deadline: DeadlineWithDetails) : HomeEvent()

/** Cancels the reminders set for the deadline. */
data class CancelReminder(val deadline: DeadlineWithDetails) : HomeEvent()

/** Adds the deadline's university and program to the favourites, or removes them. */
data class ToggleFavorite(val deadline: DeadlineWithDetails) : HomeEvent()

/** Moves the user to another stage (research, apply, visa ...). */
data class StageChanged(val stage: String) : HomeEvent()
