package app.resume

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
import app.coroutines.state.AppSuspendTask
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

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
     * The page of the chosen template from the signed-in user's profile and the form's fields; ""
     * without a user. AppSuspendTask's task 8 builds it (classic, minimal, academic, europass), as
     * the app launched it for the preview and the export.
     */
    @JvmStatic
    suspend fun generateResume(viewModel: AiToolViewModel): String {
        // Stays "" when the task never reports a page, as without a user.
        var html = ""
        // Run in the caller's own context, so no thread switch happens. withContext returns only
        // after the task ends, so html holds its report by then.
        withContext(coroutineContext, AppSuspendTask(viewModel, { it: Any? -> html = it as String }, null, 8)
            as suspend CoroutineScope.() -> Any?)
        return html
    }

    @JvmStatic
    @Composable
    fun ResumePreviewScreen(navController: NavController, viewModel: AiToolViewModel?) {
        val vm = viewModel ?: hiltViewModel<AiToolViewModel>()
        val state by vm.uiStateFlow.collectAsState()
        val context = LocalContext.current
        // The major's suggested summary and skills fill those fields while they are empty.
        val holder = remember { mutableStateOf(state) }
        // Re-runs when the user changes. The holder is seeded with the latest state before the
        // loader fills the empty fields.
        LaunchedEffect(state.user) {
            // vm.uiState is read rather than the composed snapshot, so the loader starts from the
            // newest state.
            holder.value = vm.uiState.value
            // Without a profile there is nothing to suggest from.
            if (state.user != null) AiSuggestionLoader(0, context, vm, holder).load()
        }
        ToolScaffold(stringResource(R.string.resume_builder), navController, vm) {
            ToolTierRow(navController, vm, state.selectedTier, state.user, 3)
            // The form stays usable without a profile; only the warning is added.
            if (state.user == null) Text(stringResource(R.string.ai_profile_needed), color = MaterialTheme.colorScheme.error)
            InputField(stringResource(R.string.ai_resume_target_label), state.targetInput, vm::setTarget)
            InputField(stringResource(R.string.pro_summary), state.summaryInput, vm::setSummary, 3)
            InputField(stringResource(R.string.pro_experience), state.experienceInput, vm::setExperience, 3)
            InputField(stringResource(R.string.pro_skills), state.skillsInput, vm::setSkills, 2)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // These labels are the values handed to onLanguageSelected and compared with
                // selectedLanguage, so they must match what the view model expects.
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
            // The page is built anew on each export. The title is the user's name plus " Resume",
            // or just " Resume" without a user.
            DocumentActions(vm, (state.user?.name ?: "") + " Resume", R.string.pro_export_pdf) { generateResume(vm) }
        }
    }
}
