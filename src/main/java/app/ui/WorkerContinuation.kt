/*
 * Runs one of many suspend bodies chosen by an integer case id, using four stored fields as the
 * values that body works on. Each secondary constructor fixes a case id and places its arguments
 * into taskId, receiver, kind and label, and invoke(arg) switches on that id, casts the fields and
 * the argument to the types the case expects, then runs the body. The longer bodies live in
 * private methods that read the same fields. A field holding the wrong type for its case fails
 * with ClassCastException only when invoke runs. Every case returns Unit except case 19, which
 * returns the result of j6.e0_2.a.
 */
package app.ui

import android.appwidget.AppWidgetManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import android.widget.RemoteViews

import androidx.lifecycle.viewModelScope
import androidx.work.impl.model.WorkSpec

import appointments.AppointmentsViewModel
import appointments.CombinedDataAction
import calendar.ReminderCollector
import app.ui.screen.HomeViewModel
import partner.PartnerAction
import partner.PartnerConnectionViewModel
import partner.PartnerDashboardViewModel
import partnerrequest.PartnerRequestViewModel
import profile.ProfileViewModel
import reminders.ReminderScheduler
import repositoryimpl.ContentRepositoryImpl
import repositoryimpl.DeviceSyncRepository
import session.CombinedUserTransform
import studentlife.StudentLifeSource
import text.PlainText
import text.ResourceText
import util.LogUtils
import visa.VisaExperienceSource
import widget.WidgetTask

import com.selnenix.app.R
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.toUserDevice

import io.appwrite.models.Session

