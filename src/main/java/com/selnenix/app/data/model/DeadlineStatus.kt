package com.selnenix.app.data.model

/** Where today falls against a deadline's open and close dates. */
enum class DeadlineStatus {
    OPEN,
    CLOSED,
    /**
     * UPCOMING is declared after CLOSED, so ordinal order is not date order.
     */
    UPCOMING,
    UNKNOWN
}
