package app.template

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Utility to load HTML templates from Appwrite Storage (with local asset fallback).
 */
object TemplateLoader {

    /**
     * Loads a template by its [templateName].
     * First tries Appwrite Storage, then falls back to local assets.
     * Returns null if both fail.
     */
    suspend fun loadTemplate(context: Context, templateName: String): String? {
        // Try Appwrite Storage first
        val fromStorage = withContext(Dispatchers.IO) { loadTemplateFromStorage(templateName) }
        // A non-null result from storage wins, even an empty string; assets are read only when
        // storage yields null.
        if (fromStorage != null) {
            Log.d("TemplateRenderer", "Loaded template '$templateName' from Appwrite Storage")
            return fromStorage
        }

        // Fallback to local assets
        return try {
            // Looked up under templates/ with an .html suffix appended, so pass the bare name.
            context.assets.open("templates/$templateName.html")
                .bufferedReader()
                .readText()
        } catch (e: Exception) {
            // Any read failure, not only a missing file, ends here and returns null.
            Log.e("TemplateRenderer", "Template '$templateName' not found in assets", e)
            null
        }
    }
}