import java.time.LocalDate
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Each case id selects one coroutine body; the fields hold the values that body captured.
class WorkerContinuation(
    val caseId: Int,
    val taskId: Any?,
    var receiver: Any?,
    var kind: Any?,
    var label: Int
) {
    /**
     * Builds case 27: the manager goes to taskId, the views to receiver and the task list to kind,
     * and appWidgetId goes to label, which updateStudyPlannerWidget passes to updateAppWidget.
     */
    constructor(list: List<*>, views: RemoteViews, manager: AppWidgetManager, appWidgetId: Int) :
        this(27, manager, views, list, appWidgetId)

    /**
     * Builds case 18 with the completer in taskId and the block in receiver; kind stays null and
     * label 0.
     */
    constructor(block: suspend (CoroutineScope) -> Any?, completer: androidx.concurrent.futures.k_2) :
        this(18, completer, block, null, 0)

    /**
     * Builds case 3: the scope goes to taskId, the block to receiver and the value to kind, which
     * the block receives before that scope is cancelled.
     */
    constructor(block: suspend (Any?) -> Any?, value: Any?, scope: CoroutineScope) :
        this(3, scope, block, value, 0)

    /**
     * The parameters come in the reverse order of the primary constructor (kind, receiver, taskId,
     * then caseId), so callers must follow this order and not the field order.
     */
    constructor(kind: Any?, receiver: Any?, taskId: Any?, caseId: Int) :
        this(caseId, taskId, receiver, kind, 0)

    /**
     * Used by cases that read only taskId and receiver; kind is null and label 0.
     */
    constructor(receiver: Any?, taskId: Any?, caseId: Int) :
        this(caseId, taskId, receiver, null, 0)

    /**
     * Used by cases that need only taskId, such as 28, which reads a channel from it.
     */
    constructor(caseId: Int, taskId: Any?) :
        this(caseId, taskId, null, null, 0)

    /**
     * The meaning of arg depends on the case: a CoroutineScope for 0, 4, 9, 18 and the default
     * branch; a FlowCollector for 23 and 24; a ProducerScope for 25; a Pair for 6; a value of type
     * l0_2 for 5; a producer for 10. The other cases ignore arg.
     */
    suspend operator fun invoke(arg: Any?): Any? {
        return when (caseId) {
            0 -> {
                // A new list is made on each call and handed to MultiCollector together with the
                // scope and handler, so nothing from earlier calls carries over.
                val interactions = ArrayList<Any?>()
                (receiver as a0.k_2).a()
                    .collect(MultiCollector(interactions, arg as CoroutineScope, taskId as InteractionHandler, 0))
                Unit
            }
            1 -> {
                // Case 1 flips the appointment's notification flag, stores it, then schedules or
                // cancels its reminder to match the new value.
                val viewModel = taskId as AppointmentsViewModel
                val appointment = receiver as Appointment
                // copy leaves the passed appointment unchanged; only the updated copy is stored
                // and scheduled.
                val updated = appointment.copy(enableNotifications = !appointment.enableNotifications)
                try {
                    // Scheduling runs only after the repository update returns, so a failed update
                    // leaves the reminders untouched.
                    viewModel.appointmentRepository.updateAppointment(updated)
                    val reminderScheduler = viewModel.reminderScheduler
                    if (updated.enableNotifications) {
                        reminderScheduler.scheduleAppointmentReminder(updated, 1440)
                    } else {
                        reminderScheduler.cancelAppointmentReminder(updated)
                    }
                } catch (e: Exception) {
                    // One catch covers both the update and the scheduling call; either failure
                    // surfaces as the same error text in the UI state.
                    viewModel.uiState.update { it.copy(error = ResourceText(R.string.error_updating_reminder)) }
                }
                Unit
            }
            2 -> {
                // Case 2 emits the set of changed tables and then tells each matching observer
                // which of its table names were affected.
                val tracker = taskId as androidx.room.q_2
                val tableNames = receiver as Array<String>
                // The set removes duplicates from the array, so a table listed twice is reported
                // once.
                val tables = setOf(*tableNames)
                tracker.h.emit(tables)
                val observerMap = tracker.b
                // The observer list is copied while the lock is held and the callbacks run after
                // it is released, so an observer added during the loop is not notified in this
                // pass.
                val lock = observerMap.e
                lock.lock()
                val observers = try {
                    observerMap.d.values.toList()
                } finally {
                    lock.unlock()
                }
                for (observer in observers as List<androidx.room.w_2>) {
                    // Observers whose field a is an o_2 instance are skipped entirely.
                    if (observer.a !is androidx.room.o_2) {
                        val names = observer.c
                        var invalidated: Set<String> = emptySet()
                        // With no names nothing is reported; with one name the observer's whole d
                        // set is reported if any changed table matches ignoring case; with more
                        // names only the matching names are collected. Example: names [users,
                        // devices] and tables {USERS} give {users}, spelled as the observer spells
                        // it.
                        when (names.size) {
                            0 -> {}
                            1 -> if (tables.any { it.equals(names[0], ignoreCase = true) }) {
                                invalidated = observer.d
                            }
                            else -> invalidated = buildSet {
                                for (table in tables) {
                                    for (name in names) {
                                        if (name.equals(table, ignoreCase = true)) {
                                            add(name)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // The callback runs only when at least one name matched.
                        if (invalidated.isNotEmpty()) {
                            observer.a.a(invalidated)
                        }
                    }
                }
                Unit
            }
            // The scope is cancelled only after the block returns normally; if the block throws,
            // the cancel line is never reached.
            3 -> {
                (receiver as suspend (Any?) -> Any?).invoke(kind)
                (taskId as CoroutineScope).cancel(b1.d_2())
                Unit
            }
            4 -> {
                // The ref is handed to the collector in mode 1, which can write to it across
                // emissions during this one collection.
                val target = Ref.ObjectRef<Any?>()
                e1.b_2.A(receiver as () -> Any?)
                    .collect(MultiCollector(target, arg as CoroutineScope, taskId as suspend (Any?) -> Any?, 1))
                Unit
            }
            // Case 5 calls the stored two-argument block with the n field of taskId and the
            // argument.
            5 -> {
                (receiver as suspend (b1.m_2, b1.l0_2) -> Any?).invoke((taskId as b1.p_2).n, arg as b1.l0_2)
                Unit
            }
            6 -> {
                // Case 6 expects a Pair: its first element is cast to l0_2, and its second is
                // passed on uncast.
                val pair = arg as Pair<*, *>
                (receiver as ad.r_2).b((taskId as b1.p_2).n, pair.first as b1.l0_2, pair.second)
                Unit
            }
            7 -> {
                // Case 7 replaces the stored device list of one user with that user's current
                // sessions.
                val userId = taskId as String
                val repository = receiver as DeviceSyncRepository
                val userDeviceDao = repository.userDeviceDao
                try {
                    // Sessions are fetched and mapped before the table is touched, so a failed
                    // fetch leaves the stored devices as they were.
                    val devices = repository.account.listSessions().sessions
                        .map { session: Session -> session.toUserDevice(userId) }
                    // Clearing before the upsert removes devices whose sessions no longer exist,
                    // instead of only adding new ones.
                    userDeviceDao.clearForUser(userId)
                    userDeviceDao.upsertAll(devices)
                    Log.d("SyncRepo", "Synced " + devices.size + " devices for user.")
                } catch (e: Exception) {
                    // A cancellation is rethrown so the coroutine still stops; every other
                    // exception is only logged. The kotlinx CancellationException is an alias of
                    // this JVM class, so coroutine cancellations are caught here too.
                    if (e is CancellationException) {
                        throw e
                    }
                    LogUtils.logError("Error syncing devices: ", e.message, "SyncRepo")
                }
                Unit
            }
            8 -> {
                val viewModel = receiver as HomeViewModel
                // Only the first emission is read. A null result, either a null user or a flow
                // that ends without emitting, starts the remote rebuild below.
                val existingUser = viewModel.userDataSource.userRepository.observeUser(taskId as String).firstOrNull()
                if (existingUser == null) {
                    try {
                        val remoteUser = viewModel.account.get()
                        val name = remoteUser.name
                        // An empty name falls back to the part of the email before "@"; an email
                        // with no "@" is used whole, because substringBefore returns the whole
                        // string when the delimiter is missing.
                        val displayName = if (name.length == 0) remoteUser.email.substringBefore("@") else name
                        val prefs = remoteUser.prefs
                        // The safe casts give null when prefs is not a map or the key is missing
                        // or not a String, and the tier then defaults to "free".
                        val prefsMap = (prefs as Any?) as? Map<*, *>
                        val tier = prefsMap?.get("subscriptionTier") as? String
                        val user = User(
                            appwriteId = remoteUser.id,
                            email = remoteUser.email,
                            name = displayName,
                            subscriptionTier = tier ?: "free",
                            status = "active"
                        )
                        viewModel.userRepository.insertUser(user)
                        Log.d("HomeViewModel", "Re-created user in Room from Appwrite: " + remoteUser.id)
                    } catch (e: Exception) {
                        if (e is CancellationException) {
                            throw e
                        }
                        // Any failure other than cancellation, including a failed insert, clears
                        // the session and stops loading with a log-in-again message.
                        LogUtils.logError("Session expired or user gone from Appwrite: ", e.message, "HomeViewModel")
                        viewModel.sessionManager.clearSession()
                        viewModel.uiState.update {
                            it.copy(isLoading = false, error = PlainText("Session expired. Please log in again."))
                        }
                    }
                }
                Unit
            }
            9 -> {
                (receiver as e1.d2_2).invoke(arg as CoroutineScope, taskId as e1.y0_2)
                Unit
            }
            10 -> {
                // Case 10 collects the flow into the producer directly when no context is given,
                // and through withContext with an x2_2 block otherwise.
                val flow = taskId as Flow<Any?>
                val context = receiver as CoroutineContext
                val producer = arg as e1.v1_2
                if (context == EmptyCoroutineContext) {
                    flow.collect(e1.w2_2(producer, 0))
                } else {
                    withContext(context, e1.x2_2(flow, producer, null, 0))
                }
                Unit
            }
            11 -> {
                // Case 11 sets loading before the call. Only the failure path clears it here; on
                // success reloadProfile runs and the flag is left as it is.
                val viewModel = kind as ProfileViewModel
                val uiState = viewModel.uiState
                uiState.update { it.copy(isLoading = true) }
                // receiver and taskId are both strings and are passed in that order.
                val result = viewModel.userRepository.updateProfile(receiver as String, taskId as String)
                result.onSuccess { viewModel.reloadProfile() }
                result.onFailure { e -> uiState.update { it.copy(isLoading = false, error = e.message) } }
                Unit
            }
            12 -> {
                val viewModel = kind as ProfileViewModel
                val uiState = viewModel.uiState
                uiState.update { it.copy(isLoading = true) }
                // The current image id is passed along with the new Uri.
                val result = viewModel.userRepository.uploadProfileImage(
                    receiver as String,
                    taskId as Uri,
                    viewModel.currentImageId
                )
                result.onSuccess { viewModel.reloadProfile() }
                result.onFailure { e -> uiState.update { it.copy(isLoading = false, error = e.message) } }
                Unit
            }
            13 -> {
                val backStack = receiver as e1.e1_2
                // The entry second from the end is read, so the back stack must hold at least two
                // entries or the index throws.
                val previousEntry = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as f5.k_2
                val animator = kind as u.z0_2
                val progress = (taskId as e1.c1_2).e()
                animator.D(progress, previousEntry)
                Unit
            }
            // Case 14 collects the user's reminders into ReminderCollector in mode 4 and does not
            // return until the flow completes or the coroutine is cancelled.
            14 -> {
                (kind as AppDatabase).reminderDao()
                    .getRemindersForUser(receiver as String)
                    .collect(ReminderCollector(4, taskId as e1.e1_2))
                Unit
            }
            // Case 15 schedules the stored reminder for the stored date.
            15 -> {
                (kind as ReminderScheduler).scheduleReminderForDate(receiver as Reminder, taskId as LocalDate)
                Unit
            }
            16 -> {
                // The user is updated before the request is saved. If saving fails after that, the
                // user change stays and the error message is shown, or a fixed text when the
                // exception has no message.
                val viewModel = kind as PartnerRequestViewModel
                val uiState = viewModel.uiState
                try {
                    viewModel.userRepository.updateUser(receiver as User)
                    viewModel.partnerRequestRepository.saveRequest(taskId as PartnerRequest)
                    uiState.update { it.copy(successMessage = "Request saved successfully.") }
                } catch (e: Exception) {
                    uiState.update { it.copy(errorMessage = e.message ?: "Failed to save request.") }
                }
                Unit
            }
            17 -> {
                // Case 17 suspends only when bounds exist and responder.w0 returns false for them.
                // The request is queued in an order set by bounds containment, and the coroutine
                // resumes when the request is resumed or at once if the bounds are gone.
                val node = kind as i0.e_2
                val responder = node.l
                val boundsProvider = i0.d_2(node, receiver as p2.h1_2, taskId as BoundsSource)
                val bounds = boundsProvider.invoke() as w1.c_2?
                if (bounds != null && !responder.w0(bounds, responder.t)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = y.f_2(boundsProvider, continuation)
                        val queue = responder.p
                        val requests = queue.a
                        // The bounds are read again inside the suspension; if they are null by
                        // now, the coroutine resumes at once without queueing.
                        val requestBounds = boundsProvider.invoke() as w1.c_2?
                        if (requestBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation handler is attached before queueing, so a cancelled
                            // caller is always handed to the queue through q8.b_2 in mode 23.
                            continuation.invokeOnCancellation(q8.b_2(queue, 23, request))
                            // Insert after the newest queued request whose bounds contain this one
                            run enqueue@{
                                // The scan runs from the newest entry to the oldest. If the new
                                // bounds lie inside an entry's bounds (their intersection equals
                                // the new bounds), the request goes right after that entry.
                                // Entries without bounds are skipped.
                                for (index in (0 until requests.n).reversed()) {
                                    val otherBounds = (requests.l[index] as y.f_2).a.invoke() as w1.c_2? ?: continue
                                    val intersection = requestBounds.d(otherBounds)
                                    if (intersection == requestBounds) {
                                        requests.b(index + 1, request)
                                        return@enqueue
                                    }
                                    // An entry whose bounds are not inside the new bounds counts
                                    // as non-overlapping, and the cancellation cause below is
                                    // built for it; an entry fully inside the new bounds is kept
                                    // and the scan goes on.
                                    if (intersection != otherBounds) {
                                        val cause = CancellationException(
                                            "bringIntoView call interrupted by a newer, non-overlapping call"
                                        )
                                        for (i in requests.n - 1..index) {
                                            (requests.l[index] as y.f_2).b.i(cause)
                                        }
                                    }
                                }
                                // When no queued entry contains the new bounds, the request goes
                                // to the front.
                                requests.b(0, request)
                            }
                            // x0 runs only while the flag u is false, so repeated requests do not
                            // start it twice.
                            if (!responder.u) {
                                responder.x0()
                            }
                        }
                    }
                }
                Unit
            }
            18 -> {
                // Case 18 runs the block and reports its value, its cancellation or its error to
                // the completer.
                val completer = taskId as androidx.concurrent.futures.k_2
                try {
                    val value = (receiver as suspend (CoroutineScope) -> Any?).invoke(arg as CoroutineScope)
                    completer.a(value)
                } catch (e: CancellationException) {
                    // The completer is marked cancelled, and its a, b and c fields are cleared
                    // only if cancelling the future succeeded.
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.m.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                } catch (e: Throwable) {
                    // Every other throwable is passed to the completer's b method.
                    completer.b(e)
                }
                Unit
            }
            19 -> {
                val worker = receiver as i6.u_2
                val wrapper = kind as j6.d0_2
                val workSpec = wrapper.a
                // For expedited work below API 31, a ContextTask in mode 20 first runs on the
                // dispatcher built from the executor, and the worker is started after it returns.
                if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
                    val executor = wrapper.e.d
                    withContext(
                        executor.asCoroutineDispatcher(),
                        ContextTask(worker, workSpec, taskId as s6.o_2, wrapper.b, null, 20)
                    )
                }
                i6.v_2.e().a(j6.e0_2.a, "Starting work for " + workSpec.workerClassName)
                // The result of j6.e0_2.a on the future is this case's return value, unlike the
                // other cases, which return Unit.
                val future = worker.startWork()
                j6.e0_2.a(future, worker)
            }
            20 -> {
                val viewModel = taskId as PartnerDashboardViewModel
                // The user id is stored on the view model before it is read back, so later code on
                // the view model sees the same value.
                viewModel.currentUserId = viewModel.authRepository.getCurrentUserId()
                val userId = viewModel.currentUserId
                if (userId != null) {
                    val userRepository = viewModel.userDataSource.userRepository
                    // The three user flows are combined and collected in viewModelScope, so
                    // collecting continues after this body returns and stops when that scope ends.
                    combine(
                        userRepository.observeUser(userId),
                        userRepository.observeUserDetails(userId),
                        userRepository.observeUserProgress(userId),
                        CombinedUserTransform(4, 1, null)
                    ).onEach(CombinedDataAction(viewModel, null)).launchIn(viewModel.viewModelScope)
                } else {
                    viewModel.uiState.update {
                        it.copy(isLoading = false, error = ResourceText(R.string.error_user_not_found))
                    }
                }
                // This launch runs in both branches, whether or not a user id was found.
                viewModel.viewModelScope.launch(block = LaunchedTask(12, viewModel, null))
                Unit
            }
            21 -> resumeConnectionCheck()
            22 -> handleUriEvent()
            // Cases 23 and 24 need arg to be the FlowCollector that receives the content.
            23 -> loadStudentLifeContent(arg as FlowCollector<Any?>)
            24 -> loadVisaExperienceContent(arg as FlowCollector<Any?>)
            // Case 25 needs arg to be the ProducerScope that gets the constraint states.
            25 -> observeNetworkRequest(arg as ProducerScope<Any?>)
            26 -> collectWorkSpec()
            27 -> {
                updateStudyPlannerWidget()
                Unit
            }
            28 -> collectChannelWithLock()
            else -> {
                // Every id not handled above, including negative ones, reaches this branch, which
                // emits all elements of the channel that taskId.g creates in the given scope.
                val channel = (taskId as qd.d_2).g(arg as CoroutineScope)
                (receiver as FlowCollector<Any?>).emitAll(channel)
                Unit
            }
        }
    }

    /**
     * Sends constraint states to the producer until it closes, then unregisters its network
     * callback. A null request closes the producer at once.
     */
    private suspend fun observeNetworkRequest(scope: ProducerScope<Any?>): Any? {
        val request = (receiver as i6.f_2).a()
        if (request == null) {
            scope.close()
            return Unit
        }
        val tracker = taskId as n6.e_2
        // The ScopedTask is launched before any callback is registered, and its job is passed to
        // the state callback.
        val job = scope.launch(block = ScopedTask(tracker, scope, null, 27))
        val onConstraintState = StateCallback(job, 20, scope)
        val unregister: UnregisterCallback
        // On API 30 and later, all callers share one default network callback, kept in a map keyed
        // by state callback; it is registered only when the map goes from empty to one entry.
        if (Build.VERSION.SDK_INT >= 30) {
            val sharedCallback = n6.h_2.a
            val connectivityManager = tracker.a
            synchronized(n6.h_2.b) {
                val callbacks = n6.h_2.c
                val wasEmpty = callbacks.isEmpty()
                callbacks.put(onConstraintState, request)
                if (wasEmpty) {
                    i6.v_2.e().a(n6.l_2.a, "NetworkRequestConstraintController register shared callback")
                    connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                }
                i6.v_2.e().a(n6.l_2.a, "NetworkRequestConstraintController send initial capabilities")
                val capabilities: NetworkCapabilities?
                if (n6.h_2.e) {
                    capabilities = n6.h_2.d
                } else {
                    capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    n6.h_2.d = capabilities
                    n6.h_2.e = true
                }
                // The initial state is sent while the lock is held, so it reaches this callback
                // before any later shared update can.
                onConstraintState.invoke(if (request.canBeSatisfiedBy(capabilities)) n6.a_2.a else n6.b_2(7))
            }
            // Mode 5 holds the state callback and the shared callback, so that callback's map
            // entry can be removed on close.
            unregister = UnregisterCallback(onConstraintState, connectivityManager, sharedCallback, 5)
        } else {
            // Below API 30, each request gets its own callback built around the state callback.
            val connectivityManager = tracker.a
            val callback = n6.d_2(onConstraintState)
            val registered = Ref.BooleanRef()
            try {
                i6.v_2.e().a(n6.l_2.a, "NetworkRequestConstraintController register callback")
                connectivityManager.registerNetworkCallback(request, callback)
                registered.element = true
            } catch (e: RuntimeException) {
                // Only an exception whose class name ends in TooManyRequestsException is
                // tolerated; it is logged, reported as an n6.b_2(7) state, and registered stays
                // false. Any other RuntimeException propagates.
                if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                    throw e
                }
                i6.v_2.e().b(n6.l_2.a, "NetworkRequestConstraintController couldn't register callback", e)
                onConstraintState.invoke(n6.b_2(7))
            }
            // Mode 4 gets the registered flag, so the close step can tell whether registration
            // succeeded.
            unregister = UnregisterCallback(registered, connectivityManager, callback, 4)
        }
        // awaitClose suspends until the producer is closed or cancelled and then runs the
        // unregister callback.
        scope.awaitClose(CloseCallback(unregister))
        return Unit
    }

    /**
     * Emits student life guide content for the user's stages, filtered by the user's countries
     * when any are known.
     */
    private suspend fun loadStudentLifeContent(collector: FlowCollector<Any?>): Any? {
        val source = receiver as StudentLifeSource
        val user = taskId as User
        val countries = source.countryDao.getAllCountriesList()
        val visaCountry = user.visaCountry
        // A non-blank visa country is used alone; otherwise the comma-separated preferred
        // countries are split and trimmed, and empty pieces are dropped. Example: " Canada ,
        // ,Japan" gives [Canada, Japan].
        val requestedCountries: List<String> = if (visaCountry != null && !visaCountry.isBlank()) {
            listOf(user.visaCountry!!.trim())
        } else {
            user.preferredCountries?.split(',')?.mapNotNull { entry ->
                entry.trim().takeIf { it.length > 0 }
            } ?: emptyList()
        }
        // Resolve each entry by Appwrite id, then by name, then by local id
        val countryIds = ArrayList<String>()
        for (entry in requestedCountries) {
            // The appwriteId match returns the stored spelling of the id; otherwise a name match,
            // then a local id match, then the raw entry is used.
            val resolved = countries.firstOrNull { it.appwriteId.equals(entry, ignoreCase = true) }?.appwriteId
                ?: run {
                    val byName = countries.firstOrNull { it.name.equals(entry, ignoreCase = true) }
                    if (byName != null) {
                        byName.appwriteId
                    } else {
                        countries.firstOrNull { it.id.toString() == entry }?.appwriteId
                            ?: entry.takeIf { !it.isBlank() }
                    }
                }
            // Entries are already trimmed and non-empty, so the raw-entry fallback always yields a
            // value and no entry is dropped here.
            if (resolved != null) {
                countryIds.add(resolved)
            }
        }
        // A blank selected stage is removed, and distinct drops it when it repeats a default.
        // Example: "post_visa" gives [post_admission, post_visa].
        val stages = arrayListOf("post_admission", "post_visa", user.selectedStage)
            .filter { !it.isBlank() }
            .distinct()
        // With no countries, the unfiltered category-and-stage flow is emitted as it stands;
        // otherwise results go through MultiCollector in mode 3.
        if (countryIds.isEmpty()) {
            val contentFlow = (source.contentRepository as ContentRepositoryImpl).contentDao
                .getContentByCategoryAndStages("student_life_guide", stages)
            collector.emitAll(contentFlow)
        } else {
            val contentRepository = source.contentRepository as ContentRepositoryImpl
            contentRepository.contentDao
                .getContentByCategoryStagesAndCountries("student_life_guide", stages, countryIds)
                .collect(MultiCollector(collector, source, stages, 3))
        }
        return Unit
    }

    /**
     * Works like loadStudentLifeContent with four differences: the visa country and preferred
     * countries are combined and deduplicated, "apply" is an extra stage, the exact-countries
     * query is used, and the collector runs in mode 4.
     */
    private suspend fun loadVisaExperienceContent(collector: FlowCollector<Any?>): Any? {
        val source = receiver as VisaExperienceSource
        val user = taskId as User
        val countries = source.countryDao.getAllCountriesList()
        val requestedCountries = ArrayList<String>()
        val visaCountry = user.visaCountry
        if (visaCountry != null && !visaCountry.isBlank()) {
            requestedCountries.add(user.visaCountry!!.trim())
        }
        val preferredCountries = user.preferredCountries
        if (preferredCountries != null) {
            requestedCountries.addAll(preferredCountries.split(',').mapNotNull { entry ->
                entry.trim().takeIf { it.length > 0 }
            })
        }
        // Resolve each entry by Appwrite id, then by name, then by local id
        val countryIds = ArrayList<String>()
        for (entry in requestedCountries.distinct()) {
            val resolved = countries.firstOrNull { it.appwriteId.equals(entry, ignoreCase = true) }?.appwriteId
                ?: run {
                    val byName = countries.firstOrNull { it.name.equals(entry, ignoreCase = true) }
                    if (byName != null) {
                        byName.appwriteId
                    } else {
                        countries.firstOrNull { it.id.toString() == entry }?.appwriteId
                            ?: entry.takeIf { !it.isBlank() }
                    }
                }
            if (resolved != null) {
                countryIds.add(resolved)
            }
        }
        // Two entries can resolve to the same id, such as a country's name and its local id, so
        // the ids are deduplicated again.
        val distinctCountryIds = countryIds.distinct()
        val stages = arrayListOf("post_admission", "post_visa", "apply", user.selectedStage)
            .filter { !it.isBlank() }
            .distinct()
        if (distinctCountryIds.isEmpty()) {
            val contentFlow = (source.contentRepository as ContentRepositoryImpl).contentDao
                .getContentByCategoryAndStages("visa_experience", stages)
            collector.emitAll(contentFlow)
        } else {
            val contentRepository = source.contentRepository as ContentRepositoryImpl
            contentRepository.contentDao
                .getContentByCategoryStagesAndExactCountries("visa_experience", stages, distinctCountryIds)
                .collect(MultiCollector(collector, source, stages, 4))
        }
        return Unit
    }

    /**
     * Fills up to three widget rows from the task list and pushes the views to the widget whose id
     * is in label.
     */
    private fun updateStudyPlannerWidget(): Any? {
        val remoteViews: RemoteViews = receiver as RemoteViews
        val widgetTasks = this.kind as List<WidgetTask>

        // An empty list hides every row and shows only the no-tasks label.
        if (widgetTasks.isEmpty()) {
            // Empty state: hide all task rows and show the no-tasks label
            remoteViews.setViewVisibility(R.id.widget_study_planner_task_1_container, android.view.View.GONE)
            remoteViews.setViewVisibility(R.id.widget_study_planner_task_2_container, android.view.View.GONE)
            remoteViews.setViewVisibility(R.id.widget_study_planner_task_3_container, android.view.View.GONE)
            remoteViews.setViewVisibility(R.id.widget_study_planner_no_tasks, android.view.View.VISIBLE)
        } else {
            // Hide the empty state label
            remoteViews.setViewVisibility(R.id.widget_study_planner_no_tasks, android.view.View.GONE)
            val rows = listOf(
                Triple(
                    R.id.widget_study_planner_task_1_container,
                    R.id.widget_study_planner_task_1_name,
                    R.id.widget_study_planner_task_1_date
                ),
                Triple(
                    R.id.widget_study_planner_task_2_container,
                    R.id.widget_study_planner_task_2_name,
                    R.id.widget_study_planner_task_2_date
                ),
                Triple(
                    R.id.widget_study_planner_task_3_container,
                    R.id.widget_study_planner_task_3_name,
                    R.id.widget_study_planner_task_3_date
                )
            )
            // Only the first three tasks are shown; rows past the list size are hidden. Example:
            // two tasks show rows 1 and 2 and hide row 3.
            for (i in 0 until 3) {
                val (containerId, nameId, dateId) = rows[i]
                if (i < widgetTasks.size) {
                    val task = widgetTasks[i]
                    val name = task.name
                    val details = task.details
                    remoteViews.setTextViewText(nameId, name)
                    // Details are appended only when not blank. Example: date text D and details X
                    // show "D | X", and blank details show just "D".
                    val suffix = if (!details.isBlank()) " | " + details else ""
                    remoteViews.setTextViewText(dateId, task.date + suffix)
                    remoteViews.setViewVisibility(containerId, android.view.View.VISIBLE)
                } else {
                    remoteViews.setViewVisibility(containerId, android.view.View.GONE)
                }
            }
        }

        val appWidgetManager = this.taskId as android.appwidget.AppWidgetManager
        // label holds the widget id given to the case 27 constructor.
        appWidgetManager.updateAppWidget(label, remoteViews)
        return Unit
    }

    /**
     * Runs the partner repository call that matches the PartnerAction in kind, with taskId as the
     * partner id.
     */
    private suspend fun resumeConnectionCheck(): Any? {
        val partnerId = taskId as String
        val viewModel = receiver as PartnerConnectionViewModel
        val uiState = viewModel.uiState
        val currentUserId = viewModel.currentUserId
        val partnerRepository = viewModel.partnerRepository
        when (kind as PartnerAction) {
            PartnerAction.SendRequest -> partnerRepository.sendRequest(partnerId, currentUserId)
            PartnerAction.AcceptRequest ->
                partnerRepository.acceptRequest(partnerId, currentUserId, uiState.value.connection)
            PartnerAction.RemoveConnection -> {
                // Removing does nothing when the state holds no connection.
                val connection = uiState.value.connection
                if (connection != null) {
                    partnerRepository.removeConnection(connection)
                }
            }
            PartnerAction.DeclineRequest ->
                partnerRepository.declineRequest(partnerId, currentUserId, uiState.value.connection)
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Passes the Uri from receiver and the InputEvent from taskId to kind.a.c.
     */
    private suspend fun handleUriEvent(): Any? {
        (kind as m5.a_2).a.c(receiver as Uri, taskId as InputEvent)
        return Unit
    }

    /**
     * Collects the flow that kind.b gives for the work spec into a StateCollector in mode 4, which
     * also gets the spec.
     */
    private suspend fun collectWorkSpec(): Any? {
        val workSpec = receiver as WorkSpec
        (kind as n6.k_2).b(workSpec).collect(StateCollector(taskId as n6.g_2, 4, workSpec))
        return Unit
    }

    /**
     * For each Unit received, resets the p1_2.b flag and then checks under the lock whether the h
     * field reports changes.
     */
    private suspend fun collectChannelWithLock(): Any? {
        (taskId as Channel<Unit>).consumeEach {
            q2.p1_2.b.set(false)
            var hasChanges = false
            synchronized(o1.l_2.c) {
                val modified = o1.l_2.j_2.h
                if (modified != null && modified.h()) {
                    hasChanges = true
                }
            }
            // o1.l_2.a() is called after the synchronized block ends, so it does not run while the
            // lock is held.
            if (hasChanges) {
                o1.l_2.a()
            }
        }
        return Unit
    }
}
