package com.selnenix.app.data.model

import java.time.LocalDate

/** An item that can be placed on the calendar by its dates. */
interface CalendarableItem {
    val itemId: Int
    val itemType: String
    val title: String
    val countryName: String
    val cityName: String
    /**
     * Both dates are nullable, so an item may have no date to place on the calendar.
     */
    val primaryDate: LocalDate?
    val secondaryDate: LocalDate?
}
