package app.sync

import android.util.Log
import app.action.DateUtils
import app.mapper.SessionStore
import app.sync.remote.RemoteSyncSource
import app.time.TimeZones
import com.selnenix.app.data.local.AppointmentDao
import com.selnenix.app.data.local.BlockedUserDao
import com.selnenix.app.data.local.ChecklistDao
import com.selnenix.app.data.local.CityDao
import com.selnenix.app.data.local.ConsultantDao
import com.selnenix.app.data.local.ConsultationAppointmentDao
import com.selnenix.app.data.local.ContentDao
import com.selnenix.app.data.local.CountryDao
import com.selnenix.app.data.local.DeadlineDao
import com.selnenix.app.data.local.EmbassyDao
import com.selnenix.app.data.local.ExamDao
import com.selnenix.app.data.local.ImportantLocationDao
import com.selnenix.app.data.local.MarketAdDao
import com.selnenix.app.data.local.PartnerConnectionDao
import com.selnenix.app.data.local.PartnerRequestDao
import com.selnenix.app.data.local.ProgramDao
import com.selnenix.app.data.local.QuoteDao
import com.selnenix.app.data.local.ReminderDao
import com.selnenix.app.data.local.ReportDao
import com.selnenix.app.data.local.ScholarshipDao
import com.selnenix.app.data.local.StudentEventDao
import com.selnenix.app.data.local.SubscriptionPlanDao
import com.selnenix.app.data.local.TranslationDao
import com.selnenix.app.data.local.UniversityDao
import com.selnenix.app.data.local.UserDao
import com.selnenix.app.data.local.UserDeviceDao
import com.selnenix.app.data.local.UserDocumentDao
import com.google.firebase.messaging.FirebaseMessaging
import io.appwrite.ID
import io.appwrite.Query
import io.appwrite.exceptions.AppwriteException
import io.appwrite.models.Document
import io.appwrite.services.Account
import io.appwrite.services.Databases
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class SyncRepository(
    private val databases: Databases,
    private val account: Account,
    private val dispatcher: SessionStore,
    private val userDao: UserDao,
    private val countryDao: CountryDao,
    private val cityDao: CityDao,
    private val universityDao: UniversityDao,
    private val programDao: ProgramDao,
    private val deadlineDao: DeadlineDao,
    private val contentDao: ContentDao,
    private val embassyDao: EmbassyDao,
    private val importantLocationDao: ImportantLocationDao,
    private val userDeviceDao: UserDeviceDao,
    private val scholarshipDao: ScholarshipDao,
    private val marketAdDao: MarketAdDao,
    private val examDao: ExamDao,
    private val quoteDao: QuoteDao,
    private val translationDao: TranslationDao,
    private val consultantDao: ConsultantDao,
    private val appointmentDao: AppointmentDao,
    private val blockedUserDao: BlockedUserDao,
    private val checklistDao: ChecklistDao,
    private val partnerConnectionDao: PartnerConnectionDao,
    private val partnerRequestDao: PartnerRequestDao,
    private val reminderDao: ReminderDao,
    private val reportDao: ReportDao,
    private val consultationAppointmentDao: ConsultationAppointmentDao,
    private val userDocumentDao: UserDocumentDao,
    private val subscriptionPlanDao: SubscriptionPlanDao,
    private val studentEventDao: StudentEventDao
) : RemoteSyncSource {

    override suspend fun syncDeviceToken(activeUserId: String) {
        try {
            // The token lookup and the server calls share one try block, so any failure, including
            // an unavailable token, is only logged and never thrown to the caller.
            val tokenResult = FirebaseMessaging.getInstance().token
            val activeToken = tokenResult.await()

                val existingDocs = databases.listDocuments(
                    databaseId = "apply-db",
                    collectionId = "userDevices",
                    queries = listOf(
                        Query.equal("token", activeToken),
                        Query.equal("userId", activeUserId)
                    )
                )

                // A matching document for this token and user means nothing is written, so
                // repeated calls do not create duplicate device entries.
                if (existingDocs.documents.isEmpty()) {
                    databases.createDocument(
                        databaseId = "apply-db",
                        collectionId = "userDevices",
                        documentId = ID.unique(),
                        data = mapOf(
                            "userId" to activeUserId,
                            "token" to activeToken,
                            "os" to "Android"
                        )
                    )
                    Log.d("SyncRepo", "Registered new device token.")
                } else {
                    Log.d("SyncRepo", "Device token already registered.")
                }

        } catch (e: Exception) {
            Log.e("SyncRepo", "Failed to sync device token", e)
        }
    }

    /**
     * Every collection is read in full and in order on the IO dispatcher; an exception escaping a
     * fetch or a mapper becomes a failed Result rather than a partial response.
     */
    override suspend fun fetchRemoteState(activeUserId: String): Result<app.catalog.model.AppInitResponse> = withContext(Dispatchers.IO) {
        runCatching {
            app.catalog.model.AppInitResponse(
                config = fetchAllDocuments(CONFIGS_COL).toConfigEntities(),
                culture = fetchAllDocuments(CULTURES_COL).toCultureEntities(),
                danger = fetchAllDocuments(DANGER_LEVELS_COL).toDangerLevelEntities(),
                weather = fetchAllDocuments(WEATHER_REPS_COL).toWeatherRepresentativeEntities(),
                traffic = fetchAllDocuments(TRAFFIC_REPS_COL).toTrafficRepresentativeEntities(),
                currency = fetchAllDocuments(CURRENCY_RATES_COL).toCurrencyRateEntities(),
                day = fetchAllDocuments(DAYS_COL).toDayEntities(),
                quote = fetchAllDocuments(QUOTES_COL).toQuoteEntities(),
                translation = fetchAllDocuments(TRANSLATIONS_COL).toTranslationEntities(),
                country = fetchAllDocuments(COUNTRIES_COL).toCountryEntities(),
                city = fetchAllDocuments(CITIES_COL).toCityEntities(),
                university = fetchAllDocuments(UNIVERSITIES_COL).toUniversityEntities(),
                program = fetchAllDocuments(PROGRAMS_COL).toProgramEntities(),
                deadline = fetchAllDocuments(DEADLINES_COL).toDeadlineEntities(),
                content = fetchAllDocuments(CONTENTS_COL).toContentEntities(),
                embassy = fetchAllDocuments(EMBASSIES_COL).toEmbassyEntities(),
                importantLocation = fetchAllDocuments(IMPORTANT_LOCATIONS_COL).toImportantLocationEntities(),
                scholarship = fetchAllDocuments(SCHOLARSHIPS_COL).toScholarshipEntities(),
                marketAd = fetchAllDocuments(MARKET_ADS_COL).toMarketAdEntities(),
                exam = fetchAllDocuments(EXAMS_COL).toExamEntities(),
                subscriptionPlan = fetchAllDocuments(SUBSCRIPTION_PLANS_COL).toSubscriptionPlanEntities()
            )
        }
    }

    /**
     * Same shape as the full fetch, but each collection only returns documents updated after the
     * given timestamp, and any collection may silently come back in full after a delta failure.
     */
    override suspend fun fetchChangesSince(activeUserId: String, lastSyncTimestamp: Long): Result<app.catalog.model.AppInitResponse> = withContext(Dispatchers.IO) {
        runCatching {
            app.catalog.model.AppInitResponse(
                config = fetchAllDocuments(CONFIGS_COL, lastSyncTimestamp).toConfigEntities(),
                culture = fetchAllDocuments(CULTURES_COL, lastSyncTimestamp).toCultureEntities(),
                danger = fetchAllDocuments(DANGER_LEVELS_COL, lastSyncTimestamp).toDangerLevelEntities(),
                weather = fetchAllDocuments(WEATHER_REPS_COL, lastSyncTimestamp).toWeatherRepresentativeEntities(),
                traffic = fetchAllDocuments(TRAFFIC_REPS_COL, lastSyncTimestamp).toTrafficRepresentativeEntities(),
                currency = fetchAllDocuments(CURRENCY_RATES_COL, lastSyncTimestamp).toCurrencyRateEntities(),
                day = fetchAllDocuments(DAYS_COL, lastSyncTimestamp).toDayEntities(),
                quote = fetchAllDocuments(QUOTES_COL, lastSyncTimestamp).toQuoteEntities(),
                translation = fetchAllDocuments(TRANSLATIONS_COL, lastSyncTimestamp).toTranslationEntities(),
                country = fetchAllDocuments(COUNTRIES_COL, lastSyncTimestamp).toCountryEntities(),
                city = fetchAllDocuments(CITIES_COL, lastSyncTimestamp).toCityEntities(),
                university = fetchAllDocuments(UNIVERSITIES_COL, lastSyncTimestamp).toUniversityEntities(),
                program = fetchAllDocuments(PROGRAMS_COL, lastSyncTimestamp).toProgramEntities(),
                deadline = fetchAllDocuments(DEADLINES_COL, lastSyncTimestamp).toDeadlineEntities(),
                content = fetchAllDocuments(CONTENTS_COL, lastSyncTimestamp).toContentEntities(),
                embassy = fetchAllDocuments(EMBASSIES_COL, lastSyncTimestamp).toEmbassyEntities(),
                importantLocation = fetchAllDocuments(IMPORTANT_LOCATIONS_COL, lastSyncTimestamp).toImportantLocationEntities(),
                scholarship = fetchAllDocuments(SCHOLARSHIPS_COL, lastSyncTimestamp).toScholarshipEntities(),
                marketAd = fetchAllDocuments(MARKET_ADS_COL, lastSyncTimestamp).toMarketAdEntities(),
                exam = fetchAllDocuments(EXAMS_COL, lastSyncTimestamp).toExamEntities(),
                subscriptionPlan = fetchAllDocuments(SUBSCRIPTION_PLANS_COL, lastSyncTimestamp).toSubscriptionPlanEntities()
            )
        }
    }

    // ═══════════════════════════════════════════════════════════════
    // Fetch collections
    // ═══════════════════════════════════════════════════════════════

    // Pages through a collection by offset; a delta fetch that fails falls back to a full fetch
    suspend fun fetchAllDocuments(collectionId: String, lastSyncTimestamp: Long = 0L): List<Document<Map<String, Any>>> {
        // Documents from every page accumulate here; a failure partway through returns whatever
        // pages were already collected, except on the delta path, which restarts as a full fetch.
        val allDocuments = mutableListOf<Document<Map<String, Any>>>()
        var offset = 0
        val limit = 2500

        val queries = mutableListOf<String>()
        // A timestamp of zero or below means no filter, so the whole collection is read; only
        // positive values add the updatedAt condition.
        if (lastSyncTimestamp > 0) {
            // The epoch milliseconds are rendered through the shared formatter and zone so the
            // string compares against the server's updatedAt values in the same format.
            val timeString = DateUtils.dateTimeFormatter().withZone(TimeZones.zoneId()).format(Instant.ofEpochMilli(lastSyncTimestamp))
            queries.add(Query.greaterThan("\$updatedAt", timeString))
        }
        
        try {
            while (true) {
                val activeQueries = queries + listOf(Query.limit(limit), Query.offset(offset))

                val response = databases.listDocuments(
                    databaseId = "apply-db",
                    collectionId = collectionId,
                    queries = activeQueries
                )
                
                val documents = response.documents
                // An empty page ends the loop; this covers a collection whose size is an exact
                // multiple of the limit.
                if (documents.isEmpty()) break
                
                allDocuments.addAll(documents)
                
                // The offset advances by the page size requested, not by the count returned, so a
                // full page of 2500 always leads to another request at offset 2500.
                offset += limit
                
                // A short page is the last page, which saves one extra round trip that would only
                // return an empty list.
                if (documents.size < limit) {
                    break
                }
                
                // A short pause between pages spaces out consecutive requests to the server.
                delay(10)
            }
        } catch (e: AppwriteException) {
            // A missing collection is logged and yields the documents gathered so far, usually an
            // empty list, so one absent collection never fails the whole sync.
            if (e.code == 404) {
                Log.w("SyncRepo", "Collection '$collectionId' not found on server. Skipping.")
            } else {
                // A failed delta query retries once with timestamp zero; that full fetch never
                // recurses again because its own failures only log.
                if (lastSyncTimestamp > 0) {
                    Log.w("SyncRepo", "Delta query failed for '$collectionId', falling back to full fetch: ${e.message}")
                    return fetchAllDocuments(collectionId, 0L)
                }
                Log.e("SyncRepo", "Error fetching '$collectionId' at offset $offset: ${e.message}")
            }
        } catch (e: Exception) {
            // Any other exception during a delta fetch also falls back to a full fetch, trading
            // bandwidth for a complete result.
            if (lastSyncTimestamp > 0) {
                Log.w("SyncRepo", "Exception during delta fetch for '$collectionId', falling back: ${e.message}")
                return fetchAllDocuments(collectionId, 0L)
            }
            Log.e("SyncRepo", "Unknown error fetching '$collectionId': ${e.message}")
        }
        return allDocuments
    }
}
