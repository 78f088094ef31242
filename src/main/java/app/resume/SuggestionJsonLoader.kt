/*
 * Reads one suggestions JSON asset, picks the section for the user's major and writes it into the
 * produceState scope, or null when anything fails. The state value is set exactly once, after
 * parsing ends.
 */
package app.resume

import android.content.Context
import app.template.ContextStringLoader
import com.selnenix.app.data.model.User
import androidx.compose.runtime.ProduceStateScope
import org.json.JSONObject

class SuggestionJsonLoader(
    private val context: Context,
    private val user: User?,
    private val caseIndex: Int
) {
    suspend fun load(state: ProduceStateScope<JSONObject?>) {
        var result: JSONObject? = null
        // Only caseIndex 0 reads the LOR file; any other value, negatives included, reads the SOP
        // file.
        val fileName = if (this.caseIndex == 0) "lor_suggestions.json" else "sop_suggestions.json"
        try {
            val cache = ContextStringLoader.cache
            val text = loadAssetText(this.context, fileName)
            val json = JSONObject(text)
            // Falls back to the "default" section when the user's major has no entry
            val majorSection = json.optJSONObject(AiToolScreen.toCategoryKey(this.user?.major))
            result = majorSection ?: json.getJSONObject("default")
        } catch (e: Exception) {
            result = null
        }
        state.value = result
    }
}
