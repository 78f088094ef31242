package app.sync

import android.util.Log
import app.interview.ValueConverter
import app.ui.screen2.ViewUtils
import com.selnenix.app.data.model.Content
import com.selnenix.app.data.model.toUser
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The four stages of SyncCoroutine2.syncPublicData: each launches its collection jobs in the
// caller's coroutineScope, so a stage ends when all its jobs have ended. The lookup maps take an
// appwriteId to the local id of rows written by an earlier stage.

/** AppwriteSyncRepository's other name, used by the per-collection jobs. */
typealias SyncRepository = AppwriteSyncRepository

/** Stage 1: collections that reference nothing else. */
internal fun CoroutineScope.launchPublicStage(repo: AppwriteSyncRepository, since: Long, userId: String) {
    // All jobs run concurrently, and the caller's scope waits for every one of them. syncUsers and
    // syncStudentLife catch their own errors, so a failure there does not cancel the sibling jobs.
    launch { repo.syncUsers(since, userId) }
    launch { repo.syncTranslations(since) }
    launch { repo.syncContents(since) }
    launch { repo.syncCountries(since) }
    launch { repo.syncPrograms(since) }
    launch { repo.syncQuotes(since) }
    launch { repo.syncSubscriptionPlans(since) }
    launch { repo.syncMarketAds(since) }
    launch { repo.syncPartnerRequests(since) }
    launch { repo.syncReports(since) }
    launch { StudentEventSyncCoroutine(repo).sync(since) }
    launch { repo.syncStudentLife(since) }
}

/** Stage 2: collections that reference countries. */
internal fun CoroutineScope.launchCountryStage(repo: AppwriteSyncRepository, since: Long, countries: Map<String, Int>) {
    // Each job gets its own CollectionSyncJob over the same countries map.
    launch { CollectionSyncJob(repo, since, countries).syncCities() }
    launch { CollectionSyncJob(repo, since, countries).syncScholarships() }
    launch { ImportantLocationSyncJob(repo, since, countries).sync() }
    launch { CollectionSyncJob(repo, since, countries).syncEmbassies() }
}

/** Stage 3: universities, exams and embassy appointments. */
internal fun CoroutineScope.launchMapsStage(
    repo: AppwriteSyncRepository,
    since: Long,
    cities: Map<String, Int>,
    countries: Map<String, Int>,
    embassies: Map<String, Int>
) {
    // The map order differs by kind: kind 0 takes cities then countries, kind 1 countries then
    // cities, kind 2 embassies then countries.
    launch { CollectionSyncTask(0, repo, since, cities, countries).run() }
    launch { CollectionSyncTask(1, repo, since, countries, cities).run() }
    launch { CollectionSyncTask(2, repo, since, embassies, countries).run() }
}

/** Stage 4: consultants and deadlines, which reference universities, places and programs. */
internal fun CoroutineScope.launchCacheStage(
    repo: AppwriteSyncRepository,
    since: Long,
    universities: Map<String, Int>,
    countries: Map<String, Int>,
    cities: Map<String, Int>,
    programs: Map<String, Int>
) {
    // Both jobs need the ids of universities, places and programs written by the earlier stages.
    launch { SyncCoroutine2(repo, since, universities, countries, cities).syncConsultants() }
    launch { DeadlineSyncCoroutine(repo, since, programs, universities, cities, countries)() }
}

/**
 * Synchronizes the 'users' collection from Appwrite into the local user table. This is the body of
 * SyncCoroutine.vector, whose file stays out of the build (it also holds uncalled press and
 * animation helpers on library types that stand nowhere in the tree).
 */
internal suspend fun AppwriteSyncRepository.syncUsers(lastSync: Long, currentUserId: String) {
    try {
        Log.d("SyncRepo", "Syncing 'users' collection...")
        val documents = fetchAllDocuments("users", lastSync)
        // The whole fetch is mapped before anything is written, so an error while mapping writes
        // no row.
        val list = documents.map { it.toUser() }
        // The current user's id is passed along with the fetched list so the DAO can treat
        // that row specially during the sync.
        userDao.syncUsers(list, currentUserId.ifEmpty { null })
        Log.d("SyncRepo", "[SUCCESS] 'users' synced (${documents.size} items).")
    } catch (e: Exception) {
        // Cancellation is rethrown so the stage still stops. Any other error is logged, and the
        // remaining jobs go on.
        if (e is kotlinx.coroutines.CancellationException) throw e
        ViewUtils.logError("Error in 'users': ", e.message, "SyncRepo")
    }
}

/**
 * Sync 'studentLife' collection as 'Content' of category 'student_life_guide'. This is the body of
 * ContentSyncCoroutine.syncStudentLife (whose file stays out for the same reason as
 * SyncCoroutine's), with the Content fields the table has.
 */
internal suspend fun AppwriteSyncRepository.syncStudentLife(lastSync: Long) {
    try {
        Log.d("SyncRepo", "Syncing 'studentLife' collection...")
        val docs = fetchAllDocuments("studentLife", lastSync)

        val lifeContent = docs.map { doc ->
            val data = doc.data as Map<*, *>
            // countryId is preferred, with country as the fallback key.
            val countryId = data["countryId"] ?: data["country"]
            // Relationship values are reduced to an id when possible; otherwise the raw
            // value's string form is kept.
            val parsedCountryId = ValueConverter.extractId(countryId) ?: countryId?.toString()

            // Fixed author, category and stages mark these rows as the student-life guide. Status
            // defaults to approved, and the timestamp defaults to now when createdAt is not a
            // number.
            Content(
                id = 0,
                appwriteId = doc.id,
                authorName = "CampusGuide",
                title = data["title"]?.toString() ?: "",
                content = data["content"]?.toString() ?: "",
                category = "student_life_guide",
                relevantStage = "post_admission,post_visa",
                countryId = parsedCountryId,
                status = data["status"]?.toString() ?: "approved",
                lastUpdatedAt = (data["createdAt"] as? Number)?.toLong() ?: System.currentTimeMillis()
            )
        }
        // One write for the whole list, made after every document has mapped.
        contentDao.syncContents(lifeContent)
        Log.d("SyncRepo", "[SUCCESS] 'studentLife' synced (${lifeContent.size} items).")
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general catch can log it as an error.
        throw e
    } catch (e: Exception) {
        ViewUtils.logError("Error in 'studentLife': ", e.message, "SyncRepo")
    }
}
