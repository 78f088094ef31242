package app.ui.screens

/** One row of the embassy document checklist; id is also its preferences key. */
data class EmbassyDocItem(
    val id: String,
    val title: String,
    val isRequired: Boolean,
    val isChecked: Boolean
)
