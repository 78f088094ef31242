/*
 * Packs several click actions into one no-argument function object. indexType 0 to 9, or any other
 * value, picks the branch that runs, and arg and lookup carry that branch's inputs. The casts to
 * the needed types happen only when invoke runs. Branches forward an item to a callback, navigate
 * a NavController to a route built from an id, set or toggle a MutableState, rewrite the stored
 * email reminders, launch a reminder task, or swap the search filter value.
 */
package app.ui.screen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.ReminderTask
import com.selnenix.app.data.model.ContentWithDetails
import com.selnenix.app.data.model.NotificationWithSenderInfo
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.data.model.ScholarshipWithDetails
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.UserFile
import app.ui.screens2.ApplicationActions
import app.ui.screens2.EmailReminder
import app.ui.screens2.SessionViewModel
import app.mapper.ValueMapper
import app.format.ReminderFormatter
import app.academic.state.FilterOption
import app.academic.state.FormViewModel
import app.academic.state.SearchQuery
import kotlinx.coroutines.launch

/**
 * arg and lookup are untyped. A value of the wrong type for the chosen indexType fails with
 * ClassCastException when the action is invoked, not when it is built.
 */
class NavigationAction(
    val arg: Any?,
    val indexType: Int,
    val lookup: Any?
) : () -> Unit {

    override fun invoke() {
        when (indexType) {
            0 -> {
                val onScholarshipClick = arg as (ScholarshipWithDetails) -> Unit
                onScholarshipClick(lookup as ScholarshipWithDetails)
            }
            1 -> {
                val onUniversityClick = arg as (University) -> Unit
                onUniversityClick(lookup as University)
            }
            2 -> {
                val mutableState = lookup as MutableState<String?>
                val value = mutableState.value
                // This toggles the state, so selecting the value already held clears it. Example:
                // state "A" with arg "A" gives null, and state null or "B" with arg "A" gives "A".
                val selected = arg as String?
                mutableState.value = if (value == selected) null else selected
            }
            3 -> {
                val contentWithDetails = arg as ContentWithDetails
                // appwriteId is preferred, and the local id is used only when appwriteId is null.
                val id = contentWithDetails.content.appwriteId ?: contentWithDetails.content.id
                val navController = lookup as NavController
                navController.navigate("content_detail/$id")
            }
            4 -> {
                val mutableState = lookup as MutableState<UserFile?>
                mutableState.value = arg as UserFile?
            }
            5 -> {
                val applicationActions = arg as ApplicationActions
                val id = (lookup as EmailReminder).id
                val reminderStore = applicationActions.store
                // Copies the stored list into a mutable ArrayList and drops every entry matched by
                // the ValueMapper built from this reminder's id. The rest is written back as one
                // string joined by "|||".
                val emailReminders = ArrayList(reminderStore.getEmailReminders())
                emailReminders.removeAll(ValueMapper(id, 1))
                val serialized = emailReminders.joinToString("|||", transform = ReminderFormatter(7))
                val editor = reminderStore.preferences.edit()
                editor.putString("email_reminders", serialized)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, with no result to check.
                editor.apply()
                // Reload comes last, so it runs after the stored string has been replaced.
                applicationActions.reload()
            }
            6 -> {
                val sessionViewModel = arg as SessionViewModel
                val reminder = lookup as Reminder
                // Launching in viewModelScope ties the task to the SessionViewModel, and the task
                // is cancelled when that ViewModel is cleared.
                sessionViewModel.viewModelScope.launch(block = ReminderTask(sessionViewModel, reminder, null, 16))
            }
            7 -> {
                val notificationWithSenderInfo = arg as NotificationWithSenderInfo
                val senderId = notificationWithSenderInfo.notification.senderId
                // A notification with no sender makes the click do nothing.
                if (senderId != null) {
                    val navController = lookup as NavController
                    navController.navigate("public_profile/$senderId")
                }
            }
            8 -> {
                val navController2 = arg as NavController
                navController2.navigate("university_detail/${(lookup as University).id}")
            }
            9 -> {
                val onProgramClick = arg as (Program) -> Unit
                onProgramClick(lookup as Program)
            }
            else -> {
                val formViewModel = arg as FormViewModel
                val filterValue = (lookup as FilterOption).value
                val searchQuery = formViewModel.mutableState
                // This is a compare-and-set retry loop. If another writer changes the query
                // between the read and the write, compareAndSet fails and the loop reads again, so
                // a concurrent change to enabled is never overwritten. Example: current
                // SearchQuery(old, true) with option value v becomes SearchQuery(v, true).
                while (true) {
                    val current = searchQuery.value
                    val enabled = current.enabled
                    if (searchQuery.compareAndSet(current, SearchQuery(filterValue, enabled))) break
                }
            }
        }
    }
}
