package app.data.query

import app.filter.CalendarItemFilter
import com.selnenix.app.data.model.CalendarableItem
import com.selnenix.app.data.model.User
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

/** Kind 0: the filter options; any other kind: the items of the view model's type. Both follow the filters. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun FilteredExamsCoroutine(filters: Flow<Map<String, Any>>, viewModel: DeadlineViewModel, kind: Int): Flow<Any> =
    if (kind == 0) {
        // transformLatest cancels the previous collection when the filters change, so only results
        // for the newest filters are emitted.
        filters.transformLatest<Map<String, Any>, CalendarItemFilter> { collectFilterSources(this, viewModel, it) }
    } else {
        filters.transformLatest<Map<String, Any>, List<CalendarableItem>> { collectFilteredExams(this, viewModel, it) }
    }

/**
 * The screen state from, in this order: items, filter options, user, filters, displayed date and
 * the selection (ids, type). Each item is listed under both of its dates. A failing source gives
 * a state holding its message.
 */
@Suppress("UNCHECKED_CAST")
fun deadlineUiStateFlow(flows: Array<Flow<*>>, viewModel: DeadlineViewModel): Flow<DeadlineUiState> =
    combine(flows.toList()) { values ->
        val items = values[0] as List<CalendarableItem>
        // LinkedHashMap keeps days in the order items first reach them. Keys are
        // LocalDate.toString() strings, which the calendar parses back.
        val dateMap = LinkedHashMap<String, MutableList<CalendarableItem>>()
        for (item in items) {
            // A null date is skipped; an item whose two dates are equal is added twice to that
            // day's list.
            for (date in listOfNotNull(item.primaryDate, item.secondaryDate)) {
                dateMap.getOrPut(date.toString()) { ArrayList() }.add(item)
            }
        }
        // Indexes must follow the order of the flows array. A failed cast is caught below and
        // becomes the error state.
        val selection = values[5] as kotlin.Pair<Set<Any>, String?>
        DeadlineUiState(
            isLoading = false,
            calendarType = viewModel.deadlineType,
            user = values[2] as User?,
            filters = values[3] as Map<String, Any>,
            filterOptions = values[1] as CalendarItemFilter,
            calendarDateMap = dateMap,
            currentDisplayMonth = values[4] as LocalDate,
            selectedForComparison = selection.first,
            comparisonType = selection.second
        )
    }.catch { emit(DeadlineUiState(false, viewModel.deadlineType, error = it.message)) }
