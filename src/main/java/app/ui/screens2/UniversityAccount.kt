/*
 * Plain value holder pairing a university name with login credentials.
 */
package app.ui.screens2

data class UniversityAccount(
    val universityName: String,
    val username: String,
    val password: String
)
