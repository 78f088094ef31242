/*
 * Fills empty resume or SOP input fields with suggestion text chosen by the user's major and read
 * from a bundled JSON file. It reads the user and the current inputs from the shared MutableState,
 * and it applies suggestions only through the view model's setters. Any failure to read or parse
 * the file ends the load quietly.
 */
package app.resume

import android.content.Context
import androidx.compose.runtime.MutableState
import app.template.ContextStringLoader
import com.selnenix.app.data.model.AiToolUiState
import org.json.JSONObject

/**
 * Loads suggestions from JSON files keyed by the user's major.
 * Only fills in fields the user has not yet typed anything into.
 *
 * [variant] 0 = resume suggestions, 1 = SOP suggestions.
 */
class AiSuggestionLoader(
    private val variant: Int,
    private val context: Context,
    private val suggestionSink: AiToolViewModel,
    private val uiState: MutableState<AiToolUiState>,
) {
    /**
     * Variant 0 takes the resume path, and any other value takes the SOP path. Both paths return
     * with no change when the user, the major or a usable JSON section is missing.
     */
    suspend fun load() {
        val user = uiState.value.user
        when (variant) {
            0 -> {
                val major = user?.major ?: return
                if (major.isBlank()) return
                val content = try {
                    loadAssetText(context, "resume_suggestions.json")
                } catch (_: Exception) { return }
                try {
                    val json = JSONObject(content)
                    // Looks up the section under the major's category key and falls back to the
                    // "default" section; if neither exists, nothing is set.
                    val data = json.optJSONObject(AiToolScreen.toCategoryKey(major))
                        ?: json.optJSONObject("default") ?: return
                    if (uiState.value.summaryInput.isBlank()) {
                        val s = data.optString("summary", "")
                        suggestionSink.setSummary(if (s.endsWith(".")) s.removeSuffix(".").let { "$it." } else s)
                    }
                    if (uiState.value.skillsInput.isBlank()) {
                        val s = data.optString("skills", "")
                        // Keeps at most the first six comma-separated skills, trimmed and
                        // rejoined, so "A,B , C" becomes "A, B, C"; a missing skills entry yields
                        // an empty string.
                        suggestionSink.setSkills(
                            s.split(",").map { it.trim() }.take(6).joinToString(", ")
                        )
                    }
                } catch (_: Exception) { }
            }
            else -> {
                val major = user?.major ?: return
                // Skips reading the file entirely when key points are already filled, and the same
                // check is repeated after parsing.
                if (major.isBlank() || uiState.value.keyPointsInput.isNotBlank()) return
                val content = try {
                    loadAssetText(context, "sop_suggestions.json")
                } catch (_: Exception) { return }
                try {
                    val json = JSONObject(content)
                    val data = json.optJSONObject(AiToolScreen.toCategoryKey(major))
                        ?: json.optJSONObject("default") ?: return
                    if (uiState.value.keyPointsInput.isBlank()) {
                        fun String.fix() = if (this.endsWith(".")) this.removeSuffix(".") + "." else this
                        val why = data.optString("why_program", "").fix()
                        val goals = data.optString("goals", "").fix()
                        // When both parts are present they are separated by a blank line; a blank
                        // result is never sent to the view model.
                        val combined = when {
                            why.isNotBlank() && goals.isNotBlank() -> "$why\n\n$goals"
                            why.isNotBlank() -> why
                            else -> goals
                        }
                        if (combined.isNotBlank()) suggestionSink.setKeyPoints(combined)
                    }
                } catch (_: Exception) { }
            }
        }
    }
}
