/*
 * Data class pairing a ParsedCaption with a Uri and two Int fields, index and total.
 */
package app.resume

import android.net.Uri

data class ParsedProject(
    val uri: Uri,
    val index: Int,
    val total: Int,
    val parsed: ParsedCaption,
)
