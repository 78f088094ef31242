package app.interview

import java.security.MessageDigest

/** Value conversions shared by the repositories. */
object ValueConverter {
    /** SHA-256 of [text] as lower-case hex, as password hashes are stored. */
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * The document id of a relationship value: the value itself when it is a string, the "\$id" of
     * a related document, or the first of a list of them; null otherwise.
     */
    @JvmStatic
    fun extractId(value: Any?): String? = when (value) {
        is String -> value.takeIf { it.isNotBlank() }
        is Map<*, *> -> value["\$id"] as? String
        is io.appwrite.models.Document<*> -> value.id
        is List<*> -> value.firstNotNullOfOrNull { extractId(it) }
        else -> null
    }
}
