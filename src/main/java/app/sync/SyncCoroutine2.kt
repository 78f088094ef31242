/*
 * Pulls public data from a remote repository into local DAOs in dependent stages, then stores when
 * the sync began. syncPublicData runs four stages in a fixed order. Between stages it re-reads
 * local tables into remote-id-to-local-id maps that later stages need to link records.
 * syncConsultants is separate: it uses the lookup maps given to the constructor instead of
 * building its own.
 */
package app.sync

import android.util.Log
import app.ui.screen2.ViewUtils
import com.selnenix.app.data.model.toConsultant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * The since value is passed to every fetch. The three constructor maps are used only by
 * syncConsultants.
 */
class SyncCoroutine2 (
    private val repo: AppwriteSyncRepository,
    private val since: Long,
    private val universities: Map<String, Int>,
    private val countries: Map<String, Int>,
    private val cities: Map<String, Int>
) {

    suspend fun syncPublicData(
        userId: String
    ): Result<Unit> {

        // This start time, not the finish time, is what gets saved at the end.
        val syncStartedAt = System.currentTimeMillis()
        Log.d("SyncRepo", "Starting sync for all public data... (since=$since)")
        // coroutineScope returns only after every child the stage launched has finished, so the
        // country table is read after this stage has written it.
        coroutineScope { launchPublicStage(repo, since, userId) }

        // Each lookup map falls back to an empty map when the local read fails
        val countriesMap = try {
            val countries = repo.countryDao.getAllCountriesList()
            countries.associate { it.appwriteId to it.id }
        } catch (e: Exception) {
            emptyMap()
        }
        val programsMap = try {
            val programs = repo.programDao.getAllProgramsList()
            // Programs without a remote id are filtered out first, so the !! cannot throw.
            programs.filter { it.appwriteId != null }.associate { it.appwriteId!! to it.id }
        } catch (e: Exception) {
            emptyMap()
        }
        // countriesMap is also passed to the two later stages.
        coroutineScope { launchCountryStage(repo, since, countriesMap) }

        val citiesMap = try {
            val cities = repo.cityDao.getAllCitiesList()
            cities.associate { it.appwriteId to it.id }
        } catch (e: Exception) {
            emptyMap()
        }
        val embassiesMap = try {
            val embassies = repo.embassyDao.getAllEmbassiesList()
            embassies.filter { it.appwriteId != null }.associate { it.appwriteId!! to it.id }
        } catch (e: Exception) {
            emptyMap()
        }
        coroutineScope { launchMapsStage(repo, since, citiesMap, countriesMap, embassiesMap) }

        val universitiesMap = try {
            val universities = repo.universityDao.getAllUniversitiesList()
            universities.associate { it.appwriteId to it.id }
        } catch (e: Exception) {
            emptyMap()
        }
        coroutineScope {
            launchCacheStage(
                repo,
                since,
                universitiesMap,
                countriesMap,
                citiesMap,
                programsMap
            )
        }

        Log.d("SyncRepo", "Public data sync finished.")

        // The start timestamp is saved only after all stages finish, so a crash mid-sync leaves the
        // previous value in place.
        repo.sessionStore.prefs.edit()
            .putLong("last_sync_" + "public_data", syncStartedAt)
            .apply()
        Log.d("SyncRepo", "Saved last sync timestamp=$syncStartedAt")
        // An exception escaping any stage propagates out of this method instead of becoming
        // Result.failure.
        return Result.success(Unit)
    }

    suspend fun syncConsultants() {
        try {
            Log.d("SyncRepo", "Syncing 'consultants' collection...")

            val documents = repo.fetchAllDocuments("consultants", since)

            // Documents that toConsultant maps to null are dropped, yet the success log counts all
            // fetched documents.
            val consultants = documents.mapNotNull {
                it.toConsultant(universities, countries, cities)
            }

            repo.consultantDao.syncConsultants(consultants)

            Log.d(
                "SyncRepo",
                "[SUCCESS] 'consultants' synced (${documents.size} items)."
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the generic catch does not swallow it. Other errors are
            // only logged, and the method returns normally.
            if (e is CancellationException) throw e
            ViewUtils.logError("Error in 'consultants': ", e.message, "SyncRepo")
        }
    }
}
