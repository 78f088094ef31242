package app.sync.remote

/** The app.sync files' names for the Hilt graph's sources. */
typealias RemoteSyncSource = app.repository.RemoteSyncSource
/**
 * Alias only: both names refer to the same type.
 */
typealias ReminderRemoteSource = app.repository.ReminderRemoteSource
