/*
 * Implements one suspend lambda class whose kind field chooses among several coroutine bodies.
 * These bodies collect through a scoped collector function, push a messaging token to the server,
 * complete a deferred with a block's result, toggle a checklist item's reminder, log in, show an
 * error snackbar, or run a block after a job finishes. Each call goes through invoke, which builds
 * a fresh instance via create and starts it at once. invokeSuspend runs the chosen body through
 * startCoroutineUninterceptedOrReturn, so a body that suspends later resumes the instance and its
 * result passes straight through. The captured data sit in receiver, state and extra, and their
 * meaning depends on kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutine

import android.content.Context
import android.util.Log
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import app.academic.state.Authenticated
import app.academic.state.ErrorState
import app.academic.state.StatusViewModel
import app.coroutines.state.ResumableTask
import com.selnenix.app.R
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.services.MyAppWriteMessagingService
import com.selnenix.app.widget.ChecklistWidgetProvider
import io.appwrite.exceptions.AppwriteException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.template.DynamicString
import app.template.ResourceString
import app.template.UiText
import app.calculator2.ChecklistViewModel

/**
 * Suspend lambda shared by several call sites; [kind] selects the body that runs.
 *
 * The app's kinds (3, 8, 11, 12) and the plain coroutine kinds (0, 5, 22) of
 * app/coroutine/SuspendActionCoroutine.kt, moved here; that file's other kinds are Compose gesture,
 * scrolling and snapshot internals and stay out of the build, as do kinds 7, 10, 24 and 25, which
 * nothing builds.
 */
class SuspendActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 until the body is started, then 1; invokeSuspend uses it to tell a first start from a
     * resumption.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    val extra: Any?

    @JvmField
    var receiver: Any? = null

    @JvmField
    var state: Any? = null

    /**
     * The constructors differ only in which fields they fill; the two typed ones fix kind at 5 and
     * 22.
     */
    constructor(kind: Int, extra: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = kind
        this.extra = extra
    }

    constructor(receiver: Any?, state: Any?, extra: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.state = state
        this.extra = extra
    }

    constructor(state: Any?, extra: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.state = state
        this.extra = extra
    }

    constructor(
        deferred: CompletableDeferred<Any?>,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 5
        state = deferred
        extra = block
    }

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
     * Builds a fresh instance per call, copying the fields each kind reads; kinds 0, 5 and 22 also
     * take the invoke argument as receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Kinds 3, 11 and 12 copy receiver from this instance, while 0, 5, 22 and any other kind
        // take invoke's argument, the CoroutineScope, as receiver; kind 8 reads only state and
        // extra, so its receiver stays null.
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            3, 11, 12 ->
                SuspendActionCoroutine(receiver, state, extra, continuation, kind)
            8 -> SuspendActionCoroutine(state, extra, continuation, kind)
            5 -> SuspendActionCoroutine(
                state as CompletableDeferred<Any?>,
                extra as Function2<Any?, Any?, Any?>,
                continuation,
            ).also { it.receiver = value }
            22 -> SuspendActionCoroutine(
                state as Job,
                extra as Function2<Any?, Any?, Any?>,
                continuation,
            ).also { it.receiver = value }
            else -> SuspendActionCoroutine(state, extra, continuation, kind).also { it.receiver = value }
        } as Continuation<Unit>
    }

    /**
     * The fresh instance starts at once; the return value is the body's result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as SuspendActionCoroutine).invokeSuspend(Result.success(Unit))

    // The first call starts the body with this object as its completion; when a suspended
    // body finishes, it resumes this object again and its result is passed on.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure the suspended body resumed with, so the error reaches the caller's
        // continuation.
        val value = result.getOrThrow()
        // A nonzero label means this call is the resumption after the body suspended, and value is
        // the body's final result.
        if (label != 0) return value
        label = 1
        // Passing this as completion makes the body's later resumption come back through
        // invokeSuspend.
        return this::runBody.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun runBody(): Any? = when (kind) {
        0 -> {
            (state as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit)
                .invoke(receiver as CoroutineScope, extra as FlowCollector<Any?>)
            Unit
        }
        3 -> {
            try {
                // A failure of the server update is only logged, and the coroutine still completes
                // with Unit.
                val account = (receiver as MyAppWriteMessagingService).account
                account.updatePushTarget(state as String, extra as String)
            } catch (e: Exception) {
                Log.e("FCM", "Failed to update token on server", e)
            }
            Unit
        }
        5 -> {
            val scope = receiver as CoroutineScope
            val deferred = state as CompletableDeferred<Any?>
            // runCatching turns a throw from the block into a failed completion of the deferred
            // instead of a failure of this coroutine.
            deferred.completeWith(runCatching { (extra as suspend CoroutineScope.() -> Any?).invoke(scope) })
            Unit
        }
        8 -> {
            val vm = extra as ChecklistViewModel
            val item = state as ChecklistItem
            // The toggle starts from the item passed in; e.g. reminderEnabled true is saved as
            // false, and its reminders are then cancelled.
            val updated = item.copy(reminderEnabled = !item.reminderEnabled)
            val result = vm.reminderInteractor.updateItems(listOf(updated))
            // When the save fails, only the error text is set, and no reminder is scheduled or
            // cancelled and no widget is refreshed.
            if (result.isFailure) {
                vm.checklistUiState.update { it.copy(error = "Failed to update reminder status.") }
                return Unit
            }
            if (updated.reminderEnabled) {
                vm.reminderManager.scheduleChecklistReminders(updated, 1440)
            } else {
                vm.reminderManager.cancelChecklistReminders(updated)
            }
            // Widgets are refreshed only after a successful save.
            ChecklistWidgetProvider.updateAll(vm.application.applicationContext)
            Unit
        }
        11 -> {
            val vm = receiver as StatusViewModel
            val uiState = vm.mutableStatus as MutableStateFlow<Any?>
            val result = vm.repository.login(state as String, extra as String)
            result.onSuccess { user ->
                Log.w(
                    "TRACE",
                    "AuthVM.login SUCCESS: userId=${user.appwriteId} name=${user.name} age=${user.age} gender=${user.gender}",
                )
                // The user id is stored before the refresh and before Authenticated is published.
                vm.localSource.setCurrentUserId(user.appwriteId)
                user.appwriteId
                StatusViewModel.refreshAll(vm)
                uiState.value = Authenticated(user, false)
                // The follow-up task is launched on viewModelScope instead of being awaited, so
                // login completes without waiting for it.
                vm.viewModelScope.launch(block = ResumableTask(user, vm, null, 21) as suspend CoroutineScope.() -> Unit)
            }
            result.exceptionOrNull()?.let { error ->
                val message: UiText = when (error) {
                    is InterruptedIOException, is SocketTimeoutException -> ResourceString(R.string.error_timeout)
                    is IOException -> ResourceString(R.string.error_no_internet)
                    is AppwriteException -> DynamicString(error.message ?: "Server Error")
                    else -> ResourceString(R.string.error_unknown)
                }
                uiState.value = ErrorState(message)
            }
            Unit
        }
        12 -> {
            (receiver as SnackbarHostState).showSnackbar((state as ErrorState).message.asString(extra as Context))
            Unit
        }
        22 -> {
            val scope = receiver as CoroutineScope
            (state as Job).join()
            (extra as suspend CoroutineScope.() -> Any?).invoke(scope)
            Unit
        }
        else -> throw IllegalArgumentException("SuspendActionCoroutine kind $kind")
    }
}
