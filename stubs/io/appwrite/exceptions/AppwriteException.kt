// Stand-in for the Appwrite Android SDK's AppwriteException (not the real SDK): thrown by the
// stand-in services with the code and type the Appwrite server gives for the same failure.
package io.appwrite.exceptions

class AppwriteException(
    override val message: String? = null,
    val code: Int? = null,
    val type: String? = null,
    val response: String? = null
) : Exception(message)
