package app.media

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.File
import java.util.UUID

/**
 * Copies a picked image into the app's own storage (filesDir/portfolio/images), so the portfolio
 * keeps it after the picker's grant ends. Returns the file's path, or null when it can't be read.
 */
fun copyImageToAppStorage(context: Context, uri: Uri): String? = try {
    val dir = File(context.filesDir, "portfolio/images").apply { mkdirs() }
    val ext = context.contentResolver.getType(uri)?.substringAfter('/')?.takeIf { it.isNotBlank() } ?: "jpg"
    val file = File(dir, UUID.randomUUID().toString() + "." + ext)
    val input = context.contentResolver.openInputStream(uri) ?: throw java.io.IOException("no stream for $uri")
    input.use { src -> file.outputStream().use { src.copyTo(it) } }
    file.absolutePath
} catch (e: Exception) {
    null
}

/**
 * The image at path as a data: URI, so the generated HTML shows it in a WebView loaded without a
 * base URL and in exported files alike. A file that can't be read gives "".
 */
fun htmlImageSrc(path: String): String = try {
    val file = File(path)
    val mime = when (file.extension.lowercase()) {
        "png" -> "image/png"
        "gif" -> "image/gif"
        "webp" -> "image/webp"
        else -> "image/jpeg"
    }
    "data:" + mime + ";base64," + Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
} catch (e: Exception) {
    ""
}
