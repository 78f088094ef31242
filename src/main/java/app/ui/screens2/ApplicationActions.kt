/*
 * Holds the professor email reminders and whether the add sheet is showing, in a StateFlow the
 * screen observes. Every change follows one order: read the stored list, edit it, write the whole
 * list back to SessionStore, then reload() to publish the stored list. Because of that, the state
 * always shows what the store returns, not an in-memory copy.
 */
package app.ui.screens2

import androidx.lifecycle.ViewModel
import app.mapper.SessionStore
import app.reminder.ReminderManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** State of the email_reminders screen: the stored professor reminders and the add sheet. */
data class EmailRemindersUiState(
    val reminders: List<EmailReminder> = emptyList(),
    val showAddSheet: Boolean = false
)

/**
 * View model of the professor email reminders (Hilt key "app.ui.screens2.ApplicationActions").
 * Reminders live in SessionStore under "email_reminders", "|||"-joined, fields "::"-joined in
 * the order getEmailReminders reads nine fields.
 */
class ApplicationActions(
    @JvmField val sessionStore: SessionStore,
    @JvmField val reminderManager: ReminderManager
) : ViewModel() {
    /**
     * store and sessionStore refer to the same SessionStore object.
     */
    @JvmField
    val store: SessionStore = sessionStore

    /**
     * Only this class writes the mutable flow; callers see it through the read-only uiState.
     */
    private val state = MutableStateFlow(EmailRemindersUiState())

    @JvmField
    val uiState: StateFlow<EmailRemindersUiState> = state.asStateFlow()

    /**
     * The stored reminders are loaded at construction, so the first state the screen collects
     * already holds them.
     */
    init {
        reload()
    }

    /**
     * Each call returns a fresh mutable copy, so callers can edit it without touching the store's
     * own list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stored(): MutableList<EmailReminder> =
        (sessionStore.emailReminders as List<EmailReminder>).toMutableList()

    private fun write(reminders: List<EmailReminder>) {
        sessionStore.prefs.edit().putString(
            "email_reminders",
            reminders.joinToString("|||") {
                listOf(it.id, it.professorName, it.professorEmail, it.university, it.subject,
                    it.deadline, it.time, it.status, it.notes).joinToString("::")
            }
        ).apply()
    }

    /**
     * update copies the current state, so reloading replaces the reminders but keeps showAddSheet
     * as it was.
     */
    fun reload() {
        val reminders = stored()
        state.update { it.copy(reminders = reminders) }
    }

    fun setVisible(visible: Boolean) {
        state.update { it.copy(showAddSheet = visible) }
    }

    /** Saving a reminder with an id already stored replaces that entry. */
    fun addReminder(reminder: EmailReminder) {
        // An entry with the same id is dropped first, so a re-saved reminder appears once, at the
        // end of the list.
        val reminders = stored()
        reminders.removeAll { it.id == reminder.id }
        reminders.add(reminder)
        write(reminders)
        reload()
        setVisible(false)
    }

    /** Status: "pending", "sent", "followed_up" or "replied". */
    fun updateStatus(id: String, status: String) {
        // If no reminder has this id, the list is written back unchanged. map keeps the order, so
        // the edited entry stays in place.
        write(stored().map { if (it.id == id) it.copy(status = status) else it })
        reload()
    }

    /**
     * An unknown id removes nothing; the unchanged list is still written and reloaded.
     */
    fun deleteReminder(id: String) {
        val reminders = stored()
        reminders.removeAll { it.id == id }
        write(reminders)
        reload()
    }
}
