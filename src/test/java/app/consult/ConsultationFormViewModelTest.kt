/*
 * Checks that ConsultationFormViewModel's items state stops loading and shows the error text when
 * the consultant query throws. A ConsultantDao that delegates to the real one overrides only
 * getConsultantsForCountry with a flow that throws on collection, and a ConsultationRepository is
 * rebuilt on it. The view model's state is collected on the main dispatcher and polled until it
 * carries an error.
 */
package app.consult

import app.consult.ui.ConsultationFormViewModel
import app.consultation.BookAppointmentUseCase
import app.data.queries2.ConsultantListItem
import app.reminder.ReminderManager
import app.sync.ConsultationRepository
import app.sync.ReminderRepository
import com.selnenix.app.data.local.ConsultantDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consultant list's load: a failing consultant query ends loading and shows its message. */
@RunWith(RobolectricTestRunner::class)
class ConsultationFormViewModelTest {
    private val fixture = ConsultFixture()

    @Test
    fun aFailingConsultantQueryEndsLoadingWithItsMessage() {
        val db = fixture.db
        // Through class delegation, every other DAO call goes to the real DAO, so countries and
        // the rest still load.
        val failing = object : ConsultantDao by db.consultantDao() {
            // The exception is thrown when the flow is collected, not when the function is called.
            override fun getConsultantsForCountry(countryId: Int): Flow<List<ConsultantListItem>> = flow { throw IllegalStateException("query failed") }
        }
        val reminders = ReminderManager(fixture.backend.app, ReminderRepository(db.reminderDao(), fixture.backend.databases), db.appointmentDao(), db.checklistDao())
        val repository = ConsultationRepository(failing, db.countryDao(), db.consultationAppointmentDao(), fixture.backend.databases, reminders)
        val vm = ConsultationFormViewModel(BookAppointmentUseCase(repository))
        // The list is shared while someone collects it, as the screen does.
        val screen = CoroutineScope(Dispatchers.Main)
        // Dispatchers.Main runs on the Robolectric main looper, which awaitUntil drains, so this
        // collector makes progress while the test polls.
        screen.launch { vm.items.collect {} }

        ConsultFixture.awaitUntil { vm.items.value.error != null }
        assertEquals("query failed", vm.items.value.error)
        assertFalse(vm.items.value.isLoading)
        screen.cancel()
    }
}
