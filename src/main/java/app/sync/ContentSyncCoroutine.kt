/*
 * Converts documents of the Appwrite "studentLife" collection into Content rows of type
 * "student_life_guide" and passes them to contentDao.syncContents. It is written as an extension
 * on SyncRepository so that it can use that repository's fetchAllDocuments and contentDao. Errors
 * other than cancellation are logged and not rethrown, so the caller never sees a sync failure.
 * The class also holds a small animation helper.
 */
package app.sync

import android.util.Log
import app.interview.ValueConverter
import app.ui.screen2.ViewUtils
import com.selnenix.app.data.model.Content
import java.util.concurrent.CancellationException

class ContentSyncCoroutine {
    /**
     * Sync 'studentLife' collection as 'Content' with type 'student_life_guide'.
     * Maps fields: $id, title, content, status, countryId, createdAt.
     */
    suspend fun SyncRepository.syncStudentLife(lastSync: Long) {
        try {
            Log.d("SyncRepo", "Syncing 'studentLife' collection...")
            val docs = fetchAllDocuments("studentLife", lastSync)

            val lifeContent = docs.map { doc ->
                val data = doc.data as Map<*, *>
                
                // Handling Relationship (country) and possible country field
                val countryId = data["countryId"] ?: data["country"]
                // If extractId yields null, the raw value's string form is used instead. If both
                // keys are absent, countryId stays null.
                val parsedCountryId = ValueConverter.extractId(countryId) ?: countryId?.toString()

                // Missing fields get defaults: title and content become empty strings, status
                // becomes "approved", and a createdAt that is not a Number is replaced by the
                // current time in milliseconds.
                Content(
                    id = doc.id,
                    author = "CampusGuide",
                    title = data["title"]?.toString() ?: "",
                    content = data["content"]?.toString() ?: "",
                    type = "student_life_guide",
                    category = "post_admission,post_visa",
                    countryId = parsedCountryId,
                    status = data["status"]?.toString() ?: "approved",
                    createdAt = (data["createdAt"] as? Number)?.toLong() ?: System.currentTimeMillis()
                )
            }

            contentDao.syncContents(lifeContent)
            Log.d("SyncRepo", "[SUCCESS] 'studentLife' synced (${lifeContent.size} items).")
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch below can log it and carry on.
            throw e
        } catch (e: Exception) {
            ViewUtils.logError("Error in 'studentLife': ", e.message, "SyncRepo")
        }
    }

    // Animates the holder's value to the target using the spec's animation.
    suspend fun animatePlacement(holder: t.q0_2, target: m3.l_2, spec: t.s0_2) {
        holder.a.animateTo(target, spec.l)
    }
}
