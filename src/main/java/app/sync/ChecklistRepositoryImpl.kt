/*
 * Stores checklist items in the local database through ChecklistDao. On deletion it also removes
 * the items' copies from the "checklistItems" collection of the "apply-db" Appwrite database. Each
 * operation catches exceptions and returns them as a failed Result instead of throwing. Most of
 * the DAOs and networkRepository are only exposed as properties, and WeatherForDeadlinesCollector
 * reads networkRepository from here.
 */
package app.sync

import android.util.Log
import com.selnenix.app.data.local.ChecklistDao
import com.selnenix.app.data.local.ContentDao
import com.selnenix.app.data.local.CountryDao
import com.selnenix.app.data.local.DeadlineDao
import com.selnenix.app.data.local.ExamDao
import com.selnenix.app.data.local.ImportantLocationDao
import com.selnenix.app.data.local.MarketAdDao
import com.selnenix.app.data.local.QuoteDao
import com.selnenix.app.data.local.ReportDao
import com.selnenix.app.data.local.ScholarshipDao
import com.selnenix.app.data.local.UniversityDao
import com.selnenix.app.data.local.UserDao
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.network.NetworkRepository
import domain.ChecklistRemoteSource
import io.appwrite.exceptions.AppwriteException
import io.appwrite.services.Databases

class ChecklistRepositoryImpl(
    val universityDao: UniversityDao,
    val scholarshipDao: ScholarshipDao,
    val marketAdDao: MarketAdDao,
    val quoteDao: QuoteDao,
    val importantLocationDao: ImportantLocationDao,
    val deadlineDao: DeadlineDao,
    val examDao: ExamDao,
    val countryDao: CountryDao,
    val checklistDao: ChecklistDao,
    private val reportDao: ReportDao,
    val userDao: UserDao,
    val networkRepository: NetworkRepository,
    val contentDao: ContentDao,
    private val databases: Databases,
) : ChecklistRemoteSource {

    override suspend fun upsertChecklistItems(items: List<ChecklistItem>): Result<Unit> {
        return try {
            checklistDao.upsertAll(items)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun toggleChecklistItem(item: ChecklistItem): Result<Unit> {
        return try {
            // The flag is flipped on a copy, and only that copy is stored: an item passed in with
            // isCompleted false is saved as true, while the caller's object is left as it was.
            val updatedItem = item.copy(isCompleted = !item.isCompleted)
            checklistDao.upsert(updatedItem)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Deletes the items in one call, then the server copies of those uploaded (as
     * ReminderRepository.deleteReminder does); a DAO failure comes back as a failure result, as above.
     */
    suspend fun deleteChecklistItems(items: List<ChecklistItem>): Result<Unit> = runCatching {
        // Local rows are removed before any remote call. An item with a null appwriteId was never
        // uploaded, so mapNotNull leaves it out of the remote loop.
        checklistDao.deleteChecklistItems(items)
        for (appwriteId in items.mapNotNull { it.appwriteId }) {
            // Each remote delete has its own try, so one AppwriteException does not stop the
            // remaining deletes or turn the result into a failure.
            try {
                databases.deleteDocument("apply-db", "checklistItems", appwriteId)
            } catch (e: AppwriteException) {
                // A 404 means the remote copy is already gone; the local deletion is never undone.
                if (e.code == 404) {
                    Log.w("ChecklistRepository", "Checklist item $appwriteId not found in Appwrite (already deleted?)")
                } else {
                    // Any other error code is only logged. The call still returns success, and the
                    // remote document may remain.
                    Log.e("ChecklistRepository", "Failed to delete checklist item $appwriteId from Appwrite: ${e.message}")
                }
            }
        }
    }
}
