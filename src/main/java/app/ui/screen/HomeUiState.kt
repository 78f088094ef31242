/*
 * Holds the whole home-screen state as one immutable value and gives Java code a way to rebuild it
 * field by field. Kotlin callers can use the generated copy(). The companion copy instead takes
 * every field but two, plus a bitmask, so a Java caller passes a value for each position and marks
 * with set bits the ones to ignore. isRefreshing and educationalContents can only change through
 * the constructor or Kotlin's copy, because the masked copy always carries them over.
 */
package app.ui.screen

import app.template.UiText
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.ContentWithDetails
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.EducationalResource
import com.selnenix.app.data.model.ImportantLocation
import com.selnenix.app.data.model.MainHomeContent
import com.selnenix.app.data.model.Quote
import com.selnenix.app.data.model.ScholarshipWithDetails
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.WeatherInfo

data class HomeUiState @JvmOverloads constructor(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val user: User? = null,
    val quote: Quote? = null,
    val mainHomeContent: MainHomeContent? = null,
    val checklist: List<ChecklistItem> = emptyList(),
    val favoriteDeadlines: List<DeadlineWithDetails> = emptyList(),
    val weatherInfoList: List<WeatherInfo> = emptyList(),
    val importantLocations: List<ImportantLocation> = emptyList(),
    val educationalResources: List<EducationalResource> = emptyList(),
    val visaExperiences: List<ContentWithDetails> = emptyList(),
    val studentLifeGuides: List<ContentWithDetails> = emptyList(),
    val countryNames: Map<Int, String> = emptyMap(),
    val dialogContent: HomeContent? = null,
    val error: UiText? = null,
    val bookmarkedScholarshipIds: Set<String> = emptySet(),
    val bookmarkedScholarships: List<ScholarshipWithDetails> = emptyList(),
    val educationalContents: List<ContentWithDetails> = emptyList(),
) {
    companion object {
        /**
         * copy() for the Java callers: a set bit of mask (bit i = field i, isRefreshing being
         * bit 1) keeps the old field, a cleared bit takes the given value. isRefreshing and
         * educationalContents are kept.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: HomeUiState, isLoading: Boolean, user: User?, quote: Quote?, mainHomeContent: MainHomeContent?,
            checklist: List<*>?, favoriteDeadlines: List<*>?, weatherInfoList: List<*>?, importantLocations: List<*>?,
            educationalResources: List<*>?, visaExperiences: List<*>?, studentLifeGuides: List<*>?,
            countryNames: Map<*, *>?, dialogContent: HomeContent?, error: UiText?, bookmarkedScholarshipIds: Set<*>?,
            bookmarkedScholarships: List<*>?, mask: Int
        ): HomeUiState {
            // The infix and binds tighter than !=, so this reads (mask and (1 shl bit)) != 0. Bit
            // 1 is never tested, so any value there has no effect.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // For example, mask 114687 (bits 0 to 16 set, except bit 14) returns a copy that
            // differs only in error. A list, map or set argument whose bit is cleared must be
            // non-null, because casting null to the non-null type throws. Element types are not
            // checked here, because generics are erased.
            return HomeUiState(
                isLoading = if (keep(0)) state.isLoading else isLoading,
                isRefreshing = state.isRefreshing,
                user = if (keep(2)) state.user else user,
                quote = if (keep(3)) state.quote else quote,
                mainHomeContent = if (keep(4)) state.mainHomeContent else mainHomeContent,
                checklist = if (keep(5)) state.checklist else checklist as List<ChecklistItem>,
                favoriteDeadlines = if (keep(6)) state.favoriteDeadlines else favoriteDeadlines as List<DeadlineWithDetails>,
                weatherInfoList = if (keep(7)) state.weatherInfoList else weatherInfoList as List<WeatherInfo>,
                importantLocations = if (keep(8)) state.importantLocations else importantLocations as List<ImportantLocation>,
                educationalResources = if (keep(9)) state.educationalResources else educationalResources as List<EducationalResource>,
                visaExperiences = if (keep(10)) state.visaExperiences else visaExperiences as List<ContentWithDetails>,
                studentLifeGuides = if (keep(11)) state.studentLifeGuides else studentLifeGuides as List<ContentWithDetails>,
                countryNames = if (keep(12)) state.countryNames else countryNames as Map<Int, String>,
                dialogContent = if (keep(13)) state.dialogContent else dialogContent,
                error = if (keep(14)) state.error else error,
                bookmarkedScholarshipIds = if (keep(15)) state.bookmarkedScholarshipIds else bookmarkedScholarshipIds as Set<String>,
                bookmarkedScholarships = if (keep(16)) state.bookmarkedScholarships else bookmarkedScholarships as List<ScholarshipWithDetails>,
                educationalContents = state.educationalContents,
            )
        }
    }
}
