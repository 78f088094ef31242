/*
 * Runs one of many pieces of suspended work, chosen by `kind`, as a single suspend function value.
 * Each branch casts `owner` and `captured` to the types it needs and reads `receiver` only where
 * that branch uses it. The work ranges from flow collection and text-input sessions to
 * frame-driven popup positioning, cursor blinking, database upserts and view-model actions that
 * update UI state or send navigation events. The fields never change after construction, so each
 * instance always runs the same branch. A value that does not match the cast type for its kind
 * throws ClassCastException.
 */
package app.coroutines.state

import academic.AuthError
import app.academic.state.CountryViewModel
import app.academic.state.FormViewModel
import academic.NavigationEventAction
import academic.RequestSent
import academic.SignedIn
import app.academic.state.StatusViewModel
import app.academic.state.UserViewModel
import activity.HostActivity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import bridge.AnimationPolicyErrors
import bridge.CancellationHandler
import bridge.InputRequest
import channelflow.ChannelBackedFlow
import channelflow.OperatorFlow
import app.calculator2.ChecklistViewModel
import collectors.ForwardingCollector
import com.selnenix.app.R
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.local.NotificationDao
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.Notification
import com.selnenix.app.data.model.PortfolioProject
import com.selnenix.app.data.model.User
import com.selnenix.app.services.MyAppWriteMessagingService
import com.selnenix.app.widget.ChecklistWidgetProvider
import cursor.CursorBlinkState
import cursor.EventSourceNode
import cursor.InputNode
import interaction.Interaction
import interaction.InteractionEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import platform.AnimationPolicy
import platform.CompositionContexts
import platform.InputSessions
import platform.TextInputOwner
import popup.PopupFrameCallback
import popup.PopupLayout
import app.resume.AiToolScreen
import app.resume.AiToolViewModel
import resume.FrameAction
import app.resume.PortfolioScreens
import runtime.FrameClocks
import runtime.MillisFrameCallback
import runtime.StatePredicate
import runtime.ViewRecomposer
import app.template.DynamicString
import app.template.NavigateAction
import app.template.ShowSnackbarAction
import textinput.InputSession
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Suspended work from the app's screens and services, run as one resumable task.
 */
