/*
 * Builds the course-description HTML from the form states, stores it in resultState, and then sets
 * loadingState to true.
 */
package app.resume

import android.content.Context
import academic.AcademicProgrammeSummary
import androidx.compose.runtime.MutableState
import com.selnenix.app.data.model.PortfolioProjectItem

/**
 * Builds the course description from the form data, stores it in [resultState] and then sets [loadingState].
 */
internal class ProjectDescriptionLoader(
    private val context: Context,
    private val projectIds: List<PortfolioProjectItem>,
    private val stage: AcademicProgrammeSummary,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val skillsState: MutableState<String>,
    private val linkState: MutableState<String>,
    private val modelState: MutableState<Language>,
    private val resultState: MutableState<String>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun load() {
        // The values are read at call time. If the build throws, neither state changes.
        resultState.value = AiToolScreen.buildCourseDescriptionHtml(
            context = context,
            name = titleState.value,
            code = descriptionState.value,
            skills = skillsState.value,
            link = linkState.value,
            projects = projectIds,
            student = stage,
            language = modelState.value
        )
        // This is set only after resultState holds the HTML, so anything that sees the flag as
        // true can already read the result.
        loadingState.value = true
    }
}
