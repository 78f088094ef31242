/*
 * Runs one of several resumable coroutine bodies chosen by taskId: waiting on a lifecycle state to
 * run a block, filling a three-row checklist widget, keeping a duration scale in step while a
 * recomposer runs, relaying channel values into launched jobs, running a block under a
 * MutatorMutex, driving a delegated worker, prefilling AI tool inputs, loading course suggestions,
 * or registering an account. Each launch goes through invoke, which calls create to build a fresh
 * instance from the captured slots and the new scope, then runs invokeSuspend once. The label
 * field records where a body suspended, and the captured slots are reused to carry its locals
 * across that suspension. Resuming an instance whose label is not one its body expects throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import app.ui.c4_2
import app.resume.AiToolScreen
import app.resume.AiToolViewModel
import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import app.academic.state.ErrorState
import app.academic.state.RegistrationSuccess
import app.academic.state.StatusViewModel
import com.selnenix.app.R
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.User
import com.google.common.util.concurrent.ListenableFuture
import course.CourseJsonParser
import io.appwrite.exceptions.AppwriteException
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.flow.k_2
import org.json.JSONObject
import app.ui2.m0_2
import app.ui2.n0_2
import app.work.constraint.a_2
import app.work.constraint.f_2
import app.template.DynamicString
import util.JsonAssetLoader
import app.template.ResourceString
import app.template.UiText
import xe.d_2

/**
 * Coroutine body shared by several launch sites. [taskId] selects which body runs; the captured
 * slots hold that body's arguments and keep its state between suspensions.
 */
