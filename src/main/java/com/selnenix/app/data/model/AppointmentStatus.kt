package com.selnenix.app.data.model

/** The state of an embassy appointment; stored in the Appointment table by name. */
enum class AppointmentStatus(val label: String, val emoji: String) {
    /**
     * fromString matches the constant name, ignoring case, never the label, so renaming a constant
     * changes what parses.
     */
    PENDING("Pending", "⏳"),
    CONFIRMED("Confirmed", "✅"),
    COMPLETED("Completed", "🏁"),
    CANCELLED("Cancelled", "❌");

    companion object {
        /** The status of the given name; PENDING for null or an unknown name. */
        fun fromString(value: String?): AppointmentStatus =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: PENDING
    }
}
