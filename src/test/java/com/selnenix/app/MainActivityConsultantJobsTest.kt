/*
 * Opens the consultation screens through deep links and checks several jobs: consultant filtering
 * by type, the booking calendar's restricted and full days, an urgent booking with its reminder,
 * cancelling from history, and the subscription paywall. consultants() seeds a country, city,
 * agency and two consultants in dependency order, and book() inserts appointments directly.
 * waitFor polls, idling the looper and Compose, until the database or screen matches. Dates derive
 * from today, and twoDays keeps the chosen days in the shown month or the next one, which
 * showMonthOf pages to.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Consultant
import com.selnenix.app.data.model.ConsultationAppointment
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.User
import io.appwrite.Client
import io.appwrite.services.Databases
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The consultation tab's jobs (consultants, booking calendar, booking, history, paywall) as the program opens them. */
@RunWith(RobolectricTestRunner::class)
class MainActivityConsultantJobsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null
    /**
     * Captured once so that every date in a case is computed from the same day.
     */
    private val today = LocalDate.now()
    private val dao = db.consultationAppointmentDao()

    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        // u2 exists so that bookings by another user can be stored for the full-day case.
        runBlocking { db.userDao().upsertAll(listOf("u1", "u2").map { User(appwriteId = it, email = "$it@example.org", name = it) }) }
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    /** Sara (academic) and Reza (real estate) in Berlin; Sara's restricted dates as given. Returns Sara's id. */
    private fun consultants(restrictedDates: String? = null): Int = runBlocking {
        db.countryDao().syncCountries(listOf(Country(appwriteId = "de", name = "Germany", continent = "Europe")))
        // Each synced row is read back by its appwriteId to get the local id that the next rows
        // refer to.
        val country = db.countryDao().getByAppwriteId("de")!!
        db.cityDao().syncCities(listOf(City(appwriteId = "ber", countryId = country.id, name = "Berlin", weather = null,
            safety = null, costOfLiving = null, latitude = null, longitude = null)))
        val city = db.cityDao().getByAppwriteId("ber")!!
        db.universityDao().syncUniversities(listOf(University(appwriteId = "agency", cityId = city.id, countryId = country.id,
            name = "Agency", rank = 1, url = null, logoLink = null, faName = null, enName = "Agency")))
        // single() relies on this being the only university.
        val agency = db.universityDao().getAllUniversitiesList().single().id
        // Each pair gives a consultant's name and type; the first consultant is academic, the
        // second real estate, and only the first gets restrictedDates.
        db.consultantDao().upsertAll(listOf("Sara" to "Academic", "Reza" to "RealEstate").map { (name, type) ->
            Consultant(appwriteId = name.lowercase(), faName = name, enName = name, phone = "1", agency = agency, type = type,
                cityId = city.id, countryId = country.id, imageUrl = null, rating = 5,
                restrictedDates = if (name == "Sara") restrictedDates else null)
        })
        // Returns the first consultant's local id, used for bookings and routes.
        db.consultantDao().getAllConsultantsList().single { it.enName == "Sara" }.id
    }

    private fun open(route: String) {
        // Only launches; callers wait for text themselves.
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        // At most 1000 polls with a 10 ms sleep each, so there are at least about ten seconds of
        // sleeping before the wait gives up.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (cond()) return
            Thread.sleep(10)
        }
        // Naming the awaited thing in the error shows which wait ran out.
        throw AssertionError("timed out waiting for $what")
    }

    private fun waitForText(text: String) = waitFor(text) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun text(id: Int) = context.getString(id)

    /** Two days after today, moved to the next month's first days when that crosses the month (then shows that month). */
    private fun twoDays(): Pair<LocalDate, LocalDate> {
        val first = today.plusDays(2)
        // Both days stay in this month only if the second one does. For example, on the 28th of a
        // 30-day month the first day is the 30th and the next is the 1st, so the pair moves to the
        // 2nd and 3rd of next month.
        return if (first.plusDays(1).monthValue == today.monthValue) first to first.plusDays(1)
        else today.plusMonths(1).withDayOfMonth(2).let { it to it.plusDays(1) }
    }

    private fun showMonthOf(day: LocalDate) {
        // twoDays never goes beyond next month, so one tap on ">" is enough.
        if (day.monthValue != today.monthValue) compose.onNodeWithText(">").performClick()
    }

    private fun book(consultantId: Int, userId: String, day: LocalDate, status: String = "PendingPayment") = runBlocking {
        // Bookings made here are REGULAR with a cost of 1000000; status defaults to
        // PendingPayment.
        dao.insert(ConsultationAppointment(userId = userId, consultantId = consultantId, date = day.toString(), type = "REGULAR",
            cost = 1000000, needsReminder = 0, status = status))
    }

    @Test
    fun theConsultationTabListsAcademicAndRealEstateConsultants() {
        consultants()
        open("consultation")
        waitForText("Sara")
        // Only the academic consultant shows until the real-estate type is chosen.
        compose.onNodeWithText("Reza").assertDoesNotExist()
        compose.onNodeWithText(text(R.string.consultation_type_real_estate)).performClick()
        waitForText("Reza")
        compose.onNodeWithText("Sara").assertDoesNotExist()
    }

    @Test
    fun anOpenedConsultantShowsItsMonthWithRestrictedAndFullDays() {
        val (restricted, full) = twoDays()
        // The restriction lists no weekdays and one specific date, the restricted day.
        val sara = consultants("""{"daysOfWeek":[],"specificDates":["$restricted"]}""")
        // Ten bookings on one day are expected to mark that day full.
        repeat(10) { book(sara, "u2", full) }
        open("consultation")
        waitForText("Sara")
        compose.onNodeWithText("Sara").performClick()
        waitForText(text(R.string.booking_select_date))
        showMonthOf(full)
        // A full day's cell shows its number followed by ×.
        waitForText("${full.dayOfMonth}×")
        // The restricted day's cell must be present but disabled.
        compose.onNode(hasText("${restricted.dayOfMonth}") and hasClickAction()).assertIsNotEnabled()
    }

    @Test
    fun bookingAnUrgentDayIsPendingPaymentWithA24HourReminder() {
        val sara = consultants()
        val (day, _) = twoDays()
        // Opens the typed booking route directly with the consultant's id, skipping the list.
        open("com.selnenix.app.ui.navigation.ConsultantBooking?consultantId=$sara")
        waitForText("Sara")
        showMonthOf(day)
        // performScrollTo brings the cell into view before clicking it.
        compose.onNode(hasText("${day.dayOfMonth}") and hasClickAction()).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.booking_type_urgent)).performScrollTo().performClick()
        // The form has a single text field here, and it receives the entry.
        compose.onNode(hasSetTextAction()).performScrollTo().performTextInput("@sara")
        compose.onNodeWithText(text(R.string.booking_confirm_and_pay)).performScrollTo().performClick()
        waitFor("booking") { runBlocking { dao.getAllAppointmentsList() }.isNotEmpty() }
        val booked = runBlocking { dao.getAllAppointmentsList() }.single()
        // The urgent type is expected to cost 2500000, against the 1000000 that book() stores for
        // regular bookings.
        assertEquals(listOf(day.toString(), "URGENT", 2500000, "PendingPayment"), listOf(booked.date, booked.type, booked.cost, booked.status))
        // Waits until exactly one reminder exists and is marked scheduled.
        waitFor("reminder scheduled") { runBlocking { db.reminderDao().getAllRemindersList() }.singleOrNull()?.isScheduled == 1 }
        val reminder = runBlocking { db.reminderDao().getAllRemindersList() }.single()
        // The reminder falls on the day before the booking, which is at least tomorrow because the
        // day is at least two days ahead.
        assertEquals(listOf("APPOINTMENT_24H", day.minusDays(1).toString()), listOf(reminder.type, reminder.reminderDate))
    }

    @Test
    fun theBookingHistoryCancelsABooking() {
        val sara = consultants()
        // Booked by u1 four days ahead, so it belongs to the signed-in user's history.
        book(sara, "u1", today.plusDays(4))
        open("appointment_history")
        waitForText("Sara")
        compose.onNodeWithText(text(R.string.cancel_appointment)).performClick()
        waitFor("cancelled") { runBlocking { dao.getAllAppointmentsList() }.single().status == "Cancelled" }
        waitForText("Cancelled")
        // A cancelled booking no longer offers cancelling.
        compose.onNodeWithText(text(R.string.cancel_appointment)).assertDoesNotExist()
    }

    @Test
    fun aToolsProfessionalTierOpensThePaywallWithItsPlans() {
        // The plans come from the backend (the start's sync replaces the local ones): the Appwrite stand-in holds them.
        val databases = Databases(Client(context).setEndpoint("https://appwrite.portal.example/v1").setProject("YOUR_PROJECT_ID"))
        runBlocking {
            // Each plan's sortOrder and priceText are its index, 0 to 3 in list order, and every
            // plan is active.
            listOf("free", "pro", "sop", "lor").forEachIndexed { i, id ->
                databases.createDocument("apply-db", "subscription_plans", id, mapOf("planId" to id, "name" to id.uppercase(),
                    "description" to "$id plan", "priceText" to "$i", "isActive" to true, "sortOrder" to i))
            }
        }
        open("sop_builder")
        waitForText(text(R.string.ai_tier_professional))
        compose.onNodeWithText(text(R.string.ai_tier_professional)).performClick()
        // The SOP plan appearing shows the paywall has loaded its plans.
        waitForText("SOP")
        compose.onNodeWithText("PRO").assertExists()
        // The professional tier's paywall shows the sop and pro plans but not lor.
        compose.onNodeWithText("LOR").assertDoesNotExist()
    }
}
