/*
 * Routes values emitted by several flows into view-model state: the constructor's kind chooses
 * which branch of emit runs, and owner is cast to the view-model type that branch needs. Each
 * emission is cast to the type its branch expects, reshaped into a list, map or copied UI state,
 * and written back to the owner. Several branches replace an immutable UI state through a
 * compareAndSet retry loop rather than a plain assignment. Kind 8 hands off to buildOptions, which
 * reads programs, countries and cities from the owner's DAOs before publishing a public-profile
 * state. Since kind and owner are fixed at construction, one instance always dispatches to the
 * same branch and owner.
 */
package app.feedback

import android.os.Build
import android.view.View

import com.selnenix.app.R
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.data.model.StudentEventEntity

import app.ui.screen.HomeUiState
import app.ui.screen.HomeViewModel

import app.ui.screens2.SessionViewModel

import app.filter.PartnerFinderUiState
import app.filter.PartnerViewModel

import app.profile.info.VisaInfoData
import app.profile.data.ProfileInput
import app.profile.PublicProfileUiState
import app.profile.PublicProfileViewModel
import app.profile.ProfileUiState
import app.profile.ProfileViewModel

import app.academic.state.AcademicInfoUiState
import app.academic.state.UserViewModel
import app.academic.state.CountryViewModel
import app.academic.state.CountryUiState
import app.academic.state.CompleteProfileUiState
import app.academic.state.AuthViewModel

import app.consult.data.ConsultationResult
import app.consult.ui.ConsultantBookingUiState
import app.consult.ui.ConsultationViewModel
import app.consult.ui.ConsultationListUiState
import app.consult.ui.ConsultationFormViewModel

import app.checklist.components.ChecklistUiState
import app.checklist.components.ChecklistViewModel
import app.checklist.components.OnboardingViewModel

import app.calculator2.MarketAdViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several flows: [kind] selects the handler in [emit],
 * [owner] is the object that handler updates.
 */
