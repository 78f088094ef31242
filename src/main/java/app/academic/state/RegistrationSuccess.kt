/*
 * An AuthState variant that carries a single user id string.
 */
package app.academic.state

data class RegistrationSuccess(val appwriteUserId: String) : AuthState()
