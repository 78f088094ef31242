/*
 * Tests AppointmentViewModel over BackendFixture with real collaborators.
 * AppointmentRepositoryImpl serves countries, embassies and appointments, UserRepositoryImpl
 * supplies the signed-in user's name, and ReminderManager writes reminder rows. The init block
 * seeds two countries, one embassy attached only to Germany, and a user, and sets that user on the
 * session before any view model exists. Tests drive the view model with onAction and read uiState
 * after settle drains the main looper. Reminder assertions read rows straight from the reminder
 * DAO.
 */
package app.ui.screens

import androidx.work.WorkManager
import app.reminder.ReminderManager
import app.sync.AppointmentRepositoryImpl
import app.sync.BackendFixture
import app.sync.ReminderRepository
import app.sync.UserRepositoryImpl
import app.template.ResourceString
import com.selnenix.app.R
import com.selnenix.app.data.model.AppointmentStatus
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Embassy
import com.selnenix.app.data.model.User
import com.selnenix.app.services.initWorkManager
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppointmentViewModelTest {
    private val f = BackendFixture()
    /**
     * Field initialisers run top to bottom, so WorkManager is initialised for the test app before
     * the ReminderManager below is constructed.
     */
    private val workManager: WorkManager = initWorkManager(f.app)
    private val repository = AppointmentRepositoryImpl(f.db.appointmentDao(), f.db.countryDao(), f.db.embassyDao(), f.databases)
    /**
     * The reminder manager shares the fixture's appointment and checklist DAOs with the
     * repository, so the reminders it writes refer to the same appointment rows the view model
     * sees.
     */
    private val reminders = ReminderManager(
        f.app, ReminderRepository(f.db.reminderDao(), f.databases), f.db.appointmentDao(), f.db.checklistDao()
    )
    private val users = UserRepositoryImpl(
        f.databases, f.storage, f.functions, f.db.userDao(), f.db.userDeviceDao(), f.db.blockedUserDao(),
        f.db.userDocumentDao(), f.account, f.session, f.app
    )
    /**
     * Ten days ahead keeps every reminder date used here after today. The largest offset is 2880
     * minutes, two days, which still lands eight days out.
     */
    private val date = LocalDate.now().plusDays(10)

    init {
        runBlocking {
            // Germany gets id 1 and France id 2. The only embassy, id 7, has countryId 1, so
            // France has no embassy.
            f.db.countryDao().upsertAll(
                listOf(Country(id = 1, appwriteId = "c-de", name = "Germany", continent = "Europe"),
                    Country(id = 2, appwriteId = "c-fr", name = "France", continent = "Europe"))
            )
            f.db.embassyDao().upsertAll(
                listOf(Embassy(id = 7, countryId = 1, address = "Berlin Street 1", contact = "+49 30 1", visaGuideUrl = null,
                    requiredDocuments = null, oDate = null, cDate = null, mapCoordinates = "52.5,13.4"))
            )
            f.db.userDao().upsert(User(appwriteId = "u1", email = "sara@example.com", name = "Sara"))
        }
        // Set after the user row is stored. Each new view model reads this id to look up the name
        // shown as userName.
        f.session.setCurrentUserId("u1")
    }

    @After
    fun close() = f.close()

    private fun newViewModel() = AppointmentViewModel(f.app, repository, users, f.session, reminders)

    /** Lets the view model's flows run until the state settles. */
    private fun settle(vm: AppointmentViewModel): EmbassyAppointmentUiState {
        // The first 20 rounds of about 20 ms give every flow a chance to emit. The next loop costs
        // nothing once userName is filled, and otherwise keeps idling for up to 250 more rounds,
        // roughly five seconds.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        // The signed-in user's name arrives on its own flow; a busy machine may need longer.
        repeat(250) { if (vm.uiState.value.userName.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        return vm.uiState.value
    }

    /**
     * The date must be selected first. Without one, AddAppointment only sets
     * error_date_not_selected, as bookingWithoutADateAsksForOne shows.
     */
    private fun book(vm: AppointmentViewModel, reminder: Boolean, offset: Int, status: AppointmentStatus) {
        vm.onAction(SelectDate(date))
        vm.onAction(AddAppointment(reminder, offset, status))
        settle(vm)
    }

    @Test
    fun choosingACountryShowsItsEmbassy() {
        val vm = newViewModel()
        // The first settle shows the initial selection before any SelectCountry action.
        val first = settle(vm)
        // Countries are sorted by name: France is chosen first, and it has no embassy.
        assertEquals(listOf("France", "Germany"), first.countries.map { it.name })
        assertEquals("France", first.selectedCountryName)
        assertNull(first.embassy)

        // SelectCountry carries both the country id and its display name.
        vm.onAction(SelectCountry(1, "Germany"))
        val state = settle(vm)

        assertEquals(1, state.selectedCountryId)
        assertEquals("Berlin Street 1", state.embassy!!.getTranslatedAddress())
        assertEquals("+49 30 1", state.embassy!!.embassy.contact)
        assertEquals("Sara", state.userName)
        assertFalse(state.isLoading)
    }

    @Test
    fun addsUpdatesAndDeletesAnAppointmentWithItsReminder() {
        val vm = newViewModel()
        settle(vm)
        vm.onAction(SelectCountry(1, "Germany"))
        settle(vm)

        // An offset of 1440 minutes produces a reminder dated one day before the appointment,
        // which the assertion below checks with date.minusDays(1).
        book(vm, reminder = true, offset = 1440, status = AppointmentStatus.PENDING)
        var state = vm.uiState.value
        // single() also proves exactly one appointment row exists after the first booking.
        val saved = state.appointments.single().appointment
        assertEquals("Sara", saved.studentName)
        assertEquals(date.toString(), saved.date)
        assertTrue(state.userAlreadyHasAppointment)
        val reminder = runBlocking { f.db.reminderDao().getAllRemindersList() }.single()
        assertEquals(date.minusDays(1).toString(), reminder.reminderDate)

        // A second booking at the same embassy updates the one appointment.
        book(vm, reminder = true, offset = 1440, status = AppointmentStatus.CONFIRMED)
        state = vm.uiState.value
        assertEquals(AppointmentStatus.CONFIRMED, state.appointments.single().appointment.status)
        // The same id shows the second booking updated the existing row rather than inserting a
        // new one.
        assertEquals(saved.id, state.appointments.single().appointment.id)

        // Deleting the appointment also clears userAlreadyHasAppointment, so a new booking is
        // allowed again.
        vm.onAction(DeleteAppointment(state.appointments.single().appointment))
        state = settle(vm)
        assertTrue(state.appointments.isEmpty())
        assertFalse(state.userAlreadyHasAppointment)
    }

    @Test
    fun bookingWithoutADateAsksForOne() {
        val vm = newViewModel()
        settle(vm)
        vm.onAction(SelectCountry(1, "Germany"))
        settle(vm)

        // No SelectDate here. The error is set synchronously inside onAction, so the state is read
        // without settling.
        vm.onAction(AddAppointment(true, 60, AppointmentStatus.PENDING))

        assertEquals(ResourceString(R.string.error_date_not_selected), vm.uiState.value.errorMessage)
        // SetError with no argument clears the message back to null.
        vm.onAction(SetError())
        assertNull(vm.uiState.value.errorMessage)
    }

    @Test
    fun bookingAtACountryWithoutEmbassyFails() {
        val vm = newViewModel()
        settle(vm)

        // No country was chosen, so the selection is still France, which was first by name and has
        // no embassy. The booking fails even though book selects a date.
        book(vm, reminder = false, offset = 0, status = AppointmentStatus.PENDING)

        assertEquals(ResourceString(R.string.error_embassy_info_not_available), vm.uiState.value.errorMessage)
    }

    @Test
    fun togglingTheReminderTurnsItOffAndOn() {
        val vm = newViewModel()
        settle(vm)
        vm.onAction(SelectCountry(1, "Germany"))
        settle(vm)
        book(vm, reminder = true, offset = 2880, status = AppointmentStatus.PENDING)
        val appointment = vm.uiState.value.appointments.single().appointment

        // The first toggle switches notifications off for an appointment booked with its reminder
        // on.
        vm.onAction(ToggleAppointmentReminder(appointment))
        var state = settle(vm)
        assertFalse(state.appointments.single().appointment.enableNotifications)

        vm.onAction(ToggleAppointmentReminder(state.appointments.single().appointment))
        state = settle(vm)
        assertTrue(state.appointments.single().appointment.enableNotifications)
        val reminder = runBlocking { f.db.reminderDao().getAllRemindersList() }.last()
        // The re-enabled reminder's relatedId is the appointment id plus "_1440", not the 2880
        // offset used at booking. last() takes the final row in the DAO's list order.
        assertEquals("${appointment.id}_1440", reminder.relatedId)
    }

    @Test
    fun tickedDocumentsStayTickedAfterReload() {
        val vm = newViewModel()
        settle(vm)
        vm.onAction(SelectCountry(1, "Germany"))
        val docs = settle(vm).embassyDocuments
        assertEquals("Passport", docs.first().title)
        assertFalse(docs.first().isChecked)

        // The tick is reflected in uiState immediately, without settling.
        vm.onAction(ToggleEmbassyDocument(docs.first().id, true))
        assertTrue(vm.uiState.value.embassyDocuments.first().isChecked)

        // A second view model over the same database still shows the tick, so it was stored and
        // not only held in the first view model's state.
        val reloaded = newViewModel()
        settle(reloaded)
        reloaded.onAction(SelectCountry(1, "Germany"))
        assertTrue(settle(reloaded).embassyDocuments.first().isChecked)
    }

    @Test
    fun comparisonModeSelectsCountries() {
        val vm = newViewModel()
        // No settle anywhere in this test: Refresh and ToggleCountrySelection change state
        // synchronously. The first Refresh turns comparison mode on.
        vm.onAction(Refresh.INSTANCE)
        vm.onAction(ToggleCountrySelection(1))
        vm.onAction(ToggleCountrySelection(2))
        // Toggling id 1 a second time removes it, leaving only 2 selected.
        vm.onAction(ToggleCountrySelection(1))
        assertTrue(vm.uiState.value.comparisonMode)
        assertEquals(setOf(2), vm.uiState.value.selectedCountries)

        // The second Refresh turns comparison mode off and also empties the selection.
        vm.onAction(Refresh.INSTANCE)
        assertFalse(vm.uiState.value.comparisonMode)
        assertTrue(vm.uiState.value.selectedCountries.isEmpty())
    }
}
