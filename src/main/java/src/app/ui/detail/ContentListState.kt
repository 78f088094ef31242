package app.ui.detail

import com.selnenix.app.data.model.ContentWithDetails

/**
 * The list and title a home content section hands to the content_list screens it opens
 * (ContentCategoryAction writes them just before navigating).
 */
object ContentListState {
    @JvmField
    var items: List<ContentWithDetails> = emptyList()

    @JvmField
    var title: String = ""
}
