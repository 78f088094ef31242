/*
 * SyncWorker.doWork runs once against BackendFixture, which provides a local backend, a database
 * and a session. The worker uses an AppwriteSyncRepository wired to the fixture's services and all
 * of these DAOs. With a signed-in user, the run pulls public documents, records a public_data sync
 * time and pushes pending local rows. Without a user, it pulls public data and leaves local rows
 * unsent.
 */
package com.selnenix.app.services.workers

import androidx.work.Data
import androidx.work.ListenableWorker
import app.sync.AppwriteSyncRepository
import app.sync.BackendFixture
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.services.workerParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {
    private val f = BackendFixture()
    private val db = f.db
    /**
     * The constructor takes the fixture's backend services first, then the DAOs in a fixed
     * positional order. A DAO added to the repository must be inserted here at the same position.
     */
    private val repository = AppwriteSyncRepository(
        f.databases, f.account, f.session, db.userDao(), db.countryDao(), db.cityDao(), db.universityDao(),
        db.programDao(), db.deadlineDao(), db.contentDao(), db.embassyDao(), db.importantLocationDao(),
        db.userDeviceDao(), db.scholarshipDao(), db.marketAdDao(), db.examDao(), db.quoteDao(), db.translationDao(),
        db.consultantDao(), db.appointmentDao(), db.blockedUserDao(), db.checklistDao(), db.partnerConnectionDao(),
        db.partnerRequestDao(), db.reminderDao(), db.reportDao(), db.consultationAppointmentDao(),
        db.userDocumentDao(), db.subscriptionPlanDao(), db.studentEventDao()
    )

    @After
    fun close() = f.close()

    /**
     * Data.EMPTY is passed as input, and the worker gets the session to learn which user, if any,
     * is current.
     */
    private fun runWorker() = runBlocking { SyncWorker(f.app, workerParams(Data.EMPTY), repository, f.session).doWork() }

    @Test
    fun syncsPublicDataThenTheSignedInUsersDataAndPendingChanges() {
        runBlocking {
            f.account.create("u1", "sara@example.org", "secret-pass", "Sara")
            f.account.createEmailPasswordSession("sara@example.org", "secret-pass")
            // This countries document in apply-db exists only on the backend, so it reaches
            // countryDao only through the sync.
            f.databases.createDocument("apply-db", "countries", "de", mapOf("name" to "Germany", "continent" to "Europe"))
            // The item is upserted locally without an appwriteId, so it counts as pending until a
            // sync uploads it.
            db.checklistDao().upsert(ChecklistItem(userId = "u1", taskName = "Book IELTS", deadline = null, stageCode = "bachelor"))
        }
        // The current user id is set to the account created above, so the user-specific part of
        // the sync runs for u1.
        f.session.setCurrentUserId("u1")

        assertTrue(runWorker() is ListenableWorker.Result.Success)

        assertEquals(listOf("Germany"), runBlocking { db.countryDao().getAllCountriesList() }.map { it.name })
        // A value above zero shows that the public_data timestamp was saved during this run.
        assertTrue(f.session.getLastSyncTime("public_data") > 0)
        // The pending local item went up and now carries its server id.
        assertNotNull(runBlocking { db.checklistDao().getAllChecklistItemsList() }.single().appwriteId)
    }

    @Test
    fun withoutASignedInUserOnlyPublicDataIsSynced() {
        runBlocking {
            f.databases.createDocument("apply-db", "countries", "fr", mapOf("name" to "France", "continent" to "Europe"))
            // No current user is set in this test, so the u2 item must stay pending with a null
            // appwriteId.
            db.checklistDao().upsert(ChecklistItem(userId = "u2", taskName = "Pay fee", deadline = null, stageCode = "bachelor"))
        }

        assertTrue(runWorker() is ListenableWorker.Result.Success)

        assertEquals(listOf("France"), runBlocking { db.countryDao().getAllCountriesList() }.map { it.name })
        // single() also shows that the sync neither removed nor duplicated the local item.
        assertEquals(null, runBlocking { db.checklistDao().getAllChecklistItemsList() }.single().appwriteId)
    }
}
