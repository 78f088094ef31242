package app.ui.screen

import app.template.UiText
import com.selnenix.app.data.model.ChecklistWithTasks
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.EducationalResource
import com.selnenix.app.data.model.ImportantLocation
import com.selnenix.app.data.model.MainHomeContent
import com.selnenix.app.data.model.Quote
import com.selnenix.app.data.model.ScholarshipWithDetails
import com.selnenix.app.data.model.StudentLifeGuide
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.VisaExperience
import com.selnenix.app.data.model.WeatherInfo

/**
 * Immutable snapshot of the home screen; every field has a default, so a bare HomeUiState() is the
 * empty, not-loading state. Lists default to empty rather than null, so an absent section renders
 * as nothing. countryNames maps a numeric key to a display name. dialogContent and error are null
 * when no dialog or message is showing, and bookmarkedScholarshipIds is a set, so repeated ids
 * collapse to one.
 */
data class HomeUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val user: User? = null,
    val quote: Quote? = null,
    val mainHomeContent: MainHomeContent? = null,
    val checklist: List<ChecklistWithTasks> = emptyList(),
    val favoriteDeadlines: List<DeadlineWithDetails> = emptyList(),
    val weatherInfoList: List<WeatherInfo> = emptyList(),
    val importantLocations: List<ImportantLocation> = emptyList(),
    val educationalResources: List<EducationalResource> = emptyList(),
    val visaExperiences: List<VisaExperience> = emptyList(),
    val studentLifeGuides: List<StudentLifeGuide> = emptyList(),
    val countryNames: Map<Int, String> = emptyMap(),
    val dialogContent: HomeContent? = null,
    val error: UiText? = null,
    val bookmarkedScholarshipIds: Set<Int> = emptySet(),
    val bookmarkedScholarships: List<ScholarshipWithDetails> = emptyList(),
)
