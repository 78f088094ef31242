package app.profile.info

import android.net.Uri
import app.repository.UserRepository
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// The calls UserUseCase makes, in terms of the Hilt graph's app.repository.UserRepository.

suspend fun UserRepository.uploadAvatar(userId: String, uri: Uri): Result<User> = uploadProfilePicture(userId, uri)

/**
 * The same flow as observeUserByAppwriteId, so it keeps emitting as the row changes.
 */
fun UserRepository.observeUser(userId: String): Flow<User?> = observeUserByAppwriteId(userId)

/**
 * Takes the local row once; it is null when the user is not stored locally.
 */
suspend fun UserRepository.getLocalUser(userId: String): User? = observeUserByAppwriteId(userId).first()

/** Saves the user to its document, then Room (UserRepositoryImpl.updateUser), and answers it back, or the failure of the save. */
suspend fun UserRepository.saveUserResult(user: User): Result<User> = updateUser(user)

/**
 * After the country update succeeds, re-reads the local user. A missing row turns the success into
 * a "User not found" failure.
 */
suspend fun UserRepository.updateCountry(userId: String, country: String): Result<User> =
    updateCurrentCountry(userId, country).mapCatching {
        getLocalUser(userId) ?: throw Exception("User not found")
    }

/** The User row holds only the name and GPA of these fields; the others have no column to go to. */
@Suppress("UNUSED_PARAMETER")
suspend fun UserRepository.updateProfile(
    userId: String,
    name: String?,
    lastName: String?,
    patronymic: String?,
    gpaRaw: Double?,
    nationality: String?,
    englishLevel: Double?,
    address: String?,
    city: String?,
    postalCode: String?,
    disciplines: String?,
    about: String?
): Result<Unit> {
    // Null name or GPA keeps the stored value; updatedAt is set to the current time in
    // milliseconds.
    val user = getLocalUser(userId) ?: return Result.failure(Exception("User not found"))
    // map drops the saved user, leaving only success or failure.
    return updateUser(user.copy(name = name ?: user.name, gpa = gpaRaw ?: user.gpa, updatedAt = System.currentTimeMillis())).map { }
}
