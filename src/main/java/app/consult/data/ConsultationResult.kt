package app.consult.data

import com.selnenix.app.data.model.Consultant
import java.time.LocalDate

/** One consultant with the days open for booking and the days already booked (timeSlots). */
data class ConsultationResult(
    val consultant: Consultant,
    val availableDays: List<LocalDate>,
    val timeSlots: List<LocalDate>
)
