package app.coroutines.state

import app.academic.state.CountryViewModel
import app.academic.state.FormViewModel
import app.academic.state.NavigationEffect
import app.academic.state.DoneState
import app.academic.state.ErrorState
import app.academic.state.Authenticated
import app.academic.state.StatusViewModel
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.calculator2.ChecklistViewModel
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.local.NotificationDao
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.Notification
import com.selnenix.app.data.model.PortfolioProject
import com.selnenix.app.data.model.User
import com.selnenix.app.services.MyAppWriteMessagingService
import com.selnenix.app.widget.ChecklistWidgetProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.resume.AiToolScreen
import app.resume.AiToolViewModel
import app.resume.PortfolioScreens
import app.template.DynamicString
import app.template.NavigateAction
import app.template.ShowSnackbarAction
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Suspended work from the app's screens and services, run as one resumable task.
 *
 * The app's kinds of app/coroutines/state/ResumableTask.kt, moved here unchanged; that file's
 * other kinds (0-6, 15-17) are Compose and coroutines library internals and stay out of the build.
 */
@Suppress("UNCHECKED_CAST")
class ResumableTask(
    val kind: Int,
    val owner: Any?,
    val captured: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * Kind 7 collects the given flow into the given collector.
     */
    constructor(flow: Flow<Any?>, collector: FlowCollector<Any?>) : this(7, flow, collector)

    /**
     * The arguments come in reverse order to the primary constructor and are reordered here, so
     * callers that pass kind last get the same task.
     */
    constructor(captured: Any?, owner: Any?, kind: Int) : this(kind, owner, captured)

    /**
     * The compiled callers' form: captured, owner, a completion (always null at the call sites)
     * and kind last.
     */
    constructor(captured: Any?, owner: Any?, completion: Continuation<*>?, kind: Int) : this(kind, owner, captured)

    /**
     * What receiver, owner and captured hold depends on kind. Each branch casts them to the types
     * it expects, and a mismatch throws ClassCastException.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            7 -> (owner as Flow<Any?>).collect(captured as FlowCollector<Any?>)
            8 -> (owner as FlowCollector<Any?>).emit(receiver)
            9 -> {
                try {
                    val db = AppDatabase.get(captured as MyAppWriteMessagingService)
                    db.notificationDao().upsert(owner as Notification)
                } catch (e: Exception) {
                    // Database failures are only logged here, while kind 10 lets them propagate to
                    // the caller.
                    Log.e("FCM", "DB Error", e)
                }
                Unit
            }
            10 -> {
                (captured as NotificationDao).upsert(owner as Notification)
                Unit
            }
            11 -> (captured as suspend (Any?) -> Any?).invoke(owner)
            // The element is read when the task runs, not when it was built, so later writes to
            // the ref are seen.
            12 -> (captured as suspend (Any?) -> Any?).invoke((owner as Ref.ObjectRef<Any?>).element)
            13 -> {
                val viewModel = captured as ChecklistViewModel
                val result = viewModel.checklistInteractor.updateItems(owner as List<ChecklistItem>)

                // On failure the widget is not refreshed.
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
                    // The id stays in pendingTaskIds while the update runs and is removed even if
                    // updateItem throws. In that case the widget refresh is skipped.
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
            18 -> {
                val viewModel = owner as AiToolViewModel
                try {
                    val countries = viewModel.countryDao.getAllCountriesList()
                    // A country with no appwriteId gets an empty-string key.
                    viewModel.countryOptions = countries.map { (it.appwriteId ?: "") to it.name }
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
                // A blank student name falls back to the title "Portfolio".
                AiToolScreen.openHtmlPreview(context, html, project.studentName.ifBlank { "Portfolio" })
                Unit
            }
            20 -> (captured as FormViewModel).events.collectLatest(NavigationEffect(owner as NavController, null, 0) as suspend (Any?) -> Unit)
            21 -> {
                val user = captured as User
                // The profile counts as incomplete if any one of the four fields is missing or
                // blank.
                val profileIncomplete = user.currentCountry.isNullOrBlank() ||
                    user.selectedStage.isNullOrBlank() ||
                    user.age == null ||
                    user.gender.isNullOrBlank()
                val navigationEvents = (owner as StatusViewModel)._events
                if (profileIncomplete) {
                    navigationEvents.send(NavigateAction("complete_profile/${user.appwriteId}?provider=email"))
                } else {
                    navigationEvents.send(NavigateAction("home"))
                }
                Unit
            }
            22 -> {
                val viewModel = captured as StatusViewModel
                val uiState = viewModel.mutableStatus
                val result = viewModel.repository.loginWithGoogle(owner as ComponentActivity)
                // Only one of onSuccess and exceptionOrNull applies to a given result.
                result.onSuccess { login ->
                    val user = login.user
                    viewModel.localSource.setCurrentUserId(user.appwriteId)
                    StatusViewModel.refreshAll(viewModel)
                    uiState.value = Authenticated(user, login.isNewUser)
                }
                result.exceptionOrNull()?.let { error ->
                    val message = error.message
                        ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647"
                    uiState.value = ErrorState(DynamicString(message))
                }
                Unit
            }
            23 -> {
                val viewModel = captured as StatusViewModel
                val uiState = viewModel.mutableStatus
                val result = viewModel.repository.sendPasswordRecovery(owner as String)
                // The success and failure branches are exclusive, so uiState receives exactly one
                // value.
                if (result.isSuccess) {
                    uiState.value = DoneState.INSTANCE
                }
                result.exceptionOrNull()?.let { error ->
                    uiState.value = ErrorState(DynamicString(error.message ?: "Unknown error"))
                }
                Unit
            }
            24 -> {
                val context: Context = owner as ComponentActivity
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
                // Trace the keyboard state every three seconds
                delay(3000L)
                while (true) {
                    // An empty locale list yields "?".
                    val lang = context.resources.configuration.locales[0]?.language ?: "?"
                    Log.w("TRACE_KB", "TICK hc=${System.identityHashCode(context)} " +
                        "imeActive=${imm.isActive} imeAccepting=${imm.isAcceptingText} lang=$lang")
                    delay(3000L)
                }
            }
            25 -> (captured as StatusViewModel).events.collectLatest(NavigationEffect(owner as NavController, null, 1) as suspend (Any?) -> Unit)
            26 -> (captured as CountryViewModel).eventFlow.collectLatest(NavigationEffect(owner as NavController, null, 2) as suspend (Any?) -> Unit)
            27 -> {
                val viewModel = owner as CountryViewModel
                // isSaving is set before the snapshot is read, so the state below already has it
                // true.
                viewModel.mutableState.update { it.copy(isSaving = true) }
                val state = viewModel.mutableState.value
                val selected = state.selectedCountry
                val country = if (!state.isCustomCountry) {
                    val match = state.countries.firstOrNull { it.name == selected }
                    // Locale.ROOT keeps lowercasing independent of the device language, so
                    // "Germany" becomes "germany". When there is no match, the selected text is
                    // used as typed.
                    match?.name?.lowercase(Locale.ROOT) ?: selected.lowercase(Locale.ROOT)
                } else {
                    // A custom entry is trimmed before lowercasing, so " Canada " becomes
                    // "canada".
                    state.customCountry.trim().lowercase(Locale.ROOT)
                }
                val result = viewModel.repository.updateCountry(viewModel.userId, country)
                if (result.isSuccess) {
                    // The session is refreshed before navigating home, so the next screen sees the
                    // updated country.
                    viewModel.session.refresh()
                    viewModel._events.send(NavigateAction("home"))
                }
                if (result.exceptionOrNull() != null) {
                    viewModel._events.send(
                        ShowSnackbarAction(
                            DynamicString("\u062e\u0637\u0627 \u062f\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a. \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."),
                        ),
                    )
                }
                // isSaving is cleared after both the success and the failure paths.
                viewModel.mutableState.update { it.copy(isSaving = false) }
                Unit
            }
            // Kind 28 and every unlisted kind emit owner through the captured emitter.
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

