package app.ui.screens2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Signs out from the settings screen: ends the server session, empties the local database and
 * forgets the signed-in user.
 */
suspend fun ReminderViewModel.signOut() {
    reminderStore.authRepository?.logout()
    // Room refuses clearAllTables on the main thread, so it runs on the IO dispatcher.
    withContext(Dispatchers.IO) { reminderStore.database?.clearAllTables() }
    preferences.clearSession()
}
