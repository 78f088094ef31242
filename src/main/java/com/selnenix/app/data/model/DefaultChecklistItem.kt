package com.selnenix.app.data.model

/**
 * Default checklist item, identified by its title string resource
 */
data class DefaultChecklistItem(
    val titleResId: Int
)
