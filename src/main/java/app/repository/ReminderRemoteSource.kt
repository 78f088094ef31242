package app.repository

/** The Hilt graph's name for [repository.ReminderRemoteSource]; it is every other name as well. */
interface ReminderRemoteSource : app.remote.ReminderRemoteSource, app.sync.ReminderRemoteSource
