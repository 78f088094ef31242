/*
 * Packs many flow collectors into one class: a tag picks the emit behaviour, and the three stored
 * values are cast to what that branch reads. Branches track active interactions, restart a block
 * for the newest value, record back-gesture progress, fall back to stored content when a list is
 * empty, drop leading values, forward and abort, emit under another context, derive an enabled
 * flag, update checklist state and filter consultants. The two secondary constructors fix tags 7
 * and 5 and place their arguments in the slots those branches read. Casts are unchecked, so a tag
 * paired with the wrong values fails at emit time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.activity.BackEventCompat
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.calculator2.ChecklistViewModel
import app.consult.ui.ConsultationListUiState
import app.data.ContentRepositoryImpl
import app.guide.ChecklistRemoteSource
import app.input.InputSnapshot
import app.consultation.ConsultationListContent
import app.ui.internal.DragFinishedSignal
import app.calculator.CountryRepository
import com.selnenix.app.R
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.User
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAbort
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

/**
 * Wraps the downstream collector as a suspend function so branch 7 can hand it to
 * withContextUndispatched.
 */
private fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }

class StageFlowCollector(
    val source: Any?,
    val flow: Any?,
    val buffer: Any?,
    val tag: Int,
) : FlowCollector<Any?> {

    /**
     * Stores the context, its thread context elements and the wrapped downstream in the order
     * branch 7 reads them.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        threadContextElements(emitContext),
        emitTo(downstream),
        7,
    )

    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(matched, downstream, predicate, 5)

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                // The list holds interactions that started and have not ended; each end event
                // removes its matching start, so Press then Release leaves it unchanged, and other
                // interaction types change nothing.
                val sourceList = source as ArrayList<Interaction>
                when (val event = value as Interaction) {
                    is HoverInteraction.Enter -> sourceList.add(event)
                    is HoverInteraction.Exit -> sourceList.remove(event.enter)
                    is FocusInteraction.Focus -> sourceList.add(event)
                    is FocusInteraction.Unfocus -> sourceList.remove(event.focus)
                    is PressInteraction.Press -> sourceList.add(event)
                    is PressInteraction.Release -> sourceList.remove(event.press)
                    is PressInteraction.Cancel -> sourceList.remove(event.press)
                }
                // The newest remaining interaction, or null when none is active, goes to a newly
                // launched update on every event.
                val nextContent = sourceList.lastOrNull()
                val scope = flow as CoroutineScope
                val sink = buffer as DismissCallback
                scope.launch(block = DismissInteractionUpdate(sink, nextContent, null, 2))
            }

            1 -> {
                // Cancels the run for the previous value before starting one for the newest value
                val previousRun = source as Ref.ObjectRef<Job?>
                val previousJob = previousRun.element
                if (previousJob != null) {
                    // join waits for the cancelled run to finish, so the old run is done before
                    // the new one starts.
                    previousJob.cancel(DragFinishedSignal())
                    previousJob.join()
                }
                val scope = flow as CoroutineScope
                val block = buffer as suspend (Any?) -> Unit
                // UNDISPATCHED runs the block on the current thread up to its first suspension,
                // and the job is stored so the next value can cancel it.
                previousRun.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = RestartableBlock(block, value, scope, null),
                )
            }

            2 -> {
                val backEvent = value as BackEventCompat
                // Progress is recorded only when the list has more than one entry; two entries and
                // progress 0.4 set the flag true and the float to 0.4, while one entry or none
                // leaves both states untouched.
                if ((source as MutableState<List<*>>).value.size > 1) {
                    (flow as MutableState<Boolean>).value = true
                    (buffer as MutableFloatState).floatValue = backEvent.progress
                }
            }

            3 -> {
                val items = value as List<*>
                val downstream = source as FlowCollector<Any?>
                // An empty list is replaced by all stored content of the fixed category for the
                // given stages; a non-empty list passes through unchanged.
                if (items.isEmpty()) {
                    val dao = (flow as ChecklistRemoteSource).contentDao as ContentRepositoryImpl
                    val stages = buffer as List<*>
                    downstream.emitAll(
                        dao.dao.getContentByCategoryAndStages("student_life_guide", stages),
                    )
                } else {
                    downstream.emit(items)
                }
            }

            4 -> {
                val items = value as List<*>
                val downstream = source as FlowCollector<Any?>
                // Same fallback as the previous branch, with the visa category and the dao reached
                // through the country repository.
                if (items.isEmpty()) {
                    val dao = (flow as CountryRepository).session as ContentRepositoryImpl
                    val stages = buffer as List<*>
                    downstream.emitAll(
                        dao.dao.getContentByCategoryAndStages("visa_experience", stages),
                    )
                } else {
                    downstream.emit(items)
                }
            }

            5 -> {
                // Drops values until the predicate fails once, then forwards everything
                val matched = source as Ref.BooleanRef
                val downstream = flow as FlowCollector<Any?>
                // Once the flag is set, every later value is forwarded without calling the
                // predicate; with predicate x < 3 over 1, 2, 5, 1 only 5 and 1 are forwarded.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                val predicate = buffer as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }

            6 -> {
                // Forwards the first value and then aborts the collection
                val consumed = ++(source as Ref.IntRef).element
                val downstream = flow as FlowCollector<Any?>
                if (consumed >= 1) {
                    downstream.emitAbort(value, buffer as Any)
                    return
                }
                downstream.emit(value)
            }

            7 -> {
                // Emits through the wrapped downstream under the stored context and its thread
                // context elements, without redispatching.
                withContextUndispatched(
                    source as CoroutineContext,
                    value,
                    flow as Any,
                    buffer as suspend (Any?) -> Unit,
                )
            }

            8 -> {
                val enabled = value as Boolean
                val snapshot = flow as InputSnapshot
                (source as MutableState<Boolean>).value = if (enabled) {
                    (buffer as State<(Any?, Any?) -> Boolean>).value(
                        snapshot.input.currentValue(),
                        snapshot.target.value,
                    )
                } else {
                    false
                }
            }

            9 -> {
                val items = value as List<ChecklistItem>
                val viewModel = source as ChecklistViewModel
                val stage = flow as String
                // The stage's items are filtered once for the state update and again for the
                // completion check, from the same list and stage.
                val stageItems = ChecklistViewModel.itemsForStage(stage, items)
                val state = viewModel.state
                val user = buffer as User
                // The completion prompt is set by a second update, so collectors may see the new
                // items before the prompt.
                state.update { it.copy(user, items, stageItems, stage, false) }
                val currentStageItems = ChecklistViewModel.itemsForStage(stage, items)
                // isNotEmpty is needed because all returns true on an empty list, which would mark
                // a stage with no items as complete.
                if (currentStageItems.isNotEmpty() && currentStageItems.all { it.isCompleted }) {
                    // Once every item of the stage is done, point to the stage that follows it
                    val stages = listOf(
                        "zero" to R.string.stage_zero,
                        "apply" to R.string.stage_apply,
                        "post_admission" to R.string.stage_post_admission,
                        "post_visa" to R.string.stage_post_visa,
                    )
                    val index = stages.indexOfFirst { it.first == stage }
                    // The last stage or an unknown stage has no successor and shows no prompt;
                    // apply at index 1 yields post_admission, while post_visa at index 3 yields
                    // null.
                    val nextStage = if (index != -1 && index < stages.size - 1) stages[index + 1] else null
                    if (nextStage != null) {
                        state.update { it.copy(showStageComplete = true, nextStage = nextStage) }
                    }
                }
            }

            else -> {
                val downstream = source as FlowCollector<Any?>
                val content = value as ConsultationListContent
                val filter = buffer as String
                // Consultants are kept when their type matches the filter ignoring case, so filter
                // visa keeps Visa and VISA.
                val filtered = content.consultants.filter { it.type.equals(filter, ignoreCase = true) }
                val nextState = ConsultationListUiState(
                    content.copy(consultants = filtered),
                    flow as Int?,
                    filter,
                    null,
                )
                downstream.emit(nextState)
            }
        }
    }
}
