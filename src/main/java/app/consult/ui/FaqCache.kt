package app.consult.ui

import android.content.Context
import org.json.JSONArray

/**
 * The FAQ chat's knowledge base: for each answer, the keywords a question is matched against
 * (app.filter.ChatQueryAction). Null until FAQs are loaded; the chat then gives its fallback reply.
 */
@JvmField
var faqCache: List<Pair<List<String>, String>>? = null

/**
 * Fills [faqCache] from the app's assets/faq.json, the FAQ file the support screen's FAQ loader
 * reads: each entry's "q" (a list of keywords, or one question) with its "a" answer ("question" and
 * "answer" are read too); entries lacking either are dropped. Kept once loaded.
 */
fun loadFaqCache(context: Context): List<Pair<List<String>, String>> {
    // Once loaded, the list is returned without reading the asset again. A failed read or parse
    // throws and leaves the cache null, so the next call tries again.
    faqCache?.let { return it }
    val array = JSONArray(context.assets.open("faq.json").bufferedReader().use { it.readText() })
    val faqs = (0 until array.length()).mapNotNull { index ->
        val item = array.getJSONObject(index)
        val q = item.opt("q")
        // "q" may be a JSON array of keywords or a single value. When absent, "question" is used.
        val keywords = when (q) {
            is JSONArray -> (0 until q.length()).map { q.getString(it) }
            null -> listOf(item.optString("question", ""))
            else -> listOf(q.toString())
        }.filter { it.isNotBlank() }
        // "a" is preferred, and "answer" is used when "a" is missing.
        val answer = item.optString("a", item.optString("answer", ""))
        // Blank keywords are dropped first. For example, {"q":["visa"," "],"a":"..."} keeps only
        // "visa".
        if (keywords.isEmpty() || answer.isBlank()) null else keywords to answer
    }
    faqCache = faqs
    return faqs
}
