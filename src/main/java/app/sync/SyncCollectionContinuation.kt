/*
 * Each function takes the documents that fetchAllDocuments returns for one collection id and the
 * given since value, converts them to local models with the matching to* mapper, and hands the
 * whole list to one DAO sync call. Every function runs the same steps inside a try block: log the
 * start, fetch, map, store, then log the fetched count. Any exception other than cancellation is
 * logged through ViewUtils.logError and swallowed, so a failing collection never throws to its
 * caller. The functions share nothing but the repository's DAOs, so the order in which they are
 * called does not matter to this code.
 */
package app.sync

import android.util.Log
import app.ui.screen2.ViewUtils
import com.selnenix.app.data.model.toContent
import com.selnenix.app.data.model.toCountry
import com.selnenix.app.data.model.toMarketAd
import com.selnenix.app.data.model.toPartnerRequest
import com.selnenix.app.data.model.toProgram
import com.selnenix.app.data.model.toQuote
import com.selnenix.app.data.model.toReport
import com.selnenix.app.data.model.toSubscriptionPlan
import com.selnenix.app.data.model.toTranslation
import java.util.concurrent.CancellationException

/**
 * The since value goes to fetchAllDocuments unchanged; this function does not read it itself.
 */
suspend fun AppwriteSyncRepository.syncTranslations(since: Long) {
    try {
        Log.d("SyncRepo", "Syncing 'translations' collection...")
        val docs = fetchAllDocuments("translations", since)
        // map is unguarded here, so one document that fails toTranslation aborts the whole batch:
        // the catch below runs and translationDao receives nothing from this run.
        val items = docs.map { it.toTranslation() }
        translationDao.syncTranslations(items)
        Log.d("SyncRepo", "[SUCCESS] 'translations' synced (${docs.size} items).")
    } catch (e: Exception) {
        // Rethrowing keeps coroutine cancellation working, since the coroutines
        // CancellationException is this same JVM class; swallowing it would let a cancelled sync
        // finish and log as if it had only failed.
        if (e is CancellationException) throw e
        ViewUtils.logError("Error in 'translations': ", e.message, "SyncRepo")
    }
}

suspend fun AppwriteSyncRepository.syncContents(since: Long) {
    try {
        Log.d("SyncRepo", "Syncing 'contents' collection...")
        val docs = fetchAllDocuments("contents", since)
        val items = docs.map { it.toContent() }
        contentDao.syncContents(items)
        Log.d("SyncRepo", "[SUCCESS] 'contents' synced (${docs.size} items).")
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ViewUtils.logError("Error in 'contents': ", e.message, "SyncRepo")
    }
}

suspend fun AppwriteSyncRepository.syncCountries(since: Long) {
    try {
        Log.d("SyncRepo", "Syncing 'countries' collection...")
        val docs = fetchAllDocuments("countries", since)
        // Documents that fail to convert are skipped
        val items = docs.mapNotNull { try { it.toCountry() } catch (e: Exception) { null } }
        countryDao.syncCountries(items)
        // The logged count is docs.size, not items.size, so with 10 fetched and 2 failing
        // toCountry the message still says 10 while countryDao got 8.
        Log.d("SyncRepo", "[SUCCESS] 'countries' synced (${docs.size} items).")
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ViewUtils.logError("Error in 'countries': ", e.message, "SyncRepo")
    }
}

suspend fun AppwriteSyncRepository.syncPrograms(since: Long) {
    try {
        Log.d("SyncRepo", "Syncing 'programs' collection...")
        val docs = fetchAllDocuments("programs", since)
        // Documents that fail to convert are skipped
        val items = docs.mapNotNull { try { it.toProgram() } catch (e: Exception) { null } }
        programDao.syncPrograms(items)
        // As with countries, this count includes documents that toProgram dropped.
        Log.d("SyncRepo", "[SUCCESS] 'programs' synced (${docs.size} items).")
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ViewUtils.logError("Error in 'programs': ", e.message, "SyncRepo")
    }
}

suspend fun AppwriteSyncRepository.syncQuotes(since: Long) {
    try {
        Log.d("SyncRepo", "Syncing 'quotes' collection...")
        val docs = fetchAllDocuments("quotes", since)
        // A single document that fails toQuote skips the DAO call for every quote in this batch.
        val items = docs.map { it.toQuote() }
        quoteDao.syncQuotes(items)
        Log.d("SyncRepo", "[SUCCESS] 'quotes' synced (${docs.size} items).")
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ViewUtils.logError("Error in 'quotes': ", e.message, "SyncRepo")
    }
}

suspend fun AppwriteSyncRepository.syncSubscriptionPlans(since: Long) {
    try {
        Log.d("SyncRepo", "Syncing 'subscription_plans' collection...")
        // This id is snake_case while marketAds and partnerRequests are camelCase; each string is
        // passed as is to fetchAllDocuments, so it has to match the stored collection id exactly.
        val docs = fetchAllDocuments("subscription_plans", since)
        val items = docs.map { it.toSubscriptionPlan() }
        subscriptionPlanDao.syncPlans(items)
        Log.d("SyncRepo", "[SUCCESS] 'subscription_plans' synced (${docs.size} items).")
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ViewUtils.logError("Error in 'subscription_plans': ", e.message, "SyncRepo")
    }
}

suspend fun AppwriteSyncRepository.syncMarketAds(since: Long) {
    try {
        Log.d("SyncRepo", "Syncing 'marketAds' collection...")
        val docs = fetchAllDocuments("marketAds", since)
        val items = docs.map { it.toMarketAd() }
        marketAdDao.syncMarketAds(items)
        Log.d("SyncRepo", "[SUCCESS] 'marketAds' synced (${docs.size} items).")
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ViewUtils.logError("Error in 'marketAds': ", e.message, "SyncRepo")
    }
}

suspend fun AppwriteSyncRepository.syncPartnerRequests(since: Long) {
    try {
        Log.d("SyncRepo", "Syncing 'partnerRequests' collection...")
        val docs = fetchAllDocuments("partnerRequests", since)
        // Unlike countries and programs, a conversion error here is not skipped per document and
        // ends the batch through the catch below.
        val items = docs.map { it.toPartnerRequest() }
        partnerRequestDao.syncPartnerRequests(items)
        Log.d("SyncRepo", "[SUCCESS] 'partnerRequests' synced (${docs.size} items).")
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ViewUtils.logError("Error in 'partnerRequests': ", e.message, "SyncRepo")
    }
}

suspend fun AppwriteSyncRepository.syncReports(since: Long) {
    try {
        // Log messages use the label 'Report' while the fetched id is "reports", so searches of
        // the log for this collection need the former.
        Log.d("SyncRepo", "Syncing 'Report' collection...")
        val docs = fetchAllDocuments("reports", since)
        val items = docs.map { it.toReport() }
        reportDao.syncReports(items)
        Log.d("SyncRepo", "[SUCCESS] 'Report' synced (${docs.size} items).")
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ViewUtils.logError("Error in 'Report': ", e.message, "SyncRepo")
    }
}
