/*
 * Builds segmentation tags from a user's profile and passes them to the list runner. A stored push
 * target id and a user fetched with the token are both required; if either is missing, nothing is
 * sent. Most tags are lowercased and prefixed by category, then blanks and duplicates are removed
 * before upload.
 */
package app.push

import app.repository.UserRepository
import app.mapper.SessionStore
import app.sync.ListRunner
import com.selnenix.app.data.model.LanguageInfo
import com.selnenix.app.data.model.User

class ConnectivityMonitor(
    val userRepository: UserRepository,
    val oneSignalService: ListRunner,
    val preferenceStore: SessionStore
) {
    suspend fun uploadUserTags(authToken: String) {
        // Skip when no push target id is stored
        val playerId = preferenceStore.prefs.getString("push_target_id", null)
        // Returns before any repository call when no id is stored.
        if (playerId == null) return

        // Get complete user data
        val userData: User = userRepository.getUser(authToken) ?: return

        // Tags keep insertion order; "all-users" and the tier tag are added for every user who
        // gets this far.
        val tags = mutableListOf<String>()

        // 1. Broadcast group
        tags.add("all-users")

        // 2. Subscription tier
        tags.add("tier-${userData.subscriptionTier.lowercase()}")

        // 3. Primary category (stage)
        userData.selectedStage?.let {
            tags.add("stage-${it.lowercase()}")
        }

        // 4. Preferred countries
        userData.preferredCountries?.split(",")?.forEach { country ->
            val trimmed = country.trim().lowercase()
            // Skips empty pieces, so "US,,uk " yields only "country-us" and "country-uk".
            if (trimmed.isNotBlank()) {
                tags.add("country-$trimmed")
            }
        }

        // 5. Academic details
        userData.major?.let {
            // Only spaces become hyphens: "Computer Science" gives "major-computer-science".
            val formatted = it.replace(" ", "-").lowercase()
            tags.add("major-$formatted")
        }
        userData.degree?.let {
            tags.add("degree-${it.lowercase()}")
        }

        // 6. Target universities
        userData.favorite?.split(",")?.forEach { uni ->
            val trimmed = uni.trim()
            // University tags keep their case and inner spaces: " Oxford Uni" gives "uni-Oxford
            // Uni".
            if (trimmed.isNotBlank()) {
                tags.add("uni-$trimmed")
            }
        }

        // 7. Embassy relationship
        userData.visaCountry?.let {
            tags.add("embassy-${it.lowercase()}")
        }

        // 8. Language profile
        userData.languageCert?.let {
            // Only the first parsed certificate counts; an empty list or null type adds no tag.
            val cert = LanguageInfo.parseFromJson(it).firstOrNull()
            cert?.certificateType?.lowercase()?.let {
                tags.add("exam-$it")
            }
        }

        // 9. Financial bucket
        userData.budget?.let {
            // Keeps digits only, then their first two: "$25,000" gives "25000", then "25", then
            // "budget-under-25k".
            val cleanBudget = it.filter { char -> char.isDigit() }
            val thousands = cleanBudget.take(2)
            // A budget with no digits adds no tag.
            if (thousands.isNotBlank()) {
                tags.add("budget-under-${thousands}k")
            }
        }

        // Filter out empty and duplicate tags
        val validTags = tags.filter { it.isNotBlank() }.distinct()

        // Upload tags
        oneSignalService.run(validTags)
    }
}
