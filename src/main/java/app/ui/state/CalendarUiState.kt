package app.ui.state

import com.selnenix.app.data.model.University

// UI State
data class UniversityListUiState(
    val isLoading: Boolean = false,
    val universities: List<University> = emptyList(),
    val countryName: String,
    val error: String? = null
)
