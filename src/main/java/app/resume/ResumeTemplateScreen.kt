package app.resume

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.selnenix.app.R
import com.selnenix.app.data.model.AiToolUiState

/** The resume builder: profile data plus the form, a template, preview and export. */
object ResumeTemplateScreen {

    /** Template ids with their names (the ids the resume layouts switch on). */
    val templates: List<Pair<String, Int>> = listOf(
        "europass" to R.string.ai_template_europass,
        "classic" to R.string.ai_template_classic,
        "academic" to R.string.ai_template_academic,
        "minimal" to R.string.ai_template_minimal
    )

    /**
     * The resume page from the signed-in user's profile and the form's fields; "" without a user.
     * The Persian label switches the page to right-to-left.
     */
    @JvmStatic
    fun generateResume(state: AiToolUiState, context: Context): String {
        val user = state.user ?: return ""
        val data = ResumeData(
            user.name, user.age?.toString() ?: "", user.gender ?: "", user.degree ?: "", user.degreeCountry ?: "",
            user.gpa?.toString() ?: "", user.major ?: "", user.languages ?: "", user.languageCert ?: "",
            user.currentCountry ?: "", state.targetInput, state.summaryInput, state.experienceInput, state.skillsInput,
            state.accentColor
        )
        val persian = state.selectedLanguage == "پارسی"
        // The classic, academic and europass layouts are AppSuspendTask's task 8 (not in the
        // build); every template id gets the builder's own layout here.
        return ResumeHtmlBuilder.buildResumeHtml(data, context, persian)
    }

    @JvmStatic
    @Composable
    fun ResumePreviewScreen(navController: NavController, viewModel: AiToolViewModel?) {
        val vm = viewModel ?: hiltViewModel<AiToolViewModel>()
        val state by vm.uiStateFlow.collectAsState()
        val context = LocalContext.current
        // The major's suggested summary and skills fill those fields while they are empty.
        val holder = remember { mutableStateOf(state) }
        LaunchedEffect(state.user) {
            holder.value = vm.uiState.value
            if (state.user != null) AiSuggestionLoader(0, context, vm, holder).load()
        }
        ToolScaffold(stringResource(R.string.resume_builder), navController, vm) {
            ToolTierRow(navController, vm, state.selectedTier, state.user, 3)
            if (state.user == null) Text(stringResource(R.string.ai_profile_needed), color = MaterialTheme.colorScheme.error)
            InputField(stringResource(R.string.ai_resume_target_label), state.targetInput, vm::setTarget)
            InputField(stringResource(R.string.pro_summary), state.summaryInput, vm::setSummary, 3)
            InputField(stringResource(R.string.pro_experience), state.experienceInput, vm::setExperience, 3)
            InputField(stringResource(R.string.pro_skills), state.skillsInput, vm::setSkills, 2)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("English", "پارسی").forEach { language ->
                    FilterChip(selected = state.selectedLanguage == language, onClick = { vm.onLanguageSelected(language) },
                        label = { Text(language) })
                }
            }
            Text(stringResource(R.string.pro_template_select), style = MaterialTheme.typography.titleSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                templates.forEach { (id, name) ->
                    FilterChip(selected = state.templateId == id, onClick = { vm.setTemplate(id) }, label = { Text(stringResource(name)) })
                }
            }
            DocumentActions(vm, (state.user?.name ?: "") + " Resume") { generateResume(vm.uiState.value, context) }
        }
    }
}
