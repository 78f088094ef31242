/*
 * Moves data between the remote document database and the local tables. fetchAllDocuments pages
 * through one collection, either in full or only the documents updated after a timestamp. The
 * other sync steps either hand their work to helper classes or launch them side by side, passing
 * this repository as their source of services and DAOs. syncPendingChanges goes the other way. It
 * registers the push token, then uploads checklist items and reminders that have no server id yet
 * and writes the new id back into each row.
 */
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
import io.appwrite.Permission
import io.appwrite.Query
import io.appwrite.Role
import com.selnenix.app.data.model.toMap
import io.appwrite.exceptions.AppwriteException
import io.appwrite.models.Document
import io.appwrite.services.Account
import io.appwrite.services.Databases
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.ui.WorkerContinuation

/**
 * Holds the database and account services, the session store and one DAO per local table as public
 * fields. The sync helpers launched below each receive this instance.
 */
class AppwriteSyncRepository(
    val databases: Databases,
    val account: Account,
    val sessionStore: SessionStore,
    val userDao: UserDao,
    val countryDao: CountryDao,
    val cityDao: CityDao,
    val universityDao: UniversityDao,
    val programDao: ProgramDao,
    val deadlineDao: DeadlineDao,
    val contentDao: ContentDao,
    val embassyDao: EmbassyDao,
    val importantLocationDao: ImportantLocationDao,
    val userDeviceDao: UserDeviceDao,
    val scholarshipDao: ScholarshipDao,
    val marketAdDao: MarketAdDao,
    val examDao: ExamDao,
    val quoteDao: QuoteDao,
    val translationDao: TranslationDao,
    val consultantDao: ConsultantDao,
    val appointmentDao: AppointmentDao,
    val blockedUserDao: BlockedUserDao,
    val checklistDao: ChecklistDao,
    val partnerConnectionDao: PartnerConnectionDao,
    val partnerRequestDao: PartnerRequestDao,
    val reminderDao: ReminderDao,
    val reportDao: ReportDao,
    val consultationAppointmentDao: ConsultationAppointmentDao,
    val userDocumentDao: UserDocumentDao,
    val subscriptionPlanDao: SubscriptionPlanDao,
    val studentEventDao: StudentEventDao
) : RemoteSyncSource {

    /**
     * Creates a userDevices document only when none matches both this token and this user. The
     * same token under another user therefore gets its own document. Every exception, including
     * one from the token fetch, is logged and swallowed.
     */
    override suspend fun syncDeviceToken(activeUserId: String) {
        try {
            val tokenResult = FirebaseMessaging.getInstance().token
            // Suspends until the messaging token task completes; if the task fails, the exception
            // is thrown into the catch below.
            val activeToken = tokenResult.await()

                val existingDocs = databases.listDocuments(
                    databaseId = "apply-db",
                    collectionId = "userDevices",
                    queries = listOf(
                        Query.equal("token", activeToken),
                        Query.equal("userId", activeUserId)
                    )
                )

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

    // ═══════════════════════════════════════════════════════════════
    // Fetch collections
    // ═══════════════════════════════════════════════════════════════

    // Pages through a collection by offset; a delta fetch that fails falls back to a full fetch
    suspend fun fetchAllDocuments(collectionId: String, lastSyncTimestamp: Long = 0L): List<Document<Map<String, Any>>> {
        val allDocuments = mutableListOf<Document<Map<String, Any>>>()
        var offset = 0
        // Page size. For example, 6000 documents are read at offsets 0, 2500 and 5000. The third
        // page holds 1000, which is fewer than 2500, so the loop stops after three requests.
        val limit = 2500

        val queries = mutableListOf<String>()
        // A timestamp of 0 (the default) adds no filter. A positive value is formatted in the
        // app's time zone and compared against each document's $updatedAt.
        if (lastSyncTimestamp > 0) {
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
                // An empty page ends the loop when the total is an exact multiple of the limit.
                // With 5000 documents, the request at offset 5000 returns nothing.
                if (documents.isEmpty()) break
                
                allDocuments.addAll(documents)
                
                offset += limit
                
                if (documents.size < limit) {
                    break
                }
                
                // A short pause between page requests.
                delay(10)
            }
        } catch (e: AppwriteException) {
            // A missing collection is skipped, and whatever pages were already gathered are
            // returned. On a full fetch, other errors also end in returning the partial list
            // rather than failing.
            if (e.code == 404) {
                Log.w("SyncRepo", "Collection '$collectionId' not found on server. Skipping.")
            } else {
                if (lastSyncTimestamp > 0) {
                    Log.w("SyncRepo", "Delta query failed for '$collectionId', falling back to full fetch: ${e.message}")
                    // The retry passes 0L, so it can fall back at most once, and the documents
                    // gathered by the failed delta fetch are discarded.
                    return fetchAllDocuments(collectionId, 0L)
                }
                Log.e("SyncRepo", "Error fetching '$collectionId' at offset $offset: ${e.message}")
            }
        } catch (e: Exception) {
            // Any other exception gets the same single fallback. On a full fetch it is only
            // logged, and the partial list is returned.
            if (lastSyncTimestamp > 0) {
                Log.w("SyncRepo", "Exception during delta fetch for '$collectionId', falling back: ${e.message}")
                return fetchAllDocuments(collectionId, 0L)
            }
            Log.e("SyncRepo", "Unknown error fetching '$collectionId': ${e.message}")
        }
        return allDocuments
    }

    override suspend fun syncPublicData(userId: String?, lastSync: Long) {
        // A null user id becomes an empty string. The three maps passed to SyncCoroutine2 are
        // empty.
        SyncCoroutine2(this, lastSync, emptyMap(), emptyMap(), emptyMap()).syncPublicData(userId ?: "")
    }

    /** The signed-in user's own collections, each job on its own so one failure stops no other. */
    override suspend fun syncUserData(userId: String) {
        // coroutineScope returns only after all seven launched jobs have finished.
        coroutineScope {
            // This device's sessions as the user's devices (WorkerContinuation case 7), as the user stage launched it.
            launch { WorkerContinuation(this@AppwriteSyncRepository, userId, null, 7).invokeSuspend() }
            launch { SyncChecklistAction(this@AppwriteSyncRepository, userId).run() }
            launch { SyncRemindersAction(this@AppwriteSyncRepository, userId).run() }
            launch { BlockedUserSync(this@AppwriteSyncRepository, userId)() }
            launch { PartnerConnectionSync(this@AppwriteSyncRepository, userId)() }
            launch { ConsultationAppointmentSync(this@AppwriteSyncRepository, userId).sync() }
            launch { UserDocumentSync(this@AppwriteSyncRepository, userId).sync() }
        }
    }

    /**
     * Uploads what only this device holds: its push token, and the user's checklist items and
     * reminders that have no server document yet; each uploaded row keeps the new document id.
     */
    override suspend fun syncPendingChanges(userId: String) {
        // The token is registered first. Its failures are caught inside syncDeviceToken, so the
        // uploads below still run.
        syncDeviceToken(userId)
        // Each created document gets read, update and delete permissions for this user's role.
        val permissions = listOf(
            Permission.read(Role.user(userId)),
            Permission.update(Role.user(userId)),
            Permission.delete(Role.user(userId))
        )
        // Rows with a null server id have never been uploaded. Storing doc.id afterwards stops the
        // next run from creating a second document. A row whose upload fails keeps its null id and
        // is tried again on the next call.
        for (item in checklistDao.getAllChecklistItemsList().filter { it.userId == userId && it.appwriteId == null }) {
            try {
                val doc = databases.createDocument("apply-db", "checklistItems", ID.unique(), item.toMap(), permissions)
                checklistDao.upsert(item.copy(appwriteId = doc.id))
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling the sync stops the loop instead of
                // being logged as a failed upload.
                if (e is kotlinx.coroutines.CancellationException) throw e
                Log.w("SyncRepo", "Checklist item ${item.id} not uploaded: ${e.message}")
            }
        }
        for (reminder in reminderDao.getAllRemindersList().filter { it.userId == userId && it.appwriteId == null }) {
            try {
                val doc = databases.createDocument("apply-db", "reminders", ID.unique(), reminder.toMap(), permissions)
                // The reminder with its new server id is written back through upsertAll as a
                // one-element list.
                reminderDao.upsertAll(listOf(reminder.copy(appwriteId = doc.id)))
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                Log.w("SyncRepo", "Reminder ${reminder.id} not uploaded: ${e.message}")
            }
        }
    }

    /** The countries collection in full, as the start-up sync asks for it from [url]. */
    override suspend fun syncCountries(url: String) {
        // The url is only logged. The work goes to the syncCountries overload that takes a
        // timestamp, called with 0L.
        Log.d("SyncRepo", "Country sync requested from $url")
        syncCountries(0L)
    }
}
