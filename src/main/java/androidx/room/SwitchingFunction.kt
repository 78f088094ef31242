/*
 * Implements a single function object whose behaviour is fixed at construction by an integer
 * selector and a captured target, and which applies that behaviour to whatever input each call
 * supplies. invoke casts the target and the input to the types the chosen branch needs, so a
 * mismatched pairing fails at the cast and not later. Branches that only cause side effects return
 * Unit. Other branches return a value, such as a comparison result, a formatted string or the
 * amount of a drag that was consumed. The class keeps no state of its own beyond the two fields,
 * so each call works directly on the target's state.
 */
package androidx.room

import adapters.GridAdapterState
import adapters.ListAdapterState
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ui.appointments.CallbackDispatcher
import checks.ComposeLogger
import coil.disk.DiskLruCache
import collection.ScanBatch
import composable.ComposableLambda
import coroutines.CoroutineLauncher
import drawing.DrawScope
import editing.CommitTextCommand
import editing.DeleteAllCommand
import editing.DeleteCommand
import editing.EditCommand
import editing.EditCommandBase
import editing.FinishComposingCommand
import editing.FinishComposingTextCommand
import editing.SetComposingTextCommand
import editing.SetSelectionCommand
import events.KeyEventSource
import app.feedback.IndexedGetter
import app.font.TextLayoutCache
import app.font.TypefaceRequest
import app.util.functions.PlannerMode
import geometry.SizeUtils
import graphics.Color3
import indexing.IndexProvider
import inspect.SettingsBuilder
import json.JsonWriter
import lambdas.SwitchingDisposable
import app.ui.WorkerContinuation
import layout.BoxScope
import app.lazy.ScrollItemInfo
import app.lazy.ScrollState
import app.lazy.ScrollbarState
import app.data.queries.DragState
import app.data.queries.ItemInfo
import app.data.queries.ItemProvider
import app.data.queries.LazyListScope
import listeners.ListenerHolder
import navigation.NavDestination
import navigation.SelectionHandler
import node.Releasable
import app.profile.ComposeDialogState
import app.profile.OnUploadProfilePicture
import app.db.ReadableState
import app.db.RecomposeScope2
import runtime.RecomposerEffectHolder
import runtime.RecomposerState
import app.ui.screen.HomeUiState
import app.ui.screen.WeatherItemContent
import app.ui.screens2.AccountViewModel2
import app.ui.screens2.EmailReminder
import app.ui.screens2.StudyPlan
import selection.Alignment
import selection.CursorOptions
import selection.CursorProvider
import selection.CursorSemantics
import semantics.SemanticsConsumer
import semantics.SemanticsTarget
import serialization.TripleHolder
import app.animation.ValueSmoothingAdapter
import sqlitedb.DatabaseConnection
import text.ContentType
import text.FloatRange
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.roundToInt

