package app.consult.ui

import com.selnenix.app.data.model.Consultant
import java.time.LocalDate

/**
 * Holds the booking screen's state. Both date lists are checked with linear `in` lookups once per
 * rendered day.
 */
data class ConsultantBookingUiState(
    val isLoading: Boolean,
    @JvmField val consultant: Consultant?,
    val availableDates: List<LocalDate>,
    val fullDates: List<LocalDate>,
    @JvmField val currentDisplayMonth: LocalDate,
    val error: String?,
    val bookingSuccess: Boolean,
) {
    companion object {
        /**
         * The copy the compiled callers make: a set bit of [mask] keeps the old value (bit 0
         * isLoading, 1 consultant, 2 availableDates, 3 fullDates, 4 currentDisplayMonth, 5 error,
         * 6 bookingSuccess); a clear bit takes the argument, and isLoading then becomes false.
         */
        @JvmStatic
        fun copy(
            state: ConsultantBookingUiState,
            consultant: Consultant?,
            availableDates: List<LocalDate>?,
            fullDates: List<LocalDate>?,
            currentDisplayMonth: LocalDate?,
            error: String?,
            bookingSuccess: Boolean,
            mask: Int
        ): ConsultantBookingUiState = ConsultantBookingUiState(
            isLoading = if (mask and 1 != 0) state.isLoading else false,
            consultant = if (mask and 2 != 0) state.consultant else consultant,
            availableDates = if (mask and 4 != 0) state.availableDates else availableDates!!,
            fullDates = if (mask and 8 != 0) state.fullDates else fullDates!!,
            currentDisplayMonth = if (mask and 16 != 0) state.currentDisplayMonth else currentDisplayMonth!!,
            error = if (mask and 32 != 0) state.error else error,
            bookingSuccess = if (mask and 64 != 0) state.bookingSuccess else bookingSuccess
        )
    }
}
