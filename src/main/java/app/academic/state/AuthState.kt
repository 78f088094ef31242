package app.academic.state

/**
 * State of a sign-in, registration or password-reset request, shown by the login screen and
 * handled by the startup redirect. codeSent tells the reset dialog to ask for the code.
 */
abstract class AuthState {
    /**
     * This defaults to false, so a state must override it to move the reset dialog to the code
     * step.
     */
    open val codeSent: Boolean get() = false
}

/** The account exists but its profile is still to be completed; email names it in the route. */
data class EmailPending(val email: String) : AuthState()

/** The password was reset; the screen shows a message and the session is cleared. */
object MessageState : AuthState()

/** The reset dialog reads the same state as the rest of the login screen. */
typealias PasswordResetState = AuthState
