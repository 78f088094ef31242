/*
 * Builds click handlers that edit list state held in a MutableState. The style value chooses the
 * action, and state1 and state2 hold values specific to that action. The two secondary
 * constructors fix style 3 for editing a project description and style 0 for reporting a deadline.
 * Styles 1 and 2 can only be reached through the primary constructor.
 */
package app.ui.detail

import androidx.compose.runtime.MutableState
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.PortfolioProjectItem
import academic.CourseData
import app.resume.PortfolioScreens
import java.io.File

// Lambda functions
class PortfolioItemActionLambda(
    val state1: Any?,
    val listState: MutableState<Any?>,
    val index: Int,
    val state2: Any?,
    val style: Int
) : Function0<Unit> {

    constructor(
        index: Int,
        onProjectsChanged: (List<Any?>) -> Unit,
        listState: MutableState<Any?>,
        text: String
    ) : this(text, listState, index, onProjectsChanged, 3)

    constructor(
        onDeadlineAction: (DeadlineWithDetails, Int) -> Unit,
        deadline: DeadlineWithDetails,
        index: Int,
        listState: MutableState<Any?>
    ) : this(onDeadlineAction, listState, index, deadline, 0)

    /**
     * The list-editing branches copy the current list, change the copy, and store or pass on that
     * new list, so the state receives a new object. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    override operator fun invoke() {
        when (style) {
            0 -> { // hide, then report the deadline with its index
                val onDeadlineAction = state1 as (DeadlineWithDetails, Int) -> Unit
                val deadline = state2 as DeadlineWithDetails
                listState.value = false
                onDeadlineAction.invoke(deadline, index)
            }
            1 -> { // deleteCourse
                val course = state1 as CourseData
                val expandedState = state2 as MutableState<Map<String, Any?>>
                val newList = (listState.value as List<*>).toMutableList()
                newList.removeAt(index)
                listState.value = newList

                // Drops the deleted course's entry from the expanded map; an id that is not in the
                // map leaves it unchanged.
                expandedState.value = expandedState.value - course.id
            }
            2 -> { // deleteProjectItem
                val item = state1 as PortfolioProjectItem
                val deleteFn = state2 as (List<Any?>) -> Unit
                // The image files are deleted before the item leaves the list, and a delete that
                // fails returns false and is ignored.
                item.imagePaths.forEach { File(it).delete() }
                val newList = (listState.value as List<*>).toMutableList()
                newList.removeAt(index)
                PortfolioScreens.updateProjects(deleteFn, listState, newList)
            }
            else -> { // updateProjectItem
                val text = state1 as String
                val updateFn = state2 as (List<Any?>) -> Unit
                val newList = (listState.value as List<*>).toMutableList()
                val current = listState.value as List<*>
                newList[index] = (current[index] as PortfolioProjectItem).copy(description = text)
                PortfolioScreens.updateProjects(updateFn, listState, newList)
            }
        }
    }
}
