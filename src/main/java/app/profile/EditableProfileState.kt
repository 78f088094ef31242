/*
 * Holds each editable profile field as a plain String; toEditableState fills it, turning null user
 * values into empty strings.
 */
package app.profile

data class EditableProfileState(
    val name: String,
    val age: String,
    val gender: String,
    val major: String,
    val degree: String,
    val gpa: String,
    val languages: String,
    val languageCert: String,
    val budget: String,
    val preferredCountries: String,
    val currentCountry: String,
    val visaCountry: String
)
