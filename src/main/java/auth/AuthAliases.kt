package auth

/*
 * The login screen's view model and states under the names the login form's glue uses: one view
 * model (StatusViewModel) and one state family (AuthState).
 */
typealias AuthViewModel = app.academic.state.StatusViewModel
/**
 * These only rename. LoggedIn and Authenticated are the same type.
 */
typealias LoggedIn = app.academic.state.Authenticated
typealias LoginError = app.academic.state.ErrorState
