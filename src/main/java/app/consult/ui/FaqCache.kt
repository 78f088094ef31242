package app.consult.ui

/**
 * The FAQ chat's knowledge base: for each answer, the keywords a question is matched against
 * (app.filter.ChatQueryAction). Null until FAQs are loaded; the chat then gives its fallback reply.
 */
@JvmField
var faqCache: List<Pair<List<String>, String>>? = null
