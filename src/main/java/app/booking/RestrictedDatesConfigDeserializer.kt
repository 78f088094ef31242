package app.booking

import app.consult.data.ConsultationResult
import app.consultation.ConsultationListMapper
import app.repository.AppointmentRepository2
import app.sync.ConsultationRepository
import app.template.AppDateFormats
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.time.format.DateTimeFormatter

/**
 * The booking screen's use case: a consultant with the days open for booking and the days already
 * full. It reads the consultant's restriction JSON (RestrictedDatesConfig) with [gson] and
 * the stored dates with [formatter].
 */
class RestrictedDatesConfigDeserializer @JvmOverloads constructor(
    val repository: AppointmentRepository2,
    val gson: Gson = Gson(),
    val formatter: DateTimeFormatter = AppDateFormats.isoFormatter
) {
    /** One result for the fully booked dates of [consultantId] (see ConsultationListMapper). */
    fun consultantDates(consultantId: Int): Flow<Result<ConsultationResult>> = flow {
        (repository as ConsultationRepository).getFullyBookedDates(consultantId)
            .collect(ConsultationListMapper(this, this@RestrictedDatesConfigDeserializer, consultantId))
    }
}
