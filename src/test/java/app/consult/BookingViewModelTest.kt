/*
 * Runs ConsultationViewModel on the real Room database through ConsultFixture, with restricted
 * dates given as JSON: tomorrow's weekday and one specific date three days out. The first test
 * fills a fifth day with ten bookings and waits for the consultant to load. It then checks which
 * dates are offered and which are full, books an open day, and checks the stored appointment and
 * its reminder. viewModel() sets the session user before construction and passes the consultant id
 * through SavedStateHandle.
 */
package app.consult

import androidx.lifecycle.SavedStateHandle
import app.booking.RestrictedDatesConfigDeserializer
import app.consult.ui.ChangeMonth
import app.consult.ui.ConfirmBooking
import app.consult.ui.ConsultationViewModel
import app.consultation.BookAppointmentUseCase
import app.dates.lastBookableDate
import com.selnenix.app.data.model.ConsultationAppointment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The consultant booking screen's view model (ConsultationViewModel, the "BookingViewModel") on the real database. */
@RunWith(RobolectricTestRunner::class)
class BookingViewModelTest {
    private val today = LocalDate.now()
    private val restrictedDay = today.plusDays(3)
    private val fullDay = today.plusDays(5)
    /**
     * Closes every day that shares tomorrow's weekday, plus restrictedDay. For example, if
     * tomorrow is a Tuesday, every Tuesday is closed. dayOfWeek interpolates as the enum name,
     * such as TUESDAY.
     */
    private val fixture = ConsultFixture(
        """{"daysOfWeek":["${today.plusDays(1).dayOfWeek}"],"specificDates":["$restrictedDay"]}"""
    )

    @After
    fun close() = fixture.close()

    private fun viewModel(): ConsultationViewModel {
        fixture.backend.session.setCurrentUserId("u1")
        return ConsultationViewModel(
            RestrictedDatesConfigDeserializer(fixture.repository),
            BookAppointmentUseCase(fixture.repository),
            fixture.backend.session,
            SavedStateHandle(mapOf("consultantId" to fixture.consultantId))
        )
    }

    @Test
    fun showsOpenAndFullDaysAndBooksPendingPaymentWithAReminder() {
        runBlocking {
            // Ten bookings make fullDay full, matching the daily cap of ten.
            repeat(10) {
                fixture.db.consultationAppointmentDao().insert(ConsultationAppointment(userId = "other", consultantId = fixture.consultantId,
                    date = fullDay.toString(), type = "REGULAR", cost = 1000000, needsReminder = 0, status = "PendingPayment"))
            }
        }
        val vm = viewModel()
        fixture.awaitUntil { vm.uiStateFlow.value.consultant != null }

        val state = vm.uiStateFlow.value
        assertEquals("Sara", state.consultant!!.enName)
        // fullDay is the only date reported as full.
        assertEquals(listOf(fullDay), state.fullDates)
        val closedDay = today.plusDays(1).dayOfWeek
        // Available dates exclude closed weekdays, the specific restricted date and full days
        // alike.
        assertTrue(state.availableDates.none { it.dayOfWeek == closedDay || it == restrictedDay || it == fullDay })
        // Offered dates lie between today and lastBookableDate(today), both ends included.
        assertTrue(state.availableDates.all { !it.isBefore(today) && !it.isAfter(lastBookableDate(today)) })
        assertFalse(state.isLoading)

        // Picks the first open day after tomorrow; tomorrow itself is closed by its weekday.
        val day = state.availableDates.first { it.isAfter(today.plusDays(1)) }
        // The boolean asks for a reminder, as the single reminder row checked below shows. URGENT
        // is stored with a cost of 2500000.
        vm.handleEvent(ConfirmBooking(day, "URGENT", true))
        fixture.awaitUntil { vm.uiStateFlow.value.bookingSuccess }

        val booked = runBlocking { fixture.db.consultationAppointmentDao().getAllAppointmentsList() }.single { it.userId == "u1" }
        assertEquals(day.toString(), booked.date)
        assertEquals(2500000, booked.cost)
        assertEquals("PendingPayment", booked.status)
        val reminder = runBlocking { fixture.db.reminderDao().getAllRemindersList() }.single()
        // The reminder date is the day before the appointment.
        assertEquals(day.minusDays(1).toString(), reminder.reminderDate)
    }

    @Test
    fun movesTheDisplayedMonth() {
        val vm = viewModel()
        // currentDisplayMonth is a full LocalDate that starts at today, so one month back keeps
        // today's day of month. minusMonths clamps it, so 31 March becomes the last day of
        // February.
        vm.handleEvent(ChangeMonth(-1))
        assertEquals(today.minusMonths(1), vm.uiStateFlow.value.currentDisplayMonth)
    }
}
