/*
 * Wraps a UserRepository with input checks and read-modify-write updates, returning outcomes as
 * Result values. The stage update reads the user through observeUser(...).first() and saves a
 * changed copy. updateProfile writes first, then reads the user the same way to return it.
 * Favorites are kept in user.favorite as one comma-separated string of type:id:key entries, which
 * toggleFavorite edits and the companion isFavorite reads.
 */
package app.profile.info

import android.net.Uri
import com.selnenix.app.data.model.User
import app.repository.UserRepository
import kotlinx.coroutines.flow.first

// The int selects which update updateCountryOrStage performs (1 = country, otherwise stage).
class UserUseCase(val repository: UserRepository, private val enum: Int) {
    suspend fun updateAvatar(userId: String, uri: Uri): Result<User> {
        return repository.uploadAvatar(userId, uri)
    }

    /**
     * Blank country names fail before the repository is called. The stage branch has no blank
     * check, and if the flow's first emission is null it returns a failure instead of saving.
     */
    suspend fun updateCountryOrStage(userId: String, value: String): Result<User> {
        return when (enum) {
            1 -> {
                if (value.isBlank()) {
                    Result.failure(IllegalArgumentException("Country name cannot be blank."))
                } else {
                    repository.updateCountry(userId, value)
                }
            }
            else -> {
                val currentUser = repository.observeUser(userId).first()
                if (currentUser != null) {
                    val updatedUser = currentUser.copy(
                        selectedStage = value,
                        updatedAt = System.currentTimeMillis()
                    )
                    repository.saveUserResult(updatedUser)
                } else {
                    Result.failure(Exception("User not found to update stage."))
                }
            }
        }
    }
    suspend fun updateProfile(
        userId: String,
        name: String,
        lastName: String,
        patronymic: String,
        gpaRaw: String,
        nationality: String,
        englishLevel: Double?,
        address: String,
        city: String,
        postalCode: String,
        interests: Set<String>,
        about: String
    ): Result<User> {

        // Empty strings become null. A GPA that does not parse, such as "abc" or "3,5", becomes
        // null, while "3.7" becomes 3.7. Interests are comma-joined, so an empty set gives "" and
        // therefore null.
        val updateResult = repository.updateProfile(
            userId = userId,
            name = name.ifEmpty { null },
            lastName = lastName.ifEmpty { null },
            patronymic = patronymic.ifEmpty { null },
            gpaRaw = gpaRaw.toDoubleOrNull(),
            nationality = nationality.ifEmpty { null },
            englishLevel = englishLevel,
            address = address.ifEmpty { null },
            city = city.ifEmpty { null },
            postalCode = postalCode.ifEmpty { null },
            disciplines = interests.joinToString(",").ifEmpty { null },
            about = about.ifEmpty { null }
        )

        if (updateResult.isFailure) {
            return Result.failure(updateResult.exceptionOrNull() ?: Exception("Unknown error during update."))
        }

        // The returned user is whatever the flow emits first after the write.
        val updatedUser = repository.observeUser(userId).first()

        return if (updatedUser != null) {
            Result.success(updatedUser)
        } else {
            Result.failure(Exception("Failed to retrieve updated user."))
        }
    }

    suspend fun saveUser(user: User): Result<User> {
        // isBlank rejects whitespace-only names such as "   ", not only empty ones.
        if (user.name.isBlank()) {
            return Result.failure(Exception("Name cannot be empty."))
        }
        return repository.saveUserResult(user)
    }
    suspend fun toggleFavorite(userId: String, type: Int, id: Int, key: String?): Result<Unit> {
        // Any exception thrown by the repository calls is caught and returned as a failed Result.
        return try {
            val user = repository.getLocalUser(userId) ?: return Result.failure(Exception("Local user not found"))
            // Entries are trimmed and blanks dropped, so " a , ,b" gives {a, b}. A null favorite
            // starts an empty set.
            val currentFavorites = user.favorite?.split(",")?.map { it.trim() }?.filter { it.isNotBlank() }?.toMutableSet() ?: mutableSetOf()

            // A null key leaves a trailing colon: type 2 and id 7 give "2:7:".
            val targetKey = "$type:$id:${key ?: ""}"

            if (currentFavorites.contains(targetKey)) {
                currentFavorites.remove(targetKey)
            } else {
                // The limit of five applies only to additions. A sixth add returns
                // FAVORITE_LIMIT_REACHED without saving.
                if (currentFavorites.size >= 5) {
                    return Result.failure(Exception("FAVORITE_LIMIT_REACHED"))
                }
                currentFavorites.add(targetKey)
            }

            // Removing the last entry stores an empty string rather than null.
            val updatedUser = user.copy(favorite = currentFavorites.joinToString(","))
            repository.saveUser(updatedUser)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object {
        fun isFavorite(user: User, type: Int, id: Int, key: String?): Boolean {
            val exactKey = "$type:$id:${key ?: ""}"
            // The two-part form also matches, so "2:7" counts for type 2 and id 7 with any key.
            val fallbackKey = "$type:$id"

            val favoritesSet = user.favorite?.split(",")
                ?.map { it.trim() }
                ?.filter { it.isNotBlank() }
                ?.toSet() ?: emptySet()

            return favoritesSet.any { it == exactKey || it == fallbackKey }
        }
    }
}
