package app.consult.ui

import com.selnenix.app.data.model.Consultant
import java.time.LocalDate

/**
 * Holds the booking screen's state. Both date lists are checked with linear `in` lookups once per
 * rendered day.
 */
data class ConsultantBookingUiState(
    val isLoading: Boolean,
    val consultant: Consultant?,
    val availableDates: List<LocalDate>,
    val fullDates: List<LocalDate>,
    val currentDisplayMonth: LocalDate,
    val error: String?,
    val bookingSuccess: Boolean,
)
