// Stand-in for the Appwrite Android SDK's Client (not the real SDK): it keeps the endpoint and
// project the app sets and opens this machine's local backend for that project under the app's
// files dir (files/appwrite-local/<project>/). No request leaves the machine.
package io.appwrite

import android.content.Context
import io.appwrite.enums.OAuthProvider
import java.io.File

class Client(private val context: Context) {

    var endpoint: String = "https://cloud.appwrite.io/v1"
        private set
    var project: String = ""
        private set
    var selfSigned: Boolean = false
        private set

    fun setEndpoint(endpoint: String): Client {
        this.endpoint = endpoint
        return this
    }

    fun setProject(value: String): Client {
        project = value
        return this
    }

    fun setSelfSigned(status: Boolean): Client {
        // Here the flag is only stored; the real SDK also makes its HTTP client accept self-signed
        // certificates.
        selfSigned = status
        return this
    }

    /** For tests only: [provider]'s OAuth2 sign-in on this machine signs in the account [email]. */
    fun offerOAuthAccount(provider: OAuthProvider, email: String, name: String): Client {
        backend.oauthAccounts[provider.value] = LocalBackend.OAuthAccount(email, name)
        return this
    }

    internal val backend: LocalBackend
        get() = LocalBackend.open(
            File(context.applicationContext.filesDir, "appwrite-local/" + project.ifBlank { "default" })
        )
}
