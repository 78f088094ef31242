package app.calculator2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Follows the database's market ads into [MarketAdViewModel.uiState]. */
fun MarketAdViewModel.loadAds(): Job = viewModelScope.launch {
    // Each emission replaces the whole list. Collection lasts until the returned Job or
    // viewModelScope is cancelled.
    adDao.getAllAds().collect { uiState.value = it }
}
