package app.remote

/** Another name for [repository.ReminderRemoteSource] (ValueHolder's). */
interface ReminderRemoteSource : repository.ReminderRemoteSource