class q0_2 private constructor(
    val taskId: Int,
    var capturedA: Any?,
    var capturedB: Any?,
    var capturedC: Any?,
    var capturedD: Any?,
    val capturedE: Any?,
    val capturedF: Any?,
    var label: Int,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Widget refresh (task 1): the widget id is kept in label rather than in a slot, and the
     * formatter and date move to slots E and F. Body 1 never checks label because it finishes
     * without suspending.
     */
    constructor(
        tasks: List<*>,
        views: RemoteViews,
        context: Context,
        manager: AppWidgetManager,
        widgetId: Int,
        formatter: DateTimeFormatter,
        today: LocalDate,
        completion: Continuation<*>?,
    ) : this(1, tasks, views, context, manager, formatter, today, widgetId, completion)

    /**
     * Worker task (task 5): worker, tracker and spec fill slots D to F, leaving C free for the
     * scope that create stores there.
     */
    constructor(worker: ListenableWorker, tracker: k_2, spec: WorkSpec, completion: Continuation<*>?) :
        this(5, null, null, null, worker, tracker, spec, 0, completion)

    /**
     * Shared by bodies 0, 3 and 7, which pass their own kind; the four arguments fill slots C to F
     * so that A and B stay free for state kept across suspensions.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, null, null, first, second, third, fourth, 0, completion)

    /**
     * AI tool prefill (task 6): slot A stays empty until the body stores the user's major in it
     * before suspending.
     */
    constructor(
        user: User?,
        context: Context,
        viewModel: AiToolViewModel,
        studentName: String,
        uiState: MutableState<*>,
        completion: Continuation<*>?,
    ) : this(6, null, user, context, viewModel, studentName, uiState, 0, completion)

    /**
     * Recomposer task (task 2): slot B is left empty for the scope that create puts there.
     */
    constructor(
        durationScaleRef: Ref.ObjectRef<*>,
        recomposer: e1.e2_2,
        lifecycleOwner: LifecycleOwner,
        observer: q2.r2,
        view: View,
        completion: Continuation<*>?,
    ) : this(2, durationScaleRef, null, recomposer, lifecycleOwner, observer, view, 0, completion)

    /**
     * Mutation task (task 4): the mutex and block go in E and F; create puts the scope in D, which
     * the body later reuses for the mutator.
     */
    constructor(mutatorMutex: MutatorMutex, block: suspend () -> Any?, completion: Continuation<*>?) :
        this(4, null, null, null, null, mutatorMutex, block, 0, completion)

    /**
     * Registration (else branch): all six slots carry the view model and the five form fields.
     */
    constructor(
        viewModel: StatusViewModel,
        name: String,
        email: String,
        password: String,
        age: String,
        gender: String,
        completion: Continuation<*>?,
    ) : this(8, viewModel, name, email, password, age, gender, 0, completion)

    /**
     * Copies this instance's captured arguments into a new instance tied to completion. For bodies
     * 2, 3, 4 and 5 the incoming scope value goes into the slot that body reads its scope from (B,
     * B, D and C); bodies 0, 1, 6, 7 and the registration body ignore value. For body 1, label is
     * passed as the widget id because it still holds that id.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = when (taskId) {
            0 -> q0_2(capturedC, capturedD, capturedE, capturedF, completion, 0)
            1 -> q0_2(
                capturedA as List<*>,
                capturedB as RemoteViews,
                capturedC as Context,
                capturedD as AppWidgetManager,
                label,
                capturedE as DateTimeFormatter,
                capturedF as LocalDate,
                completion,
            )
            2 -> q0_2(
                capturedA as Ref.ObjectRef<*>,
                capturedC as e1.e2_2,
                capturedD as LifecycleOwner,
                capturedE as q2.r2,
                capturedF as View,
                completion,
            ).also { it.capturedB = value }
            3 -> q0_2(capturedC, capturedD, capturedE, capturedF, completion, 3).also { it.capturedB = value }
            4 -> q0_2(capturedE as MutatorMutex, capturedF as suspend () -> Any?, completion).also { it.capturedD = value }
            5 -> q0_2(capturedD as ListenableWorker, capturedE as k_2, capturedF as WorkSpec, completion).also { it.capturedC = value }
            6 -> q0_2(
                capturedB as User?,
                capturedC as Context,
                capturedD as AiToolViewModel,
                capturedE as String,
                capturedF as MutableState<*>,
                completion,
            )
            7 -> q0_2(capturedC, capturedD, capturedE, capturedF, completion, 7)
            else -> q0_2(
                capturedA as StatusViewModel,
                capturedB as String,
                capturedC as String,
                capturedD as String,
                capturedE as String,
                capturedF as String,
                completion,
            )
        }
        // Every branch builds a q0_2, which is a Continuation, so this cast only narrows the
        // declared type.
        return task as Continuation<Unit>
    }

    /**
     * Each call starts a new copy at its first step with a Unit success result, so one q0_2 can be
     * launched many times without sharing progress.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as q0_2).invokeSuspend(Result.success(Unit))

    /** Starts [block] with this task as its completion; returns its value or COROUTINE_SUSPENDED. */
    private fun callSuspend(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * One body per taskId; label 0 means the first step, label 1 or 2 means the body is resuming
     * with result holding the value of the call it suspended on.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (taskId) {
            0 -> {
                // Run the block while the lifecycle is at least in the target state
                val lifecycle = capturedC as Lifecycle
                val launchedJob: Ref.ObjectRef<Any?>
                val observer: Ref.ObjectRef<Any?>
                // firstRun decides both where the refs come from and, inside the try, whether to
                // suspend or read the resumed result.
                val firstRun = label == 0
                if (firstRun) {
                    result.getOrThrow()
                    // A lifecycle already DESTROYED can never reach the target state, so the body
                    // ends without adding an observer.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        return Unit
                    }
                    launchedJob = Ref.ObjectRef()
                    observer = Ref.ObjectRef()
                } else if (label == 1) {
                    // On resume the refs come back from slots A and B, where they were saved
                    // before suspending.
                    observer = capturedB as Ref.ObjectRef<Any?>
                    launchedJob = capturedA as Ref.ObjectRef<Any?>
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (firstRun) {
                        val state = capturedD as Lifecycle.State
                        val scope = capturedE as CoroutineScope
                        val block = capturedF
                        // The refs are saved before suspending so that both the resumed step and
                        // the catch block reach the same job and observer.
                        capturedA = launchedJob
                        capturedB = observer
                        label = 1
                        // Suspends until the continuation handed to the observer below is resumed;
                        // the observer is kept in observer.element so it can be removed
                        // afterwards.
                        val outcome = callSuspend {
                            suspendCancellableCoroutine<Unit> { continuation ->
                                val startEvent = when (state) {
                                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                                    else -> null
                                }
                                val cancelEvent = when (state) {
                                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                                    else -> null
                                }
                                // A new Mutex is created for each call and given to the observer
                                // together with the job ref, scope and block.
                                val mutex = Mutex()
                                val eventObserver = p0_2(startEvent, launchedJob, scope, cancelEvent, continuation, mutex, block)
                                observer.element = eventObserver
                                lifecycle.addObserver(eventObserver)
                            }
                        }
                        // When the suspend call finishes at once, control falls through to the
                        // cleanup after the try.
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.getOrThrow()
                    }
                } catch (e: Throwable) {
                    (launchedJob.element as Job?)?.cancel()
                    (observer.element as LifecycleObserver?)?.let { lifecycle.removeObserver(it) }
                    throw e
                }
                (launchedJob.element as Job?)?.cancel()
                (observer.element as LifecycleObserver?)?.let { lifecycle.removeObserver(it) }
                return Unit
            }

            1 -> {
                // refresh the widget
                val context = capturedC as Context
                result.getOrThrow()
                val tasks = capturedA as List<*>
                val views = capturedB as RemoteViews
                // With no tasks all three rows are hidden (8 is View.GONE) and the empty message
                // is shown (0 is View.VISIBLE).
                if (tasks.isEmpty()) {
                    views.setViewVisibility(com.selnenix.app.R.id.widget_checklist_task_1_container, 8)
                    views.setViewVisibility(com.selnenix.app.R.id.widget_checklist_task_2_container, 8)
                    views.setViewVisibility(com.selnenix.app.R.id.widget_checklist_task_3_container, 8)
                    views.setViewVisibility(com.selnenix.app.R.id.widget_checklist_no_tasks, 0)
                } else {
                    views.setViewVisibility(com.selnenix.app.R.id.widget_checklist_no_tasks, 8)

                    // Container, name and days view ids for each of the three widget rows, indexed
                    // 0 to 2.
                    val taskViews: Array<Array<Int>> = arrayOf(
                        arrayOf( // task 1
                            com.selnenix.app.R.id.widget_checklist_task_1_container,
                            com.selnenix.app.R.id.widget_checklist_task_1_name,
                            com.selnenix.app.R.id.widget_checklist_task_1_days,
                        ),
                        arrayOf( // task 2
                            com.selnenix.app.R.id.widget_checklist_task_2_container,
                            com.selnenix.app.R.id.widget_checklist_task_2_name,
                            com.selnenix.app.R.id.widget_checklist_task_2_days,
                        ),
                        arrayOf( // task 3
                            com.selnenix.app.R.id.widget_checklist_task_3_container,
                            com.selnenix.app.R.id.widget_checklist_task_3_name,
                            com.selnenix.app.R.id.widget_checklist_task_3_days,
                        ),
                    )

                    // Only the first three tasks are shown: with five tasks rows 1 to 3 are
                    // filled, with two tasks row 3 is hidden.
                    for (i in 0..2) {
                        val views2 = taskViews[i]
                        val containerId = views2[0]
                        val nameId = views2[1]
                        val daysId = views2[2]

                        if (i < tasks.size) {
                            val task = tasks[i] as ChecklistItem
                            // -1 stays when there is no deadline or it fails to parse, so such a
                            // task shows the overdue text in grey.
                            var daysUntil = -1L
                            val deadline = task.deadline
                            if (deadline != null) {
                                val formatter = capturedE as DateTimeFormatter
                                val currentDate = capturedF as LocalDate
                                try {
                                    val deadlineDate = LocalDate.parse(deadline, formatter)
                                    // Whole days from today to the deadline; a deadline three days
                                    // ahead gives 3, and a past one gives a negative number.
                                    daysUntil = ChronoUnit.DAYS.between(currentDate, deadlineDate)
                                } catch (e: Exception) {
                                    // ignore
                                }
                            }
                            views.setTextViewText(nameId, task.taskName)
                            // 0 gives "today", 1 gives "tomorrow", 2 or more fills in_days with
                            // the count, and anything below 0 gives the overdue text.
                            val daysText: String = if (daysUntil == 0L) context.getString(com.selnenix.app.R.string.today)
                            else if (daysUntil == 1L) context.getString(com.selnenix.app.R.string.tomorrow)
                            else if (daysUntil >= 2L) context.getString(com.selnenix.app.R.string.in_days, daysUntil)
                            else context.getString(com.selnenix.app.R.string.checklist_overdue)
                            views.setTextViewText(daysId, daysText)

                            // The colors follow the same cases as the text: red for today, amber
                            // for tomorrow, green for later, grey otherwise.
                            val color: Int = if (daysUntil == 0L) -48060 // 0xFFFF4444
                            else if (daysUntil == 1L) -22016 // 0xFFFFAA00
                            else if (daysUntil >= 2L) -12272828 // 0xFF44BB44
                            else -7829368 // 0xFF888888
                            views.setTextColor(daysId, color)
                            views.setViewVisibility(containerId, 0)
                        } else {
                            views.setViewVisibility(containerId, 8)
                        }
                    }
                }
                val manager = capturedD as AppWidgetManager
                // label holds the widget id for this task
                val widgetId = label
                manager.updateAppWidget(widgetId, views)
                return Unit
            }

            2 -> {
                // Keep the animation duration scale in sync while the recomposer runs
                val observer = capturedE as q2.r2
                val lifecycleOwner = capturedD as LifecycleOwner
                var durationJob: Job? = null
                // The first run reads the scope from slot B; after resuming, slot B holds the
                // duration job instead.
                val firstRun = label == 0
                if (firstRun) {
                    result.getOrThrow()
                } else if (label == 1) {
                    durationJob = capturedB as Job?
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (firstRun) {
                        val scope = capturedB as CoroutineScope
                        // When the ref holds no value, no job is launched and durationJob stays
                        // null, which the cleanup allows.
                        val durationScale = (capturedA as Ref.ObjectRef<*>).element as q2.w1_2?
                        if (durationScale != null) {
                            // The current scale is passed to durationScale as a float before
                            // launching the job built from both, so durationScale has a value from
                            // the start.
                            val animationScale = q2.s2.a((capturedF as View).context.applicationContext)
                            durationScale.l.f((animationScale.value as Number).toFloat())
                            durationJob = scope.launch(
                                block = pd.m_2(animationScale, durationScale, null, 3) as suspend CoroutineScope.() -> Unit,
                            )
                        }
                        val recomposer = capturedC as e1.e2_2
                        // Slot B no longer needs the scope once the job is launched, so it keeps
                        // the job for the resumed step.
                        capturedB = durationJob
                        label = 1
                        // The frame clock is taken from this coroutine's context and passed to the
                        // block run under recomposer.a.
                        val frameClock = e1.b_2.s(context)
                        // Suspends for as long as the recomposer block runs; when it ends,
                        // normally or not, the cleanup below runs.
                        val outcome = callSuspend {
                            withContext(
                                recomposer.a,
                                a8.o0_2(recomposer, e1.d2_2(recomposer, null), frameClock, null, 2)
                                    as suspend CoroutineScope.() -> Any?,
                            )
                        }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.getOrThrow()
                    }
                } catch (e: Throwable) {
                    durationJob?.cancel()
                    lifecycleOwner.lifecycle.removeObserver(observer)
                    throw e
                }
                durationJob?.cancel()
                lifecycleOwner.lifecycle.removeObserver(observer)
                return Unit
            }

            3 -> {
                // Launch work for each received value, skipping to the newest one already queued
                val channel = capturedC as ReceiveChannel<Any?>
                val iterator: ChannelIterator<Any?>
                val scope: CoroutineScope
                // hasNext carries the answer of iterator.hasNext() when the step resumes after
                // suspending on it.
                var hasNext: Any? = null
                var resumed: Boolean
                if (label == 0) {
                    result.getOrThrow()
                    scope = capturedB as CoroutineScope
                    iterator = channel.iterator()
                    resumed = false
                } else if (label == 1) {
                    iterator = capturedA as ChannelIterator<Any?>
                    scope = capturedB as CoroutineScope
                    hasNext = result.getOrThrow()
                    resumed = true
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                while (true) {
                    if (!resumed) {
                        capturedB = scope
                        capturedA = iterator
                        label = 1
                        // Iterator and scope are saved in slots A and B before this call because
                        // it may suspend and resume in a new step.
                        hasNext = callSuspend { iterator.hasNext() }
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    if (!(hasNext as Boolean)) {
                        break
                    }
                    // After taking one value, tryReceive takes one more if it is already waiting;
                    // with 1, 2 and 3 queued, the first pass launches for 2 and the next pass for
                    // 3.
                    val received = iterator.next()
                    val latest = channel.tryReceive().getOrNull() ?: received
                    // launch does not wait, so work for one value may still run while the next
                    // value is received.
                    scope.launch(
                        block = c4_2(latest, capturedD, capturedE, capturedF, null, 22) as suspend CoroutineScope.() -> Unit,
                    )
                    // Resets the flag so the next turn asks the iterator again.
                    resumed = false
                }

                return Unit
            }

            4 -> {
                // Run the block as the current mutation, interrupting the previous one
                var mutatorMutex = capturedE as MutatorMutex
                val mutex: Mutex
                val mutator: n0_2
                var block: (suspend () -> Any?)? = null
                // Label 2 means the step resumes after the block itself suspended, so result holds
                // the block's value.
                val resumedFromBlock = label == 2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The mutator is tied to the Job of the scope; !! throws when the scope
                        // has no Job.
                        val job = (capturedD as CoroutineScope).coroutineContext[Job]!!
                        mutator = n0_2(job)
                        val currentMutator = mutatorMutex.a
                        // Compare-and-set loop: it rereads the current mutator and retries until
                        // it swaps in the new one.
                        while (true) {
                            val oldMutator = currentMutator.get() as n0_2?
                            if (oldMutator != null) {
                                val priority = MutatePriority.Default
                                if (priority < priority) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            // After a successful swap the previous mutator, if any, is cancelled
                            // with "Mutation interrupted" before waiting for the mutex.
                            if (currentMutator.compareAndSet(oldMutator, mutator)) {
                                oldMutator?.a?.cancel(m0_2("Mutation interrupted"))
                                break
                            }
                        }
                        // The lock is taken only after the swap, so an interrupted block is
                        // already cancelled while this one waits for it.
                        mutex = mutatorMutex.b
                        block = capturedF as suspend () -> Any?
                        capturedD = mutator
                        capturedA = mutex
                        capturedB = block
                        capturedC = mutatorMutex
                        label = 1
                        // State is stored in slots A to D before lock, which may suspend and
                        // resume at label 1.
                        if (callSuspend { mutex.lock() } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after taking the lock: restores all four values and rethrows any
                    // failure from lock.
                    1 -> {
                        mutatorMutex = capturedC as MutatorMutex
                        block = capturedB as suspend () -> Any?
                        mutex = capturedA as Mutex
                        mutator = capturedD as n0_2
                        result.getOrThrow()
                    }
                    // Resumed after the block: the block itself is not needed, only what releases
                    // the mutation.
                    2 -> {
                        mutatorMutex = capturedB as MutatorMutex
                        mutex = capturedA as Mutex
                        mutator = capturedD as n0_2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val blockResult: Any?
                try {
                    if (resumedFromBlock) {
                        blockResult = result.getOrThrow()
                    } else {
                        // block is set on labels 0 and 1, the only paths that reach here without
                        // resumedFromBlock.
                        val runBlock = block!!
                        capturedD = mutator
                        capturedA = mutex
                        capturedB = mutatorMutex
                        // Slot C is cleared because label 2 only reads slots A, B and D.
                        capturedC = null
                        label = 2
                        blockResult = callSuspend(runBlock)
                        if (blockResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // On failure the mutator slot is cleared if it still holds this mutator, and
                    // the mutex is always unlocked before rethrowing.
                    try {
                        val currentMutator = mutatorMutex.a
                        // Stops once the compare-and-set succeeds or the slot holds some other
                        // mutator, so a newer mutator is never cleared.
                        while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
                        }
                    } finally {
                        mutex.unlock()
                    }
                    throw e
                }
                // The same release runs after success, then the block's value is returned.
                try {
                    val currentMutator = mutatorMutex.a
                    while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
                    }
                } finally {
                    mutex.unlock()
                }
                return blockResult
            }

            5 -> {
                // Run the delegated worker while its constraints are tracked
                val worker = capturedD as ListenableWorker
                val job: Job
                val future: ListenableFuture<ListenableWorker.Result>
                val stopReason: AtomicInteger
                val firstRun = label == 0
                if (firstRun) {
                    result.getOrThrow()
                    val scope = capturedC as CoroutineScope
                    // -256 is the starting value; the cancellation handler treats any other value
                    // as a recorded stop reason.
                    stopReason = AtomicInteger(-256)
                    // startWork is called only on the first run; the resumed step reads the future
                    // back from slot A.
                    future = worker.startWork()
                    // The job launched here gets the tracker, spec, stop reason holder and future,
                    // and is cancelled on every exit below.
                    job = scope.launch(
                        block = c4_2(capturedE, capturedF, stopReason, future, null, 25) as suspend CoroutineScope.() -> Unit,
                    )
                } else if (label == 1) {
                    job = capturedB as Job
                    future = capturedA as ListenableFuture<ListenableWorker.Result>
                    stopReason = capturedC as AtomicInteger
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val workerResult: ListenableWorker.Result
                try {
                    val awaited = if (firstRun) {
                        // The future, job and stop reason are saved before the call, which may
                        // suspend and resume at label 1.
                        capturedC = stopReason
                        capturedA = future
                        capturedB = job
                        label = 1
                        // d_2.e is given the future and this continuation; its return, or the
                        // resumed result, is cast to ListenableWorker.Result.
                        val pending = d_2.e(future, this)
                        if (pending === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        pending
                    } else {
                        result.getOrThrow()
                    }
                    workerResult = awaited as ListenableWorker.Result
                } catch (e: CancellationException) {
                    try {
                        Logger.get().b(f_2.a, "Delegated worker " + worker.javaClass + " was cancelled", e)
                        val stopped = stopReason.get() != -256
                        if (future.isCancelled && stopped) {
                            throw a_2(stopReason.get())
                        }
                        throw e
                    } catch (t: Throwable) {
                        job.cancel()
                        throw t
                    }
                } catch (e: Throwable) {
                    try {
                        Logger.get().b(f_2.a, "Delegated worker " + worker.javaClass + " threw exception in startWork.", e)
                        throw e
                    } catch (t: Throwable) {
                        job.cancel()
                        throw t
                    }
                }
                // The job is cancelled on success too, so it never keeps running after the
                // worker's result is returned.
                job.cancel()
                return workerResult
            }

            6 -> {
                // Prefill empty AI tool inputs from the suggestions for the user's major
                val event = capturedD as AiToolViewModel
                val state = capturedF as State<AiToolUiState>
                val major: String
                val loaded: Any?
                if (label == 0) {
                    result.getOrThrow()
                    // Without a non-blank major there is nothing to look up, so the body ends
                    // without loading the asset.
                    val user = capturedB as User?
                    val userMajor = user?.major
                    if (userMajor == null || userMajor.isBlank()) {
                        return Unit
                    }
                    major = userMajor
                    // A failure while loading ends the body quietly and leaves both inputs as they
                    // are.
                    loaded = try {
                        val context = capturedC as Context
                        capturedA = major
                        label = 1
                        // The major is saved in slot A because the load may suspend and resume at
                        // label 1.
                        val pending = callSuspend { JsonAssetLoader.load(context, "lor_suggestions.json") }
                        if (pending === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        pending
                    } catch (e: Exception) {
                        return Unit
                    }
                } else if (label == 1) {
                    // On resume the major comes back from slot A, and a load failure is read from
                    // result and also ends quietly.
                    major = capturedA as String
                    loaded = try {
                        result.getOrThrow()
                    } catch (e: Exception) {
                        return Unit
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                try {
                    // Any JSON error from here on is caught below, and the inputs then stay as
                    // they are.
                    val root = JSONObject(loaded as String)
                    // The entry for the major's category key is used, with "default" as the
                    // fallback when that key is missing.
                    val categoryKey = AiToolScreen.toCategoryKey(major)
                    var suggestion = root.optJSONObject(categoryKey)
                    if (suggestion == null) {
                        suggestion = root.optJSONObject("default")
                    }
                    if (suggestion != null) {
                        // Only blank inputs are filled, so text the user already typed is never
                        // overwritten.
                        if (state.value.targetInput.isBlank()) {
                            val rel = suggestion.optString("suggestedRelationship", "")
                            if (!rel.isBlank()) {
                                event.setPrompt(rel)
                            }
                        }
                        if (state.value.keyPointsInput.isBlank()) {
                            val raw = suggestion.optString("keyPoints", "")
                            val displayName = capturedE as String
                            // Fills in the name: with a blank name "[Student Name] led the team"
                            // becomes "the student led the team".
                            var kp = raw.replace("[Student Name]", if (displayName.isBlank()) "the student" else displayName)
                            if (kp.endsWith(".")) {
                                kp = kp.removeSuffix(".") + "."
                            }
                            // A suggestion with no key points text leaves the feedback input
                            // unchanged.
                            if (!kp.isBlank()) {
                                event.setFeedback(kp)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                return Unit
            }

            7 -> {
                // Load the suggested courses for the selected role
                val selectedRole = capturedD as MutableState<String>
                val coursesState: MutableState<Any?>
                val firstRun = label == 0
                if (firstRun) {
                    result.getOrThrow()
                    // A blank role means nothing is loaded and the courses state keeps its current
                    // value.
                    if (selectedRole.value.isBlank()) {
                        return Unit
                    }
                    coursesState = capturedF as MutableState<Any?>
                } else if (label == 1) {
                    coursesState = capturedB as MutableState<Any?>
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val parsedCourses: List<Any?> = try {
                    val loaded = if (firstRun) {
                        val context = capturedC as Context
                        // The courses state is saved in slot B before the load, which may suspend
                        // and resume at label 1.
                        capturedA = coursesState
                        capturedB = coursesState
                        label = 1
                        val pending = callSuspend { JsonAssetLoader.load(context, "courses_suggestions.json") }
                        if (pending === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        pending
                    } else {
                        result.getOrThrow()
                    }
                    val root = JSONObject(loaded as String)
                    val categoryKey = AiToolScreen.toCategoryKey(selectedRole.value)
                    // Falls back to the "default" array; getJSONArray throws when that is missing
                    // too, which leads to the empty list.
                    val categoryArray = root.optJSONArray(categoryKey) ?: root.getJSONArray("default")
                    val parser = capturedE as CourseJsonParser
                    // Each entry is parsed in order; a parse failure in any entry drops the whole
                    // list.
                    val courses = ArrayList<Any?>(categoryArray.length())
                    for (i in 0 until categoryArray.length()) {
                        courses.add(parser.parseCourse(categoryArray.getJSONObject(i)))
                    }
                    courses
                } catch (ex: Exception) {
                    emptyList()
                }
                coursesState.value = parsedCourses
                return Unit
            }

            else -> {
                // Register the account and publish the outcome
                val holder = capturedA as StatusViewModel
                // Both the success and error outcomes are published through this state.
                val uiState = holder.mutableState
                val outcome: Any?
                if (label == 0) {
                    result.getOrThrow()
                    val repository = holder.repository
                    val name = capturedB as String
                    val email = capturedC as String
                    val password = capturedD as String
                    val age = capturedE as String
                    val gender = capturedF as String
                    label = 1
                    // register is expected to return a Result of User; the step may suspend and
                    // resume at label 1.
                    outcome = callSuspend { repository.register(name, email, password, age, gender) }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    outcome = result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val registerResult = outcome as Result<User>
                // On success the user id is saved, the current user is fetched, and
                // RegistrationSuccess is published with that id.
                if (registerResult.isSuccess) {
                    val user = registerResult.getOrThrow()
                    Log.w(
                        "TRACE",
                        "AuthVM.register SUCCESS: userId=" + user.appwriteId + " name=" + user.name +
                            " age=" + user.age + " gender=" + user.gender,
                    )
                    holder.userPreferences.saveUserId(user.appwriteId)
                    user.appwriteId
                    StatusViewModel.fetchCurrentUser(holder)
                    uiState.value = RegistrationSuccess(user.appwriteId)
                }
                // The failure is mapped to text: IOException gives no internet, AppwriteException
                // code 400 gives invalid input and 409 gives email exists, other codes show the
                // server message or a fallback, and anything else gives unknown. For example a 409
                // ends as ErrorState with error_email_exists.
                val ex = registerResult.exceptionOrNull()
                if (ex != null) {
                    val errorText: UiText = when {
                        ex is IOException -> ResourceString(R.string.error_no_internet, arrayOf<Any>())
                        ex is AppwriteException -> {
                            val code = ex.code
                            if (code == 400) {
                                ResourceString(R.string.error_invalid_input, arrayOf<Any>())
                            } else if (code == 409) {
                                ResourceString(R.string.error_email_exists, arrayOf<Any>())
                            } else {
                                DynamicString(ex.message ?: "An unknown server error occurred")
                            }
                        }
                        else -> ResourceString(R.string.error_unknown, arrayOf<Any>())
                    }
                    // Replaces any earlier state with the error, so the screen shows only this
                    // attempt's outcome.
                    uiState.value = ErrorState(errorText)
                }
                return Unit
            }
        }
    }
}
