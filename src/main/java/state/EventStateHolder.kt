package state

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.feedback.StudentEvent

/** The student-events list of StudentEventViewModel; a snapshot list, so the screen recomposes on change. */
class EventStateHolder(
    private val events: SnapshotStateList<StudentEvent> = mutableStateListOf()
) : MutableList<StudentEvent> by events
