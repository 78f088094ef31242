// Stand-in for the Appwrite Android SDK's account models (not the real SDK): User, Session,
// SessionList, Token and Target as the stand-in Account returns them from this machine's store.
package io.appwrite.models

/**
 * This has fewer fields than the SDK's User, such as no phone or labels.
 */
data class User<T>(
    val id: String,
    val createdAt: String,
    val updatedAt: String,
    val name: String,
    val email: String,
    val emailVerification: Boolean,
    val status: Boolean,
    val prefs: T,
    val targets: List<Target>
)

data class Session(
    val id: String,
    val createdAt: String,
    val updatedAt: String,
    val userId: String,
    val expire: String,
    val provider: String,
    val osName: String,
    val deviceName: String,
    val deviceModel: String,
    val clientName: String,
    val current: Boolean
)

data class SessionList(
    val total: Long,
    val sessions: List<Session>
)

data class Token(
    val id: String,
    val createdAt: String,
    val userId: String,
    /** Empty as the server returns it to the client; the secret only goes out by mail. */
    val secret: String,
    val expire: String
)

data class Target(
    val id: String,
    val createdAt: String,
    val updatedAt: String,
    val name: String,
    val userId: String,
    val providerId: String?,
    val providerType: String,
    val identifier: String
)
