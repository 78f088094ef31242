/*
 * Builds one consultant, with its country, city and agency, in the BackendFixture's Room database,
 * and a ConsultationRepository with a ReminderManager over it, for the consultation tests. The
 * constructor runs in a fixed order. WorkManager is initialised before the ReminderManager is
 * built, and each parent row is read back after its sync so that its generated id can be used by
 * the next row. restrictedDates is stored on the consultant as given. awaitUntil drains the main
 * looper in a poll loop, and close closes the backend.
 */
package app.consult

import android.os.Looper
import app.reminder.ReminderManager
import app.sync.BackendFixture
import app.sync.ConsultationRepository
import app.sync.ReminderRepository
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Consultant
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.User
import com.selnenix.app.services.initWorkManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** A consultant in the real Room database, with the consultation repository over the Appwrite stand-in. */
class ConsultFixture(restrictedDates: String? = null) {
    val backend = BackendFixture()
    val db = backend.db
    val repository: ConsultationRepository
    val consultantId: Int

    init {
        // WorkManager is set up on the fixture's application before the ReminderManager and
        // repository are created.
        initWorkManager(backend.app)
        val reminders = ReminderManager(
            backend.app, ReminderRepository(db.reminderDao(), backend.databases), db.appointmentDao(), db.checklistDao()
        )
        repository = ConsultationRepository(
            db.consultantDao(), db.countryDao(), db.consultationAppointmentDao(), backend.databases, reminders
        )
        consultantId = runBlocking {
            // Inserts both user ids that the tests' appointments use, u1 and other.
            db.userDao().upsertAll(listOf("u1", "other").map { User(appwriteId = it, email = "$it@example.org", name = it) })
            db.countryDao().syncCountries(listOf(Country(appwriteId = "de", name = "Germany", continent = "Europe")))
            // The sync assigns local ids, so the country is read back by its appwriteId to get the
            // id the city needs. The !! fails at once if the row is missing.
            val country = db.countryDao().getByAppwriteId("de")!!
            db.cityDao().syncCities(listOf(City(appwriteId = "ber", countryId = country.id, name = "Berlin", weather = null,
                safety = null, costOfLiving = null, latitude = null, longitude = null)))
            val city = db.cityDao().getByAppwriteId("ber")!!
            db.universityDao().syncUniversities(listOf(University(appwriteId = "agency", cityId = city.id, countryId = country.id,
                name = "Agency", rank = 1, url = null, logoLink = null, faName = null, enName = "Agency")))
            // single() requires exactly one university, which holds because each fixture has a
            // fresh database.
            val agency = db.universityDao().getAllUniversitiesList().single()
            // The agency column takes the university's local id, not its appwriteId.
            db.consultantDao().upsertAll(listOf(Consultant(appwriteId = "c1", faName = "مشاور", enName = "Sara", phone = "1", agency = agency.id,
                type = "Academic", cityId = city.id, countryId = country.id, imageUrl = null, rating = 5,
                restrictedDates = restrictedDates)))
            // The consultant's generated local id becomes consultantId, the value tests pass to
            // view models, routes and bookings.
            db.consultantDao().getAllConsultantsList().single().id
        }
    }

    fun awaitUntil(done: () -> Boolean) = Companion.awaitUntil(done)

    fun close() = backend.close()

    companion object {
        /** Runs the main looper until [done] holds (Room and the view model scope work off the test thread). */
        fun awaitUntil(done: () -> Boolean) {
            // Up to 750 rounds of 20 ms, about 15 seconds plus looper work, each draining queued
            // main-looper tasks before checking.
            repeat(750) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(20)
            }
            // One last check after the loop. If it fails, it throws IllegalStateException with
            // this message.
            check(done()) { "condition not reached" }
        }
    }
}
