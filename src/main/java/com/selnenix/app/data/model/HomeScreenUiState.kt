/*
 * Immutable home screen state whose defaults describe the first render: loading, no user, empty
 * lists and maps, and no error.
 */
package com.selnenix.app.data.model

/**
 * isLoading starts true while isWeatherLoading starts false, so weather loading is tracked apart
 * from the overall load.
 */
data class HomeScreenUiState(
    val isLoading: Boolean = true, // Ümumi yüklənmə statusu
    val user: User? = null,
    val recommendedUniversities: List<University> = emptyList(),
    val recommendedScholarships: List<ScholarshipWithDetails> = emptyList(),
    val marketAds: List<MarketAd> = emptyList(),
    val favoriteUniversitiesWeather: Map<Int, WeatherInfo> = emptyMap(),
    val isWeatherLoading: Boolean = false,
    val countryNames: Map<Int, String> = emptyMap(),
    val deadlines: List<DeadlineWithDetails> = emptyList(),
    val weatherInfoList: List<WeatherInfo> = emptyList(),
    val advertisements: List<MarketAd> = emptyList(),
    val educationalResources: List<EducationalResource> = emptyList(),
    val userChecklist: List<ChecklistItem> = emptyList(),
    val error: String? = null
)
