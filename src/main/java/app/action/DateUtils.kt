package app.action

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Date helpers of the sync and booking code. */
object DateUtils {
    /** The server's time stamp form ("2024-01-02T03:04:05.678+00:00"), for $updatedAt queries. */
    @JvmStatic
    fun dateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx")

    /** The day a 24-hour reminder fires for an appointment on [date]. */
    @JvmStatic
    fun reminderDate(date: LocalDate): LocalDate = date.minusDays(1)
}
