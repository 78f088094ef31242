/*
 * Each instance holds a case number and a captured owner, and invoke stores the collector and the
 * incoming value before run picks the branch. Branches that build a new upstream from the value
 * hand the whole flow to the collector with emitAll, while the mapping branches emit one value per
 * call. The owner is cast to a different type in each branch, so an instance works only when its
 * case number matches the owner it was built with.
 */
package app.ui.screens

import android.util.Log
import app.academic.state.UserUpdateErrorHandler
import app.academic.state.UserUpdateState
import app.academic.state.UserUpdateTransform
import app.academic.state.UserViewModel
import app.calendar.CalendarUiState
import app.calendar.CalendarViewModel
import app.checklist.ChecklistCombineLambda
import app.checklist.ChecklistProgress
import app.common.MappingCollector
import app.consult.ui.ConsultationFormViewModel
import app.data.query.DeadlineViewModel
import app.data.query.FlowCombineLambda
import app.flow.FlowAdapter
import app.holder.LoadingStateLambda
import app.programs.ProgramSearchViewModel
import app.sync.AppointmentRepositoryImpl
import app.sync.ConsultantRepository
import app.sync.DeadlinesFlowBlock
import app.sync.FavKey
import app.sync.ProgramRepository
import com.selnenix.app.data.model.CalendarableItem
import com.selnenix.app.data.model.User
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * Flow transform lambdas of several screens; [caseId] selects which one runs
 * for the collected value.
 */
class LoadDataSuspendLambda(private val caseId: Int, private val capturedOwner: Any) {
    /**
     * Set on every invoke and read with !! in run, so run must be reached only through invoke.
     */
    private var collector: FlowCollector<Any?>? = null
    /**
     * Holds the incoming value for the current call; each branch casts it to the shape it expects,
     * such as a Pair, an Array or a User.
     */
    private var result: Any? = null