// Runs one of several small functions, chosen by [selector], against [target].
class SwitchingFunction(
    val selector: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * The target comes first here, unlike in the primary constructor. The third argument is
     * dropped and not stored.
     */
    constructor(target: Any?, selector: Int, ignored: Any?) : this(selector, target)

    /**
     * Selectors 0 through 28 have their own branches. Every other value, including negatives,
     * reaches the final float-clamping branch.
     */
    override operator fun invoke(input: Any?): Any? {
        return when (selector) {
            // The input is ignored. The Callable's result is returned as is, and any exception it
            // throws propagates to the caller.
            0 -> {
                (target as Callable<*>).call()
            }
            1 -> {
                val connection = input as DatabaseConnection
                (target as RoomConnectionManager).connection = connection
                Unit
            }
            // Returns the open helper that the database builds from the given configuration.
            2 -> {
                val configuration = input as DatabaseConfiguration
                (target as RoomDatabase).createOpenHelper(configuration)
            }
            // Writes the three entries under fixed keys, in the order first, second, third, each
            // taken from value().
            3 -> {
                val writer = input as JsonWriter
                val container = target as TripleHolder
                writer.write("first", container.first.value())
                writer.write("second", container.second.value())
                writer.write("third", container.third.value())
                Unit
            }
            // Only the first count entries are released, so any slots in items past count are left
            // alone.
            4 -> {
                val list = target as ScanBatch
                val items = list.items
                val count = list.count
                for (i in 0 until count) {
                    val item = items[i] as Releasable
                    item.release()
                }
                Unit
            }
            // The name is set before validation runs, so the validator already sees "padding" when
            // it checks the scope under "paddingValues".
            5 -> {
                val settings = input as SettingsBuilder
                val scope = target as BoxScope
                settings.name = "padding"
                settings.validator.validate(scope, "paddingValues")
                Unit
            }
            6 -> {
                // The input may be null, and it is forwarded as is to the cache's journal error
                // handler.
                val exception = input as IOException?
                DiskLruCache.onJournalError(target as DiskLruCache, exception)
            }
            7 -> {
                val newOne = input as EmailReminder
                val current = target as EmailReminder
                // Only the ids are compared, so two reminders with equal ids count as the same
                // even when their other fields differ.
                newOne.id == current.id
            }
            8 -> {
                val newOne = input as StudyPlan
                val current = target as StudyPlan
                // Same rule as the reminder branch: equality rests on id alone.
                newOne.id == current.id
            }
            9 -> {
                val scope = input as LazyListScope
                val state = target as ReadableState
                // The list is read from the state once, at call time. The count, the getter and
                // the item content all close over that same list instance, and no item key is
                // passed.
                val ui = state.value as HomeUiState
                val items = ui.weatherInfoList
                val count = items.size
                scope.items(
                    count,
                    null,
                    IndexedGetter(1, items),
                    ComposableLambda(802480018, WeatherItemContent(0, items), true),
                )
                Unit
            }
            10 -> {
                val index = input as Int
                val provider = target as ItemProvider
                // The index is paired with the provider's own defaultKey.
                provider.provide(index, provider.defaultKey)
            }
            11 -> {
                val state = target as DragState
                // The delta is negated, and the result is negated again at the end, so the
                // returned value has the same sign as the input. A negative consumed value means
                // forward scrolling, and a positive one means backward.
                var consumed = -(input as Float)
                // Scrolling past an end consumes nothing, and the branch then returns zero without
                // touching the state.
                if (consumed < 0f && !state.canScrollForward() || consumed > 0f && !state.canScrollBackward()) {
                    consumed = 0f
                } else {
                    // Pending scroll is expected to be within half a pixel on entry. Otherwise an
                    // error is reported, but processing goes on.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        ComposeLogger.reportError("entered drag with non-zero pending scroll")
                    }
                    state.hasScrolled = true
                    state.pendingScroll += consumed
                    // Apply the whole-pixel part of the pending scroll without a full remeasure when possible.
                    if (abs(state.pendingScroll) > 0.5f) {
                        // pendingBefore is captured so that the amount passed to notifyScroll is
                        // exactly how much pendingScroll changed during the apply or remeasure
                        // step.
                        val pendingBefore = state.pendingScroll
                        // For example, a pending value of 3.2 gives a shift of 3 whole pixels.
                        val rounded = Math.round(pendingBefore)
                        var scrolled: ItemInfo? =
                            (state.layoutInfoState.value as ItemInfo).copyWithDelta(rounded, !state.hasLookahead)
                        if (scrolled != null) {
                            val approach = state.approachInfo
                            // When approach info exists, it must shift by the same amount. If it
                            // cannot, scrolled is cleared so that both views stay consistent
                            // through a full remeasure.
                            if (approach != null) {
                                val scrolledApproach = approach.copyWithDelta(rounded, true)
                                if (scrolledApproach != null) {
                                    state.approachInfo = scrolledApproach
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            state.applyResult(scrolled, state.hasLookahead, true)
                            // Writing Unit to placementTrigger signals that placement must run
                            // again after the fast-path shift.
                            state.placementTrigger.value = Unit
                            state.notifyScroll(pendingBefore - state.pendingScroll, scrolled)
                        } else {
                            // Nothing is remeasured when remeasurement is null, but listeners are
                            // still notified with the current info.
                            state.remeasurement?.remeasure()
                            state.notifyScroll(pendingBefore - state.pendingScroll, state.currentInfo())
                        }
                    }
                    // Any leftover beyond half a pixel counts as unconsumed. For example, if
                    // consumed is 3.2 and pending stays at 3.2, consumed drops to 0. A leftover of
                    // 0.2 stays pending for the next call.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        consumed -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                }
                -consumed
            }
            12 -> {
                (target as RecomposeScope2).invalidate(input)
                Unit
            }
            13 -> {
                val cause = input as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                val holder = target as RecomposerEffectHolder
                // The job check and the state change happen under stateLock, so both are done as
                // one step relative to other code that takes the same lock.
                synchronized(holder.stateLock) {
                    val job = holder.job
                    // With a live job, the state moves to ShuttingDown, the job is cancelled, the
                    // runner is cleared and a completion callback is registered. With no job, the
                    // failure is recorded and the state goes straight to ShutDown.
                    if (job != null) {
                        holder.stateFlow.updateState(null, RecomposerState.ShuttingDown)
                        job.cancel(cancellation)
                        holder.runner = null
                        job.invokeOnCompletion(CallbackDispatcher(holder, 11, cause))
                    } else {
                        holder.failure = cancellation
                        holder.stateFlow.updateState(null, RecomposerState.ShutDown)
                    }
                }
                Unit
            }
            14 -> {
                // The safe cast means null and other input types skip setMode but are still
                // dispatched unchanged.
                val optionalPayload = input as? KeyEventSource
                optionalPayload?.setMode(4)
                (target as ListenerHolder).dispatch(input)
                Unit
            }
            15 -> {
                val request = input as TypefaceRequest
                (target as TextLayoutCache).get(
                    TypefaceRequest(
                        null,
                        request.fontWeight,
                        request.fontStyle,
                        request.fontSynthesis,
                        request.resourceLoaderCacheKey,
                    ),
                ).value
            }
            16 -> {
                val scope = input as DrawScope
                val controller = target as DragController
                val packedSize = scope.size()
                // The size packs the width's float bits in the high 32 bits and the height's float
                // bits in the low 32 bits.
                val width = Float.fromBits((packedSize ushr 32).toInt())
                val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                val midY = height / 2f
                val radius = SizeUtils.minSide(packedSize) / 2f
                // The dot orbits at half of SizeUtils.minSide plus toPx(6). The angle is read in
                // degrees and converted to radians.
                val orbitRadius = radius + scope.toPx(6)
                val angle = (controller.currentAngle() as Number).toFloat()
                val angleRad = Math.toRadians(angle.toDouble())
                val x = orbitRadius * Math.cos(angleRad)
                val y = orbitRadius * Math.sin(angleRad)
                // For example, with a width of 100, a height of 60 and an angle of 0, the dot sits
                // at x = 50 + orbitRadius and y = 30.
                val dotX = width / 2f + x.toFloat()
                val dotY = midY + y.toFloat()
                // The mask on y is needed because toLong sign-extends the raw bits of a negative
                // float, which would otherwise overwrite x's high bits.
                val packedOffset = (dotX.toRawBits().toLong() shl 32) or
                    (dotY.toRawBits().toLong() and 0xffffffffL)
                DrawScope.drawCircle(
                    scope,
                    Color3.Accent,
                    5f,
                    packedOffset,
                    null,
                    0,
                    120,
                )
                Unit
            }
            17 -> {
                val index = input as Int
                (target as ScrollbarState).updateOffset(index)
            }
            18 -> {
                // This follows the same algorithm as selector 11, but for ScrollState, and it does
                // not set a hasScrolled flag.
                val state = target as ScrollState
                var consumed = -(input as Float)
                if (consumed < 0f && !state.canScrollForward() || consumed > 0f && !state.canScrollBackward()) {
                    consumed = 0f
                } else {
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        ComposeLogger.reportError("entered drag with non-zero pending scroll")
                    }
                    state.pendingScroll += consumed
                    // Apply the whole-pixel part of the pending scroll without a full remeasure when possible.
                    if (abs(state.pendingScroll) > 0.5f) {
                        val pendingBefore = state.pendingScroll
                        val rounded = pendingBefore.roundToInt()
                        var scrolled: ScrollItemInfo? =
                            (state.layoutInfoState.value as ScrollItemInfo).copyWithDelta(rounded, !state.hasLookahead)
                        if (scrolled != null) {
                            val approach = state.approachInfo
                            if (approach != null) {
                                val scrolledApproach = approach.copyWithDelta(rounded, true)
                                if (scrolledApproach != null) {
                                    state.approachInfo = scrolledApproach
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            state.applyResult(scrolled, state.hasLookahead, true)
                            state.placementTrigger.value = Unit
                            state.notifyScroll(pendingBefore - state.pendingScroll, scrolled)
                        } else {
                            state.remeasurement?.remeasure()
                            state.notifyScroll(pendingBefore - state.pendingScroll, state.currentInfo())
                        }
                    }
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        consumed -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                }
                -consumed
            }
            19 -> {
                val command = input as EditCommand
                val currentCommand = target as EditCommand
                // Identity, not equality, picks the " > " marker. Other lines get three spaces so
                // the entries stay aligned.
                val marker = if (currentCommand === command) " > " else "   "
                // The checks run top to bottom and the first match wins. The commit and composing
                // cases report only the text length, never the text itself.
                val text = when {
                    command is CommitTextCommand -> {
                        "CommitTextCommand(text.length=${command.annotatedString.text.length}," +
                            " newCursorPosition=${command.newCursorPosition})"
                    }
                    command is SetComposingTextCommand -> {
                        "SetComposingTextCommand(text.length=${command.annotatedString.text.length}," +
                            " newCursorPosition=${command.newCursorPosition})"
                    }
                    command is EditCommandBase -> command.toString()
                    command is DeleteCommand -> command.toString()
                    command is FinishComposingCommand -> command.toString()
                    command is SetSelectionCommand -> command.toString()
                    command is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    command is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        "Unknown EditCommand: " + (
                            command::class.simpleName
                                ?: "{anonymous EditCommand}"
                        )
                    }
                }
                marker + text
            }
            20 -> {
                val action = input as NavDestination
                val navigator = target as SelectionHandler
                val clock = action.clock
                val current = action.route
                // A null route gives null. A route that resolves to null also gives null.
                if (current != null) {
                    clock.now()
                    val resolved = navigator.resolve(current)
                    if (resolved == null) {
                        null
                    } else if (resolved == current) {
                        action
                    } else {
                        navigator.builder().withRoute(
                            resolved,
                            resolved.withTime(clock.now()),
                        )
                    }
                } else {
                    null
                }
            }
            21 -> {
                val uri = input as Uri?
                val viewModel = target as AccountViewModel2
                // Work is launched only when a URI was given and a user is signed in. Otherwise
                // the call does nothing.
                if (uri != null && viewModel.currentUser != null) {
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        WorkerContinuation(viewModel, "user-documents", uri, null, 12),
                        3,
                    )
                }
                Unit
            }
            22 -> {
                // The list state is wrapped in a new SwitchingDisposable, which is returned to the
                // caller.
                SwitchingDisposable(5, target as ListAdapterState)
            }
            23 -> {
                SwitchingDisposable(7, target as GridAdapterState)
            }
            24 -> {
                (target as PlannerMode?)?.accepts(input) ?: true
            }
            25 -> {
                val delta = input as Float
                val adapter = target as ValueSmoothingAdapter
                val state = adapter.state
                val size = state.itemSize()
                // The drag distance becomes a whole number of items. For example, a size of 100
                // and a delta of 250 give 2.5, which rounds to 3, while -250 rounds to -2. A size
                // of 0 gives a shift of zero.
                val index = if (size != 0) delta / size else 0f
                val signed = index.roundToInt()
                val current = state.currentIndex()
                // The target index is clamped before snapping, so a large drag cannot pass the
                // state's valid range.
                val clamped = state.clampIndex(current + signed)
                state.scrollPosition.snapTo(clamped)
                Unit
            }
            26 -> {
                val selectedUri = input as Uri?
                val dialogState = target as ComposeDialogState
                // A null URI leaves the dialog state untouched.
                if (selectedUri != null) {
                    dialogState.send(OnUploadProfilePicture(selectedUri))
                }
                Unit
            }
            27 -> {
                val key = input as Int
                (target as IndexProvider).findIndex(key)
            }
            28 -> {
                // The input must pass both casts, first to SemanticsTarget and then to
                // SemanticsConsumer.
                val owner = input as SemanticsTarget
                val cursorProvider = target as CursorProvider
                val key = CursorSemantics.Cursor
                // The cursor position is read at call time and stored under the Cursor key.
                val value = CursorOptions(
                    ContentType.Cursor,
                    cursorProvider.position(),
                    Alignment.Middle,
                    true,
                )
                (owner as SemanticsConsumer).set(key, value)
                Unit
            }
            else -> {
                // The default branch moves the position by delta but keeps it between 0 and the
                // current max, and it returns the change actually applied.
                val delta = input as Float
                val holder = target as FloatRange
                val position = holder.position
                val computed = position.current() + delta
                val bound = holder.max.current()
                // The upper bound is checked first. For example, with a current value of 80, a max
                // of 100 and a delta of 30, the adjustment is 20. With a delta of -90, it is -80
                // and the position lands at 0.
                val adjusted = when {
                    computed > bound -> bound - position.current()
                    computed < 0f -> -position.current()
                    else -> delta
                }
                position.update(position.current() + adjusted)
                adjusted
            }
        }
    }
}
