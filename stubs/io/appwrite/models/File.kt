// Stand-in for the Appwrite Android SDK's storage models (not the real SDK): File and FileList as
// the stand-in Storage keeps them on this machine, and InputFile, the upload source.
package io.appwrite.models

/**
 * There is no signature or chunk count here, unlike the SDK's File.
 */
data class File(
    val id: String,
    val bucketId: String,
    val createdAt: String,
    val updatedAt: String,
    val permissions: List<String>,
    val name: String,
    val mimeType: String,
    val sizeOriginal: Long
)

data class FileList(
    val total: Long,
    val files: List<File>
)

class InputFile private constructor(
    val path: String,
    val filename: String,
    val mimeType: String
) {
    companion object {
        fun fromFile(file: java.io.File): InputFile =
            InputFile(
                file.absolutePath,
                file.name,
                java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
            )
    }
}
