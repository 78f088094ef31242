/*
 * Drives the embassy_appointment tab through Compose. A NavHost hosts embassyScreen over a real
 * AppointmentViewModel, plus a comparison route that only prints its ids argument. The init block
 * seeds the same two countries, Germany-only embassy and signed-in user as the view model test,
 * then builds the view model on real repositories. Tests find nodes by text, scrolling the
 * screen's single scrollable container first where needed. They wait with
 * ConsultFixture.awaitUntil on view model state, reminder rows or on-screen text. Map and
 * navigation effects are checked through the started intent and the placeholder route's text.
 */
package app.ui.screens

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.academic.state.ComposeHostRule
import app.consult.ConsultFixture
import app.reminder.ReminderManager
import app.sync.AppointmentRepositoryImpl
import app.sync.BackendFixture
import app.sync.ReminderRepository
import app.sync.UserRepositoryImpl
import com.selnenix.app.data.model.AppointmentStatus
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Embassy
import com.selnenix.app.data.model.User
import com.selnenix.app.services.initWorkManager
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The embassy_appointment tab as the router shows it: embassyScreen over AppointmentViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EmbassyScreenTest {
    /**
     * Rule order 0 makes ComposeHostRule wrap the compose rule, which has order 1.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val f = BackendFixture()
    private val vm: AppointmentViewModel
    /**
     * Ten days from today can fall in the next month, which pickDate handles by paging the
     * calendar once.
     */
    private val date = LocalDate.now().plusDays(10)

    init {
        // WorkManager is initialised before the ReminderManager passed to the view model below is
        // built.
        initWorkManager(f.app)
        runBlocking {
            f.db.countryDao().upsertAll(listOf(Country(id = 1, appwriteId = "c-de", name = "Germany", continent = "Europe"),
                Country(id = 2, appwriteId = "c-fr", name = "France", continent = "Europe")))
            f.db.embassyDao().upsertAll(listOf(Embassy(id = 7, countryId = 1, address = "Berlin Street 1", contact = "+49 30 1",
                visaGuideUrl = null, requiredDocuments = null, oDate = null, cDate = null, mapCoordinates = "52.5,13.4")))
            f.db.userDao().upsert(User(appwriteId = "u1", email = "sara@example.com", name = "Sara"))
        }
        f.session.setCurrentUserId("u1")
        val users = UserRepositoryImpl(f.databases, f.storage, f.functions, f.db.userDao(), f.db.userDeviceDao(),
            f.db.blockedUserDao(), f.db.userDocumentDao(), f.account, f.session, f.app)
        vm = AppointmentViewModel(f.app, AppointmentRepositoryImpl(f.db.appointmentDao(), f.db.countryDao(), f.db.embassyDao(), f.databases),
            users, f.session, ReminderManager(f.app, ReminderRepository(f.db.reminderDao(), f.databases), f.db.appointmentDao(), f.db.checklistDao()))
    }

    /**
     * open waits for both countries and a non-empty userName before returning, so the country
     * nodes exist for the first click.
     */
    private fun open() {
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, "embassy_appointment") {
                composable("embassy_appointment") { embassyScreen(nav, vm) }
                // Shows "comparing " followed by the raw ids path segment, which lets
                // comparesTwoCountries read where navigation went.
                composable("country_comparison/{ids}") { Text("comparing " + it.arguments?.getString("ids")) }
            }
        }
        ConsultFixture.awaitUntil { vm.uiState.value.countries.size == 2 && vm.uiState.value.userName.isNotEmpty() }
    }

    /**
     * Substring matching, so a label only needs to contain text.
     */
    private fun await(text: String) = ConsultFixture.awaitUntil {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * onNode requires exactly one scrollable node. performScrollToNode scrolls it until a node
     * with matching text is composed.
     */
    private fun scrollTo(text: String, substring: Boolean = true) =
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = substring))

    /**
     * Exact matching for the scroll, because with substring matching a day label such as "1" would
     * also match "10" or "21".
     */
    private fun click(text: String) {
        scrollTo(text, substring = false)
        compose.onNodeWithText(text).performClick()
    }

    private fun chooseGermany() {
        compose.onNodeWithText("Germany").performClick()
        await("Berlin Street 1")
    }

    /** Picks [date] on the calendar, moving to its month first. */
    private fun pickDate() {
        // Ten days never cross more than one month boundary, so at most one ">" press is needed.
        if (date.monthValue != LocalDate.now().monthValue) click(">")
        click("${date.dayOfMonth}")
        ConsultFixture.awaitUntil { vm.uiState.value.selectedDate == date }
    }

    /**
     * The relatedId of every reminder row, in the DAO's list order.
     */
    private fun reminders() = runBlocking { f.db.reminderDao().getAllRemindersList() }.map { it.relatedId }

    @Test
    fun countryShowsItsEmbassyAddressContactAndMap() {
        open()
        chooseGermany()
        compose.onNodeWithText("+49 30 1").assertExists()
        click("Open in maps")
        // The map click starts an activity. Its data should be a geo: URI beginning with the
        // embassy's mapCoordinates.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertTrue(intent.data.toString().startsWith("geo:52.5,13.4"))
    }

    @Test
    fun calendarMovesThroughMonths() {
        open()
        val month = LocalDate.now().withDayOfMonth(1)
        // The header text is the Month enum's uppercase name, a space and the year, matching how
        // month and year are interpolated here.
        scrollTo("${month.month} ${month.year}")
        click(">")
        compose.onNodeWithText("${month.plusMonths(1).month} ${month.plusMonths(1).year}").assertExists()
    }

    @Test
    fun booksWithStatusAndReminderUpdatesSwitchesTheReminderOffAndDeletes() {
        open()
        chooseGermany()
        pickDate()
        scrollTo("Confirmed")
        // Substring match, since the status label may carry more text than the word alone.
        compose.onNodeWithText("Confirmed", substring = true).performClick()
        // 72 hours is 72 × 60 = 4320 minutes, the suffix expected on the reminder's relatedId
        // below.
        click("72 hours before")
        click("Book appointment")
        ConsultFixture.awaitUntil { vm.uiState.value.appointments.isNotEmpty() }
        val saved = vm.uiState.value.appointments.single().appointment
        assertEquals(AppointmentStatus.CONFIRMED, saved.status)
        ConsultFixture.awaitUntil { reminders() == listOf("${saved.id}_4320") }

        scrollTo("Completed")
        compose.onNodeWithText("Completed", substring = true).performClick()
        scrollTo("Update appointment")
        // Restricted to the clickable node, since the same text may appear on a node that is not
        // the button.
        compose.onNode(hasText("Update appointment") and hasClickAction()).performClick()
        ConsultFixture.awaitUntil { vm.uiState.value.appointments.single().appointment.status == AppointmentStatus.COMPLETED }

        // Clicking the reminder control switches the reminder off, and its row disappears from the
        // table.
        click("Reminder")
        ConsultFixture.awaitUntil { reminders().isEmpty() }

        click("Delete appointment")
        // The first click opens a confirmation. The last node with this text is taken as the
        // dialog's confirm button.
        compose.onAllNodesWithText("Delete appointment").onLast().performClick()
        ConsultFixture.awaitUntil { vm.uiState.value.appointments.isEmpty() }
    }

    @Test
    fun ticksADocumentOfTheChecklist() {
        open()
        chooseGermany()
        // Exact match on the checklist label, which ends in " *".
        click("Passport *")
        ConsultFixture.awaitUntil { vm.uiState.value.embassyDocuments.first().isChecked }
        scrollTo("Embassy documents")
        // The counter should read one of six documents ticked.
        await("1 / 6")
    }

    @Test
    fun comparesTwoCountries() {
        open()
        // Countries are picked France first (id 2), then Germany (id 1). The route is expected to
        // receive the ids in that click order, "2,1".
        compose.onNodeWithText("Compare countries").performClick()
        compose.onNodeWithText("France").performClick()
        compose.onNodeWithText("Germany").performClick()
        compose.onNodeWithText("Compare selected countries").performClick()
        await("comparing 2,1")
    }
}
