/*
 * Packs an integer kind plus up to six loosely typed values into a no-argument callback, so one
 * class serves several form-submit and state-update actions. Each call to invoke casts the slots
 * to the types its kind expects and reads state values at that moment, not at construction. Kinds
 * 0 and 1 hand form fields to a view model, kind 2 checks that two entries match, kind 3 updates a
 * planner state, kind 4 renders course HTML, and every other kind picks one of two callbacks. A
 * slot holding the wrong type fails with ClassCastException only when invoked.
 */
package app.feedback

import android.content.Context
import app.booking.BookingViewModel
import app.checklist.ui.ViewerActionLambda
import app.db.MutableState
import app.registry.RegistryEntry
import app.resume.AiToolViewModel
import app.resume.HtmlTemplates
import app.ui.screens2.SettingsViewModel
import app.ui.screens2.StudyPlan
import app.util.functions.PlannerMode
import app.util.functions.PlannerSource
import app.util.functions.PlannerState
import app.widgets.PlannerWidgets
import com.selnenix.app.widget.StudyPlannerWidgetProvider

/**
 * What target and the five slots hold depends entirely on kind, and nothing is checked when the
 * object is built.
 */
class DeferredAction(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int
) : () -> Unit {

    /**
     * Moves the callback into the fifth slot and the four states into the first four, which is
     * where kinds that read a function from fifth, such as 2 and the default branch, look for
     * them.
     */
    constructor(
        target: Any?,
        callback: Function<*>,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        kind: Int
    ) : this(target, first, second, third, fourth, callback, kind)

    override fun invoke() {
        // Values are read from the states here, so edits made after construction are the ones
        // used.
        when (kind) {
            0 -> {
                val vm = target as BookingViewModel
                @Suppress("UNCHECKED_CAST")
                val times = first as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val name = second as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val email = third as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val phone = fourth as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val msg = fifth as MutableState<String>
                // The five field values go to submit in slot order, empty strings included.
                vm.submit(times.value, name.value, email.value, phone.value, msg.value)
            }
            1 -> {
                val vm = target as SettingsViewModel
                @Suppress("UNCHECKED_CAST")
                val planName = first as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val examName = second as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val dateStr = third as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val timeStr = fourth as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val notes = fifth as MutableState<String>
                // If either the plan name or the exam name is empty or whitespace only, nothing
                // happens and the dialog stays open; date, time and notes may be empty.
                if (!planName.value.isBlank() && !examName.value.isBlank()) {
                    val name = planName.value
                    val exam = examName.value
                    val date = dateStr.value
                    val time = timeStr.value
                    val note = notes.value
                    // The new plan's id is the current time in milliseconds
                    vm.planDao.insert(
                        StudyPlan(System.currentTimeMillis().toString(), name, exam, date, time, false, note)
                    )
                    StudyPlannerWidgetProvider.widgetScope
                    // After the insert, the widgets are refreshed, then the list is reloaded and
                    // the dialog closed, so the new plan shows in both places.
                    PlannerWidgets.update(vm.context)
                    vm.loadPlans()
                    vm.setAddDialogVisible(false)
                }
            }
            2 -> {
                val currentPath = target as String
                @Suppress("UNCHECKED_CAST")
                val newVal = first as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val confirm = second as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val error = third as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val expectedPath = fourth as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val onUnfreeze = fifth as (String, String) -> Unit
                // A blank entry or a mismatch, such as new value "abc" with confirmation "abd",
                // puts currentPath into the error state and skips the callback.
                if (newVal.value.isBlank() || confirm.value != newVal.value) {
                    error.value = currentPath
                } else {
                    // The error is cleared first, then onUnfreeze gets the expected path and the
                    // new value in that order.
                    error.value = null
                    onUnfreeze(expectedPath.value, newVal.value)
                }
            }
            3 -> {
                val pState = target as PlannerState
                val newSource = first as PlannerSource
                val newMode = second as PlannerMode
                val newQuery = third as String?
                val args = fifth as Array<Any?>
                var changed = false
                // Mode is compared by identity and query by equality, and only these two mark the
                // state as changed.
                if (pState.mode !== newMode) {
                    pState.mode = newMode
                    changed = true
                }
                if (pState.query != newQuery) {
                    pState.query = newQuery
                    changed = true
                }
                // Source, extra and args are overwritten on every call but never cause a refresh
                // on their own.
                pState.source = newSource
                pState.extra = fourth
                pState.args = args
                // A changed mode or query makes the current entry stale
                val disposable = pState.disposable
                // Without a current entry nothing is disposed or refreshed even when mode or query
                // changed, and the new values are simply stored.
                if (disposable != null && changed) {
                    (disposable as RegistryEntry).dispose()
                    pState.disposable = null
                    pState.refresh()
                }
            }
            4 -> {
                val vm = target as AiToolViewModel
                @Suppress("UNCHECKED_CAST")
                val type = first as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val title = second as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val desc = third as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val gen = fourth as MutableState<List<Boolean>>
                val context = fifth as Context
                // The HTML built from type, title, description and the generated flags is shown
                // along with a viewer action bound to the given context.
                vm.showHtml(
                    HtmlTemplates.buildCourseHtml(
                        type.value, title.value, desc.value, gen.value
                    ),
                    ViewerActionLambda(context, 1)
                )
            }
            else -> {
                // Every kind outside 0 to 4, negative values included, lands here.
                val onSave = target as (String) -> Unit
                val onBooked = fifth as (String, String, String) -> Unit
                @Suppress("UNCHECKED_CAST")
                val hasWifi = first as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val amount = second as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val msg = third as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val date = fourth as MutableState<String>

                // Without wifi only the amount is saved; with it, the amount, message and date go
                // to onBooked instead.
                if (!hasWifi.value) {
                    onSave(amount.value)
                } else {
                    onBooked(amount.value, msg.value, date.value)
                }
            }
        }
    }
}
