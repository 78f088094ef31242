/*
 * Holds the state of the embassy appointment screen and turns user actions into state changes and
 * database writes. A selected country pair in _result feeds a flatMapLatest pipeline. The pipeline
 * combines that country's appointments and embassy, builds the document checklist through
 * loadEmbassyDocuments, and copies everything into the single _uiState flow the screen observes.
 * The init block starts three independent collectors: the user's name, the country list that seeds
 * the first selection, and the per-country pipeline. onAction checks bookings against the current
 * state snapshot, saves on viewModelScope, and keeps reminders in step with each saved or deleted
 * appointment.
 */
package app.ui.screens

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selnenix.app.R
import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.AppointmentWithEmbassy
import com.selnenix.app.data.model.CountryTranslations
import com.selnenix.app.data.model.EmbassyWithTranslations
import app.repository.AppointmentRepository
import app.repository.UserRepository
import app.mapper.SessionStore
import app.reminder.ReminderManager
import app.sync.AppointmentRepositoryImpl
import app.template.AppDateFormats
import app.template.ResourceString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.time.LocalDate
import java.util.Locale

/**
 * The repository must be an AppointmentRepositoryImpl at runtime, because several methods cast it
 * to reach its DAOs directly.
 */
class AppointmentViewModel(
        val context: Context,
        val appointmentRepository: AppointmentRepository,
        private val userRepository: UserRepository,
        val session: SessionStore,
        private val reminderManager: ReminderManager
) : ViewModel() {

    /**
     * Starts in loading state with the display month set to today's month; loading is cleared once
     * the country list or a country's data arrives.
     */
    private val _uiState =
            MutableStateFlow(
                    EmbassyAppointmentUiState(
                            isLoading = true,
                            currentDisplayMonth = LocalDate.now()
                    )
            )
    val uiState: StateFlow<EmbassyAppointmentUiState> = _uiState.asStateFlow()

    /**
     * The selected country as (id, name); it stays null until loadEmbassies picks the first
     * country or a SelectCountry action arrives, and the pipeline in loadCompareItems waits on it.
     */
    private val _result = MutableStateFlow<Pair<Int, String>?>(null)

    /**
     * Read once at construction, so a later sign-in or sign-out is not seen by this instance;
     * every ownership check below compares against this value.
     */
    private val currentUserId: String? = session.currentUserId

    /**
     * With no signed-in user the name is never loaded, so AddAppointment later stops at the login
     * check.
     */
    init {
        Log.w("TRACE_APT", "ViewModel init: currentUserId=$currentUserId")
        currentUserId?.let { loadAppointments(it) }
        loadEmbassies()
        loadCompareItems()
    }

    // Countries come from the local database; the first one is selected when none is yet.
    private fun loadEmbassies() {
        // The DAO flow keeps emitting, so this collector runs for the life of the ViewModel.
        val repository = appointmentRepository as AppointmentRepositoryImpl
        viewModelScope.launch {
            repository.countryDao.getDestinationCountries().collect { list ->
                _uiState.update { it.copy(isLoading = false, countries = list) }
                // Checking for null means a later emission of the country list never overrides a
                // country the user has already picked.
                if (list.isNotEmpty() && _result.value == null) {
                    _result.value = list.first().id to list.first().name
                }
            }
        }
    }

    // The selected country drives its embassy, the appointments there and the document list.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun loadCompareItems() {
        val repository = appointmentRepository as AppointmentRepositoryImpl
        viewModelScope.launch {
            // flatMapLatest cancels the previous country's database flows as soon as a new pair
            // arrives, so stale results for an old selection cannot overwrite the new one.
            _result.filterNotNull().flatMapLatest { (countryId, countryName) ->
                _uiState.update { it.copy(isLoading = true) }
                // combine emits again whenever either the appointment list or the embassy row
                // changes, so the screen follows database writes without a manual reload.
                combine(
                    repository.appointmentDao.getAppointmentsForCountry(countryId),
                    repository.embassyDao.getEmbassyWithTranslationsByCountryId(countryId),
                    // EmbassyCombiner pairs them with the country name: Triple(appointments, embassy, name).
                    EmbassyCombiner(countryName, null) as suspend (List<AppointmentWithEmbassy>, EmbassyWithTranslations?) -> Triple<List<AppointmentWithEmbassy>, EmbassyWithTranslations?, String>
                )
            }.catch {
                // An exception from either flow or from updateUiState ends this collection; the
                // screen then shows the load error and clears the spinner.
                _uiState.update {
                    it.copy(isLoading = false, errorMessage = ResourceString(R.string.error_failed_to_load_appointments))
                }
            }.collect { updateUiState(it) }
        }
    }

    /**
     * Derives the booking-related fields from one combined emission and writes them to state in a
     * single update.
     */
    private suspend fun updateUiState(res: Triple<List<AppointmentWithEmbassy>, EmbassyWithTranslations?, String>) {
        val (appts, embassy, name) = res
        val embId = embassy?.embassy?.id
        // The user's own booking is the one matching both the user id and this embassy; when the
        // embassy is null, embId is null too.
        val myApt = currentUserId?.let { uid ->
            appts.find { it.appointment.appwriteUserId == uid && it.appointment.embassyId == embId }
        }
        // A stored date in an unexpected format becomes null instead of failing the whole update.
        val pDate = myApt?.appointment?.date?.let {
            try { LocalDate.parse(it, AppDateFormats.isoFormatter) } catch (e: Exception) { null }
        }
        // The id is read from the current selection rather than from the emission, and is 0 only
        // when nothing is selected.
        val countryId = _result.value?.first ?: 0
        val docs = embassy?.getTranslatedRequiredDocuments()
        // Asset and preference reads run on the IO dispatcher; countryId doubles as the requestId
        // prefix of each document key.
        val progress = withContext(Dispatchers.IO) { loadEmbassyDocuments(this@AppointmentViewModel, name, countryId, docs) }
        // A date the user has already picked wins; the saved booking's date only fills an empty
        // selection.
        _uiState.update { st ->
            st.copy(
                isLoading = false,
                selectedCountryId = countryId,
                selectedCountryName = name,
                selectedDate = st.selectedDate ?: pDate,
                appointments = appts,
                embassy = embassy,
                embassyDocuments = progress,
                userAlreadyHasAppointment = myApt != null
            )
        }
    }

    // The student name of a booking is the signed-in user's name.
    private fun loadAppointments(userId: String) {
        viewModelScope.launch {
            userRepository.observeUserByAppwriteId(userId).collect { user ->
                if (user != null) _uiState.update { it.copy(userName = user.name) }
            }
        }
    }

    /**
     * Every branch either updates _uiState synchronously or launches a coroutine whose failure is
     * shown through errorMessage.
     */
    fun onAction(action: EmbassyAction) {
        when (action) {
            is SelectCountry -> {
                _result.value = Pair(action.countryId, action.countryName)
            }
            is SelectDate -> {
                _uiState.update { it.copy(selectedDate = action.date) }
            }
            is ChangeMonth -> {
                _uiState.update {
                    // For example, offset -1 moves a display month of March to February;
                    // plusMonths clamps the day when the target month is shorter.
                    it.copy(currentDisplayMonth = it.currentDisplayMonth.plusMonths(action.offset))
                }
            }
            is AddAppointment -> {
                // Checks run in a fixed order: login, user name, date, then embassy and country;
                // the first failure sets its own error and returns.
                val reminderEnabled = action.enableNotifications
                val reminderOffset = action.reminderOffsetMinutes
                val status = action.status
                val currentState = _uiState.value
                if (currentUserId == null) {
                    _uiState.update {
                        it.copy(errorMessage = ResourceString(R.string.error_user_not_logged_in))
                    }
                    return
                }
                val studentName = currentState.userName
                val selectedCountryId = currentState.selectedCountryId
                val embassyRow = currentState.embassy
                if (studentName.isBlank()) {
                    _uiState.update { it.copy(errorMessage = ResourceString(R.string.error_user_name_not_available)) }
                    return
                }
                val selectedDate = currentState.selectedDate
                if (selectedDate == null) {
                    _uiState.update { it.copy(errorMessage = ResourceString(R.string.error_date_not_selected)) }
                    return
                }
                // Both an embassy and a country must be selected
                if (embassyRow == null || selectedCountryId == null) {
                    _uiState.update {
                        it.copy(errorMessage = ResourceString(R.string.error_embassy_info_not_available))
                    }
                    return
                }

                val embassyId = embassyRow.embassy.id
                val updatedAppointment: Appointment
                // Looks up the same user-and-embassy match as updateUiState, so an existing
                // booking is updated in place instead of being duplicated.
                val existingAppointmentWithEmbassy =
                        currentState.appointments.find { appointmentWithEmbassy ->
                            appointmentWithEmbassy.appointment.appwriteUserId == currentUserId &&
                                    appointmentWithEmbassy.appointment.embassyId == embassyId
                        }

                if (existingAppointmentWithEmbassy != null) {
                    val existingAppointment = existingAppointmentWithEmbassy.appointment
                    // copy keeps the existing row's id and other fields, changing only the name,
                    // date, reminder flag and status.
                    updatedAppointment =
                            existingAppointment.copy(
                                    studentName = studentName,
                                    date = selectedDate.format(AppDateFormats.isoFormatter),
                                    enableNotifications = reminderEnabled,
                                    status = status
                            )
                } else {
                    val newAppointment =
                            Appointment(
                                    localUserId = currentUserId,
                                    appwriteUserId = currentUserId,
                                    embassyId = embassyId,
                                    countryId = selectedCountryId,
                                    studentName = studentName,
                                    date = selectedDate.format(AppDateFormats.isoFormatter),
                                    enableNotifications = reminderEnabled,
                                    status = status
                            )
                    updatedAppointment = newAppointment
                }

                Log.w(
                        "TRACE_APT",
                        "addAppointment: currentUserId=$currentUserId appointment.localUserId=${updatedAppointment.localUserId} appointment.appwriteUserId=${updatedAppointment.appwriteUserId} embassyId=${updatedAppointment.embassyId} countryId=${updatedAppointment.countryId} studentName=${updatedAppointment.studentName}"
                )
                // The checks above ran on the state snapshot; only the write and reminder work run
                // asynchronously.
                viewModelScope.launch {
                    try {
                        if (existingAppointmentWithEmbassy != null) {
                            appointmentRepository.updateAppointment(updatedAppointment)
                        } else {
                            appointmentRepository.addAppointment(updatedAppointment)
                        }
                        // A new row gets its id from the database; reminders are keyed by it.
                        val saved = (appointmentRepository as AppointmentRepositoryImpl).appointmentDao.getAllAppointmentsList()
                                .lastOrNull { it.appwriteUserId == currentUserId && it.embassyId == embassyId } ?: updatedAppointment
                        if (reminderEnabled) {
                            reminderManager.scheduleAppointmentReminders(saved, reminderOffset)
                        } else {
                            reminderManager.cancelAppointmentReminders(saved)
                        }
                        // A successful save clears any earlier error shown on the screen.
                        _uiState.update { it.copy(errorMessage = null) }
                    } catch (e: Exception) {
                        _uiState.update {
                            it.copy(
                                    errorMessage =
                                            ResourceString(R.string.error_failed_to_save_appointment)
                            )
                        }
                    }
                }
            }
            is DeleteAppointment -> {
                viewModelScope.launch {
                    try {
                        // Reminders are cancelled only after the delete succeeds, so a failed
                        // delete leaves them scheduled.
                        appointmentRepository.deleteAppointment(action.appointment)
                        reminderManager.cancelAppointmentReminders(action.appointment)
                    } catch (e: Exception) {
                        _uiState.update {
                            it.copy(
                                    errorMessage =
                                            ResourceString(R.string.error_failed_to_delete_appointment)
                            )
                        }
                    }
                }
            }

            is Refresh -> {
                // Flips comparison mode and always clears the selected comparison countries, so
                // each mode starts with an empty selection.
                _uiState.update {
                    it.copy(
                            comparisonMode = !it.comparisonMode,
                            selectedCountries = emptySet()
                    )
                }
            }

            is ToggleCountrySelection -> {
                // Adds the id if absent and removes it if present, working on a copy so the
                // previous state's set is not changed.
                _uiState.update { state ->
                    val newSelection = state.selectedCountries.toMutableSet()
                    if (newSelection.contains(action.countryId)) {
                        newSelection.remove(action.countryId)
                    } else {
                        newSelection.add(action.countryId)
                    }
                    state.copy(selectedCountries = newSelection)
                }
            }

            is SetError -> {
                // Despite its name, this action only clears the current error.
                _uiState.update { it.copy(errorMessage = null) }
            }

            is ToggleAppointmentReminder -> {
                viewModelScope.launch {
                    // Create a copy of the appointment with toggled reminder status for
                    // persistence
                    val updatedAppointment =
                            action.appointment.copy(
                                    enableNotifications = !action.appointment.enableNotifications
                            )

                    try {
                        appointmentRepository.updateAppointment(updatedAppointment)
                        if (updatedAppointment.enableNotifications) {
                            // Uses a fixed offset of 1440 rather than a user-chosen one, passed in
                            // the same argument position as reminderOffsetMinutes in
                            // AddAppointment.
                            reminderManager.scheduleAppointmentReminders(updatedAppointment, 1440)
                        } else {
                            reminderManager.cancelAppointmentReminders(updatedAppointment)
                        }
                    } catch (e: Exception) {
                        _uiState.update {
                            it.copy(
                                    errorMessage =
                                            ResourceString(R.string.error_failed_to_save_appointment)
                            )
                        }
                    }
                }
            }
            is ToggleEmbassyDocument -> {
                // This is the same preferences file that loadEmbassyDocuments reads, and docId
                // already carries the country prefix, so the stored flag is restored the next time
                // this country loads.
                val prefs = context.getSharedPreferences("embassy_docs_prefs", Context.MODE_PRIVATE)
                // apply writes to disk asynchronously; the in-memory list below is updated
                // immediately regardless.
                prefs.edit().putBoolean(action.docId, action.isChecked).apply()
                // Update the UI state document list
                _uiState.update { state ->
                    val updatedList = state.embassyDocuments.map { doc ->
                        if (doc.id == action.docId) doc.copy(isChecked = action.isChecked) else doc
                    }
                    state.copy(embassyDocuments = updatedList)
                }
            }
        }
    }

    // Finds the country entry in the documents JSON, falling back to "default"
    fun findCountryJson(countriesObj: JSONObject, countryCode: String): JSONObject? {
        // Matching first tries the code exactly against the key and both stored names, then the
        // localized name, then substring matches in either direction. The first key in iteration
        // order that passes is returned. For example, countryCode "Germany" matches an entry whose
        // country_en is "germany" even when its key is "de".
        val codeLower = countryCode.lowercase(Locale.ROOT).trim()
        // When no localized name is found, the blank value disables the localized checks below.
        val localized = CountryTranslations.getLocalizedName(countryCode) ?: ""
        val localizedLower = localized.lowercase(Locale.ROOT).trim()
        for (key in countriesObj.keys()) {
            // The default entry is skipped here so it can only be returned as the fallback after
            // every other key has failed.
            if (key == "default") continue
            val jsonCode = key.lowercase(Locale.ROOT).trim()
            val countryObj = countriesObj.optJSONObject(key) ?: continue
            val jsonFa = countryObj.optString("country_fa").lowercase(Locale.ROOT).trim()
            val jsonEn = countryObj.optString("country_en").lowercase(Locale.ROOT).trim()
            // Match by code, English, or Persian key (case-insensitive, trimmed)
            if (
                (codeLower == jsonCode || codeLower == jsonFa || codeLower == jsonEn) ||
                (localizedLower.isNotBlank() && (localizedLower == jsonCode || localizedLower == jsonFa || localizedLower == jsonEn)) ||
                // Partial (contains) matches
                codeLower.contains(jsonCode) || (jsonFa.isNotEmpty() && codeLower.contains(jsonFa)) || (jsonEn.isNotEmpty() && codeLower.contains(jsonEn)) ||
                jsonFa.contains(codeLower) || jsonEn.contains(codeLower) ||
                (localizedLower.isNotBlank() && (jsonFa.contains(localizedLower) || jsonEn.contains(localizedLower)))
            ) {
                return countryObj
            }
        }
        // The result is null when the JSON has no default entry either.
        val defaultObj = countriesObj.optJSONObject("default")
        return defaultObj
    }
}
