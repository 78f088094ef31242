package app.data.query

import app.filter.CalendarItemFilter
import com.selnenix.app.data.model.CalendarableItem
import com.selnenix.app.data.model.User
import java.time.LocalDate

/**
 * UI State for deadline screens
 */
data class DeadlineUiState(
    val isLoading: Boolean,
    val calendarType: DeadlineType,
    val user: User? = null,
    val filters: Map<String, Any> = emptyMap(),
    val filterOptions: CalendarItemFilter = CalendarItemFilter(),
    val calendarDateMap: Map<String, List<CalendarableItem>> = emptyMap(),
    val currentDisplayMonth: LocalDate = LocalDate.now(),
    val selectedForComparison: Set<Any> = emptySet(),
    val comparisonType: String? = null,
    val error: String? = null
)
