package app.ui.state

// UI State
data class UniversityListUiState(
    val isLoading: Boolean = false,
    val universities: List<City> = emptyList(),
    val countryName: String,
    val error: String? = null
)
