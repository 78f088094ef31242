package app.sync

/** Another name for [repository.ReminderRemoteSource] (ProviderFactory's and ReminderManager's). */
interface ReminderRemoteSource : repository.ReminderRemoteSource
