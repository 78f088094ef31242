/*
 * Implements the app's authentication repository on Appwrite's Account and Databases services,
 * mirroring each signed-in user into a local Room table through UserDao and recording the current
 * account id in SessionStore. The email and Google sign-in flows first clear any existing
 * sessions, open a new session, and load or create the user's document in the "users" collection
 * of "apply-db". They then upsert that User locally, set the current user id and may mark
 * onboarding complete. upsertUserDocument is the shared write path for user documents. Logout and
 * account deletion remove "userDevices" entries and the current session before clearing the
 * session store.
 */
package app.sync

import android.app.Application
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.core.content.edit

import com.selnenix.app.data.local.UserDao
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.toMap
import com.selnenix.app.data.model.toUser
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import io.appwrite.ID
import io.appwrite.Permission
import io.appwrite.Query
import io.appwrite.Role
import io.appwrite.enums.OAuthProvider
import io.appwrite.exceptions.AppwriteException
import io.appwrite.services.Account
import io.appwrite.services.Databases
import io.appwrite.services.Functions

import app.domain.AuthRepository
import app.mapper.SessionStore
import kotlinx.coroutines.tasks.await

/**
 * Needs a configured Appwrite Account and Databases, plus a SessionStore whose prefs are also
 * written directly by createPushTarget.
 */
