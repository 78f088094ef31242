package app.dates

import java.time.LocalDate

/** The booking window runs from the given day to the same day of the next month. */
fun lastBookableDate(startDate: LocalDate): LocalDate = startDate.plusMonths(1)
