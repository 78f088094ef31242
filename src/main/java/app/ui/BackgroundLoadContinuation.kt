/*
 * Private suspend helpers that either move a pager or list, or load a record into a view model's
 * UI state. Both loaders publish a loading state first and then replace it with the result or an
 * error, so observers see a spinner while the read suspends.
 */
package app.ui

import app.calculator2.AdLoaded
import app.calculator2.AdNotFoundError
import app.calculator2.Loading
import app.calculator2.MigrationViewModel
import app.list.ListScrollHolder
import app.pager.PagerPosition
import app.sync.ChecklistRepositoryImpl
import app.ui.state.UniversityListViewModel
import com.selnenix.app.data.local.ConsultantDao
import com.selnenix.app.data.model.MarketAd
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

// Moves to the page unless a scroll is running or the page is already shown.
private suspend fun PagerPosition.settleOnPage(page: Int) {
    if (!isScrollInProgress && currentPage != page) {
        scrollToPage(page)
    }
}

private suspend fun ListScrollHolder.scrollToIndex(index: Int) {
    scroller.scrollToItem(index)
}

private suspend fun ConsultantDao.loadConsultant(id: Int) = getConsultantById(id)

private suspend fun MigrationViewModel.loadMarketAd(itemId: Int) {
    // Loading is set before the DAO read, so it stays visible for as long as the read suspends; a
    // null ad ends in AdNotFoundError.
    uiState.value = Loading
    val ad: MarketAd? = marketAdDao.getAdByIdSync(itemId)
    if (ad != null)
        uiState.value = AdLoaded(ad)
    else
        uiState.value = AdNotFoundError()
}

private suspend fun UniversityListViewModel.loadCountry(itemId: Int) {
    uiState.update { it.copy(isLoading = true, error = null) }
    try {
        // If the repository is of another type, the cast throws and the outer catch turns it into
        // a "Failed to load" error.
        val repositoryImpl = repository as ChecklistRepositoryImpl
        val countryName = repositoryImpl.networkRepository.getCountryNameById(itemId) ?: "Unknown Country"
        // The collect suspends for as long as the DAO flow keeps emitting. Each new list clears
        // the loading flag and replaces the universities. Upstream errors only set the error
        // message, without the "Failed to load" prefix.
        repositoryImpl.universityDao.getUniversitiesByCountryId(itemId)
            .catch { failure ->
                uiState.update { it.copy(isLoading = false, error = failure.message) }
            }
            .collect { universities ->
                uiState.update {
                    it.copy(isLoading = false, countryName = countryName, universities = universities)
                }
            }
    } catch (e: Exception) {
        uiState.update { it.copy(isLoading = false, error = "Failed to load: ${e.message}") }
    }
}
