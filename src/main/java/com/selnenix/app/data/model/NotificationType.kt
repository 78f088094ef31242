package com.selnenix.app.data.model

/** The kind of an in-app notification; stored in the Notification table by name. */
enum class NotificationType {
    /**
     * Stored by name, so renaming a constant leaves rows holding the old name unreadable.
     */
    GENERAL_INFO,
    PARTNER_REQUEST,
    REMINDER,
    SILENT_SYNC
}
