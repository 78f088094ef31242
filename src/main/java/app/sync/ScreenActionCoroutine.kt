/*
 * Runs one of eleven unrelated actions, picked by caseIndex, with the three untyped arguments cast
 * to whatever that case expects. Cases 0 and 5 launch coroutines and return the last Job they
 * launched. Every other case either works synchronously or starts a launch without keeping it, and
 * returns Unit. The actions include starting the data sync jobs, falling back to a valid
 * selection, finishing navigation transitions, prompting for notification permission, defaulting
 * calculator inputs, exporting a portfolio file and resetting after a booking.
 */
package app.sync

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.ui.screens2.AccountViewModel
import app.resume.AiToolViewModel
import app.calculator2.CalculatorUiState
import app.calculator2.CalculatorViewModel
import app.calculator2.DegreeLevelChanged
import app.calculator2.GenderChanged
import app.consult.ui.ConsultantBookingUiState
import app.consult.ui.ConsultationViewModel
import app.consult.ui.ResetEvent
import app.input.PartnerTaskHolder
import app.navigation.BackStackEntry
import app.navigation.ConsultantCallback
import app.screen.ScreenHolder
import app.task.PartnerTaskEffect
import app.task.PartnerTaskState
import app.ui.PartnerTaskLambda
import app.ui.WorkerContinuation
import app.work.AiToolJob
import com.selnenix.app.R
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.ImportantLocation
import app.db.MutableState
import app.db.ReadableState
import app.multi.StateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ScreenActionCoroutine(
    val caseIndex: Int,
    @JvmField var firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?
) {
    suspend fun invokeSuspend(): Any? {
        when (caseIndex) {
            0 -> {
                val scope = firstArg as CoroutineScope
                val repository = secondArg as SyncRepository
                val userId = thirdArg as String
                
                // Each sync is launched as its own coroutine in scope, so they run concurrently
                // and this case returns without waiting for any of them.
                scope.launch {
                    WorkerContinuation(repository, userId, null, 7).invokeSuspend()
                }
                scope.launch {
                    BulkWriter(repository, userId, null).invokeSuspend()
                }
                scope.launch {
                    SopChoiceCallback(repository, userId, null).invokeSuspend()
                }
                scope.launch {
                    SopFieldCallback(repository, userId, null).invokeSuspend()
                }
                scope.launch {
                    RecomposerEffectHolder(repository, userId, null).invokeSuspend()
                }
                scope.launch {
                    ConsultationAppointmentSync(repository, userId).sync()
                }
                // The returned Job belongs to the user-document sync alone; joining it does not
                // wait for the six launches above.
                return scope.launch {
                    UserDocumentSync(repository, userId).sync()
                }
            }
            1 -> {
                val list = firstArg as List<*>
                val value = secondArg as ImportantLocation
                val function = thirdArg as (Any?) -> Unit

                // Fall back to the first location when the current one is not in the list
                if (list.isNotEmpty() && list.none { it == value }) {
                    // With an empty list nothing is called, and a value already in the list leaves
                    // the selection unchanged.
                    function(list.first())
                }
            }
            2 -> {
                val viewModel = firstArg as AccountViewModel
                val activity = secondArg as Context
                val message = thirdArg as String

                // Launched in the view model's scope, so the work is cancelled when that view
                // model is cleared.
                viewModel.viewModelScope.launch {
                    PartnerTaskLambda(viewModel, activity, message, null, 7).invokeSuspend()
                }
            }
            3 -> {
                val set = (firstArg as MutableState<*>).getValue() as Set<BackStackEntry>
                val screenHolder = secondArg as ScreenHolder
                val uiState = thirdArg as StateList<BackStackEntry>

                // An entry is completed only when it is absent from both the navigator's back
                // stack and uiState; entries still in either are left alone.
                for (item in set) {
                    if (!screenHolder.navigatorState().backStack.flow.getValue().contains(item) && !uiState.contains(item)) {
                        screenHolder.navigatorState().completeTransition(item)
                    }
                }
            }
            4 -> {
                val stringResult = firstArg as Context
                val triggerRefresh = secondArg as MutableState<*>
                val showSnackbar = thirdArg as MutableState<Boolean>

                // POST_NOTIFICATIONS is a runtime permission from API 33 on; on older versions no
                // snackbar is shown.
                if (Build.VERSION.SDK_INT >= 33) {
                    val triggerVal = triggerRefresh.getValue() as Boolean
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is
                    // held, so any other value means it is denied; the snackbar is raised only
                    // while triggerRefresh holds false.
                    if (!triggerVal && ContextCompat.checkSelfPermission(stringResult, "android.permission.POST_NOTIFICATIONS") != 0) {
                        showSnackbar.setValue(true)
                    }
                }
            }
            5 -> {
                val viewModelScope = firstArg as CoroutineScope
                val context = secondArg as PartnerTaskHolder
                val message = thirdArg as PartnerTaskState

                // UNDISPATCHED runs each body at once on the calling thread up to its first
                // suspension, so effect 1 starts before effect 2 is launched.
                viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    PartnerTaskEffect(context, message, null, 1).invokeSuspend()
                }
                // Only the second effect's Job is returned; cancelling it leaves the first effect
                // running.
                return viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    PartnerTaskEffect(context, message, null, 2).invokeSuspend()
                }
            }
            6 -> {
                val navController = firstArg as CalculatorViewModel
                val uiState = secondArg as Context
                val savedFacts = thirdArg as ReadableState<CalculatorUiState>

                val state = savedFacts.getValue()
                // Empty fields get defaults: gender becomes "male" and degree level becomes the
                // localized bachelor string.
                if (state.gender.isEmpty()) {
                    navController.onAction(GenderChanged("male"))
                }
                // savedFacts is read again instead of reusing state, so any change made by the
                // gender action is seen here.
                if (savedFacts.getValue().degreeLevel.isEmpty()) {
                    navController.onAction(DegreeLevelChanged(
                        uiState.getString(R.string.degree_level_bachelor)
                    ))
                }
            }
            7 -> {
                val viewModel = firstArg as AiToolViewModel
                val _state = viewModel.state
                val context = thirdArg as String

                try {
                    // Files go in a portfolio_pdfs folder under the app cache dir; mkdirs does
                    // nothing if the folder already exists.
                    val dir = java.io.File(viewModel.appContext.cacheDir, "portfolio_pdfs")
                    dir.mkdirs()

                    val filename = "portfolio_${System.currentTimeMillis()}.html"
                    val file = java.io.File(dir, filename)
                    file.writeText(context, charset = kotlin.text.Charsets.UTF_8)
                    android.util.Log.d("PortfolioExport", "HTML written: ${file.absolutePath}, size=${file.length()}")

                    // Robust immutable state update
                    var current: AiToolUiState
                    // compareAndSet retries whenever another writer changed the state between the
                    // read and the write, so updates to other fields are not lost; this copy
                    // changes isExporting alone.
                    do {
                        current = _state.value
                    } while (!_state.compareAndSet(current, current.copy(isExporting = false)))

                    // getUriForFile throws if no provider is set up for this authority and path,
                    // and that exception lands in the catch below.
                    val uri = androidx.core.content.FileProvider.getUriForFile(
                        viewModel.context,
                        "${viewModel.context.packageName}.fileprovider",
                        file
                    )

                    // secondArg is cast inside the try, so a failed cast is also reported through
                    // the error state.
                    val onSuccess = secondArg as (Uri) -> Unit
                    onSuccess(uri)
                } catch (e: Exception) {
                    android.util.Log.e("PortfolioExport", "Export failed", e)
                    // The error path also clears isExporting, so a failure at any step ends the
                    // exporting state, and it appends the exception message to the error text.
                    var current: AiToolUiState
                    do {
                        current = _state.value
                    } while (!_state.compareAndSet(
                            current,
                            current.copy(
                                errorMessage = "\u062e\u0637\u0627 \u062f\u0631 \u0635\u062f\u0648\u0631 PDF: " + e.message,
                                isExporting = false
                            )
                        ))
                }
            }
            8 -> {
                val state = firstArg as MutableState<AiToolUiState>
                val lambdaConnection = secondArg as MutableState<Boolean>
                val generatedOutput = thirdArg as MutableState<String>

                // The copy needs non-blank output and a true lambdaConnection, so a blank result
                // never overwrites generatedOutput.
                if (state.getValue().generatedOutput.isNotBlank() && lambdaConnection.getValue()) {
                    generatedOutput.setValue(state.getValue().generatedOutput)
                }
            }
            9 -> {
                val viewModel = firstArg as AiToolViewModel
                val context = thirdArg as String
                val savedFacts = secondArg as MutableState<String>

                // The value is read before launching, so the job uses the text as it was at this
                // call even if savedFacts changes later.
                val value = savedFacts.getValue()
                viewModel.viewModelScope.launch {
                    AiToolJob(viewModel, context, value, null, 10).invokeSuspend()
                }
            }
            else -> {
                // Every caseIndex outside 0–9 lands here: after a successful booking it navigates
                // back, then clears the booking state with ResetEvent.CLEAR.
                val callback = firstArg as ConsultantCallback
                val viewModel = secondArg as ConsultationViewModel
                val uiState = thirdArg as MutableState<ConsultantBookingUiState>

                if (uiState.getValue().bookingSuccess) {
                    callback.goBack()
                    viewModel.onEvent(ResetEvent.CLEAR)
                }
            }
        }
        return Unit
    }
}
