package app.calendar

import androidx.lifecycle.ViewModel
import app.repository.ChecklistRemoteSource

/**
 * The checklist calendar's view model as the Hilt graph registers it (key "app.calendar.CalendarStore",
 * SwitchingProvider case 29), over the checklist repository. No route of the navigation graph asks
 * for it; the calendar screens that would read it are not in the build.
 */
class CalendarStore(val checklistRemoteSource: ChecklistRemoteSource) : ViewModel()