@Suppress("UNCHECKED_CAST")
class ResumableTask(
    val kind: Int,
    val owner: Any?,
    val captured: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * Builds a kind 7 task, so invoking it collects `flow` into `collector` and ignores
     * `receiver`.
     */
    constructor(flow: Flow<Any?>, collector: FlowCollector<Any?>) : this(7, flow, collector)

    /**
     * Takes the same three values in a different order and passes them straight to the primary
     * constructor.
     */
    constructor(captured: Any?, owner: Any?, kind: Int) : this(kind, owner, captured)

    /**
     * `receiver` depends on kind: a CoroutineScope for 4, a ProducerScope for 5, a FlowCollector
     * for 6, the value to emit for 8, and the target of the forwarding collector for 0. Most other
     * kinds ignore it. Any kind from 29 upward falls into the else branch.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> (owner as Flow<Any?>).collect(ForwardingCollector(9, receiver))
            1 -> {
                val inputOwner = owner as TextInputOwner
                // This never resumes normally: the coroutine stays suspended until its job is
                // cancelled. The handler registered below then runs, so the input session lasts
                // exactly as long as the calling job.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val service = inputOwner.inputService
                    val platformService = service.platformService
                    // Input is started before the session is stored in `currentSession`, so
                    // anything reading `currentSession` sees a session whose platform service has
                    // already started.
                    platformService.startInput()
                    service.currentSession.set(InputSession(service, platformService))
                    continuation.invokeOnCancellation(CancellationHandler(receiver, 26, inputOwner))
                }
            }
            2 -> {
                val recomposer = captured as ViewRecomposer
                val view = owner as View
                try {
                    // Suspends until the recomposer state first matches the predicate. The finally
                    // block runs whether this completes or the coroutine is cancelled.
                    recomposer.state.first(StatePredicate(2, 0))
                } finally {
                    // Detach the recomposer from the view once it has finished
                    if (CompositionContexts.of(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            // Collecting a SharedFlow never completes normally, so this branch runs until it is
            // cancelled.
            3 -> (captured as SharedFlow<Any?>).collect(ForwardingCollector(10, owner))
            4 -> {
                val scope = receiver as CoroutineScope
                val popup = owner as PopupLayout
                // Re-position the popup on every frame in which its view moved on screen
                while (scope.isActive) {
                    // When the context carries an AnimationPolicy element, the error is raised and
                    // the task returns null instead of Unit, before any frame is awaited.
                    if (coroutineContext[AnimationPolicy.KEY] != null) {
                        AnimationPolicyErrors.raise()
                        return null
                    }
                    FrameClocks.of(coroutineContext).awaitFrame(PopupFrameCallback.INSTANCE)
                    // The position stored in the popup is compared with the one the owner view
                    // writes into the same array. For example, stored (100, 200) and new (100,
                    // 240) differ in Y, so the popup is updated.
                    val location = popup.locationOnScreen
                    val previousX = location[0]
                    val previousY = location[1]
                    popup.ownerView.getLocationOnScreen(location)
                    if (previousX != location[0] || previousY != location[1]) {
                        popup.updatePosition()
                    }
                }
                Unit
            }
            5 -> {
                (owner as ChannelBackedFlow).collectTo(receiver as ProducerScope<Any?>)
                Unit
            }
            6 -> {
                (owner as OperatorFlow).flowCollect(receiver as FlowCollector<Any?>)
                Unit
            }
            7 -> (owner as Flow<Any?>).collect(captured as FlowCollector<Any?>)
            // Emits the invocation argument itself into the collector held in `owner`.
            8 -> (owner as FlowCollector<Any?>).emit(receiver)
            9 -> {
                try {
                    // A failure to open the database or to upsert is logged and swallowed, so the
                    // task still returns Unit.
                    val db = AppDatabase.get(captured as MyAppWriteMessagingService)
                    db.notificationDao().upsert(owner as Notification)
                } catch (e: Exception) {
                    Log.e("FCM", "DB Error", e)
                }
                Unit
            }
            10 -> {
                (captured as NotificationDao).upsert(owner as Notification)
                Unit
            }
            11 -> (captured as suspend (Any?) -> Any?).invoke(owner)
            // The Ref's element is read when the task runs, so a value written to it after
            // construction but before invocation is the one passed on.
            12 -> (captured as suspend (Any?) -> Any?).invoke((owner as Ref.ObjectRef<Any?>).element)
            13 -> {
                val viewModel = captured as ChecklistViewModel
                val result = viewModel.checklistInteractor.updateItems(owner as List<ChecklistItem>)

                // On failure, only the error text in the UI state changes and the widget is not
                // refreshed. On success, the state is left as it is.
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
                    // The id is added before the update and removed in finally, so it counts as
                    // pending only while the update and refresh run, even if they throw or are
                    // cancelled.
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
            15 -> {
                // Waits one frame before asking for events; if `events()` is null, the task
                // returns without collecting.
                FrameClocks.of(coroutineContext).awaitFrame(MillisFrameCallback(0, FrameAction(18)))
                val events = (captured as EventSourceNode).events() ?: return Unit
                events.collect(ForwardingCollector(12, owner))
            }
            16 -> {
                val cursor = owner as CursorBlinkState
                (captured as Job?)?.cancelAndJoin()
                try {
                    cursor.alpha.set(1.0f)
                    // The cursor is shown immediately. Without animation, it stays visible until
                    // the task is cancelled.
                    if (!cursor.animate) {
                        awaitCancellation()
                    }
                    // Blink: hidden and shown for 500 ms each
                    while (true) {
                        // Timeline: visible at 0 ms, hidden at 500 ms, visible at 1000 ms,
                        // repeating until cancellation.
                        delay(500L)
                        cursor.alpha.set(0.0f)
                        delay(500L)
                        cursor.alpha.set(1.0f)
                    }
                } finally {
                    // Whenever the task ends, which can only be by cancellation or an exception,
                    // the cursor is left hidden.
                    cursor.alpha.set(0.0f)
                }
            }
            17 -> InputSessions.start(captured as InputNode, owner as InputRequest)
            18 -> {
                val viewModel = owner as AiToolViewModel
                try {
                    val countries = viewModel.countryDao.getAllCountriesList()
                    // A missing appwriteId becomes an empty key, so a country with a null id and a
                    // name maps to a pair of "" and that name.
                    viewModel.countryOptions = countries.map { (it.appwriteId ?: "") to it.name }
                    // Programs load only after countries are assigned. A failure in the country
                    // load leaves both lists unchanged, while a failure in the program load still
                    // keeps the new country list.
                    val programs = viewModel.programDao.getAllProgramsList()
                    viewModel.programOptions = programs.map { (it.appwriteId ?: "") to it.localizedName }
                } catch (e: Exception) {
                    // The option lists keep their previous values when loading fails
                }
                Unit
            }
            19 -> {
                val project = owner as PortfolioProject
                val context = captured as Context
                val html = PortfolioScreens.buildPortfolioHtml(project)
                // A blank student name is replaced by "Portfolio" as the preview title.
                AiToolScreen.openHtmlPreview(context, html, project.studentName.ifBlank { "Portfolio" })
                Unit
            }
            // `collectLatest` cancels the running action when a newer event arrives. Kinds 25 and
            // 26 do the same with another view model and another selector value.
            20 -> (captured as FormViewModel).navigationEvents.collectLatest(NavigationEventAction(owner, 0))
            21 -> {
                val user = captured as User
                // Any one missing field makes the profile incomplete; for example, a null age with
                // all strings filled still routes to complete_profile.
                val profileIncomplete = user.currentCountry.isNullOrBlank() ||
                    user.selectedStage.isNullOrBlank() ||
                    user.age == null ||
                    user.gender.isNullOrBlank()
                val navigationEvents = (owner as UserViewModel).navigationEvents
                if (profileIncomplete) {
                    // The route carries the user's appwriteId and a fixed provider query
                    // parameter.
                    navigationEvents.send(NavigateAction("complete_profile/${user.appwriteId}?provider=email"))
                } else {
                    navigationEvents.send(NavigateAction("home"))
                }
                Unit
            }
            22 -> {
                val viewModel = captured as UserViewModel
                val uiState = viewModel.uiState
                val result = viewModel.authRepository.signIn(owner as HostActivity)
                result.onSuccess { login ->
                    val user = login.user
                    // On success, the id is saved first, then `onSignedIn` runs, and only after
                    // that does the state become SignedIn.
                    viewModel.preferences.saveUserId(user.appwriteId)
                    UserViewModel.onSignedIn(viewModel)
                    uiState.value = SignedIn(user, login.isNewUser)
                }
                result.exceptionOrNull()?.let { error ->
                    val message = error.message
                        ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647"
                    uiState.value = AuthError(DynamicString(message))
                }
                Unit
            }
            23 -> {
                val viewModel = captured as UserViewModel
                val uiState = viewModel.uiState
                val result = viewModel.authRepository.submit(owner as String)
                // Success sets RequestSent. A failure with no message shows "Unknown error".
                if (result.isSuccess) {
                    uiState.value = RequestSent
                }
                result.exceptionOrNull()?.let { error ->
                    uiState.value = AuthError(DynamicString(error.message ?: "Unknown error"))
                }
                Unit
            }
            24 -> {
                val context: Context = owner as HostActivity
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
                // Trace the keyboard state every three seconds
                delay(3000L)
                while (true) {
                    // When the first locale is null, "?" is logged as the language.
                    val lang = context.resources.configuration.locales[0]?.language ?: "?"
                    Log.w("TRACE_KB", "TICK hc=${System.identityHashCode(context)} " +
                        "imeActive=${imm.isActive} imeAccepting=${imm.isAcceptingText} lang=$lang")
                    delay(3000L)
                }
            }
            25 -> (captured as StatusViewModel).navigationEvents.collectLatest(NavigationEventAction(owner, 1))
            26 -> (captured as CountryViewModel).navigationEvents.collectLatest(NavigationEventAction(owner, 2))
            27 -> {
                val viewModel = owner as CountryViewModel
                // `isSaving` is set before the snapshot is read, so the state read below already
                // has it true.
                viewModel.uiState.update { it.copy(isSaving = true) }
                val state = viewModel.uiState.value
                val selected = state.selectedCountry
                // A preset choice is lowercased with the root locale, while a custom one is also
                // trimmed; for example, "  Canada " becomes "canada".
                val country = if (!state.isCustomCountry) {
                    val match = state.countries.firstOrNull { it.name == selected }
                    match?.name?.lowercase(Locale.ROOT) ?: selected.lowercase(Locale.ROOT)
                } else {
                    state.customCountry.trim().lowercase(Locale.ROOT)
                }
                val result = viewModel.profileRepository.updateCountry(viewModel.userId, country)
                if (result.isSuccess) {
                    // The session is refreshed before the navigation to home is sent.
                    viewModel.session.refresh()
                    viewModel.events.send(NavigateAction("home"))
                }
                if (result.exceptionOrNull() != null) {
                    // On failure, a fixed message is shown as a snackbar and no navigation
                    // happens.
                    viewModel.events.send(
                        ShowSnackbarAction(
                            DynamicString("\u062e\u0637\u0627 \u062f\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a. \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."),
                        ),
                    )
                }
                // Clears the saving flag once the success and failure handling above has run.
                viewModel.uiState.update { it.copy(isSaving = false) }
                Unit
            }
            28 -> {
                (captured as InteractionEmitter).emit(owner as Interaction)
                Unit
            }
            else -> {
                (captured as InteractionEmitter).emit(owner as Interaction)
                Unit
            }
        }
    }
}
