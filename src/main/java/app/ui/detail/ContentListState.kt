package app.ui.detail

import com.selnenix.app.data.model.ContentWithDetails

/**
 * The list and title a home content section hands to the content_list screens it opens
 * (ContentCategoryAction writes them just before navigating). The list stands in Defaults.emptyList,
 * which the content_list route passes to showFilteredContent.
 */
object ContentListState {
    @Suppress("UNCHECKED_CAST")
    val items: List<ContentWithDetails>
        get() = Defaults.emptyList as List<ContentWithDetails>

    @JvmField
    var title: String = ""
}
