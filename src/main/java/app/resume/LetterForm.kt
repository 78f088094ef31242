package app.resume

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import org.json.JSONObject
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.selnenix.app.R

/** LetterScreen's form. */
@Composable
internal fun LetterForm(navController: NavController, vm: AiToolViewModel) {
    val state by vm.uiStateFlow.collectAsState()
    val context = LocalContext.current
    val user = state.user
    // Keyed on user, so the name resets to the new user's name when the user changes; the other
    // fields keep their saved text.
    var student by rememberSaveable(user) { mutableStateOf(user?.name.orEmpty()) }
    var program by rememberSaveable { mutableStateOf("") }
    var recommender by rememberSaveable { mutableStateOf("") }
    var position by rememberSaveable { mutableStateOf("") }
    var institution by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    var phone by rememberSaveable { mutableStateOf("") }
    var relation by rememberSaveable { mutableStateOf("") }
    var body by rememberSaveable { mutableStateOf("") }
    // Reloaded when the user changes; it stays null until loaded, so the suggestion button appears
    // only once a suggestion exists.
    val suggestion by produceState<JSONObject?>(null, user) { SuggestionJsonLoader(context, user, 0).load(this) }

    ToolScaffold(stringResource(R.string.recommendation_builder), navController, vm) {
        ToolTierRow(navController, vm, state.selectedTier, user, 1)
        InputField(stringResource(R.string.ai_field_name), student, { student = it })
        InputField(stringResource(R.string.ai_field_program), program, { program = it })
        InputField(stringResource(R.string.ai_field_recommender), recommender, { recommender = it })
        InputField(stringResource(R.string.ai_field_position), position, { position = it })
        InputField(stringResource(R.string.ai_field_institution), institution, { institution = it })
        InputField(stringResource(R.string.ai_field_email), email, { email = it })
        InputField(stringResource(R.string.ai_field_phone), phone, { phone = it })
        InputField(stringResource(R.string.ai_field_relation), relation, { relation = it }, 3)
        // The major's suggested relationship and key points, taken into the form on request.
        suggestion?.let { s ->
            TextButton(onClick = {
                if (relation.isBlank()) relation = s.optString("suggestedRelationship")
                if (body.isBlank()) body = s.optString("keyPoints")
            }) { Text(stringResource(R.string.ai_use_suggestion)) }
        }
        // The prompt is built at click time from the current fields, and blank identity fields are
        // dropped from the comma list. The generated text replaces the letter body.
        GenerateButton(vm, {
            context.getString(R.string.ai_prompt_lor_en, state.selectedLanguage,
                listOf(student, program, recommender, position, institution).filter { it.isNotBlank() }.joinToString(", "),
                body, relation)
        }) { body = it }
        InputField(stringResource(R.string.ai_field_letter_text), body, { body = it }, 6)
        // Export needs a student name, and neither generation nor a PDF export may be running.
        DocumentActions(vm, "LOR - $recommender", R.string.lor_generate_pdf_button, !state.isLoading && !student.isBlank() && !state.isExportingPdf) {
            // The page is built at export time from the fields as they are then, dated today.
            buildLetterHtml(context, body, recommender, position, institution, email, phone, student, program, today())
        }
    }
}
