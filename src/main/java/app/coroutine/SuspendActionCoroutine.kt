/*
 * Bundles many unrelated suspend actions into one SuspendLambda, where the integer kind selects
 * which runBody branch runs. The branches cover request handling, login, checklist toggles, scroll
 * mutation, press feedback and flow collection. A caller builds an instance through one of the
 * constructors, which store up to three captured values in receiver, state and extra. invoke calls
 * create to copy those fields into a fresh instance bound to the caller's continuation, and for
 * some kinds the call's first argument is stored in receiver. invokeSuspend starts the selected
 * branch once and uses label to tell a first call from a resumption, while some branches build
 * further instances of this class (kinds 16 and 24) to use as suspend blocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import android.content.Context
import android.util.Log
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import auth.AuthViewModel
import auth.LoggedIn
import auth.LoginError
import callbacks.ForwardingCallback
import com.selnenix.app.R
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.services.MyAppWriteMessagingService
import com.selnenix.app.widget.ChecklistWidgetProvider
import gestures.ClickTimings
import gestures.ClickableNode
import gestures.MutateWithBlock
import handlers.RequestHandler
import interaction.InteractionEmitter
import interaction.InteractionFeed
import interaction.PressEnded
import interaction.PressStarted
import io.appwrite.exceptions.AppwriteException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import loaders.ValueLoader
import messages.PlainText
import messages.ResourceText
import messages.ShowMessage
import app.template.UiText
import observation.ObservedValue
import observation.ValueObservers
import org.json.JSONObject
import pointer.PointerChange
import quiz.QuestionsCollector
import quiz.QuizViewModel
import readers.StateReader
import requests.LaunchRequest
import requests.Request
import requests.TrackedRequest
import screen.ScreenViewModel
import scrolling.DragEventSource
import scrolling.DragScope
import scrolling.ScrollStateImpl
import scrolling.ScrollingNode
import scrolling.ScrollingScope
import snapshot.ProducedValueBlock
import snapshot.ProducedValueCollector
import tasks.UserSessionTask
import app.calculator2.CalculatorViewModel
import app.calculator2.ChecklistViewModel
import widgets.MessageHostState
import widgets.ScopedFlowCollector
import widgets.SnapshotValueReader
import widgets.StateUpdateCollector

/**
 * Suspend lambda shared by several call sites; [kind] selects the body that runs.
 */
class SuspendActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 until the body is first started and 1 afterwards; invokeSuspend reads it to decide
     * between starting runBody and returning a finished result.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the runBody branch. create copies it to the new instance, except that any value not
     * listed in create's when becomes 26, which runs runBody's else branch.
     */
    @JvmField
    val kind: Int

    /**
     * The third captured value; its type depends on kind and is cast inside the matching branch.
     */
    @JvmField
    val extra: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * The second captured value, cast per kind like receiver and extra.
     */
    @JvmField
    var state: Any? = null

    /**
     * Fixes kind 21, with the block in receiver, the drag scope in state and the pointer change in
     * extra.
     */
    constructor(
        block: Function3<Any?, Any?, Any?, Any?>,
        dragScope: DragScope,
        change: PointerChange,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 21
        receiver = block
        state = dragScope
        extra = change
    }

    /**
     * Used for kinds 7 and 9, whose bodies read only extra, so receiver and state stay null.
     */
    constructor(kind: Int, extra: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = kind
        this.extra = extra
    }

    /**
     * Fills all three slots; create uses it for kinds whose bodies need a captured receiver rather
     * than the argument passed to invoke.
     */
    constructor(receiver: Any?, state: Any?, extra: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.state = state
        this.extra = extra
    }

    /**
     * Leaves receiver null; for kinds 0, 6, 15, 16, 18, 19, 20, 24 and 26, create fills receiver
     * afterwards from invoke's first argument.
     */
    constructor(state: Any?, extra: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.state = state
        this.extra = extra
    }

    /**
     * Fixes kind 5; receiver is filled by create with invoke's argument, which the body uses as
     * the CoroutineScope for the block.
     */
    constructor(
        deferred: CompletableDeferred<Any?>,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 5
        state = deferred
        extra = block
    }

    /**
     * Fixes kind 22; as with kind 5, create puts invoke's argument into receiver to serve as the
     * block's scope.
     */
    constructor(
        job: Job,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 22
        state = job
        extra = block
    }

    /**
     * Builds a new instance tied to completion and leaves this one unchanged. value becomes
     * receiver for kinds 0, 5, 6, 15, 16, 18, 19, 20, 22, 24 and unlisted kinds; the other kinds
     * ignore value and copy the captured receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            1, 3, 10, 11, 12, 13, 14, 17, 23, 25 ->
                SuspendActionCoroutine(receiver, state, extra, continuation, kind)
            2, 4, 8 -> SuspendActionCoroutine(state, extra, continuation, kind)
            5 -> SuspendActionCoroutine(
                state as CompletableDeferred<Any?>,
                extra as Function2<Any?, Any?, Any?>,
                continuation,
            ).also { it.receiver = value }
            7, 9 -> SuspendActionCoroutine(kind, extra, continuation)
            21 -> SuspendActionCoroutine(
                receiver as Function3<Any?, Any?, Any?, Any?>,
                state as DragScope,
                extra as PointerChange,
                continuation,
            )
            22 -> SuspendActionCoroutine(
                state as Job,
                extra as Function2<Any?, Any?, Any?>,
                continuation,
            ).also { it.receiver = value }
            0, 6, 15, 16, 18, 19, 20, 24 ->
                SuspendActionCoroutine(state, extra, continuation, kind).also { it.receiver = value }
            else -> SuspendActionCoroutine(state, extra, continuation, 26).also { it.receiver = value }
        } as Continuation<Unit>
    }

    /**
     * Each call gets its own instance from create, started with a Unit result. The return value is
     * either the body's result or the suspension marker passed up from runBody.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as SuspendActionCoroutine).invokeSuspend(Result.success(Unit))

    // The first call starts the body with this object as its completion; when a suspended
    // body finishes, it resumes this object again and its result is passed on.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // If a resumed body failed, getOrThrow rethrows its exception so the failure reaches this
        // coroutine's completion.
        val value = result.getOrThrow()
        // On resumption label is already 1, so the finished body's value is returned as the result
        // instead of starting the body a second time.
        if (label != 0) return value
        label = 1
        return this::runBody.startCoroutineUninterceptedOrReturn(this)
    }

    /**
     * Every branch ends in Unit, so Unit is the result that invokeSuspend passes back unless a
     * body throws.
     */
    private suspend fun runBody(): Any? = when (kind) {
        // Kind 0 runs the stored extension block with receiver as the scope and extra as the
        // collector.
        0 -> {
            (state as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit)
                .invoke(receiver as CoroutineScope, extra as FlowCollector<Any?>)
            Unit
        }
        // The onStart hook runs before the handler; the handler receives the request from extra,
        // not the LaunchRequest in receiver.
        1 -> {
            (receiver as LaunchRequest).onStart?.invoke()
            (state as RequestHandler).handle(extra as Request)
            Unit
        }
        2 -> {
            val request = state as TrackedRequest
            // onStart sits inside the try, so onFinish runs even when onStart or handle throws.
            try {
                request.onStart?.invoke()
                (extra as RequestHandler).handle(request)
            } finally {
                request.onFinish?.invoke()
            }
            Unit
        }
        3 -> {
            // A failed push-target update is only logged, and the coroutine still completes
            // normally.
            try {
                val account = (receiver as MyAppWriteMessagingService).account
                account.updatePushTarget(state as String, extra as String)
            } catch (e: Exception) {
                Log.e("FCM", "Failed to update token on server", e)
            }
            Unit
        }
        4 -> {
            (state as Ref.ObjectRef<Any?>).element = (extra as ValueLoader).load()
            Unit
        }
        5 -> {
            val scope = receiver as CoroutineScope
            val deferred = state as CompletableDeferred<Any?>
            // runCatching stores either the block's value or its exception in the deferred, so a
            // failing block completes the deferred exceptionally instead of failing this
            // coroutine.
            deferred.completeWith(runCatching { (extra as suspend CoroutineScope.() -> Any?).invoke(scope) })
            Unit
        }
        6 -> {
            // Collection suspends here until the snapshot flow ends or the coroutine is cancelled.
            snapshotFlow(SnapshotValueReader(23, state))
                .collect(StateUpdateCollector(receiver, state, extra, 8))
            Unit
        }
        7 -> {
            val vm = extra as CalculatorViewModel
            // Both lists load outside the try, so a DAO failure here ends the coroutine, while
            // only config lookup and parsing failures are caught below.
            val countries = vm.countryDao.getAllCountriesList()
            val cities = vm.cityDao.getAllCitiesList()
            vm.countries = countries
            vm.cities = cities
            try {
                val config = vm.contentDao.getAllContentList()
                    .firstOrNull { it.category == "calculator_config" && it.appwriteId == "translation_rates" }
                if (config != null) {
                    val json = JSONObject(config.content)
                    val rates = LinkedHashMap<String, Pair<Long, Double>>()
                    for (key in json.keys()) {
                        val entry = json.getJSONArray(key)
                        // Element 0 of each key's array is read as a Long and element 1 as a
                        // Double; for example {"a":[3,1.5]} gives rates["a"] = (3, 1.5), and the
                        // LinkedHashMap keeps the JSON key order.
                        rates[key] = Pair(entry.getLong(0), entry.getDouble(1))
                    }
                    // Assigned only after every key has been parsed, so a malformed entry leaves
                    // the previous translationRates in place.
                    vm.translationRates = rates
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs whether or not the config was found or parsed, publishing the names of the
            // lists loaded above.
            vm._uiState.update { current ->
                current.copy(countryNames = countries.map { it.name }, cityNames = cities.map { it.name })
            }
            Unit
        }
        8 -> {
            val vm = extra as ChecklistViewModel
            val item = state as ChecklistItem
            // Works on a toggled copy, so the item passed in keeps its old reminderEnabled value.
            val updated = item.copy(reminderEnabled = !item.reminderEnabled)
            val result = vm.repository.updateItems(listOf(updated))
            // On a failed repository update, the scheduler and the widgets are left untouched and
            // only the error message is set.
            if (result.isFailure) {
                vm._uiState.update { it.copy(errorMessage = "Failed to update reminder status.") }
                return Unit
            }
            // The reminder is scheduled or cancelled to match the new flag, not the old one.
            if (updated.reminderEnabled) {
                vm.reminderScheduler.schedule(updated, 1440)
            } else {
                vm.reminderScheduler.cancel(updated)
            }
            ChecklistWidgetProvider.updateAll(vm.application.applicationContext)
            Unit
        }
        9 -> {
            val observed = extra as ObservedValue
            ValueObservers.snapshotObserver.observeReads(observed, ValueObservers.onValueChanged, observed.readBlock)
            // Under the mutex, lastValue and the waiting continuation are updated together, and
            // the continuation is cleared after being resumed so it is not resumed again from
            // here.
            observed.mutex.withLock {
                observed.lastValue = observed.current.value
                observed.pendingContinuation?.resumeWith(Result.success(observed.current.value))
                observed.pendingContinuation = null
            }
            Unit
        }
        10 -> {
            val vm = receiver as QuizViewModel
            // Suspends until the question flow completes, with every emission handled by the
            // collector.
            vm.repository.getQuestions(state as String, extra as String).collect(QuestionsCollector(vm, 1))
            Unit
        }
        11 -> {
            val vm = receiver as AuthViewModel
            val uiState = vm._uiState
            val result = vm.authRepository.login(state as String, extra as String)
            // On success the session user id is stored and afterLogin runs before uiState becomes
            // LoggedIn.
            result.onSuccess { user ->
                Log.w(
                    "TRACE",
                    "AuthVM.login SUCCESS: userId=${user.appwriteId} name=${user.name} age=${user.age} gender=${user.gender}",
                )
                vm.session.setUserId(user.appwriteId)
                user.appwriteId
                AuthViewModel.afterLogin(vm)
                uiState.value = LoggedIn(user, false)
                // The session task runs in viewModelScope, so it outlives this coroutine.
                vm.viewModelScope.launch(block = UserSessionTask(user, vm, null, 21) as suspend CoroutineScope.() -> Unit)
            }
            // SocketTimeoutException extends InterruptedIOException, which extends IOException, so
            // the timeout check has to come before the general IOException branch.
            result.exceptionOrNull()?.let { error ->
                val message: UiText = when (error) {
                    is InterruptedIOException, is SocketTimeoutException -> ResourceText(R.string.error_timeout)
                    is IOException -> ResourceText(R.string.error_no_internet)
                    is AppwriteException -> PlainText(error.message ?: "Server Error")
                    else -> ResourceText(R.string.error_unknown)
                }
                uiState.value = LoginError(message)
            }
            Unit
        }
        // The error text is resolved with the Context held in extra just before it is shown.
        12 -> {
            (receiver as MessageHostState).show((state as LoginError).message.asString(extra as Context))
            Unit
        }
        13 -> {
            val press = state as PressStarted
            // If the coroutine is cancelled during this delay, no press is emitted and
            // pressInteraction is not set.
            delay(ClickTimings.TAP_INDICATION_DELAY)
            (receiver as InteractionEmitter).emit(press)
            (extra as ClickableNode).pressInteraction = press
            Unit
        }
        // The press end is emitted first and the handle disposed afterwards; a null handle is
        // skipped.
        14 -> {
            (receiver as InteractionEmitter).emit(state as PressEnded)
            (extra as DisposableHandle?)?.dispose()
            Unit
        }
        15 -> {
            snapshotFlow(StateReader(state, 2)).collect(ScopedFlowCollector(extra, 9, receiver))
            Unit
        }
        16 -> {
            val scrolling = (state as ScrollStateImpl).scrollingState
            // The scrolling flag stays true only while the block runs; finally resets it even when
            // the block throws or is cancelled.
            scrolling.value = true
            try {
                (extra as suspend (Any?) -> Any?).invoke(receiver)
            } finally {
                scrolling.value = false
            }
            Unit
        }
        17 -> {
            val scrollState = receiver as ScrollStateImpl
            val mutex = scrollState.mutex
            val scrollScope = scrollState.scrollScope
            // The kind 16 instance wraps the block with the scrolling flag and is passed, together
            // with the scroll state's mutex and scope, to MutateWithBlock.
            val body = SuspendActionCoroutine(scrollState, extra, null, 16)
            coroutineScope(
                MutateWithBlock(state, mutex, body, scrollScope, null) as suspend CoroutineScope.() -> Any?,
            )
            Unit
        }
        // Kinds 18 and 19 differ only in the code passed to ForwardingCallback.
        18 -> {
            (state as DragEventSource).invoke(ForwardingCallback(receiver, 24, extra))
            Unit
        }
        19 -> {
            (state as DragEventSource).invoke(ForwardingCallback(receiver, 25, extra))
            Unit
        }
        20 -> {
            val node = state as ScrollingNode
            // scrollScope is assigned before the block runs, so the block sees the new scope.
            node.scrollScope = receiver as ScrollingScope
            (extra as suspend (Any?) -> Any?).invoke(node.nestedScope)
            Unit
        }
        // The block receives only the pointer's position, not the whole change.
        21 -> {
            (receiver as suspend (Any?, Any?) -> Any?).invoke(state, (extra as PointerChange).position)
            Unit
        }
        // join waits for the job to end and returns normally even if that job failed or was
        // cancelled, so the block still runs in both cases.
        22 -> {
            val scope = receiver as CoroutineScope
            (state as Job).join()
            (extra as suspend CoroutineScope.() -> Any?).invoke(scope)
            Unit
        }
        23 -> {
            val context = receiver as CoroutineContext
            val flow = state as Flow<Any?>
            // With an empty context the flow is collected directly in the current coroutine; any
            // other context is applied through withContext.
            if (context == EmptyCoroutineContext) {
                flow.collect(ProducedValueCollector(extra, 2))
            } else {
                withContext(context, ProducedValueBlock(flow, extra, null, 1) as suspend CoroutineScope.() -> Any?)
            }
            Unit
        }
        24 -> {
            val event = receiver
            // Events other than ShowMessage are ignored.
            if (event is ShowMessage) {
                (state as MessageHostState).show(event.text.asString(extra as Context))
            }
            Unit
        }
        // collectLatest cancels the handling of an earlier event when a new one arrives; each
        // event becomes receiver of a kind 24 instance through create.
        25 -> {
            (receiver as ScreenViewModel).events
                .collectLatest(SuspendActionCoroutine(state, extra, null, 24) as suspend (Any?) -> Unit)
            Unit
        }
        else -> {
            (state as InteractionFeed).interactions().collect(ScopedFlowCollector(extra, 10, receiver))
            // Reached only after the interaction flow completes; this else branch serves kind 26,
            // which create assigns to any unlisted kind.
            Unit
        }
    }
}
