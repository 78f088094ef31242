/*
 * Loads the universities of one country into uiState, which is exposed read-only as state. load
 * cancels any earlier run. It then reads the country's name once and collects the university flow,
 * and each emission replaces the list. Errors from the flow and from the name lookup are both
 * stored in error, and isLoading is cleared.
 */
package app.ui.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selnenix.app.data.local.CountryDao
import com.selnenix.app.data.local.UniversityDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The universities of one country (route university_detail_list/{countryId}). */
class UniversityListViewModel(
    private val universityDao: UniversityDao,
    private val countryDao: CountryDao
) : ViewModel() {
    /**
     * Until the first emission, countryName is empty and the list is the default one.
     */
    val uiState = MutableStateFlow(UniversityListUiState(countryName = ""))
    val state: StateFlow<UniversityListUiState> = uiState.asStateFlow()
    private var loadJob: Job? = null

    /** Loads the country's name, then follows its universities; each emission replaces the list. */
    fun load(countryId: Int) {
        // Stops the previous country's collection: after load(3) then load(5), only country 5's
        // lists arrive.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, error = null) }
            try {
                // A country with no stored name is shown as "Unknown Country".
                val countryName = countryDao.getCountryNameById(countryId) ?: "Unknown Country"
                universityDao.getUniversitiesByCountryId(countryId)
                    .catch { failure -> uiState.update { it.copy(isLoading = false, error = failure.message) } }
                    .collect { universities ->
                        uiState.update {
                            it.copy(isLoading = false, countryName = countryName, universities = universities)
                        }
                    }
            } catch (e: Exception) {
                // Rethrown so that a cancel from a new load, or from clearing the view model, is
                // not shown as a load error.
                if (e is kotlinx.coroutines.CancellationException) throw e
                uiState.update { it.copy(isLoading = false, error = "Failed to load: ${e.message}") }
            }
        }
    }
}
