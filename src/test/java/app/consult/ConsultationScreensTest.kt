/*
 * Two compose tests on the consultation UI, both with user u1 set on the session first. The first
 * builds ConsultationViewModel with the fixture and renders ConsultantRoute. It then picks
 * tomorrow on the calendar, chooses VIP, enters a handle and confirms, and checks the stored
 * appointment. The second books through the repository and renders ConsultantScreen with the
 * session and DAOs. It then cancels from the history, checking both the database status and the
 * screen.
 */
package app.consult

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import app.academic.state.ComposeHostRule
import app.booking.RestrictedDatesConfigDeserializer
import app.consult.ui.ConsultantRoute
import app.consult.ui.ConsultantScreen
import app.consult.ui.ConsultationViewModel
import app.consultation.BookAppointmentUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Booking a consultant on its calendar, then the booking history with cancelling. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConsultationScreensTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val fixture = ConsultFixture()

    // The database stays open: the composition still reads it while the rule tears down.

    private fun appointments() = runBlocking { fixture.db.consultationAppointmentDao().getAllAppointmentsList() }

    @Test
    fun booksAVipDayPendingPayment() {
        fixture.backend.session.setCurrentUserId("u1")
        val vm = ConsultationViewModel(
            RestrictedDatesConfigDeserializer(fixture.repository), BookAppointmentUseCase(fixture.repository),
            fixture.backend.session, SavedStateHandle(mapOf("consultantId" to fixture.consultantId))
        )
        // Tomorrow is open; on a month's last day it is in the next displayed month.
        val today = LocalDate.now()
        val day = today.plusDays(1)
        // On a month's last day, tomorrow's monthValue differs, such as 12 then 1 at the end of a
        // year, so the calendar moves forward one month before composition.
        if (day.monthValue != today.monthValue) vm.handleEvent(app.consult.ui.ChangeMonth(1))
        compose.setContent { ConsultantRoute(rememberNavController(), vm) }
        // Waits up to 30 seconds for the consultant to load, since the calendar depends on it.
        compose.waitUntil(30_000) { vm.uiStateFlow.value.consultant != null }
        compose.onNodeWithText("Sara").assertExists()

        // onNodeWithText needs exactly one node with this day number, so the same number shown
        // elsewhere would fail the click.
        compose.onNodeWithText("${day.dayOfMonth}").performScrollTo().performClick()
        compose.onNodeWithText("VIP").performScrollTo().performClick()
        // onNode requires exactly one editable text field to match, and the handle is typed into
        // it.
        compose.onNode(hasSetTextAction()).performScrollTo().performTextInput("@sara")
        compose.onNodeWithText("Confirm and pay").performScrollTo().performClick()
        ConsultFixture.awaitUntil { vm.uiStateFlow.value.bookingSuccess }
        val booked = appointments().single()
        // Cost is compared as a string so that all four fields fit one list. VIP costs 5000000, as
        // in the use case test.
        assertEquals(listOf(day.toString(), "VIP", "5000000", "PendingPayment"),
            listOf(booked.date, booked.type, booked.cost.toString(), booked.status))
    }

    @Test
    fun historyCancelsABooking() {
        fixture.backend.session.setCurrentUserId("u1")
        runBlocking {
            // Booked through the repository, as the app would do. A fixed date keeps the history
            // row's text predictable.
            fixture.repository.bookAppointment(com.selnenix.app.data.model.ConsultationAppointment(userId = "u1",
                consultantId = fixture.consultantId, date = "2030-01-02", type = "REGULAR", cost = 1000000, needsReminder = 0,
                status = "PendingPayment"))
        }
        compose.setContent {
            ConsultantScreen(rememberNavController(), fixture.backend.session, fixture.db.consultationAppointmentDao(), fixture.db.consultantDao())
        }
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Sara").fetchSemanticsNodes().isNotEmpty() }
        // The history row joins date, type and cost with a middle dot and spaces.
        compose.onNodeWithText("2030-01-02 · REGULAR · 1000000").assertExists()
        compose.onNodeWithText("Cancel appointment").performClick()
        // Both waits are needed, because the database update and the recomposition that shows it
        // arrive separately.
        ConsultFixture.awaitUntil { appointments().single().status == "Cancelled" }
        ConsultFixture.awaitUntil { compose.onAllNodesWithText("Cancelled").fetchSemanticsNodes().isNotEmpty() }
        // Once the booking is cancelled, its row no longer offers the cancel button.
        compose.onNodeWithText("Cancel appointment").assertDoesNotExist()
    }
}
