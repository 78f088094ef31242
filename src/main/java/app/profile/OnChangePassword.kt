/*
 * Profile event that carries the current and the new password strings.
 */
package app.profile

data class OnChangePassword(
        val current: String,
        val new: String
) : ProfileEvent()
