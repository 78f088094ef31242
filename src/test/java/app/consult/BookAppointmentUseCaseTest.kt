/*
 * Exercises BookAppointmentUseCase directly on a ConsultFixture repository, checking its refusal
 * messages and the cost it sets per appointment type. book() wraps each call in runBlocking and
 * returns the use case's Result, so failures are read through exceptionOrNull and successes
 * through getOrThrow.
 */
package app.consult

import app.consultation.BookAppointmentParams
import app.consultation.BookAppointmentUseCase
import com.selnenix.app.data.model.ConsultationAppointment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The booking rules: a signed-in user, a date, at most ten bookings a day, the fee by type. */
@RunWith(RobolectricTestRunner::class)
class BookAppointmentUseCaseTest {
    private val fixture = ConsultFixture()
    private val useCase = BookAppointmentUseCase(fixture.repository)
    /**
     * The date is two days from now and is used both for the prefilled appointments and for the
     * new booking.
     */
    private val day = LocalDate.now().plusDays(2)

    @After
    fun close() = fixture.close()

    private fun book(userId: String?, date: LocalDate?, type: String) =
        runBlocking { useCase.bookAppointment(BookAppointmentParams(fixture.consultantId, userId, date, type, false)) }

    @Test
    fun refusesTheEleventhBookingOfADay() {
        runBlocking {
            // Ten bookings by another user fill the day, so the capacity count includes other
            // users' appointments whatever their type.
            repeat(10) {
                fixture.db.consultationAppointmentDao().insert(ConsultationAppointment(userId = "other", consultantId = fixture.consultantId,
                    date = day.toString(), type = "VIP", cost = 5000000, needsReminder = 0, status = "PendingPayment"))
            }
        }
        assertEquals("Booking capacity is full for this date.", book("u1", day, "REGULAR").exceptionOrNull()?.message)
    }

    @Test
    fun refusesWithoutUserOrDate() {
        // A user id of a single space counts as not logged in, so blank ids are refused as well as
        // null ones.
        assertEquals("User not logged in.", book(" ", day, "REGULAR").exceptionOrNull()?.message)
        assertEquals("Date not selected.", book("u1", null, "REGULAR").exceptionOrNull()?.message)
    }

    @Test
    fun feeFollowsTheType() {
        // Three bookings for the same user and day succeed one after another while under the cap
        // of ten. An unknown type costs 0.
        assertEquals(listOf(1000000, 5000000, 0), listOf("REGULAR", "VIP", "OTHER").map { book("u1", day, it).getOrThrow().cost })
    }
}
