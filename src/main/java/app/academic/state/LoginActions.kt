/*
 * Handles the login screen's sign-in, registration, Google sign-in and password recovery on
 * StatusViewModel. Each request runs in viewModelScope and ends in one status: either an error
 * built from the failure, or a success state. Email sign-in and registration also store the user
 * id, call refreshAll and send a navigation route. submit checks the form before any request, so
 * invalid input sets an error without contacting the repository.
 */
package app.academic.state

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import app.template.DynamicString
import app.template.NavigateAction
import app.template.ResourceString
import app.template.UiText
import com.selnenix.app.R
import com.selnenix.app.data.model.User
import io.appwrite.exceptions.AppwriteException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.launch

/**
 * The login screen's requests: sign in, register, Google sign-in, reset code and new password.
 * Each sets the status flow of the view model (loading, error or the signed-in state).
 */

/** Submit button: tab 0 signs in, any other tab registers; blank fields show an error. */
fun StatusViewModel.submit() {
    // The cast expects the view model's state to hold LoginUiState.
    val value = mutableState.value as LoginUiState
    if (value.selectedTab == 0) {
        // Blank email or password shows an error and launches nothing.
        if (value.email.isBlank() || value.password.isBlank()) {
            mutableStatus.value = ErrorState(ResourceString(R.string.error_empty_credentials))
            return
        }
        mutableStatus.value = ProgressState.LOADING
        login(value.email, value.password)
    } else {
        // All five registration fields must be non-blank, and the age a number from 1 to 99.
        if (value.name.isBlank() || value.age.isBlank() || value.gender.isBlank() ||
            value.email.isBlank() || value.password.isBlank()
        ) {
            mutableStatus.value = ErrorState(ResourceString(R.string.error_fill_all_fields))
            return
        }
        val age = value.age.toIntOrNull()
        // Example: "0", "100" and "abc" are all rejected with the same fill-all-fields message,
        // while "99" passes.
        if (age == null || age < 1 || age >= 100) {
            mutableStatus.value = ErrorState(ResourceString(R.string.error_fill_all_fields))
            return
        }
        mutableStatus.value = ProgressState.LOADING
        // The age is passed on as the typed string, not the parsed number.
        register(value.name, value.email, value.password, value.age, value.gender)
    }
}

private fun StatusViewModel.login(email: String, password: String) {
    viewModelScope.launch {
        val result = repository.login(email, password)
        result.onSuccess { user ->
            localSource.setCurrentUserId(user.appwriteId)
            // The user id is stored before refreshAll runs, then the status is set, then the route
            // is sent; registration follows the same order.
            StatusViewModel.refreshAll(this@login)
            mutableStatus.value = Authenticated(user, false)
            routeSignedInUser(user)
        }
        // Timeouts are matched first. SocketTimeoutException is an InterruptedIOException, which
        // is an IOException, so moving the IOException case above them would show no-internet for
        // a timeout.
        result.exceptionOrNull()?.let { error ->
            val message: UiText = when (error) {
                is InterruptedIOException, is SocketTimeoutException -> ResourceString(R.string.error_timeout)
                is IOException -> ResourceString(R.string.error_no_internet)
                is AppwriteException -> DynamicString(error.message ?: "Server Error")
                else -> ResourceString(R.string.error_unknown)
            }
            mutableStatus.value = ErrorState(message)
        }
    }
}

private fun StatusViewModel.register(name: String, email: String, password: String, age: String, gender: String) {
    viewModelScope.launch {
        // The repository takes age and gender before email and password, which differs from this
        // function's own parameter order.
        val result = repository.register(name, age, gender, email, password)
        result.onSuccess { user ->
            Log.w("TRACE", "AuthVM.register SUCCESS: userId=" + user.appwriteId)
            localSource.setCurrentUserId(user.appwriteId)
            StatusViewModel.refreshAll(this@register)
            mutableStatus.value = RegistrationSuccess(user.appwriteId)
            routeSignedInUser(user)
        }
        // Here timeouts fall under IOException and show the no-internet message.
        result.exceptionOrNull()?.let { ex ->
            // No network, and Appwrite codes 400 and 409, have their own messages.
            val errorText: UiText = when (ex) {
                is IOException -> ResourceString(R.string.error_no_internet)
                is AppwriteException -> when (ex.code) {
                    400 -> ResourceString(R.string.error_invalid_input)
                    409 -> ResourceString(R.string.error_email_exists)
                    else -> DynamicString(ex.message ?: "An unknown server error occurred")
                }
                else -> ResourceString(R.string.error_unknown)
            }
            mutableStatus.value = ErrorState(errorText)
        }
    }
}

/**
 * A profile missing its country, stage, age or gender is completed first; otherwise the user goes
 * home.
 */
private suspend fun StatusViewModel.routeSignedInUser(user: User) {
    val profileIncomplete = user.currentCountry.isNullOrBlank() ||
        user.selectedStage.isNullOrBlank() ||
        user.age == null ||
        user.gender.isNullOrBlank()
    // Example: a user with a country and a stage but no age goes to
    // complete_profile/<id>?provider=email.
    val route = if (profileIncomplete) "complete_profile/${user.appwriteId}?provider=email" else "home"
    _events.send(NavigateAction(route))
}

/** After a sign-in the device is registered for push messages; a failure is only logged. */
fun refreshAfterSignIn(viewModel: StatusViewModel) {
    viewModel.viewModelScope.launch {
        // Only a failure is handled, and only by logging; the status flow is left as it is in
        // either case.
        viewModel.repository.createPushTarget().exceptionOrNull()?.let {
            Log.w("StatusViewModel", "Push target not registered: ${it.message}")
        }
    }
}

/** Google sign-in through the account provider; new users complete their profile next. */
fun StatusViewModel.signInWithGoogle(activity: ComponentActivity) {
    mutableStatus.value = ProgressState.LOADING
    viewModelScope.launch {
        val result = repository.loginWithGoogle(activity)
        result.onSuccess { login ->
            val user = login.user
            localSource.setCurrentUserId(user.appwriteId)
            StatusViewModel.refreshAll(this@signInWithGoogle)
            // Google sign-in sets the status with the new-user flag and sends no route itself,
            // unlike email sign-in.
            mutableStatus.value = Authenticated(user, login.isNewUser)
        }
        result.exceptionOrNull()?.let { error ->
            val message = error.message ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647"
            mutableStatus.value = ErrorState(DynamicString(message))
        }
    }
}

/** Asks for a reset code sent to the email; the status is already loading. */
fun sendResetCode(viewModel: StatusViewModel, email: String) {
    viewModel.viewModelScope.launch {
        val result = viewModel.repository.sendPasswordRecovery(email)
        if (result.isSuccess) {
            // Success here sets DoneState.INSTANCE, while resetPassword's success sets
            // MessageState, so an observer can tell the two steps apart.
            viewModel.mutableStatus.value = DoneState.INSTANCE
        }
        result.exceptionOrNull()?.let { error ->
            viewModel.mutableStatus.value = ErrorState(DynamicString(error.message ?: "Unknown error"))
        }
    }
}

/** Sets the new password with the code from the email. */
fun StatusViewModel.resetPassword(email: String, code: String, newPassword: String) {
    // Unlike sendResetCode, this sets LOADING itself before the request.
    mutableStatus.value = ProgressState.LOADING
    viewModelScope.launch {
        val result = repository.recoverPassword(email, code, newPassword)
        if (result.isSuccess) {
            mutableStatus.value = MessageState
        }
        result.exceptionOrNull()?.let { error ->
            mutableStatus.value = ErrorState(DynamicString(error.message ?: "Unknown error"))
        }
    }
}
