/*
 * Builds resume text from the current values of the form's seventeen string states, then exports
 * it in a way chosen by action. Actions 0 and 2 export plain text. Action 1 and every other value
 * export a document titled after the name. Each branch passes its own ViewerActionLambda code to
 * the export call.
 */
package app.resume

import android.content.Context
import app.checklist.ui.ViewerActionLambda
import app.db.MutableState

private class ResumeDispatchTask(
    private val action: Int,
    private val context: Context,
    private val repository: AiToolViewModel,
    private val name: MutableState<String>,
    private val role: MutableState<String>,
    private val experience: MutableState<String>,
    private val education: MutableState<String>,
    private val skills: MutableState<String>,
    private val languages: MutableState<String>,
    private val summary: MutableState<String>,
    private val achievements: MutableState<String>,
    private val interests: MutableState<String>,
    private val contact: MutableState<String>,
    private val address: MutableState<String>,
    private val websites: MutableState<String>,
    private val linkedin: MutableState<String>,
    private val references: MutableState<String>,
    private val hobbies: MutableState<String>,
    private val certifications: MutableState<String>,
    private val projects: MutableState<String>,
) {
    /**
     * The text is generated once, before the branch, so every action exports the same snapshot of
     * the fields as they were read at call time.
     */
    suspend fun run() {
        val resumeText = generateResume()
        when (action) {
            0 -> repository.exportText(resumeText, ViewerActionLambda(context, 16))
            // The title is read when the task runs. For example, a name of "Ana" gives "Ana
            // Resume", and a blank name gives " Resume".
            1 -> repository.exportDocument(resumeText, "${name.value} Resume", ViewerActionLambda(context, 17))
            2 -> repository.exportText(resumeText, ViewerActionLambda(context, 18))
            else -> repository.exportDocument(resumeText, "${name.value} Resume", ViewerActionLambda(context, 19))
        }
    }

    /**
     * All arguments are positional Strings, so their order must match generateResume's parameter
     * order. A swapped pair would still compile but would put text in the wrong resume section.
     */
    private suspend fun generateResume(): String {
        return ResumeTemplateScreen.generateResume(
            context,
            name.value,
            role.value,
            experience.value,
            education.value,
            skills.value,
            languages.value,
            summary.value,
            achievements.value,
            interests.value,
            contact.value,
            address.value,
            websites.value,
            linkedin.value,
            references.value,
            hobbies.value,
            certifications.value,
            projects.value,
        )
    }
}
