/*
 * Carries out one of several actions chosen by an integer kind, casting the payload to the type
 * that kind expects, so a payload of another type makes the cast throw. Most kinds update a view
 * model's state, start a load in its scope, clear tables, show a dialog or log. Those kinds return
 * Unit. Kind 8 returns a new text classification session and stores it on the runner. Any other
 * kind treats the payload as a template name and returns the fetched text, or null.
 */
package app.checklist.components

import android.util.Log
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import androidx.lifecycle.viewModelScope
import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import app.crypto.tink.KeysetManager
import app.dialog.Dialog
import app.filter.PartnerViewModel
import app.listing.ComposeNoteState
import app.profile.ComposeDialogAction
import app.resume.AiToolViewModel
import app.text.TextClassifierRunner
import app.work.constraint.TAG
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.AiServiceTier
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.net.URL

class TemplateSuspendTask(
    val kind: Int,
    val payload: Any?
) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                (payload as LoginViewModel).uiState.update { it.copy(true) }
            }
            1 -> {
                (payload as PartnerViewModel).uiState.update { it.copy(null) }
            }
            2 -> {
                ((payload as KeysetManager).database as AppDatabase).clearAllTables()
            }
            3 -> {
                val viewModel = payload as ComposeDialogAction
                // Launching in the view model's scope lets run return without waiting for the
                // load.
                viewModel.viewModelScope.launch { viewModel.load() }
            }
            4 -> {
                val viewModel = payload as ComposeNoteState
                val savedStateHandle = viewModel.savedStateHandle
                var type = savedStateHandle.get<String>("type") ?: ""
                // "ids" takes precedence over "countryIds", and a missing value becomes empty.
                val idsArg = savedStateHandle.get<String>("ids")
                    ?: savedStateHandle.get<String>("countryIds")
                    ?: ""
                // Parts that are not integers are dropped, so "3,x,7" gives [3, 7] and an empty
                // string gives an empty list.
                val ids = idsArg.split(",").mapNotNull { it.toIntOrNull() }
                // Ids given without a type are taken as country ids.
                if (type.isBlank() && !idsArg.isBlank()) {
                    type = "country"
                }
                // Entries load only with both a type and at least one id; "abc" with no type
                // becomes type "country" but yields no ids, so the state is reset instead.
                if (ids.isNotEmpty() && !type.isBlank()) {
                    viewModel.viewModelScope.launch { viewModel.loadEntries(type, ids) }
                } else {
                    // The state is copied with false and an empty list.
                    viewModel.uiState.update { it.copy(false, emptyList()) }
                }
            }
            5 -> {
                (payload as Dialog).show()
            }
            6 -> {
                val spec = payload as WorkSpec
                Logger.get().debug(TAG, "Constraints changed for $spec")
            }
            7 -> {
                (payload as AiToolViewModel).uiState.update {
                    // The tier is forced to BASIC alongside a fixed error message.
                    it.copy(
                        serviceTier = AiServiceTier.BASIC,
                        errorMessage = "\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0627\u0628\u0632\u0627\u0631 \u067e\u0631\u0648\u0641\u0636\u0644\u0648\u0646\u062f\u0646 \u062f\u0631\u0627\u06cc\u062f."
                    )
                }
            }
            8 -> {
                val runner = payload as TextClassifierRunner
                val context = runner.context
                val widgetKind = runner.widgetKind
                val systemService = context.getSystemService(TextClassificationManager::class.java)
                // Ordinal 0 maps to "edittext" and ordinal 1 to "textview"; any other ordinal
                // throws.
                val widgetType = when (widgetKind.ordinal) {
                    0 -> "edittext"
                    1 -> "textview"
                    else -> throw NoWhenBranchMatchedException()
                }
                // A null system service throws here before any session is created.
                val classifier = systemService!!.createTextClassificationSession(
                    TextClassificationContext.Builder(context.packageName, widgetType).build()
                )
                // The session is both kept on the runner and returned to the caller.
                runner.classifier = classifier
                return classifier
            }
            else -> {
                // Loads an HTML template from storage; null when it can't be fetched.
                val name = payload as String
                return try {
                    // A trailing ".html" is removed from the name, so "invoice.html" and "invoice"
                    // fetch the same file.
                    val url = URL("https://files.example/v1/storage/buckets/templates/files/${name.removeSuffix(".html")}/view?project=YOUR_PROJECT_ID")
                    // use closes the stream once the bytes are read.
                    val bytes = url.openStream().use { it.readBytes() }
                    String(bytes, Charsets.UTF_8)
                } catch (e: Exception) {
                    Log.d("TemplateRenderer", "Storage load failed for '$name': ${e.message}")
                    // Any exception during the fetch or decode is logged with the name and turned
                    // into null.
                    null
                }
            }
        }
        // Every kind except 8 and the template fetch falls through to here.
        return Unit
    }
}
