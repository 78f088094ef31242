package app.filter

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.sync.ChecklistRepositoryImpl
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import filters.NameFilters
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * PartnerViewModel's two startup jobs and its save, the bodies of the merged lambdas the compiled
 * view model launched: the filter maps handed to applyFilters load their category again
 * (MultiCaseSuspendLambda 10), the country and city maps (PartnerTaskLambda 10), and the request
 * the form submits with my profile (WorkerContinuation 16, which saved it under another view
 * model's name).
 */
internal fun PartnerViewModel.launchStartupJobs() {
    viewModelScope.launch {
        filterRequest.collect { request ->
            if (request != null) {
                load(request.first, request.second)
            }
        }
    }
    viewModelScope.launch { loadPartnerCityMaps(this@launchStartupJobs) }
}

/** Saves my profile and my request, then reports the outcome in the UI state. */
internal fun PartnerViewModel.launchSave(request: PartnerRequest, me: User): Job = viewModelScope.launch {
    try {
        userRepository.updateUser(me)
        partnerRepository.savePartnerRequest(request)
        _uiState.update { it.copy(actionMessage = "Request saved successfully.") }
    } catch (e: Exception) {
        _uiState.update { it.copy(error = e.message ?: "Failed to save request.") }
    }
}

internal suspend fun loadPartnerCityMaps(viewModel: PartnerViewModel) {
    try {
        val countries = (viewModel.checklistSource as ChecklistRepositoryImpl).countryDao.getAllCountries().first()
        val countryNames = countries.mapNotNull { it.name }.filter { !it.isBlank() }.sorted()
        val visibleCountryNames = countryNames.filter { !NameFilters.isExcluded(it) }
        // Each country is reachable by Appwrite id, local id, and name. With toMap, a later
        // duplicate key overwrites an earlier one.
        val countryLookup = countries.flatMap { country ->
            buildList {
                val name = country.name ?: ""
                val appwriteId = country.appwriteId
                if (appwriteId != null && !appwriteId.isBlank()) {
                    add(country.appwriteId to name)
                }
                add(country.id.toString() to name)
                if (!name.isBlank()) {
                    add(name to name)
                }
            }
        }.toMap()
        val appwriteIdByCountryId = countries.associate { it.id to it.appwriteId }
        val nameByCountryId = countries.associate { it.id to (it.name ?: "") }
        viewModel._uiState.update {
            it.copy(countryNames = countryNames, housingMigrationCountryNames = visibleCountryNames, countryIdToName = countryLookup)
        }
        try {
            val cities = viewModel.cityDao.getAllCitiesList()
            val citiesByAppwriteId = cities
                .groupBy({ appwriteIdByCountryId[it.countryId] ?: "" }, { it.name })
                .filterKeys { it.length > 0 }
            val citiesByCountryName = cities
                .groupBy({ nameByCountryId[it.countryId] ?: "" }, { it.name })
                .filterKeys { it.length > 0 }
            val citiesByCountryId = cities.groupBy({ it.countryId.toString() }, { it.name })
            // On duplicate keys, map + keeps the right-hand value. Id-keyed groups override
            // name groups, which override Appwrite-id groups.
            val citiesByCountry = citiesByAppwriteId + citiesByCountryName + citiesByCountryId
            val cityLookup = cities.flatMap { city ->
                buildList {
                    val name = city.name
                    val appwriteId = city.appwriteId
                    if (appwriteId != null && !appwriteId.isBlank()) {
                        add(city.appwriteId to name)
                    }
                    add(city.id.toString() to name)
                    if (!name.isBlank()) {
                        add(name to name)
                    }
                }
            }.toMap()
            // Keyed by city name, so when names repeat the last city's id is kept.
            val cityAppwriteIds = cities.associate { it.name to it.appwriteId }
            viewModel._uiState.update {
                it.copy(citiesByCountry = citiesByCountry, cityIdToName = cityLookup, cityNameToId = cityAppwriteIds)
            }
        } catch (e: Exception) {
            Log.w("PartnerVM", "Failed to load cities", e)
        }
    } catch (e: Exception) {
        Log.w("PartnerVM", "Failed to load countries", e)
    }
}