class AuthRepositoryImpl(
    private val application: Application,
    private val account: Account,
    private val databases: Databases,
    functions: Functions,
    private val userDao: UserDao,
    private val sessionStore: SessionStore
) : AuthRepository {

    /** Account ids of the recovery requests by email: the reset dialog knows the email, not the id. */
    private val recoveryUserIds = mutableMapOf<String, String>()

    /**
     * Steps run in a fixed order: account, session, remote document, local row, current id,
     * verification email. An exception at any step becomes a failed Result, and steps already done
     * are not rolled back.
     */
    override suspend fun register(
        name: String, age: String, gender: String, email: String, password: String
    ): Result<User> {
        return try {
            // Force-clean any stale sessions before attempting registration
            try {
                // Errors are swallowed so that having no earlier session to delete does not stop
                // registration.
                account.deleteSessions()
            } catch (ignored: Exception) { }

            // Create Appwrite account + session
            val createdAccount = account.create(
                userId = ID.unique(), email = email, password = password, name = name
            )
            // The session is opened before the document write and the verification email, so both
            // run as the new account.
            account.createEmailPasswordSession(email = email, password = password)

            // id 0 is replaced below by the Room row id. Stage "zero" is the value that login and
            // Google sign-in treat as onboarding not yet done.
            val newUser = User(
                id = 0,
                appwriteId = createdAccount.id,
                email = email,
                name = name,
                age = age.toIntOrNull(),
                gender = gender,
                selectedStage = "zero",
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            )

            // Write the user document
            upsertUserDocument(newUser)

            // upsert returns the local row id as a Long, which is narrowed to Int for the User
            // copy.
            val newId = userDao.upsert(newUser)
            val saved = newUser.copy(id = newId.toInt())
            sessionStore.setCurrentUserId(saved.appwriteId)
            // The Result of the verification call is ignored, so a failed email does not fail
            // registration.
            sendVerificationEmail()
            Result.success(saved)

        } catch (e: Exception) {
            Log.e("AuthRepositoryImpl", "Registration failed", e)
            Result.failure(e)
        }
    }

    override suspend fun login(email: String, password: String): Result<User> {
        return try {
            // Force-clean any stale sessions
            try {
                account.deleteSessions()
            } catch (ignored: Exception) { }

            // A wrong password or unknown email throws here and reaches the outer catch as a
            // failed Result.
            val session = account.createEmailPasswordSession(email, password)

            // Clean up older sessions
            cleanupOldSessions(session.id)

            // Reads the account behind the new session; its id is also the user's document id.
            val user = account.get()

            // A missing document is recognised by code 404, type "document_not_found" or a "could
            // not be found" message. Any other Appwrite error is rethrown and fails the login.
            val userDoc = try {
                databases.getDocument(
                    databaseId = "apply-db",
                    collectionId = "users",
                    documentId = user.id
                )
            } catch (e: AppwriteException) {
                // Treat a missing document as not found and create it
                if (e.code == 404 || e.type == "document_not_found" || e.message?.contains("could not be found", ignoreCase = true) == true) {
                    Log.w("AuthRepositoryImpl", "User document missing via Login. Creating now...")
                    val newUser = User(
                        id = 0, appwriteId = user.id, email = user.email,
                        name = user.name.takeIf { it.isNotBlank() } ?: email.substringBefore("@"),
                        selectedStage = "zero"
                    )
                    // Creates the document and then reads it back, so the User comes from what was
                    // stored. If either call throws, the result is null and the fallback below is
                    // used.
                    try {
                        upsertUserDocument(newUser)
                        databases.getDocument(
                            databaseId = "apply-db",
                            collectionId = "users",
                            documentId = user.id
                        )
                    } catch (getEx: Exception) {
                        Log.w("AuthRepositoryImpl", "Could not fetch newly created user doc: ${getEx.message}")
                        null
                    }
                } else {
                    throw e
                }
            }

            val domainUser = userDoc?.toUser() ?: User(
                id = 0,
                appwriteId = user.id,
                email = user.email,
                name = user.name.takeIf { it.isNotBlank() } ?: email.substringBefore("@"),
                selectedStage = "zero"
            )

            // The returned row id replaces the document's id field so the caller gets the local
            // key.
            val localId = userDao.upsert(domainUser)
            val finalUser = domainUser.copy(id = localId.toInt())
            sessionStore.setCurrentUserId(finalUser.appwriteId)
            // Only mark onboarding complete if user has a valid selectedStage
            val stage = finalUser.selectedStage
            // A stage of null, blank or "zero" leaves the onboarding flag untouched; it is only
            // ever set here, never cleared.
            if (!stage.isNullOrBlank() && stage != "zero") {
                sessionStore.setOnboardingComplete()
            }
            Result.success(finalUser)
        } catch (e: Exception) {
            Log.e("AuthRepositoryImpl", "Login failed", e)
            Result.failure(e)
        }
    }

    /**
     * Returns the resolved User together with whether its document had to be created, so the
     * caller can route new users differently.
     */
    override suspend fun loginWithGoogle(activity: ComponentActivity): Result<OAuthLoginResult> {
        return try {
            // Force-clean any stale sessions
            try {
                account.deleteSessions()
            } catch (ignored: Exception) { }

            // Create OAuth2 session
            Log.d("Auth", "Starting OAuth session...")
            try {
                account.createOAuth2Session(activity = activity, provider = OAuthProvider.GOOGLE)
            } catch (e: AppwriteException) {
                // Maps the Appwrite error to one of four fixed user-facing messages, checked in
                // order. Not-found signals come first, then code 400, then "500" in the message or
                // code 500, and otherwise a generic prefix plus the exception message. A 404 whose
                // message also contains "500" therefore takes the first branch.
                val errorMessage = when {
                    e.message?.contains("Route not found") == true ||
                        e.code == 404 ||
                        e.message?.contains("not found", ignoreCase = true) == true ->
                        "\u0648\u0631\u0648\u062f \u0628\u0627 \u06af\u0648\u06af\u0644 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a. \u0644\u0637\u0641\u0627\u064b \u0628\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f."
                    e.code == 400 ->
                        "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0648\u0631\u0648\u062f \u0628\u0627 \u06af\u0648\u06af\u0644 \u06a9\u0627\u0645\u0644 \u0646\u06cc\u0633\u062a. \u0644\u0637\u0641\u0627\u064b \u0628\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f."
                    e.message?.contains("500") == true || e.code == 500 ->
                        "\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u06af\u0648\u06af\u0644. \u0644\u0637\u0641\u0627\u064b \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0628\u0639\u062f \u0645\u062c\u062f\u062f\u0627\u064b \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f."
                    else ->
                        "\u0648\u0631\u0648\u062f \u0628\u0627 \u06af\u0648\u06af\u0644 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f: " +
                            (e.message ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647")
                }
                Log.e("Auth", "OAuth error: $errorMessage (code=${e.code})", e)
                // Returns early with only the mapped message; the original exception is only
                // logged.
                return Result.failure(Exception(errorMessage))
            } catch (e: Exception) {
                // Any non-Appwrite failure also returns early, with the exception message, or its
                // class name if there is none, appended to a fixed text.
                Log.e("Auth", "OAuth general exception: ${e.javaClass.simpleName}: ${e.message}", e)
                return Result.failure(
                    Exception(
                        "\u0648\u0631\u0648\u062f \u0628\u0627 \u06af\u0648\u06af\u0644 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f (" +
                            (e.message ?: e.javaClass.simpleName) + ")"
                    )
                )
            }
            Log.d("Auth", "OAuth session created, getting user...")

            // Get the Appwrite auth user from the new session
            val user = account.get()
            Log.d("Auth", "Got user: ${user.id}")

            // Check if user document exists in the users collection
            val userDoc = try {
                // Unlike login, only code 404 counts as a missing document here; any other error
                // is rethrown into the outer catch.
                databases.getDocument(
                    databaseId = "apply-db",
                    collectionId = "users",
                    documentId = user.id
                )
            } catch (e: AppwriteException) {
                if (e.code == 404) null else throw e
            }

            val isNewUser = userDoc == null
            val resolvedUser: User

            // If the document write below throws, the outer catch turns it into a failed Result
            // and nothing is saved locally.
            if (isNewUser) {
                // Create the user document
                resolvedUser = User(
                    appwriteId = user.id,
                    email = user.email,
                    name = user.name
                )
                upsertUserDocument(resolvedUser)
            } else {
                // userDoc is non-null in this branch. The account's name and email replace the
                // stored ones unless they are blank.
                val existing = userDoc.toUser()
                val googleName = user.name.ifBlank { existing.name } ?: ""
                val googleEmail = user.email.ifBlank { existing.email } ?: ""
                resolvedUser = existing.copy(
                    name = googleName,
                    email = googleEmail
                )
                // Update the user document if changed
                if (resolvedUser.name != existing.name || resolvedUser.email != existing.email) {
                    // A failed update is only logged. The local row and the returned User still
                    // carry the account's name and email.
                    try {
                        upsertUserDocument(resolvedUser)
                    } catch (e: Exception) {
                        Log.w("AuthRepositoryImpl", "Could not update user document with Google name/email: ${e.message}")
                    }
                }
            }

            // Save to local Room DB
            userDao.upsert(resolvedUser)
            // The current user id is set whether the document was created, updated or left as is.
            sessionStore.setCurrentUserId(resolvedUser.appwriteId)
            // Only mark onboarding complete if NOT a new user AND user has a valid stage
            val shouldSkipOnboarding = !isNewUser && !resolvedUser.selectedStage.isNullOrBlank() && resolvedUser.selectedStage != "zero"
            // A new user never skips onboarding, even if a stage was set.
            if (shouldSkipOnboarding) {
                sessionStore.setOnboardingComplete()
            }

            Result.success(OAuthLoginResult(resolvedUser, isNewUser))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun sendPasswordRecovery(email: String): Result<Unit> {
        return try {
            // The account id returned for the recovery is kept in memory keyed by email. It lasts
            // only as long as this instance, and a second request for the same email replaces it.
            recoveryUserIds[email] = account.createRecovery(email = email, url = "https://auth.example/v1/account/recovery").userId
            Result.success(Unit)
        } catch (e: Exception) {
            // Any exception becomes a failure Result.
            Result.failure(e)
        }
    }

    override suspend fun recoverPassword(userId: String, secret: String, password: String): Result<Unit> = try {
        // Looks up the argument in recoveryUserIds. An email recorded by sendPasswordRecovery
        // resolves to its account id; any other value is passed through unchanged as the account
        // id.
        account.updateRecovery(userId = recoveryUserIds[userId] ?: userId, secret = secret, password = password)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Upserts a user document in the users collection.
     * On creation, sets explicit permissions so the user can later read/update/delete their own document.
     */
    @Throws(AppwriteException::class)
    private suspend fun upsertUserDocument(user: User) {
        // The document id is the account id, so each account has one document and Role.user grants
        // access to that same account.
        val docId = user.appwriteId

        val permissions = listOf(
            Permission.read(Role.user(docId)),
            Permission.update(Role.user(docId)),
            Permission.delete(Role.user(docId))
        )

        // Null fields are dropped, so they are absent from both the create and the update payload.
        val data = user.toMap().filterValues { it != null }

        try {
            databases.createDocument(
                databaseId = "apply-db",
                collectionId = "users",
                documentId = docId,
                data = data,
                permissions = permissions
            )
            android.util.Log.d("Auth", "Document created successfully for $docId")
        } catch (e: AppwriteException) {
            // A 409 conflict means the document already exists. The update passes only the data,
            // not the permissions set at creation; every other error is logged and rethrown.
            if (e.code == 409) {
                // Document exists → update it
                databases.updateDocument(
                    databaseId = "apply-db",
                    collectionId = "users",
                    documentId = docId,
                    data = data
                )
            } else {
                android.util.Log.e("Auth", "Firestore Error: ${e.code} - ${e.message}")
                throw e
            }
        }
    }

    /**
     * Reads the id stored by the last successful sign-in, or null after logout or account
     * deletion.
     */
    override fun getUserId(): String? = sessionStore.getCurrentUserId()

    /**
     * Always returns success. Each remote step only logs its failure, so the session store is
     * still cleared when the token cleanup or session deletion fails.
     */
    override suspend fun logout(): Result<Unit> {
        try {
            val userId = sessionStore.getCurrentUserId()
            if (userId != null) {
                // Clean up this device's FCM token from userDevices
                try {
                    // Filtering on both token and userId removes only this device's entries for
                    // this user, leaving the user's other devices registered.
                    val token = FirebaseMessaging.getInstance().token.await()
                    val response = databases.listDocuments(
                        databaseId = "apply-db",
                        collectionId = "userDevices",
                        queries = listOf(
                            Query.equal("token", token),
                            Query.equal("userId", userId)
                        )
                    )
                    for (doc in response.documents) {
                        databases.deleteDocument(
                            databaseId = "apply-db",
                            collectionId = "userDevices",
                            documentId = doc.id
                        )
                    }
                } catch (e: Exception) {
                    Log.e("AuthRepositoryImpl", "Failed to unregister FCM token", e)
                }
            }

            // Delete the current session on Appwrite
            try {
                // "current" targets this client's own session.
                account.deleteSession(sessionId = "current")
            } catch (e: Exception) {
                Log.e("AuthRepositoryImpl", "Failed to delete remote session", e)
            }
            // Only the session store is cleared; the user's Room row is kept.
            sessionStore.clearSession()
        } catch (e: Exception) {
            Log.e("AuthRepositoryImpl", "Failed to logout", e)
        }
        return Result.success(Unit)
    }

    override suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit> {
        return try {
            account.updatePassword(password = newPassword, oldPassword = oldPassword)
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("AuthRepositoryImpl", "Failed to change password", e)
            Result.failure(e)
        }
    }

    /**
     * Remote deletions run while the session still exists, because the document permissions are
     * granted to this user's role. Each step logs its own failure and the next one still runs.
     */
    override suspend fun deleteAccount(): Result<Unit> {
        return try {
            val userId = sessionStore.getCurrentUserId()
            if (userId != null) {
                // 1. Delete user document from the users collection
                try {
                    databases.deleteDocument(
                        databaseId = "apply-db",
                        collectionId = "users",
                        documentId = userId
                    )
                } catch (e: Exception) {
                    Log.w("AuthRepositoryImpl", "Could not delete user document: ${e.message}")
                }

                // 1b. Delete the user's FCM device token documents
                try {
                    // The query filters on userId alone, so entries for every device of this user
                    // are removed, not just this device.
                    val token = FirebaseMessaging.getInstance().token.await()
                    val response = databases.listDocuments(
                        databaseId = "apply-db",
                        collectionId = "userDevices",
                        queries = listOf(
                            Query.equal("userId", userId)
                        )
                    )
                    for (doc in response.documents) {
                        databases.deleteDocument(
                            databaseId = "apply-db",
                            collectionId = "userDevices",
                            documentId = doc.id
                        )
                    }
                } catch (e: Exception) {
                    Log.w("AuthRepositoryImpl", "Could not unregister device tokens: ${e.message}")
                }

                // 2. Delete the current Appwrite session
                try {
                    account.deleteSession(sessionId = "current")
                } catch (e: Exception) {
                    Log.w("AuthRepositoryImpl", "Could not delete session: ${e.message}")
                }

                // 3. Clean local data
                try {
                    // Local rows are deleted by the Appwrite account id that is stored as the
                    // current user.
                    userDao.deleteUserById(userId)
                } catch (e: Exception) {
                    Log.w("AuthRepositoryImpl", "Could not delete user from Room: ${e.message}")
                }
            }
            // Runs even when no user id was stored, leaving the session store cleared in every
            // non-throwing path.
            sessionStore.clearSession()
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("AuthRepositoryImpl", "Failed to delete account", e)
            Result.failure(e)
        }
    }

    /**
     * Registers this device's messaging token as an Appwrite push target and returns the new
     * target's id.
     */
    override suspend fun createPushTarget(): Result<String> {
        return try {
            // FirebaseMessaging.getInstance needs a default FirebaseApp, so one is initialised
            // from the application if none exists.
            if (FirebaseApp.getApps(application).isEmpty()) {
                FirebaseApp.initializeApp(application)
            }
            val token = FirebaseMessaging.getInstance().token.await()
            val targetId = ID.unique()
            val target = account.createPushTarget(
                targetId = targetId,
                identifier = token
            )
            // Persist target ID in SessionStore
            sessionStore.prefs.edit { putString("push_target_id", target.id) }
            Result.success(target.id)
        } catch (e: Exception) {
            Log.e("AuthRepositoryImpl", "Failed to create push target", e)
            Result.failure(e)
        }
    }

    /**
     * Failures are returned rather than thrown; register ignores the Result, so it cannot fail
     * registration.
     */
    suspend private fun sendVerificationEmail(): Result<Unit> {
        return try {
            account.createVerification(url = "https://auth.example/v1/account/verification")
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Deletes the oldest other session if the user has more than 2 active sessions. */
    private suspend fun cleanupOldSessions(currentSessionId: String) {
        // Keeps at most one older session per login. For example, with 3 sessions the oldest one
        // that is not current is deleted, leaving 2; with 5, only one is deleted, leaving 4.
        // Errors are only logged so login continues.
        try {
            val sessionList = account.listSessions()
            if (sessionList.sessions.size <= 2) return
            val oldest = sessionList.sessions
                .filter { it.id != currentSessionId }
                .minByOrNull { it.createdAt }
            // Null only when every listed session is the current one, in which case nothing is
            // deleted.
            if (oldest != null) {
                account.deleteSession(sessionId = oldest.id)
            }
        } catch (e: Exception) {
            Log.w("AuthRepositoryImpl", "Failed to cleanup sessions: ${e.message}")
        }
    }
}
