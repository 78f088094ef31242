/*
 * Receives a list of booked date strings, looks up one consultant, and emits either a failure or
 * the consultant with their bookable and booked dates. The consultant's stored restriction config
 * is parsed into disabled weekdays and specific blocked dates. Each day from today through the
 * last bookable date is kept only if no rule and no booking excludes it. Exactly one result is
 * emitted downstream for each incoming list.
 */
package app.consultation

import app.booking.RestrictedDatesConfigDeserializer
import app.consult.data.ConsultationResult
import app.data.queries2.RestrictedDatesConfig
import app.dates.lastBookableDate
import app.sync.ConsultationRepository
import com.selnenix.app.data.model.Consultant
import kotlinx.coroutines.flow.FlowCollector
import java.time.DayOfWeek
import java.time.LocalDate

class ConsultationListMapper(
    private val downstream: FlowCollector<Result<ConsultationResult>>,
    private val dependencies: RestrictedDatesConfigDeserializer,
    private val consultantId: Int
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        val dateSet = value
        val repo = dependencies.repository as ConsultationRepository
        val consultant = repo.getConsultantById(consultantId)
        val finalResult: Result<ConsultationResult> = if (consultant == null) {
            Result.failure(Exception("Consultant not found."))
        } else {
            val data = consultant as Consultant
            val restrictedDates = data.restrictedDates
            // A consultant with no stored restriction text gets a default config.
            val dates = restrictedDates?.let { raw ->
                dependencies.gson.fromJson(raw, RestrictedDatesConfig::class.java)
            } ?: RestrictedDatesConfig()

            // Strings that fail to parse with the shared formatter are dropped, so a malformed
            // entry never blocks a day.
            val bookedDates = dateSet.mapNotNull { dateStr ->
                try {
                    LocalDate.parse(dateStr, dependencies.formatter)
                } catch (e: Exception) {
                    null
                }
            }
            val allDates = bookedDates.toSet()
            val startDate = LocalDate.now()
            val endDate = lastBookableDate(startDate)
            // Weekday names must match the DayOfWeek constant names exactly, such as MONDAY, and
            // any other value is ignored.
            val disabledDays = dates.daysOfWeek.mapNotNull { day ->
                try {
                    DayOfWeek.valueOf(day as String)
                } catch (e: Exception) {
                    null
                }
            }.toSet()
            val specificDates = dates.specificDates.mapNotNull { date ->
                try {
                    LocalDate.parse(date as String, dependencies.formatter)
                } catch (e: Exception) {
                    null
                }
            }.toSet()
            // Every day from today up to the last bookable date that is not restricted or booked
            val availableDates = generateSequence(startDate) { it.plusDays(1) }
                .takeWhile { !it.isAfter(endDate) }
                .filter { date ->
                    date.dayOfWeek !in disabledDays && date !in specificDates && date !in allDates
                }
                .toList()
            Result.success(ConsultationResult(data, availableDates, bookedDates))
        }
        downstream.emit(finalResult)
    }
}