class DataSyncCollector(@JvmField val kind: Int, @JvmField val owner: Any) : FlowCollector<Any?> {
    /**
     * The value must match the type its branch casts to, and owner must match the cast in that
     * branch; a mismatch throws ClassCastException at the cast rather than being ignored.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Clearing and then adding all keeps the owner's existing eventState object but
            // replaces its contents, one StudentEvent per entity in the entity order.
            0 -> {
                val events = value as List<StudentEventEntity>
                val eventState = (owner as StudentEventViewModel).eventState
                eventState.clear()
                // Only the six known icon strings pick a specific value; any other string,
                // including an empty one, falls through to the else branch.
                eventState.addAll(events.map { entity ->
                    StudentEvent(
                        entity.getId(),
                        entity.getTitle(),
                        entity.getDescription(),
                        entity.getDate(),
                        entity.getLocation(),
                        entity.getCategory(),
                        when (entity.getIcon()) {
                            "People" -> y0.c_2.d()
                            "School" -> y0.k_2.c()
                            "Translate" -> y0.b_2.f()
                            "Computer" -> h2.c_2.E()
                            "Work" -> y0.g_2.d()
                            "Flight" -> h2.c_2.G()
                            else -> ue.a_2.P()
                        },
                        entity.getLikes(),
                        entity.getDislikes()
                    )
                })
            }
            1 -> {
                val countries = value as List<Country>
                // Keys are the numeric ids; associate keeps the last entry when two countries
                // share an id.
                val mapped = countries.associate { it.id to it.getName() }
                val uiState = (owner as HomeViewModel).uiState
                // Retrying until compareAndSet succeeds means an update made by another writer
                // between reading and writing is not overwritten; each retry copies from the
                // freshly read state.
                while (true) {
                    val oldValue = uiState.value
                    val oldState = oldValue as HomeUiState
                    if (uiState.compareAndSet(oldValue, HomeUiState.copy(oldState, false, null, null, null, null, null, null, null, null, null, null, mapped, null, null, null, null, 126975))) {
                        break
                    }
                }
            }
            2 -> {
                val reminders = value as List<Reminder>
                val remindersState = (owner as SessionViewModel).reminders
                // Builds a new list instead of mutating the incoming one, so assigning it below
                // always replaces the state value.
                val mapped = ArrayList<Reminder>()
                for (reminderItem in reminders) {
                    if (!jd.k_2.X(reminderItem.getType(), "NEXT_STAGE", false)) {
                        mapped.add(reminderItem)
                    }
                }
                remindersState.value = mapped
            }
            3 -> {
                val novices = value as List<Any?>
                (owner as OnboardingViewModel).novicesState.m(novices)
            }
            4 -> {
                val reminders = value as List<Reminder>
                // Same reminder filter as kind 2; only the receiving owner differs.
                val state = owner as e1.e1_2
                val mapped = ArrayList<Reminder>()
                for (reminderItem in reminders) {
                    if (!jd.k_2.X(reminderItem.getType(), "NEXT_STAGE", false)) {
                        mapped.add(reminderItem)
                    }
                }
                state.value = mapped
            }
            5 -> {
                val countries = value as Map<String, String>
                val uiState = (owner as ChecklistViewModel).uiState
                while (true) {
                    val oldValue = uiState.value
                    val oldState = oldValue as ChecklistUiState
                    if (uiState.compareAndSet(oldValue, ChecklistUiState.copy(oldState, false, countries, null, 4))) {
                        break
                    }
                }
            }
            6 -> {
                val incoming = value as PartnerFinderUiState
                val uiState = (owner as PartnerViewModel).uiState
                // Content comes from the incoming state, but the six filter fields are read from
                // the current uiState, so the user's selections survive a refresh.
                uiState.value = PartnerFinderUiState.copy(incoming, null, null, uiState.value.selectedCountry, uiState.value.selectedCity, uiState.value.selectedMajor, uiState.value.selectedLevel, uiState.value.selectedLanguage, uiState.value.searchQuery, 63)
            }
            7 -> {
                val countries = value as List<Country>
                // Unlike kind 1, this map is keyed by the Appwrite id, so lookups must use that id
                // rather than the numeric one.
                val mapped = countries.associate { it.getAppwriteId() to it.getName() }
                val uiState = (owner as ProfileViewModel).uiState
                while (true) {
                    val oldValue = uiState.value
                    val oldState = oldValue as ProfileUiState
                    if (uiState.compareAndSet(oldValue, ProfileUiState.copy(oldState, false, null, null, null, null, false, false, false, null, null, mapped, 4095))) {
                        break
                    }
                }
            }
            8 -> buildOptions(value as ProfileInput)
            // A null emission is replaced by qd.b_2.b before being passed on.
            9 -> {
                (owner as od.t_2).o.a(value ?: qd.b_2.b)
            }
            10 -> {
                // Accepts any Number subtype, such as Int or Double, and narrows it to Float.
                val num = value as Number
                (owner as q2.w1_2).l.f(num.toFloat())
            }
            11 -> {
                val intakes = value as List<Any?>
                (owner as MarketAdViewModel).intakesState.m(intakes)
            }
            12 -> {
                val handwritingOwner = owner as u0.l_2
                // The emitted value is not used; on API levels below 34 this emission has no
                // effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    handwritingOwner.j().startStylusHandwriting(handwritingOwner.m as View)
                }
            }
            13 -> {
                val items = value as List<Any?>
                val uiState = (owner as UserViewModel).uiState
                while (true) {
                    val oldValue = uiState.value
                    val oldState = oldValue as AcademicInfoUiState
                    if (uiState.compareAndSet(oldValue, AcademicInfoUiState.copy(oldState, null, null, null, null, null, null, null, null, null, null, null, null, items, null, false, null, false, 2093055))) {
                        break
                    }
                }
            }
            14 -> {
                val countries = value as List<Country>
                val authViewModel = owner as AuthViewModel
                // Builds lookups in both directions; with duplicate names the name-to-id map keeps
                // the last country's id.
                authViewModel.countryIdsByName = countries.associate { it.getName() to it.getAppwriteId() }
                authViewModel.countryNamesById = countries.associate { it.getAppwriteId() to it.getName() }
                val names = ArrayList<String>()
                for (country in countries) {
                    names.add(country.getName())
                }
                val other = authViewModel.context.getString(R.string.country_other)
                // The localized "other" entry is always appended after the result of nc.m_2.P0, so
                // it ends up last in the list.
                val newNames = nc.m_2.P0(names) + other
                val uiState = authViewModel.uiState
                while (true) {
                    val oldValue = uiState.value
                    val oldState = oldValue as CompleteProfileUiState
                    if (uiState.compareAndSet(oldValue, CompleteProfileUiState.copy(oldState, null, null, null, false, null, null, newNames, false, false, null, false, 3967))) {
                        break
                    }
                }
            }
            15 -> {
                val data = value as VisaInfoData
                val uiState = (owner as CountryViewModel).uiState
                // The match and all derived fields are computed inside the loop, so a retry
                // recomputes them against the newly read state.
                while (true) {
                    val oldValue = uiState.value
                    val oldState = oldValue as CountryUiState
                    val currentUser = data.user
                    val visaCountry = if (currentUser != null) currentUser.getVisaCountry() else null
                    val targetCountryName = if (visaCountry != null) visaCountry else ""
                    // The first search lower-cases only the country name, so it matches a target
                    // that is already lower case; the fallback does an exact comparison. For a
                    // target of "Germany", the first search compares "germany" with "Germany" and
                    // fails, and the second finds it.
                    val foundCountry = data.countries.find { it.getName().lowercase(java.util.Locale.ROOT) == targetCountryName }
                        ?: data.countries.find { it.getName() == targetCountryName }
                    val countries = data.countries
                    // A blank target gives "", "" and false; an unmatched target such as
                    // "Atlantis" gives "Other", customName "Atlantis" and isOther true; a match
                    // uses the country's own name and image.
                    val displayName = if (foundCountry != null) foundCountry.getName() else (if (targetCountryName.isBlank()) "" else "Other")
                    val customName = if (foundCountry == null && !targetCountryName.isBlank()) targetCountryName else ""
                    val isOther = foundCountry == null && !targetCountryName.isBlank()
                    val newValue = CountryUiState.copy(oldState, displayName, customName, isOther, foundCountry?.getImageUrl(), countries, false, 64)
                    if (uiState.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
            16 -> {
                val result = value as Result<*>
                val uiState = (owner as ConsultationViewModel).uiState
                // A Result holds either a value or an exception, so exactly one of the two update
                // loops runs per emission.
                if (result.isSuccess) {
                    val consultationResult = result.getOrNull() as ConsultationResult
                    while (true) {
                        val oldValue = uiState.value
                        val oldState = oldValue as ConsultantBookingUiState
                        if (uiState.compareAndSet(oldValue, ConsultantBookingUiState.copy(oldState, consultationResult.consultant, consultationResult.availableDays, consultationResult.timeSlots, null, null, false, 80))) {
                            break
                        }
                    }
                }
                // On failure the consultant is cleared and the day and slot lists emptied, and the
                // exception message is shown.
                val exceptionOrNull = result.exceptionOrNull()
                if (exceptionOrNull != null) {
                    while (true) {
                        val oldValue = uiState.value
                        val oldState = oldValue as ConsultantBookingUiState
                        if (uiState.compareAndSet(oldValue, ConsultantBookingUiState.copy(oldState, null, emptyList(), emptyList(), null, exceptionOrNull.message, false, 80))) {
                            break
                        }
                    }
                }
            }
            else -> {
                // Reached for every kind outside 0 to 16, not only one specific value.
                val listState = value as ConsultationListUiState
                // Stores into the owner's selectedCountryId the id of the Country returned by
                // nc.m_2.y0 for the emitted country list.
                val selectedCountryId = (owner as ConsultationFormViewModel).selectedCountryId
                val id = (nc.m_2.y0(listState.countryData.countries) as Country).getId()
                selectedCountryId.value = id
            }
        }
    }

    /**
     * Gathers the program name and the country and city lookup maps from the owner's DAOs, then
     * publishes them together with the input's user, requests and connection status in a single
     * state update.
     */
    suspend fun buildOptions(input: ProfileInput) {
        val viewModel = owner as PublicProfileViewModel
        val user = input.user
        // Falls back to an empty string when there is no user, no major, no matching program or no
        // localized name.
        val majorFullName = if (user == null) {
            ""
        } else {
            val major = user.getMajor()
            if (major == null) {
                ""
            } else {
                val programDao = viewModel.programDao
                val program = programDao.getByAppwriteId(major)
                val name = if (program != null) program.getLocalizedName() else null
                if (name == null) "" else name
            }
        }

        val countryList = viewModel.countryDao.getAllCountriesList()
        // Each country adds up to three keys that all map to its name, so a stored reference
        // resolves whether it is an Appwrite id, a numeric id or the name itself. For id 7,
        // Appwrite id "abc" and name "Spain", the keys are "abc", "7" and "Spain".
        val countryMapList = ArrayList<Pair<String, String>>()
        for (country in countryList) {
            val list = ArrayList<Pair<String, String>>()
            val name = country.getName()
            val countryName = if (name == null) "" else name
            val appwriteId = country.getAppwriteId()
            if (appwriteId != null && !appwriteId.isBlank()) {
                list.add(Pair(country.getAppwriteId(), countryName))
            }
            list.add(Pair(country.getId().toString(), countryName))
            if (!countryName.isBlank()) {
                list.add(Pair(countryName, countryName))
            }
            countryMapList.addAll(list)
        }
        // toMap keeps the last pair for a repeated key, so if one country's name equals another's
        // id string, the later country wins.
        val countriesMap = countryMapList.toMap()

        val cityList = viewModel.cityDao.getAllCitiesList()
        val cityMapList = ArrayList<Pair<String, String>>()
        // Cities use the same three-key scheme, but their name is used without the null fallback
        // applied to countries.
        for (city in cityList) {
            val cityName = city.getName()
            val list = ArrayList<Pair<String, String>>()
            val appwriteId = city.getAppwriteId()
            if (appwriteId != null && !appwriteId.isBlank()) {
                list.add(Pair(city.getAppwriteId(), cityName))
            }
            list.add(Pair(city.getId().toString(), cityName))
            if (!cityName.isBlank()) {
                list.add(Pair(cityName, cityName))
            }
            cityMapList.addAll(list)
        }
        val citiesMap = cityMapList.toMap()

        val uiState = viewModel.uiState
        while (true) {
            val oldValue = uiState.value
            val oldState = oldValue as PublicProfileUiState
            // The retry loop exits through return as soon as compareAndSet succeeds, which ends
            // buildOptions.
            val publicProfileUiState = PublicProfileUiState.copy(oldState, false, input.user, input.partnerRequests, input.connectionStatus, null, majorFullName, countriesMap, citiesMap, 16)
            if (uiState.compareAndSet(oldValue, publicProfileUiState)) {
                return
            }
        }
    }
}
