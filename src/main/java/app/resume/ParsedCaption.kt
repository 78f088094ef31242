/*
 * Data class whose equality and copy cover four strings: title, year, role and desc.
 */
package app.resume

data class ParsedCaption(
    val title: String,
    val year: String,
    val role: String,
    val desc: String,
)
