package academic

/** Names the sign-in tasks use for the login screen's auth states. */
typealias AuthError = app.academic.state.ErrorState
/**
 * AuthError and SignedIn are the same classes as ErrorState and Authenticated under other names.
 */
typealias SignedIn = app.academic.state.Authenticated
