/*
 * Keeps all authentication on the device, built around a single local user row with the fixed id
 * "demo-user" and no network calls. Sign-in, registration and demo creation read or upsert that
 * row through UserDao, then record the current user id and a password hash in SessionStore. Later
 * calls compare ValueConverter.hash output with the string stored in session preferences. Password
 * reset takes two calls: requestPasswordReset stores a six-digit code under a key built from the
 * email, and resetPassword must then be called with the same email and code to use it. Every
 * public method reports its outcome through Result instead of throwing.
 */
package app.data.repo

import android.app.Application
import android.util.Log
import app.interview.ValueConverter
import app.mapper.SessionStore
import app.sync.OAuthLoginResult
import com.selnenix.app.data.local.UserDao
import com.selnenix.app.data.model.DemoUserRequest
import com.selnenix.app.data.model.User
import java.security.SecureRandom

class DemoAuthRepository(
    private val application: Application,
    private val userDao: UserDao,
    private val session: SessionStore,
) : AuthRepository {
    /**
     * Always succeeds with a fixed string, and nothing is looked up.
     */
    override suspend fun getDemoTarget(): Result<String> = Result.success("demo-target")

    override suspend fun signIn(email: String, password: String): Result<User> {
        // Blank input is rejected before the DAO or the preferences are touched.
        if (email.isBlank() || password.isBlank()) return Result.failure(Exception("Email and password are required"))
        
        // Lookup uses the fixed id, so only one local user can ever be found, and the email
        // comparison below is what tells accounts apart.
        val existing = userDao.getUserByAppwriteIdSync("demo-user")
        if (existing != null) {
            // Only allow sign-in if the email matches the stored user's email.
            val existingEmail = existing.email?.lowercase()
            val inputEmail = email.lowercase()
            
            if (existingEmail == inputEmail) {
                // Verify password
                val storedHash = session.prefs.getString("password_hash", null)
                if (storedHash != null) {
                    val inputHash = ValueConverter.hash(password)
                    // Every rejection path returns the same message, so the caller cannot tell
                    // whether the email or the password was wrong.
                    if (inputHash != storedHash) {
                        return Result.failure(Exception("Invalid email or password"))
                    }
                } else {
                    // No password stored — reject (can't validate)
                    return Result.failure(Exception("Invalid email or password"))
                }
                // The current user id is recorded only after the hash check has passed.
                session.setCurrentUserId(existing.appwriteId)
                return Result.success(existing)
            } else {
                // Email doesn't match the stored demo user
                return Result.failure(Exception("Invalid email or password"))
            }
        }
        
        // No user exists in this demo session yet, so create one
        return createOrGetUser(name = email.substringBefore("@"), age = "", gender = "", email = email)
            .onSuccess { session.setPasswordHash(ValueConverter.hash(password)) }
    }

    override suspend fun requestPasswordReset(email: String): Result<Unit> {
        if (email.isBlank()) return Result.failure(Exception("Email is required"))
        
        val existing = userDao.getUserByAppwriteIdSync("demo-user")
        // A code is generated only for the stored user's email, yet success is returned for any
        // email, so the result does not reveal whether the address is known.
        if (existing != null && existing.email?.lowercase() == email.lowercase()) {
            // Generate a random 6-digit code for demo
            val code = (SecureRandom().nextInt(900000) + 100000).toString()
            // The key uses the email exactly as passed, not lowercased, so resetPassword must
            // receive the same spelling to find the code.
            session.prefs.edit()
                .putString("reset_code_$email", code)
                .apply()
            
            // For demo/debug, the code is logged instead of sent.
            Log.w("DEMO_RESET", "Password reset code for $email: $code")
        }
        return Result.success(Unit)
    }

    override suspend fun resetPassword(email: String, code: String, newPassword: String): Result<Unit> {
        if (email.isBlank() || code.isBlank() || newPassword.isBlank()) return Result.failure(Exception("All fields are required"))
        // Same eight-character minimum as changePassword.
        if (newPassword.length < 8) return Result.failure(Exception("New password must be at least 8 characters"))
        
        val storedCode = session.prefs.getString("reset_code_$email", null)
        // A null value means no code was requested for this exact email string, or the code was
        // already used.
        if (storedCode == null || storedCode != code) {
            return Result.failure(Exception("Invalid or expired reset code"))
        }
        
        session.setPasswordHash(ValueConverter.hash(newPassword))
        // Clear the reset code after successful use
        session.prefs.edit().remove("reset_code_$email").apply()
        
        return Result.success(Unit)
    }

    override suspend fun registerUser(name: String, age: String, gender: String, email: String, password: String): Result<User> {
        // If no row exists, a fresh one with the fixed id is built. Either way its fields are then
        // overwritten by copy, so registering again replaces the profile while keeping the id and
        // any other stored fields.
        val existing = userDao.getUserByAppwriteIdSync("demo-user") ?: User(
            appwriteId = "demo-user",
            email = email,
            name = name,
            age = age.toIntOrNull(),
            gender = gender,
            selectedStage = "zero"
        )
        val updated = existing.copy(
            name = name,
            email = email,
            age = age.toIntOrNull(),
            gender = gender,
            updatedAt = System.currentTimeMillis()
        )
        userDao.upsert(updated)
        session.setCurrentUserId(updated.appwriteId)
        session.setPasswordHash(ValueConverter.hash(password))
        return Result.success(updated)
    }

    override suspend fun createDemoUser(request: DemoUserRequest): Result<OAuthLoginResult> {
        // The request is not read; if a row already exists it is returned unchanged, with its own
        // name and email.
        val user = createOrGetUser(name = "User", age = "", gender = "", email = "demo@apply.edu").getOrNull()
            ?: return Result.failure(Exception("Failed to create demo user"))
        return Result.success(OAuthLoginResult(user, true))
    }

    override fun currentUserId(): String? = session.getCurrentUserId()

    override suspend fun deleteCurrentUser(): Result<Unit> {
        // Falls back to the fixed id when no session user is recorded, so the demo row is still
        // removed.
        val uid = session.getCurrentUserId() ?: "demo-user"
        userDao.deleteUserById(uid)
        session.clearSession()
        return Result.success(Unit)
    }

    override suspend fun changePassword(currentPassword: String, newPassword: String): Result<Unit> {
        if (currentPassword.isBlank()) return Result.failure(Exception("Current password is required"))
        // Length is checked before the current password is verified.
        if (newPassword.length < 8) return Result.failure(Exception("New password must be at least 8 characters"))
        
        // For demo, check against the stored password hash, if there is one
        val storedHash = session.prefs.getString("password_hash", null)
        // When no hash is stored, any non-blank current password is accepted.
        if (storedHash != null && ValueConverter.hash(currentPassword) != storedHash) {
            return Result.failure(Exception("Current password is incorrect"))
        }

        session.setPasswordHash(ValueConverter.hash(newPassword))
        return Result.success(Unit)
    }

    override suspend fun clearAllUsers(): Result<Unit> {
        // Failures are ignored; the session is cleared regardless
        try {
            // Fetches every row and deletes that list in one call.
            val all = userDao.getAllUsersList()
            userDao.deleteUsers(all)
        } catch (e: Exception) {
        }
        session.clearSession()
        return Result.success(Unit)
    }

    /**
     * Returns the existing row unchanged if there is one, ignoring the arguments; otherwise it
     * creates the row with default languages and countries.
     */
    private suspend fun createOrGetUser(name: String, age: String, gender: String, email: String): Result<User> {
        val existing = userDao.getUserByAppwriteIdSync("demo-user")
        Log.w("TRACE", "createOrGetUser: existing=${if (existing != null) "name=${existing.name},age=${existing.age},gender=${existing.gender}" else "NULL"}")
        if (existing != null) {
            Log.w("TRACE", "createOrGetUser: RETURNING EXISTING — new name=$name age=$age gender=$gender ALL IGNORED!")
            session.setCurrentUserId(existing.appwriteId)
            return Result.success(existing)
        }
        Log.w("TRACE", "createOrGetUser: CREATING NEW — name=$name, age=$age, gender=$gender")
        // On creation the hash of the fixed password "demo" is stored; signIn then replaces it
        // through onSuccess, while createDemoUser keeps it.
        session.setPasswordHash(ValueConverter.hash("demo"))
        val created = User(
            appwriteId = "demo-user",
            email = email,
            name = name,
            age = age.toIntOrNull(),
            gender = gender,
            selectedStage = "zero",
            languages = "English",
            preferredCountries = "demo-de,demo-nl,demo-au",
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis()
        )
        // The row is written before the session id is set, so the id always refers to a stored
        // row.
        userDao.upsert(created)
        session.setCurrentUserId(created.appwriteId)
        return Result.success(created)
    }
}
