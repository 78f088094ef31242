package app.screen

import com.selnenix.app.data.model.Content

/** The article the content_detail screen shows; null content after loading means not found. */
data class ContentUiState(
    @JvmField val content: Content?,
    @JvmField val isLoading: Boolean
)
