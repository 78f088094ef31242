/*
 * Runs one of several suspended jobs chosen by the kind number, each reading its inputs from owner
 * and captured through casts that assume the types that kind needs. The secondary constructors
 * only reorder their arguments into kind, owner and captured, and the flow-and-collector one fixes
 * kind 7. invoke switches on kind on each call. The receiver argument is used only by kind 8, and
 * kinds 11 and 12 forward owner, or the value a reference holds, to a suspend function held in
 * captured.
 */
package app.coroutines.state

import app.academic.state.StatusViewModel
import android.content.Context
import android.util.Log
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.calculator2.ChecklistViewModel
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.local.NotificationDao
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.Notification
import com.selnenix.app.data.model.User
import com.selnenix.app.widget.ChecklistWidgetProvider
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.template.NavigateAction
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Suspended work from the app's screens and services, run as one resumable task.
 *
 * The app's kinds of app/coroutines/state/ResumableTask.kt that the app builds, moved here; the
 * screen effects 19, 20 and 26 stay out with their callers. That file's other kinds stay out of the
 * build: 0-6 and 15-17 are Compose and coroutines internals, and nothing builds 18 and 22-25, 27
 * (the login screen's requests are LoginActions.kt).
 */
@Suppress("UNCHECKED_CAST")
class ResumableTask(
    val kind: Int,
    val owner: Any?,
    val captured: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * Makes a task that collects the flow into the collector.
     */
    constructor(flow: Flow<Any?>, collector: FlowCollector<Any?>) : this(7, flow, collector)

    constructor(captured: Any?, owner: Any?, kind: Int) : this(kind, owner, captured)

    /**
     * The compiled callers' form: captured, owner, a completion (always null at the call sites)
     * and kind last.
     */
    constructor(captured: Any?, owner: Any?, completion: Continuation<*>?, kind: Int) : this(kind, owner, captured)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            // Suspends until the flow completes; the collector's emissions all happen inside this
            // call.
            7 -> (owner as Flow<Any?>).collect(captured as FlowCollector<Any?>)
            8 -> (owner as FlowCollector<Any?>).emit(receiver)
            9 -> {
                // Exceptions here, a failed Context or Notification cast among them, are logged
                // and swallowed, so a failed write still completes with Unit.
                try {
                    val db = AppDatabase.getInstance(captured as Context)
                    db.notificationDao().upsert(owner as Notification)
                } catch (e: Exception) {
                    Log.e("FCM", "DB Error", e)
                }
                Unit
            }
            // Unlike kind 9, a failed upsert here propagates to the caller.
            10 -> {
                (captured as NotificationDao).upsert(owner as Notification)
                Unit
            }
            11 -> (captured as suspend (Any?) -> Any?).invoke(owner)
            // The reference's element is read when the task runs, not when it is built, so a value
            // set after construction is the one passed.
            12 -> (captured as suspend (Any?) -> Any?).invoke((owner as Ref.ObjectRef<Any?>).element)
            13 -> {
                val viewModel = captured as ChecklistViewModel
                val result = viewModel.checklistInteractor.updateItems(owner as List<ChecklistItem>)

                // A failed save is reported through the UI state's error text and is not rethrown,
                // and the widget is then not refreshed.
                if (result.isFailure) {
                    viewModel.checklistUiState.update { it.copy(error = "Failed to save checklist") }
                } else {
                    // Refresh widget
                    val context = viewModel.application.applicationContext
                    ChecklistWidgetProvider.refresh(context)
                }
                Unit
            }
            14 -> {
                val item = owner as ChecklistItem
                val viewModel = captured as ChecklistViewModel
                val pendingTaskIds = viewModel.pendingTaskIds
                try {
                    // The id is listed only while the update and widget refresh run; the finally
                    // removes it even when either throws or the coroutine is cancelled.
                    pendingTaskIds.add(item.id)
                    viewModel.itemInteractor.updateItem(item)
                    // Refresh widget
                    val context = viewModel.application.applicationContext
                    ChecklistWidgetProvider.refresh(context)
                } finally {
                    pendingTaskIds.remove(item.id)
                }
                Unit
            }
            21 -> {
                val user = captured as User
                // Any one missing field sends the user to profile completion: a set age with a
                // blank gender gives complete_profile/<appwriteId>?provider=email.
                val profileIncomplete = user.currentCountry.isNullOrBlank() ||
                    user.selectedStage.isNullOrBlank() ||
                    user.age == null ||
                    user.gender.isNullOrBlank()
                val navigationEvents = (owner as StatusViewModel)._events as SendChannel<Any?>
                if (profileIncomplete) {
                    navigationEvents.send(NavigateAction("complete_profile/${user.appwriteId}?provider=email"))
                } else {
                    navigationEvents.send(NavigateAction("home"))
                }
                Unit
            }
            // Any kind not matched above runs this same body, so captured must then be a
            // MutableInteractionSource and owner an Interaction.
            28 -> {
                (captured as MutableInteractionSource).emit(owner as Interaction)
                Unit
            }
            else -> {
                (captured as MutableInteractionSource).emit(owner as Interaction)
                Unit
            }
        }
    }
}

