// Stand-in for the Appwrite Android SDK's Account service (not the real SDK): a plain sign-in kept
// on this machine (LocalBackend). Accounts hold a salted SHA-256 password hash; a session is made
// by email and password and the current one is remembered like the SDK's session cookie; recovery
// and verification "mails" are written to the local outbox (LocalBackend list "mails") instead of
// being sent; push targets are stored with the account. OAuth2 opens no browser and reaches no
// provider: it signs in the account this machine offers for the provider (LocalBackend.oauthAccounts,
// none unless a test's own call sets one), and answers as a server without that route when none is set.
package io.appwrite.services

import android.os.Build
import androidx.activity.ComponentActivity
import io.appwrite.Client
import io.appwrite.ID
import io.appwrite.LocalBackend
import io.appwrite.enums.OAuthProvider
import io.appwrite.exceptions.AppwriteException
import io.appwrite.models.Session
import io.appwrite.models.SessionList
import io.appwrite.models.Target
import io.appwrite.models.Token
import io.appwrite.models.User
import java.security.MessageDigest
import java.time.Instant
import java.time.temporal.ChronoUnit

class Account(private val client: Client) {

    private val backend get() = client.backend

    suspend fun create(
        userId: String,
        email: String,
        password: String,
        name: String? = null
    ): User<Map<String, Any>> = synchronized(backend) {
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            throw AppwriteException("Invalid `email` param: Value must be a valid email address", 400, "general_argument_invalid")
        }
        if (password.length < 8) {
            throw AppwriteException("Invalid `password` param: Password must be at least 8 characters", 400, "general_argument_invalid")
        }
        val users = backend.table("users")
        if (users.containsKey(userId) || users.values.any { (it["email"] as String).equals(email, ignoreCase = true) }) {
            throw AppwriteException("A user with the same id, email, or phone already exists in this project.", 409, "user_already_exists")
        }
        val now = LocalBackend.now()
        val salt = ID.unique()
        val record = linkedMapOf<String, Any?>(
            "\$id" to userId, "\$createdAt" to now, "\$updatedAt" to now,
            "name" to (name ?: ""), "email" to email.lowercase(), "emailVerification" to false,
            "salt" to salt, "hash" to hash(salt, password)
        )
        users[userId] = record
        backend.save()
        toUser(record)
    }

    suspend fun createEmailPasswordSession(email: String, password: String): Session = synchronized(backend) {
        val user = backend.table("users").values.firstOrNull { (it["email"] as String).equals(email, ignoreCase = true) }
        if (user == null || user["hash"] != hash(user["salt"] as String, password)) {
            throw AppwriteException("Invalid credentials. Please check the email and password.", 401, "user_invalid_credentials")
        }
        openSession(user, "email")
    }

    /** Opens a session of [user] by [provider] and makes it the current one. */
    private fun openSession(user: Map<String, Any?>, provider: String): Session {
        if (backend.currentSessionId?.let { backend.table("sessions")[it] } != null) {
            throw AppwriteException("Creation of a session is prohibited when a session is active.", 401, "user_session_already_exists")
        }
        val now = LocalBackend.now()
        val id = ID.unique()
        val session = linkedMapOf<String, Any?>(
            "\$id" to id, "\$createdAt" to now, "\$updatedAt" to now, "userId" to user["\$id"],
            "expire" to Instant.now().plus(365, ChronoUnit.DAYS).toString(), "provider" to provider,
            "osName" to "Android", "deviceName" to (Build.MANUFACTURER ?: ""), "deviceModel" to (Build.MODEL ?: ""),
            "clientName" to "Appwrite stand-in"
        )
        backend.table("sessions")[id] = session
        backend.currentSessionId = id
        backend.save()
        return toSession(session)
    }

    suspend fun createOAuth2Session(
        activity: ComponentActivity,
        provider: OAuthProvider,
        success: String? = null,
        failure: String? = null,
        scopes: List<String>? = null
    ) = synchronized(backend) {
        val offered = backend.oauthAccounts[provider.value]
            ?: throw AppwriteException("Route not found. OAuth2 ($provider) is not available on this machine.", 404, "general_route_not_found")
        val users = backend.table("users")
        // The provider's account joins the user of the same email; on first use its user is made
        // (no password: an email session for it answers invalid credentials).
        val user = users.values.firstOrNull { (it["email"] as String).equals(offered.email, ignoreCase = true) }
            ?: run {
                val now = LocalBackend.now()
                linkedMapOf<String, Any?>(
                    "\$id" to ID.unique(), "\$createdAt" to now, "\$updatedAt" to now,
                    "name" to offered.name, "email" to offered.email.lowercase(), "emailVerification" to true,
                    "salt" to ID.unique(), "hash" to ""
                ).also { users[it["\$id"] as String] = it }
            }
        openSession(user, provider.value)
        Unit
    }

    suspend fun get(): User<Map<String, Any>> = synchronized(backend) { toUser(backend.requireUser()) }

    suspend fun listSessions(): SessionList = synchronized(backend) {
        val userId = backend.requireUser()["\$id"]
        val sessions = backend.table("sessions").values.filter { it["userId"] == userId }.map { toSession(it) }
        SessionList(sessions.size.toLong(), sessions)
    }

    /** Deletes the given session; "current" names the session of this client. */
    suspend fun deleteSession(sessionId: String): Any = synchronized(backend) {
        val userId = backend.requireUser()["\$id"]
        val id = if (sessionId == "current") backend.currentSessionId else sessionId
        val sessions = backend.table("sessions")
        if (id == null || sessions[id]?.get("userId") != userId) {
            throw AppwriteException("The current user session could not be found.", 404, "user_session_not_found")
        }
        sessions.remove(id)
        if (id == backend.currentSessionId) backend.currentSessionId = null
        backend.save()
        Any()
    }

    suspend fun deleteSessions(): Any = synchronized(backend) {
        val userId = backend.requireUser()["\$id"]
        backend.table("sessions").values.removeAll { it["userId"] == userId }
        backend.currentSessionId = null
        backend.save()
        Any()
    }

    /**
     * A null oldPassword always fails here. The Appwrite server checks the old password only for
     * an account that already has one, such as not one made by OAuth2 sign-in.
     */
    suspend fun updatePassword(password: String, oldPassword: String? = null): User<Map<String, Any>> = synchronized(backend) {
        val user = backend.requireUser()
        if (oldPassword == null || user["hash"] != hash(user["salt"] as String, oldPassword)) {
            throw AppwriteException("Invalid credentials. Please check the email and password.", 401, "user_invalid_credentials")
        }
        if (password.length < 8) {
            throw AppwriteException("Invalid `password` param: Password must be at least 8 characters", 400, "general_argument_invalid")
        }
        user["hash"] = hash(user["salt"] as String, password)
        user["\$updatedAt"] = LocalBackend.now()
        backend.save()
        toUser(user)
    }

    /** Makes a recovery secret and puts the link "mail" (url?userId=..&secret=..) in the outbox. */
    suspend fun createRecovery(email: String, url: String): Token = synchronized(backend) {
        val user = backend.table("users").values.firstOrNull { (it["email"] as String).equals(email, ignoreCase = true) }
            ?: throw AppwriteException("User with the requested ID could not be found.", 404, "user_not_found")
        newToken(user, "recovery", url)
    }

    /**
     * The token's expire time is never compared, so an expired recovery secret still resets the
     * password here. The Appwrite server rejects an expired secret as an invalid token.
     */
    suspend fun updateRecovery(userId: String, secret: String, password: String): Token = synchronized(backend) {
        val tokens = backend.table("tokens")
        val token = tokens.values.firstOrNull {
            it["userId"] == userId && it["secret"] == secret && it["type"] == "recovery"
        } ?: throw AppwriteException("Invalid token passed in the request.", 401, "user_invalid_token")
        if (password.length < 8) {
            throw AppwriteException("Invalid `password` param: Password must be at least 8 characters", 400, "general_argument_invalid")
        }
        val user = backend.table("users")[userId]
            ?: throw AppwriteException("User with the requested ID could not be found.", 404, "user_not_found")
        user["hash"] = hash(user["salt"] as String, password)
        tokens.remove(token["\$id"])
        backend.save()
        toToken(token)
    }

    suspend fun createVerification(url: String): Token = synchronized(backend) {
        newToken(backend.requireUser(), "verification", url)
    }

    suspend fun createPushTarget(targetId: String, identifier: String, providerId: String? = null): Target = synchronized(backend) {
        val user = backend.requireUser()
        val targets = backend.table("targets")
        if (targets.containsKey(targetId)) {
            throw AppwriteException("A target with the same ID already exists.", 409, "user_target_already_exists")
        }
        val now = LocalBackend.now()
        val target = linkedMapOf<String, Any?>(
            "\$id" to targetId, "\$createdAt" to now, "\$updatedAt" to now, "name" to "",
            "userId" to user["\$id"], "providerId" to providerId, "providerType" to "push", "identifier" to identifier
        )
        targets[targetId] = target
        backend.save()
        toTarget(target)
    }

    suspend fun updatePushTarget(targetId: String, identifier: String): Target = synchronized(backend) {
        val user = backend.requireUser()
        val target = backend.table("targets")[targetId]?.takeIf { it["userId"] == user["\$id"] }
            ?: throw AppwriteException("The requested user target could not be found.", 404, "user_target_not_found")
        target["identifier"] = identifier
        target["\$updatedAt"] = LocalBackend.now()
        backend.save()
        toTarget(target)
    }

    private fun newToken(user: Map<String, Any?>, type: String, url: String): Token {
        val now = LocalBackend.now()
        val token = linkedMapOf<String, Any?>(
            "\$id" to ID.unique(), "\$createdAt" to now, "userId" to user["\$id"], "type" to type,
            "secret" to ID.unique(16), "expire" to Instant.now().plus(1, ChronoUnit.HOURS).toString()
        )
        backend.table("tokens")[token["\$id"] as String] = token
        backend.list("mails").add(
            linkedMapOf(
                "to" to user["email"], "type" to type, "createdAt" to now,
                "url" to "$url?userId=${user["\$id"]}&secret=${token["secret"]}&expire=${token["expire"]}"
            )
        )
        backend.save()
        return toToken(token)
    }

    private fun hash(salt: String, password: String): String =
        MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray())
            .joinToString("") { "%02x".format(it) }

    /**
     * status is always true and prefs always an empty map in this stub. The Appwrite server
     * returns the account's stored status and preferences.
     */
    private fun toUser(record: Map<String, Any?>): User<Map<String, Any>> {
        val id = record["\$id"] as String
        return User(
            id = id,
            createdAt = record["\$createdAt"] as String,
            updatedAt = record["\$updatedAt"] as String,
            name = record["name"] as String,
            email = record["email"] as String,
            emailVerification = record["emailVerification"] == true,
            status = true,
            prefs = emptyMap(),
            targets = backend.table("targets").values.filter { it["userId"] == id }.map { toTarget(it) }
        )
    }

    private fun toSession(record: Map<String, Any?>) = Session(
        id = record["\$id"] as String,
        createdAt = record["\$createdAt"] as String,
        updatedAt = record["\$updatedAt"] as String,
        userId = record["userId"] as String,
        expire = record["expire"] as String,
        provider = record["provider"] as String,
        osName = record["osName"] as String,
        deviceName = record["deviceName"] as String,
        deviceModel = record["deviceModel"] as String,
        clientName = record["clientName"] as String,
        current = record["\$id"] == backend.currentSessionId
    )

    private fun toToken(record: Map<String, Any?>) = Token(
        id = record["\$id"] as String,
        createdAt = record["\$createdAt"] as String,
        userId = record["userId"] as String,
        secret = "",
        expire = record["expire"] as String
    )

    private fun toTarget(record: Map<String, Any?>) = Target(
        id = record["\$id"] as String,
        createdAt = record["\$createdAt"] as String,
        updatedAt = record["\$updatedAt"] as String,
        name = record["name"] as String,
        userId = record["userId"] as String,
        providerId = record["providerId"] as String?,
        providerType = record["providerType"] as String,
        identifier = record["identifier"] as String
    )
}
