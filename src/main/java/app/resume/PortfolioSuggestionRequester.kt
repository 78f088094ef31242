/*
 * Builds course-description HTML from the current form state and sends it to one of
 * suggestionClient's export methods. requestKind picks the method, the title and the viewer
 * callback code.
 */
package app.resume

import android.content.Context
import academic.AcademicProgrammeSummary
import androidx.compose.runtime.MutableState
import com.selnenix.app.data.model.PortfolioProjectItem

/**
 * Builds the course description from the form data and hands it to [suggestionClient],
 * routed by [requestKind].
 */
internal class PortfolioSuggestionRequester(
    private val requestKind: Int,
    private val context: Context,
    private val projectIds: List<PortfolioProjectItem>,
    private val stage: AcademicProgrammeSummary,
    private val suggestionClient: AiToolViewModel,
    private val courseNameState: MutableState<String>,
    private val courseCodeState: MutableState<String>,
    private val skillsState: MutableState<String>,
    private val linkState: MutableState<String>,
    private val modelState: MutableState<Language>
) {
    /**
     * Each MutableState is read when this runs, not when the object was created.
     */
    suspend fun request() {
        val html = AiToolScreen.buildCourseDescriptionHtml(
            context = context,
            name = courseNameState.value,
            code = courseCodeState.value,
            skills = skillsState.value,
            link = linkState.value,
            projects = projectIds,
            student = stage,
            language = modelState.value
        )
        // Kinds 0 and 2 export without a title. Kind 1 and any other value add a title built from
        // the course name, so Algebra gives Course Description - Algebra. Each branch passes
        // ViewerActionLambda its own code, from 5 to 8.
        when (requestKind) {
            0 -> suggestionClient.exportHtml(html, ViewerActionLambda(context, 5))
            1 -> suggestionClient.exportHtmlWithTitle(html, "Course Description - " + courseNameState.value, ViewerActionLambda(context, 6))
            2 -> suggestionClient.exportHtml(html, ViewerActionLambda(context, 7))
            else -> suggestionClient.exportHtmlWithTitle(html, "Course Description - " + courseNameState.value, ViewerActionLambda(context, 8))
        }
    }
}
