/*
 * Generates resume text from the current values of seventeen form states and publishes it through
 * two shared states. The text is written to resumeText first, and only then is isGenerated set to
 * true. Because of this order, code that reacts to the flag finds the text already present.
 */
package app.resume

import android.content.Context
import app.db.MutableState

private class ResumeGenerationTask(
    private val context: Context,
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
    private val resumeText: MutableState<String?>,
    private val isGenerated: MutableState<Boolean>
) {
    /**
     * The field values are read once, at the moment run is called. If generateResume throws,
     * neither resumeText nor isGenerated is changed.
     */
    suspend fun run() {
        val res = ResumeTemplateScreen.generateResume(
            context, name.value, role.value, experience.value, education.value, skills.value,
            languages.value, summary.value, achievements.value, interests.value, contact.value,
            address.value, websites.value, linkedin.value, references.value, hobbies.value,
            certifications.value, projects.value
        )
        resumeText.value = res
        // The flag is set after resumeText. If the order were swapped, an observer could see a
        // true flag while the text was still null or out of date.
        isGenerated.value = true
    }
}
