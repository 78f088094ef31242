package com.selnenix.app.data.model

/** The kind of a reminder; Reminder.type holds its name. */
enum class ReminderType {
    /**
     * Reminder.type holds the name, so renaming a constant breaks the stored reminders.
     */
    DEADLINE,
    CHECKLIST_ITEM,
    APPOINTMENT_AT_TIME,
    APPOINTMENT_1H,
    APPOINTMENT_24H,
    APPOINTMENT_48H,
    APPOINTMENT_72H,
    APPOINTMENT_CUSTOM
}
