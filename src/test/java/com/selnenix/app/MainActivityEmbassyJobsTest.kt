/*
 * Launches MainActivity through the embassy_appointment deep link for a signed-in user. Room is
 * seeded with that user, Germany and France, and one embassy in Germany. The tests choose a
 * country and check its embassy details and map link, page the calendar, and book, update and
 * delete an appointment. They also toggle reminders, keep ticked documents and compare two
 * countries. Results are checked in the in-memory appointments table and in WorkManager's counts
 * of enqueued jobs by tag. All waiting goes through await, which idles the main looper between
 * checks.
 */
package com.selnenix.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.AppointmentStatus
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Embassy
import com.selnenix.app.data.model.User
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The embassy_appointment tab's jobs as the program opens it (selnenix://route/embassy_appointment) for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MainActivityEmbassyJobsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null
    /**
     * Ten days ahead keeps the booking date in the future. It may fall in the next month, which
     * the tests handle by pressing >.
     */
    private val date = LocalDate.now().plusDays(10)

    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking {
            db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara"))
            db.countryDao().upsertAll(listOf(Country(id = 1, appwriteId = "c-de", name = "Germany", continent = "Europe"),
                Country(id = 2, appwriteId = "c-fr", name = "France", continent = "Europe")))
            // Embassy 7 belongs to country id 1, Germany. Its mapCoordinates feed the geo link
            // checked below, and its close date stays unset unless a test sets one.
            db.embassyDao().upsertAll(listOf(Embassy(id = 7, countryId = 1, address = "Berlin Street 1", contact = "+49 30 1",
                visaGuideUrl = null, requiredDocuments = null, oDate = null, cDate = null, mapCoordinates = "52.5,13.4")))
        }
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun text(id: Int) = context.getString(id)

    /**
     * Runs queued main-looper work first, then waits for composition to settle.
     */
    private fun idle() { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle() }

    /** Idles the main looper until [cond] holds (compose's waitUntil does not run it under Robolectric). */
    private fun await(cond: () -> Boolean) {
        // At most 1000 rounds with a 10 ms pause each, so roughly ten seconds or more before
        // failing.
        repeat(1000) { idle(); if (cond()) return; Thread.sleep(10) }
        throw AssertionError("condition not reached")
    }

    /**
     * Matches substrings, so a partial text such as the counter's 1 / prefix is enough.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun open() {
        // The tab is opened through its deep link, and Germany showing in the country list marks
        // the tab as loaded.
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/embassy_appointment"), context, MainActivity::class.java))
        await { shown("Germany") }
    }

    private fun scrollTo(matcher: SemanticsMatcher) = compose.onNode(hasScrollAction()).performScrollToNode(matcher)

    private fun click(label: String) {
        scrollTo(hasText(label))
        // The label may also sit on nodes that cannot be clicked, so only the node that has a
        // click action is clicked.
        compose.onNode(hasText(label) and hasClickAction()).performScrollTo().performClick()
        idle()
    }

    private fun chooseGermany() {
        compose.onNodeWithText("Germany").performClick()
        await { shown("Berlin Street 1") }
    }

    private fun stored() = runBlocking { db.appointmentDao().getAllAppointmentsList() }

    private fun enqueued(tag: String) =
        WorkManager.getInstance(context).getWorkInfosByTag(tag).get().count { it.state == WorkInfo.State.ENQUEUED }

    @Test
    fun choosingACountryShowsItsEmbassysAddressContactAndMap() {
        open()
        chooseGermany()
        compose.onNodeWithText("+49 30 1").assertExists()
        click(text(R.string.embassy_open_map))
        // Robolectric records the started activity instead of running it. Its data must be a geo
        // URI at the embassy's coordinates.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertTrue(intent.data.toString().startsWith("geo:52.5,13.4"))
    }

    @Test
    fun theCalendarMovesToTheNextMonth() {
        open()
        // Month's toString is the upper-case month name, so the header is expected as that name
        // followed by the year.
        val next = LocalDate.now().withDayOfMonth(1).plusMonths(1)
        click(">")
        await { shown("${next.month} ${next.year}") }
    }

    @Test
    fun booksAnAppointmentWithStatusAndReminderUpdatesAndDeletesIt() {
        open()
        chooseGermany()
        // The booking date may fall in the next month, which then has to be shown first.
        if (date.monthValue != LocalDate.now().monthValue) click(">")
        click("${date.dayOfMonth}")
        click("${AppointmentStatus.CONFIRMED.emoji} ${AppointmentStatus.CONFIRMED.label}")
        click(text(R.string.reminder_48_hours_before))
        // WorkManager outlives a test, so its work is counted against what this test found.
        val before = enqueued("APPOINTMENT_1_2880")
        click(text(R.string.book_appointment))
        await { stored().singleOrNull()?.status == AppointmentStatus.CONFIRMED }
        val id = stored().single().id
        // The first appointment in a fresh database gets id 1, so the tag APPOINTMENT_1_2880 is
        // known in advance. 2880 minutes is the 48-hour reminder.
        assertEquals(1, id)
        await { enqueued("APPOINTMENT_1_2880") == before + 1 }

        await { shown(text(R.string.update_appointment)) }
        click("${AppointmentStatus.COMPLETED.emoji} ${AppointmentStatus.COMPLETED.label}")
        click(text(R.string.update_appointment))
        await { stored().single().status == AppointmentStatus.COMPLETED }
        // Updating keeps the same row rather than inserting another.
        assertEquals(id, stored().single().id)

        click(text(R.string.delete_appointment))
        // The confirmation dialog repeats the delete label, and its button is the last match.
        compose.onAllNodesWithText(text(R.string.delete_appointment)).onLast().performClick()
        await { stored().isEmpty() && enqueued("APPOINTMENT_1_2880") == 0 }
    }

    @Test
    fun noDayAfterTheEmbassysCloseDateCanBeChosen() {
        // The embassy's close date becomes the booking date, so the day after it must be shown
        // disabled.
        runBlocking { db.embassyDao().upsertAll(listOf(db.embassyDao().getAllEmbassiesList().single().copy(cDate = date.toString()))) }
        val after = date.plusDays(1)
        open()
        chooseGermany()
        if (after.monthValue != LocalDate.now().monthValue) click(">")
        scrollTo(hasText("${after.dayOfMonth}"))
        compose.onNode(hasText("${after.dayOfMonth}") and hasClickAction()).assertIsNotEnabled()
    }

    @Test
    fun theReminderSwitchSchedulesAndCancelsTheWork() {
        runBlocking {
            // An existing appointment with notifications off. The switch turns them on, which
            // enqueues the 1440-minute job, and then off again, which cancels it.
            db.appointmentDao().upsert(Appointment(id = 905, localUserId = "u1", appwriteUserId = "u1", embassyId = 7, countryId = 1,
                studentName = "Sara", date = date.toString(), enableNotifications = false))
        }
        open()
        chooseGermany()
        click(text(R.string.appointment_reminder_on))
        await { stored().single().enableNotifications && enqueued("APPOINTMENT_905_1440") == 1 }
        click(text(R.string.appointment_reminder_on))
        await { !stored().single().enableNotifications && enqueued("APPOINTMENT_905_1440") == 0 }
    }

    @Test
    fun aTickedDocumentIsKeptWhenTheTabOpensAgain() {
        open()
        chooseGermany()
        // Ticks the required Passport document, after which the tab is closed and opened again.
        click("Passport *")
        scenario?.close()
        open()
        chooseGermany()
        scrollTo(hasText(text(R.string.embassy_documents_title)))
        // The documents counter starting with 1 shows the single tick survived reopening.
        await { shown("1 / ") }
    }

    @Test
    fun comparesTwoCountries() {
        open()
        compose.onNodeWithText(text(R.string.compare_countries)).performClick()
        compose.onNodeWithText("France").performClick()
        compose.onNodeWithText("Germany").performClick()
        compose.onNodeWithText(text(R.string.embassy_compare_selected)).performClick()
        // The continent label appears once for each compared country, so two matches mean both are
        // shown.
        await { compose.onAllNodesWithText(text(R.string.compare_label_continent)).fetchSemanticsNodes().size == 2 }
    }
}
