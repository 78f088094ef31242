/*
 * Checks that booking a consultation writes the appointment to the local Appwrite backend and to
 * Room, and that a date already full for a consultant is refused. Each test gets a fresh
 * BackendFixture, so seed() fills an empty in-memory database and a new server project. The
 * repository gets a real ReminderManager over the same database, so every DAO it touches shares
 * one Room instance.
 */
package app.sync

import app.reminder.ReminderManager
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Consultant
import com.selnenix.app.data.model.ConsultationAppointment
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.User
import io.appwrite.Query
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsultationRepositoryTest {
    private val f = BackendFixture()
    private val db = f.db
    private val repo = ConsultationRepository(
        db.consultantDao(), db.countryDao(), db.consultationAppointmentDao(), f.databases,
        ReminderManager(f.app, ReminderRepository(db.reminderDao(), f.databases), db.appointmentDao(), db.checklistDao())
    )

    @Before
    fun seed() = runBlocking {
        db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara"))
        db.countryDao().upsertAll(listOf(Country(1, "c-de", "Germany", "Europe", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)))
        db.cityDao().upsertAll(listOf(City(1, "city-ber", 1, "Berlin", null, null, null, null, null, null, null)))
        db.universityDao().upsertAll(listOf(University(1, "tu-ber", 1, 1, "TU Berlin", null, null, null, null, null)))
        // The consultant's local id 1 is what booking() names, while "cons-1" is its server id,
        // the one the server document carries below.
        db.consultantDao().upsertAll(listOf(Consultant(1, "cons-1", "مشاور", "Adviser", "", 1, "visa", 1, 1, null, 5, null, null, null)))
    }

    @After
    fun tearDown() = f.close()

    private fun booking() = ConsultationAppointment(
        userId = "u1", consultantId = 1, date = "2027-02-10", type = "visa", cost = 100, needsReminder = 0, status = "booked"
    )

    @Test
    fun bookingIsStoredOnTheServerAndLocally() = runBlocking {
        assertTrue(repo.bookAppointment(booking()).isSuccess)

        // The booking names consultant 1, yet the server document is found by "cons-1", so the
        // repository writes the consultant's server id, not the local one.
        val doc = f.databases.listDocuments("apply-db", "consultationAppointments", listOf(Query.equal("consultantId", "cons-1"))).documents.single()
        assertEquals("2027-02-10", doc.data["date"])
        // The local row keeps the server document's id, which ties the two copies together.
        assertEquals(doc.id, db.consultationAppointmentDao().getAllAppointmentsList().single().appwriteId)
    }

    @Test
    fun aFullDayIsRefused() = runBlocking {
        // Ten server bookings for cons-1 on 2027-02-10, written straight to the server, so the
        // local table stays empty.
        repeat(10) {
            f.databases.createDocument("apply-db", "consultationAppointments", "taken-$it", mapOf("consultantId" to "cons-1", "date" to "2027-02-10"))
        }

        // A refused booking leaves no local row behind.
        assertTrue(repo.bookAppointment(booking()).isFailure)
        assertTrue(db.consultationAppointmentDao().getAllAppointmentsList().isEmpty())
        // 2027-02-11 has no bookings and succeeds, so the refusal is per date, not a block on the
        // consultant.
        assertTrue(repo.bookAppointment(booking().copy(date = "2027-02-11")).isSuccess)
    }
}
