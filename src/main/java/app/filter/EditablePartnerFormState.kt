/*
 * Immutable holder of a form's name, age and gender as text.
 */
package app.filter

data class EditablePartnerFormState(
    val name: String,
    val age: String,
    val gender: String
)
