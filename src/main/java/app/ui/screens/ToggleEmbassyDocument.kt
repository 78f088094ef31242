/*
 * EmbassyAction value pairing a document id with a checked flag, compared by both.
 */
package app.ui.screens

data class ToggleEmbassyDocument(
    val docId: String,
    val isChecked: Boolean,
) : EmbassyAction()