    /**
     * Case 4 keeps the transform itself as the owner and emits its result for each value.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(4, transform)

    /**
     * No explicit branch matches case 9, so it reaches the final else, which turns the value into
     * a calendar error state.
     */
    constructor(owner: CalendarViewModel) : this(9, owner)

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?): Any? {
        this.collector = collector
        this.result = value
        return run()
    }

    private suspend fun run(): Any? {
        if (caseId == 0) {
                    val owner = capturedOwner as AppointmentViewModel
                    // The value must be a Pair of an Int country id and a String name, or the
                    // casts below throw.
                    val (countryId, countryName) = result as Pair<*, *>
                    owner.uiStateFlow.update {
                        it.copy(isLoading = true)
                    }
                    val repository = owner.appointmentRepository as AppointmentRepositoryImpl
                    val combinedFlow = combine(
                        repository.appointmentDao.getAppointmentsForCountry(countryId as Int),
                        repository.embassyDao.getEmbassyWithTranslationsByCountryId(countryId),
                        EmbassyCombiner(countryName as String, null)
                    )
                    // catch sits after combine, so a failure in either DAO flow or in
                    // EmbassyCombiner goes to ErrorStateCollector instead of ending the collection
                    // with an exception.
                    val mappedFlow = combinedFlow.catch(ErrorStateCollector(owner, null, 1))
                    collector!!.emitAll(mappedFlow)
                    return Unit
                } else if (caseId == 1) {
                    val user = result as User?
                    val favString = user?.favorite
                    Log.w("TRACE_FAV", "favorite raw='$favString'")
                    val triples = mutableListOf<FavKey>()
                    if (favString != null) {
                        // Splitting on commas, trimming and dropping blank pieces turns
                        // "12:34:msc, ,12:56" into ["12:34:msc", "12:56"].
                        val entries = favString.split(",").let { arr ->
                            ArrayList<String>().also { out -> for (s in arr) s.trim().let { if (it.isBlank()) null else it } ?.let { out.add(it) } }
                        }
                        for (entry in entries) {
                            // An entry needs at least two colon parts with integer first and
                            // second values, or it is skipped; a missing or blank third part
                            // leaves the degree null, so "12:56" gives FavKey(12, null, 56).
                            val parts = entry.split(":")
                            if (parts.size >= 2) {
                                val uid = parts[0].toIntOrNull()
                                val pid = parts[1].toIntOrNull()
                                if (uid != null) {
                                    if (pid != null) {
                                        val deg = parts.getOrNull(2) ?.takeIf { !it.isBlank() }
                                        triples.add(FavKey(uid, deg, pid))
                                    }
                                }
                            }
                        }
                    }
                    // Only the first number of each entry is queried, deduplicated, so both
                    // example entries produce the single id 12.
                    val programIds = triples.map { it.uid }.distinct()
                    // With no parsed entries the DAO is not touched and an empty list goes to
                    // FlowAdapter instead.
                    val deadlinesFlow: Flow<Any?> = if (programIds.isEmpty()) {
                        FlowAdapter(1, emptyList<Any?>())
                    } else {
                        val deadlinesForUniversities = (capturedOwner as ProgramRepository).deadlineDao.getDeadlinesForUniversities(programIds)
                        androidx.room.m_2(deadlinesForUniversities, 2, triples)
                    }
                    collector!!.emitAll(deadlinesFlow)
                    return Unit
                } else if (caseId == 2) {
                    val ids = result as List<*>
                    val useCase = (capturedOwner as DeadlineViewModel).deadlinesUseCase
                    // An empty id list skips the repository in the same way; otherwise
                    // DeadlinesFlowBlock receives the ids and the repository.
                    val deadlinesFlow: Flow<Any?> = if (ids.isEmpty()) {
                        FlowAdapter(1, emptyList<Any?>())
                    } else {
                        val repository = useCase.repository as ProgramRepository
                        FlowAdapter(DeadlinesFlowBlock(ids, repository, null))
                    }
                    collector!!.emitAll(deadlinesFlow)
                    return Unit
                } else if (caseId == 3) {
                    val owner = capturedOwner as UserViewModel
                    val (section, values) = result as Pair<*, *>
                    val userId = owner.userId
                    // Without a user id the repository is not called and a not-logged-in
                    // UserUpdateState is used.
                    val updateFlow: Flow<Any?> = if (userId == null) {
                        FlowAdapter(1, UserUpdateState(message = "User not logged in."))
                    } else {
                        val updates = owner.repository.updateProfile(section as String, userId, values as Map<*, *>)
                            .transformLatest(UserUpdateTransform(null, owner, section))
                        // catch is placed after onStart, so an exception thrown by
                        // LoadingStateLambda is also caught by UserUpdateErrorHandler.
                        updates.onStart(LoadingStateLambda(1, owner, null)).catch(UserUpdateErrorHandler(3, 0, null))
                    }
                    collector!!.emitAll(updateFlow)
                    return Unit
                } else if (caseId == 4) {
                    val transform = capturedOwner as suspend (Any?) -> Any?
                    val mapped = transform(result)
                    collector!!.emit(mapped)
                    return Unit
                } else if (caseId == 5) {
                    // The value must be an array of at least five lists, passed in order to
                    // ChecklistCombineLambda; fewer elements throw on indexing.
                    val args = result as Array<*>
                    val transform = capturedOwner as ChecklistCombineLambda
                    val combined = transform(
                        args[0] as List<*>,
                        args[1] as List<*>,
                        args[2] as List<*>,
                        args[3] as List<*>,
                        args[4] as List<*>
                    )
                    collector!!.emit(combined)
                    return Unit
                } else if (caseId == 6) {
                    val query = result as String
                    val owner = capturedOwner as ProgramSearchViewModel
                    // Queries shorter than two characters list all programs under the current
                    // filter. Longer ones are trimmed first: "  " has length 2 but trims to blank
                    // and yields an empty flow, while " a" searches for "a".
                    val searchFlow: Flow<Any?> = if (query.length < 2) {
                        FlowAdapter(6, owner.programSource.getPrograms(owner.programFilter))
                    } else {
                        val searchUseCase = owner.searchUseCase
                        val trimmed = query.trim()
                        if (trimmed.isBlank()) {
                            emptyFlow()
                        } else {
                            val isEnglish = Locale.getDefault().language == "en"
                            searchUseCase.repository.programDao.searchProgramsSimple(trimmed, isEnglish)
                        }
                    }
                    collector!!.emitAll(searchFlow)
                    return Unit
                } else if (caseId == 7) {
                    val (countryId, countryName) = result as Pair<*, *>
                    val repository = (capturedOwner as ConsultationFormViewModel).consultantsUseCase.repository as ConsultantRepository
                    // A null country id gives an empty consultant list instead of a DAO query,
                    // while destination countries are always loaded.
                    val consultantsForCountry: Flow<Any?> = if (countryId != null) {
                        repository.consultantDao.getConsultantsForCountry(countryId as Int)
                    } else {
                        FlowAdapter(1, emptyList<Any?>())
                    }
                    val destinationCountries = repository.countryDao.getDestinationCountries()
                    val combinedFlow = combine(destinationCountries, consultantsForCountry, FlowCombineLambda(3, 4, null))
                    // Each combined value is forwarded through MappingCollector to the outer
                    // collector together with the selected country id and name, rather than
                    // passing the flow to emitAll.
                    combinedFlow.collect(MappingCollector(collector!!, countryId as Int?, countryName as String?, 10))
                    return Unit
                } else if (caseId == 8) {
                    val values = result as Array<*>
                    // The array holds, in order, items, checklist progress, user, settings,
                    // selected date and a selection pair.
                    val items = values[0] as List<CalendarableItem>
                    val progress = values[1] as ChecklistProgress
                    val user = values[2] as User?
                    val settings = values[3] as Map<*, *>
                    val selectedDate = values[4] as LocalDate
                    val selection = values[5] as Pair<*, *>
                    val viewMode = (capturedOwner as CalendarViewModel).viewMode
                    val datedItems = ArrayList<Pair<LocalDate, CalendarableItem>>()
                    for (item in items) {
                        // Each item contributes one pair per non-null date, so an item with dates
                        // D1 and D2 appears under both.
                        datedItems.addAll(listOfNotNull(item.primaryDate, item.secondaryDate).map { date -> Pair(date, item) })
                    }
                    // LinkedHashMap keeps dates in first-seen order, and an item whose two dates
                    // are equal is listed twice under that date.
                    val itemsByDate = LinkedHashMap<LocalDate, MutableList<CalendarableItem>>()
                    for ((date, item) in datedItems) {
                        itemsByDate.getOrPut(date) { ArrayList() }.add(item)
                    }
                    // selection.first must be a Set and selection.second a String or null, or the
                    // casts throw.
                    val state = CalendarUiState(
                        false,
                        viewMode,
                        user,
                        settings,
                        progress,
                        itemsByDate,
                        selectedDate,
                        selection.first as Set<*>,
                        selection.second as String?
                    )
                    collector!!.emit(state)
                    return Unit
                } else {
                    // Any case number other than 0 to 8 lands here; the value must be a Throwable,
                    // and the state carries its message and the owner's current view mode.
                    val error = result as Throwable
                    val viewMode = (capturedOwner as CalendarViewModel).viewMode
                    val state = CalendarUiState(false, viewMode, errorMessage = error.message)
                    collector!!.emit(state)
                    return Unit
                }
    }
}
