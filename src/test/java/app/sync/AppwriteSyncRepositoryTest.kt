/*
 * Tests AppwriteSyncRepository in both directions against the fixture's databases service and
 * Room. Public data is created on the server, synced down, and checked to turn server references
 * into local foreign keys, with a last-sync time recorded under "public_data". A second sync from
 * that time must pick up both an updated and a new document. User data for u1 is then pulled down,
 * and a local checklist item with no Appwrite id is pushed up by syncPendingChanges and gets the
 * id of the uploaded document.
 */
package app.sync

import com.selnenix.app.data.model.ChecklistItem
import io.appwrite.Query
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppwriteSyncRepositoryTest {
    private val f = BackendFixture()
    private val db = f.db
    /**
     * The constructor takes every DAO it syncs; the order must match its parameter list.
     */
    private val repo = AppwriteSyncRepository(
        f.databases, f.account, f.session, db.userDao(), db.countryDao(), db.cityDao(), db.universityDao(),
        db.programDao(), db.deadlineDao(), db.contentDao(), db.embassyDao(), db.importantLocationDao(), db.userDeviceDao(),
        db.scholarshipDao(), db.marketAdDao(), db.examDao(), db.quoteDao(), db.translationDao(), db.consultantDao(),
        db.appointmentDao(), db.blockedUserDao(), db.checklistDao(), db.partnerConnectionDao(), db.partnerRequestDao(),
        db.reminderDao(), db.reportDao(), db.consultationAppointmentDao(), db.userDocumentDao(), db.subscriptionPlanDao(),
        db.studentEventDao()
    )

    @After
    fun tearDown() = f.close()

    /**
     * Creates a document with a chosen id in apply-db, so tests can refer to it by that id.
     */
    private fun create(collection: String, id: String, data: Map<String, Any?>) = runBlocking {
        f.databases.createDocument("apply-db", collection, id, data)
    }

    @Test
    fun publicDataIsCopiedWithReferencesTurnedIntoLocalIds() = runBlocking {
        create("countries", "c-de", mapOf("name" to "Germany", "continent" to "Europe"))
        // The city refers to its country through a nested object with $id, while the university
        // below uses plain id strings; the test expects both forms resolved.
        create("cities", "city-ber", mapOf("name" to "Berlin", "country" to mapOf("\$id" to "c-de")))
        create("universities", "tu-ber", mapOf("name" to "TU Berlin", "countryId" to "c-de", "cityId" to "city-ber"))

        // 0L as the since-time asks for everything.
        repo.syncPublicData(null, 0L)

        val germany = db.countryDao().getByAppwriteId("c-de")!!
        val berlin = db.cityDao().getByAppwriteId("city-ber")!!
        // The city's countryId is Germany's local Room id, not "c-de".
        assertEquals(germany.id, berlin.countryId)
        assertEquals(berlin.id, db.universityDao().getByAppwriteId("tu-ber")!!.cityId)
        // A positive timestamp shows the public sync recorded when it ran.
        val lastSync = f.session.getLastSyncTime("public_data")
        assertTrue(lastSync > 0)

        // A later sync asks only for what changed since the last one.
        Thread.sleep(5)
        f.databases.updateDocument("apply-db", "countries", "c-de", mapOf("name" to "Deutschland"))
        create("countries", "c-nl", mapOf("name" to "Netherlands", "continent" to "Europe"))
        // Passing the recorded time limits the fetch to documents changed since, which includes
        // both the rename and the new country.
        repo.syncPublicData(null, lastSync)
        assertEquals("Deutschland", db.countryDao().getByAppwriteId("c-de")!!.name)
        // Two rows, not three: the updated country replaced its own row instead of adding one.
        assertEquals(2, db.countryDao().getAllCountriesList().size)
    }

    @Test
    fun userDataComesDownAndLocalChangesGoUp() = runBlocking {
        create("checklistItems", "chk-1", mapOf("userId" to "u1", "taskName" to "Translate diploma", "stageCode" to "one"))
        create("reminders", "rem-1", mapOf("userId" to "u1", "relatedId" to "deadline_3", "type" to "DEADLINE", "reminderDate" to "2027-01-01"))

        // Only documents whose userId is u1 are expected in Room afterwards.
        repo.syncUserData("u1")

        assertEquals("Translate diploma", db.checklistDao().getAllChecklistItemsList().single().taskName)
        assertEquals("deadline_3", db.reminderDao().getAllRemindersList().single().relatedId)

        // A new local item has no appwriteId, which is what marks it as a pending upload.
        db.checklistDao().upsert(ChecklistItem(userId = "u1", taskName = "Book visa slot", deadline = null, stageCode = "two"))
        repo.syncPendingChanges("u1")

        val uploaded = f.databases.listDocuments("apply-db", "checklistItems", listOf(Query.equal("taskName", "Book visa slot"))).documents.single()
        // The uploaded document's id is written back to the local row, so the next pass will not
        // upload it again.
        assertEquals(uploaded.id, db.checklistDao().getAllChecklistItemsList().single { it.taskName == "Book visa slot" }.appwriteId)
    }
}
