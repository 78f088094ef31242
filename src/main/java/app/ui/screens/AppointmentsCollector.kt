/*
 * Collects values from several flows and writes them into the view model's UI state, with the
 * integer kind choosing how each value is read. Kind 0 takes a nullable user and copies its name.
 * Kind 1 takes the country list, clears loading and seeds the selected country. Any other kind
 * takes a triple of appointments, embassy and country name, and publishes it in one state update.
 * Kind 1 writes resultFlow as a (countryId, name) pair, and the triple path reads that pair back
 * for the country id.
 */
package app.ui.screens

import android.util.Log
import com.selnenix.app.data.model.AppointmentWithEmbassy
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.EmbassyWithTranslations
import com.selnenix.app.data.model.User
import app.template.AppDateFormats
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * kind is fixed at construction; EmbassyDataLoader passes 1 for the country flow and 2 for the
 * appointment triples.
 */
class AppointmentsCollector(
    private val viewModel: AppointmentViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null user leaves userName untouched, so it keeps its empty-string default
                // until a user arrives.
                val loadedUser = value as User?
                if (loadedUser != null) {
                    viewModel.uiStateFlow.update { it.copy(userName = loadedUser.name) }
                }
            }
            1 -> {
                val list = value as List<Country>
                if (list.isNotEmpty()) {
                    viewModel.uiStateFlow.update { it.copy(isLoading = false, countries = list) }
                    // Select the first country when none is selected yet
                    if (viewModel.resultFlow.value == null) {
                        val first = list.first()
                        // Example: list [(id 7, "A"), (id 9, "B")] with nothing selected sets
                        // resultFlow to 7 to "A", and updateUiState later reads 7 as the country
                        // id.
                        viewModel.resultFlow.value = first.id to first.name
                    }
                } else {
                    // An empty list only stops the spinner; earlier countries and any selection
                    // are kept.
                    viewModel.uiStateFlow.update { it.copy(isLoading = false) }
                }
            }
            else -> updateUiState(value as Triple<*, *, *>)
        }
    }

    /**
     * Expects the triple in the order (appointments, embassy with translations or null, country
     * name or null).
     */
    suspend fun updateUiState(res: Triple<*, *, *>) {
        val userId = viewModel.currentUserId
        val appts = res.first as List<AppointmentWithEmbassy>
        val embassyTranslations = res.second as EmbassyWithTranslations?
        val name = res.third as String?
        
        val embId = embassyTranslations?.embassy?.id
        // With no current user id, myApt is null. Otherwise an appointment counts only when both
        // its user id and its embassyId match, so one at another embassy does not mark the user as
        // booked.
        val myApt = userId?.let { uid ->
            appts.find { it.appointment.appwriteUserId == uid && it.appointment.embassyId == embId }
        }
        Log.w("TRACE_APT", "Loaded ${appts.size} appointments for country=$name, currentUserId=$userId, embassyId=$embId, myAppt=${myApt?.appointment?.appwriteUserId}, all=${appts.map { "id=${it.appointment.id} uid=${it.appointment.appwriteUserId} emb=${it.appointment.embassyId} name=${it.appointment.studentName}" }}")
        // An unparsable stored date becomes null instead of throwing, so it just leaves no date to
        // preselect.
        val pDate = myApt?.appointment?.date?.let {
            try { LocalDate.parse(it, AppDateFormats.isoFormatter) } catch (e: Exception) { null }
        }
        // Falls back to 0 while no country has been selected.
        val countryId = viewModel.resultFlow.value?.first ?: 0
        val docs = embassyTranslations?.translatedRequiredDocuments
        
        // Suspends until the progress list is ready on Dispatchers.IO, so the update below always
        // carries progress for these same documents.
        val progress = withContext(Dispatchers.IO) {
            viewModel.loadEmbassyDocumentsProgress(name, countryId, docs)
        }

        // One atomic update, so observers never see appointments paired with a stale embassy or
        // progress list. A date the user already picked wins over pDate: selected 2024-05-01 with
        // pDate 2024-06-10 keeps 2024-05-01, and a null selection becomes 2024-06-10.
        viewModel.uiStateFlow.update { st ->
            st.copy(
                isLoading = false,
                selectedCountryId = countryId,
                selectedCountryName = name,
                selectedDate = st.selectedDate ?: pDate,
                appointments = appts,
                embassy = embassyTranslations,
                embassyDocuments = progress,
                userAlreadyHasAppointment = myApt != null
            )
        }
    }
}
