package app.feedback

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Flight
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material.icons.filled.Work
import androidx.compose.ui.graphics.vector.ImageVector
import com.selnenix.app.data.model.StudentEventEntity
import kotlinx.coroutines.flow.collect

/** Icon names as stored in student_events.icon. */
private val iconsByName: Map<String, ImageVector> by lazy {
    // Lookup works both ways: an unlisted name shows the Event icon, and an unlisted icon is
    // stored as "Event".
    mapOf(
        "People" to Icons.Filled.People,
        "School" to Icons.Filled.School,
        "Translate" to Icons.Filled.Translate,
        "Computer" to Icons.Filled.Computer,
        "Work" to Icons.Filled.Work,
        "Flight" to Icons.Filled.Flight
    )
}

internal fun iconFor(name: String): ImageVector = iconsByName[name] ?: Icons.Filled.Event

/**
 * Matches by equality; the first entry holding an equal vector gives the name.
 */
internal fun iconName(icon: ImageVector): String =
    iconsByName.entries.firstOrNull { it.value == icon }?.key ?: "Event"

/** Keeps [StudentEventViewModel.eventState] in step with the student_events table. */
suspend fun loadStudentEvents(viewModel: StudentEventViewModel) {
    // collect keeps running and rebuilds the list on every table change until it is cancelled.
    viewModel.eventDao.getAllEvents().collect { entities ->
        // A vote given on this device is kept across reloads of the same event.
        val votes = viewModel.eventState.associate { it.id to it.userVote }
        // Votes are read before clearing, because after clear() the list is empty.
        viewModel.eventState.clear()
        viewModel.eventState.addAll(entities.map { entity ->
            StudentEvent(
                entity.id, entity.title, entity.description, entity.date, entity.location, entity.category,
                iconFor(entity.icon), entity.likes, entity.dislikes, votes[entity.id] ?: 0
            )
        })
    }
}

/** Writes [event] (new or with changed counts) to student_events, keeping a stored stage. */
suspend fun storeStudentEvent(viewModel: StudentEventViewModel, event: StudentEvent) {
    // Reads all rows to find this id's stage, since the event object passes none.
    val stage = viewModel.eventDao.getAll().firstOrNull { it.id == event.id }?.stage ?: ""
    // Upsert: a row with the same id is overwritten with these counts and names.
    viewModel.eventDao.upsertAll(
        listOf(
            StudentEventEntity(
                event.id, event.title, event.description, event.date, event.location, event.category,
                iconName(event.icon), event.likes, event.dislikes, stage
            )
        )
    )
}
