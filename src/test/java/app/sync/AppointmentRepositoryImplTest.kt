/*
 * Tests AppointmentRepositoryImpl against the fixture's Room database and databases service. An
 * appointment is added, updated and deleted, and after each step the server document and the local
 * rows are compared. Room stores countries and embassies under local ids, while the server
 * document is expected to hold their Appwrite ids. When the embassy has no Appwrite id, the
 * appointment stays local only and nothing is uploaded.
 */
package app.sync

import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.AppointmentStatus
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Embassy
import io.appwrite.Query
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppointmentRepositoryImplTest {
    private val f = BackendFixture()
    private val repo = AppointmentRepositoryImpl(f.db.appointmentDao(), f.db.countryDao(), f.db.embassyDao(), f.databases)

    @After
    fun tearDown() = f.close()

    /**
     * Country and embassy both get local id 1, matching the appointment's ids; the embassy's
     * Appwrite id is the parameter, and null means unknown to the server.
     */
    private fun seedPlaces(embassyAppwriteId: String?) = runBlocking {
        f.db.countryDao().upsertAll(listOf(Country(1, "c-de", "Germany", "Europe", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)))
        f.db.embassyDao().upsertAll(listOf(Embassy(1, embassyAppwriteId, 1, "Tehran", null, null, null, null, null, null)))
    }

    private val appointment = Appointment(
        localUserId = "u1", appwriteUserId = "u1", embassyId = 1, countryId = 1, studentName = "Sara", date = "2027-03-01"
    )

    @Test
    fun appointmentIsBookedOnTheServerAndUpdatedAndDeleted() = runBlocking {
        seedPlaces("e-teh")
        // The local row must get an appwriteId from the created server document, which the next
        // lines depend on.
        repo.addAppointment(appointment)

        val stored = f.db.appointmentDao().getAllAppointmentsList().single()
        val doc = f.databases.getDocument("apply-db", "appointments", stored.appwriteId!!)
        // Local ids 1 are mapped to the seeded Appwrite ids before upload.
        assertEquals("e-teh", doc.data["embassyId"])
        assertEquals("c-de", doc.data["countryId"])

        repo.updateAppointment(stored.copy(status = AppointmentStatus.entries.last(), date = "2027-03-05"))
        assertEquals("2027-03-05", f.databases.getDocument("apply-db", "appointments", stored.appwriteId!!).data["date"])

        repo.deleteAppointment(stored)
        // Deleting removes the server document for user u1 as well as the local row.
        assertEquals(0L, f.databases.listDocuments("apply-db", "appointments", listOf(Query.equal("userId", "u1"))).total)
        assertEquals(emptyList<Appointment>(), f.db.appointmentDao().getAllAppointmentsList())
    }

    @Test
    fun embassyUnknownToTheServerIsKeptLocally() = runBlocking {
        seedPlaces(null)
        repo.addAppointment(appointment)

        // Without the embassy's Appwrite id, the row is saved with a null appwriteId.
        assertNull(f.db.appointmentDao().getAllAppointmentsList().single().appwriteId)
        assertEquals(0L, f.databases.listDocuments("apply-db", "appointments").total)
    }
}
