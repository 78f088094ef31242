/*
 * Launches MainActivity at 320 by 470 dp, with one test on a taller phone screen, to test
 * consultation booking. Confirming with notes and a reminder time stores a pending appointment and
 * a scheduled reminder and sends a request to the payment gateway. A payment return with Status=OK
 * then still shows the verification error and leaves the booking PendingPayment. Other tests check
 * that a capacity error goes away once a later booking succeeds, and that the controls on the
 * consultation and email reminder screens show with one-line labels. signIn seeds country, city,
 * agency and consultant rows, each linked by the id Room assigned to the row before it.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertWidthIsAtLeast
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Consultant
import com.selnenix.app.data.model.ConsultationAppointment
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import payment.PaymentGateway
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/** The consultation booking's payment step, its error and the consultation screens at 320 dp, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h470dp")
class MainActivityBookingPaymentTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null
    /**
     * Lazy, so the store is built on first use in signIn; the tests read its prefs to check what
     * booking and payment saved.
     */
    private val store by lazy { SessionStore(context) }
    /**
     * The Room-assigned id of the seeded consultant, filled in signIn and put into the booking
     * route.
     */
    private var sara = 0

    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        store.setCurrentUserId("u1")
        store.setOnboardingComplete()
        runBlocking {
            db.userDao().upsertAll(listOf(User(appwriteId = "u1", email = "u1@example.org", name = "u1")))
            db.countryDao().syncCountries(listOf(Country(appwriteId = "de", name = "Germany", continent = "Europe")))
            // Local ids are generated by Room and differ from appwriteId "de", so the country is
            // read back to link the city to it.
            val country = db.countryDao().getByAppwriteId("de")!!.id
            db.cityDao().syncCities(listOf(City(appwriteId = "ber", countryId = country, name = "Berlin", weather = null,
                safety = null, costOfLiving = null, latitude = null, longitude = null)))
            val city = db.cityDao().getByAppwriteId("ber")!!.id
            db.universityDao().syncUniversities(listOf(University(appwriteId = "agency", cityId = city, countryId = country,
                name = "Agency", rank = 1, url = null, logoLink = null, faName = null, enName = "Agency")))
            // single() holds because only one university is seeded; its local id becomes the
            // consultant's agency.
            val agency = db.universityDao().getAllUniversitiesList().single().id
            db.consultantDao().upsertAll(listOf(Consultant(appwriteId = "sara", faName = "Sara", enName = "Sara", phone = "1",
                agency = agency, type = "Academic", cityId = city, countryId = country, imageUrl = null, rating = 5, restrictedDates = null)))
            sara = db.consultantDao().getAllConsultantsList().single().id
        }
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun open(route: String) {
        // Closes any earlier activity first, so tests that open two routes never have two
        // activities running at once.
        scenario?.close()
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        // Up to 1000 rounds with a 10 ms sleep each, and throws an AssertionError naming what if
        // the condition never holds.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun waitForText(text: String) = waitFor(text) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Formats the app's string resource so labels match what the UI shows in the current locale.
     */
    private fun text(id: Int, vararg args: Any) = context.getString(id, *args)

    /**
     * hasClickAction leaves out plain text with the same label, so a day number such as "13" only
     * matches the clickable calendar cell.
     */
    private fun click(label: String) = compose.onNode(hasText(label) and hasClickAction()).performScrollTo().performClick()

    /** Opens Sara's booking on [day] (shown month moved on when the day is in the next one) with [notes]. */
    private fun openBooking(day: LocalDate, notes: String) {
        open("com.selnenix.app.ui.navigation.ConsultantBooking?consultantId=$sara")
        waitForText("Sara")
        // e.g. when today is the 29th, three days on is in the next month, so ">" moves the
        // calendar forward one month before the day is picked.
        if (day.monthValue != LocalDate.now().monthValue) click(">")
        click("${day.dayOfMonth}")
        // onNode requires exactly one match, so the notes field must be the screen's only text
        // input.
        compose.onNode(hasSetTextAction()).performScrollTo().performTextInput(notes)
    }

    private fun bookings() = runBlocking { db.consultationAppointmentDao().getAllAppointmentsList() }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // the time picker's dial needs a phone's height
    fun aBookingWithNotesAndAReminderTimeGoesToTheGatewayAndComesBackUnpaid() {
        // Three days ahead keeps the reminder, set for the day before at 10:00, in the future.
        val day = LocalDate.now().plusDays(3)
        // Read before booking, so a changed value after confirming shows that a new gateway
        // request was made.
        val before = PaymentGateway.lastAuthority
        openBooking(day, "@sara_student")
        // The reminder button's label carries the current time, 09:00 before any change.
        click(text(R.string.reminder_time_label, "09:00"))
        // The dial's hour is chosen by its content description and clicked through its semantics
        // action, with no touch position needed.
        compose.onNodeWithContentDescription("10 hours").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("OK").performClick()
        click(text(R.string.booking_confirm_and_pay))
        // Waits until the single reminder row is marked scheduled, which means its work has been
        // enqueued.
        waitFor("reminder") { runBlocking { db.reminderDao().getAllRemindersList() }.singleOrNull()?.isScheduled == 1 }
        val reminder = runBlocking { db.reminderDao().getAllRemindersList() }.single()
        // The reminder's work is tagged APPOINTMENT_ plus the reminder's relatedId, and exactly
        // one such work must exist.
        val work = WorkManager.getInstance(context).getWorkInfosByTag("APPOINTMENT_${reminder.relatedId}").get().single()
        // Adding 30 seconds and truncating to minutes absorbs a small offset, e.g. 09:59:45 plus
        // 30 s is 10:00:15, which truncates to 10:00.
        assertEquals(day.minusDays(1).atTime(10, 0), Instant.ofEpochMilli(work.nextScheduleTimeMillis)
            .atZone(ZoneId.systemDefault()).toLocalDateTime().plusSeconds(30).truncatedTo(ChronoUnit.MINUTES))
        // The notes text is kept in prefs under pending_booking_telegram while the payment is
        // pending.
        assertEquals("@sara_student", store.prefs.getString("pending_booking_telegram", null))
        assertNotEquals(before, PaymentGateway.lastAuthority)
        // Reopens the app at the gateway's return route with the authority just requested and
        // Status=OK.
        open("payment_return?Authority=${PaymentGateway.lastAuthority}&Status=OK")
        waitForText("خطا در تایید پرداخت: unpaid")
        // After the failed check, the pending payment type stays set and the appointment stays
        // PendingPayment.
        assertEquals("consultation", store.prefs.getString("pending_payment_type", null))
        assertEquals("PendingPayment", bookings().single().status)
    }

    @Test
    fun aSuccessfulBookingClearsTheEarlierError() {
        val day = LocalDate.now().plusDays(3)
        openBooking(day, "@sara_student")
        // Ten PendingPayment bookings on the day make the first confirm fail as full; after one is
        // cancelled, the second confirm succeeds.
        runBlocking { repeat(10) { db.consultationAppointmentDao().insert(ConsultationAppointment(userId = "u1", consultantId = sara,
            date = day.toString(), type = "REGULAR", cost = 1, needsReminder = 0, status = "PendingPayment")) } }
        click(text(R.string.booking_confirm_and_pay))
        waitForText("Booking capacity is full for this date.")
        runBlocking { db.consultationAppointmentDao().updateStatus(bookings().first().id, "Cancelled") }
        click(text(R.string.booking_confirm_and_pay))
        waitForText(text(R.string.view_history))
        // Once the success screen shows the history action, the earlier capacity error must be
        // gone.
        compose.onNodeWithText("Booking capacity is full for this date.").assertDoesNotExist()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measurement
    fun everyControlOfTheConsultationTabAndTheEmailRemindersShows() {
        // One email reminder is stored as a single ::-separated record and committed before
        // launch, so the screen lists it on open.
        store.prefs.edit().putString("email_reminders", "r1::Dr. Weber::w@uni.de::TU Berlin::PhD::2027-01-10::10:00::pending::").commit()
        open("consultation")
        waitForText("Sara")
        val tab = listOf(R.string.consultation_type_academic, R.string.consultation_type_real_estate, R.string.view_history)
        (tab.map { text(it) } + "Germany").forEach { shown(it) }
        compose.onNode(hasText("Sara") and hasClickAction()).assertIsDisplayed()
        open("email_reminders")
        waitForText("Dr. Weber")
        listOf(R.string.send_email, R.string.mark_followed_up, R.string.mark_replied, R.string.btn_delete).forEach { shown(text(it)) }
    }

    /** A control that shows in the window, with its label on one line. */
    private fun shown(label: String) {
        // Matches only clickable nodes with this text, and requires one that is displayed in the
        // window and at least 24 dp wide.
        val node = compose.onNode(hasText(label) and hasClickAction()).assertIsDisplayed().assertWidthIsAtLeast(24.dp)
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list with the control's text layout. single()
        // expects one layout, and lineCount 1 means the label did not wrap; the label is used as
        // the failure message.
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(label, 1, layouts.single().lineCount)
    }
}
