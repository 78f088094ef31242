/*
 * Implements the registration coroutine, which calls the repository's register with the captured
 * fields and then publishes the outcome. On success it stores the new user id, refreshes the view
 * model and publishes RegistrationSuccess. On failure it publishes an ErrorState whose text is
 * chosen from the exception type and, for server errors, its code. It runs as a two-label state
 * machine: invoke builds a fresh copy via create, and if register suspends, the task returns
 * COROUTINE_SUSPENDED and later resumes at label 1 with the Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutines.state

import android.util.Log
import app.academic.state.ErrorState
import app.academic.state.RegistrationSuccess
import app.academic.state.StatusViewModel
import app.template.DynamicString
import app.template.ResourceString
import app.template.UiText
import com.selnenix.app.R
import com.selnenix.app.data.model.User
import io.appwrite.exceptions.AppwriteException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Registers the account and publishes the outcome: task 8 (the default branch) of
 * androidx/lifecycle/q0_2.kt, moved here unchanged. That file's other tasks are lifecycle,
 * Compose, coroutines and WorkManager internals (0, 2-5) or bodies nothing starts (6, 7), and stay
 * out of the build; its task 1 is app.ui.renderChecklist.
 */
class RegisterTask private constructor(
    var viewModel: Any?,
    var name: Any?,
    var email: Any?,
    var password: Any?,
    val age: Any?,
    val gender: Any?,
    var label: Int,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Public entry point; every task it creates starts at label 0.
     */
    constructor(
        viewModel: StatusViewModel,
        name: String,
        email: String,
        password: String,
        age: String,
        gender: String,
        completion: Continuation<*>?,
    ) : this(viewModel, name, email, password, age, gender, 0, completion)

    /**
     * Copies the six captures so each invocation runs on its own fresh task with label 0; a
     * capture of another type fails the cast with ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = RegisterTask(
            viewModel as StatusViewModel,
            name as String,
            email as String,
            password as String,
            age as String,
            gender as String,
            completion,
        )
        return task as Continuation<Unit>
    }

    /**
     * Starts the fresh copy at once and returns Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as RegisterTask).invokeSuspend(Result.success(Unit))

    /** Starts [block] with this task as its completion; returns its value or COROUTINE_SUSPENDED. */
    private fun callSuspend(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Entered with label 0 on start and again with label 1 when register resumes it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
                // Register the account and publish the outcome
                val holder = viewModel as StatusViewModel
                val uiState = holder.mutableStatus as MutableStateFlow<Any?>
                val outcome: Any?
                if (label == 0) {
                    // Rethrows if the coroutine was started with a failure.
                    result.getOrThrow()
                    val repository = holder.repository
                    val name = this.name as String
                    val email = this.email as String
                    val password = this.password as String
                    val age = this.age as String
                    val gender = this.gender as String
                    // label is set before the call, so the resumption enters the label 1 branch.
                    label = 1
                    // The arguments go in the order name, age, gender, email, password, which
                    // differs from the field order.
                    outcome = callSuspend { repository.register(name, age, gender, email, password) }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    // On resume the value is register's Result; getOrThrow rethrows only if the
                    // call itself threw, not when it returned a failed Result.
                    outcome = result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val registerResult = outcome as Result<User>
                if (registerResult.isSuccess) {
                    val user = registerResult.getOrThrow()
                    Log.w(
                        "TRACE",
                        "AuthVM.register SUCCESS: userId=" + user.appwriteId + " name=" + user.name +
                            " age=" + user.age + " gender=" + user.gender,
                    )
                    // The user id is stored before the refresh and before success is published.
                    holder.localSource.setCurrentUserId(user.appwriteId)
                    StatusViewModel.refreshAll(holder)
                    uiState.value = RegistrationSuccess(user.appwriteId)
                }
                // A Result is either a success or a failure, so exactly one of the two checks
                // publishes a state.
                val ex = registerResult.exceptionOrNull()
                if (ex != null) {
                    val errorText: UiText = when {
                        // Network errors map to no-internet text, and server errors are mapped by
                        // code; e.g. code 409 gives error_email_exists, and any other code shows
                        // the server's message or a generic text.
                        ex is IOException -> ResourceString(R.string.error_no_internet)
                        ex is AppwriteException -> {
                            val code = ex.code
                            if (code == 400) {
                                ResourceString(R.string.error_invalid_input)
                            } else if (code == 409) {
                                ResourceString(R.string.error_email_exists)
                            } else {
                                DynamicString(ex.message ?: "An unknown server error occurred")
                            }
                        }
                        else -> ResourceString(R.string.error_unknown)
                    }
                    uiState.value = ErrorState(errorText)
                }
                // Ends with Unit on both outcomes; the result is reported only through the state.
                return Unit
    }
}
