package app.util

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Date window and text form the home-screen widgets use for their DAO queries.
 */
object DateUtils {
    /**
     * Days ahead the checklist widget looks; its rows label 0..7 days ("today" to "in N days").
     */
    const val WIDGET_DAYS_AHEAD = 7L

    /**
     * Both ends are included. Today plus 7 spans eight calendar days, matching the 0..7 labels.
     */
    @JvmStatic
    fun widgetEndDate(today: LocalDate): LocalDate = today.plusDays(WIDGET_DAYS_AHEAD)

    /**
     * Dates are stored as ISO text (yyyy-MM-dd), which sorts and compares in date order.
     */
    @JvmStatic
    fun formatDate(date: LocalDate): String = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
}
