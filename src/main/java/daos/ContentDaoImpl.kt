/*
 * Reads and writes Content rows through the shared helpers. Plain reads go through read, writes go
 * through write, and each Flow query goes through observe, which re-runs its block when a listed
 * table changes. The detail queries first load the matching Content rows. They then fetch all of
 * those rows' translations in one batched query keyed by appwriteId and pair each row with its
 * list. syncContents runs the interface's own sync logic inside a single transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.ContentDao
import com.selnenix.app.data.model.Content
import com.selnenix.app.data.model.ContentWithDetails
import kotlinx.coroutines.flow.Flow

/** Room implementation of ContentDao. */
@Suppress("UNCHECKED_CAST")
class ContentDaoImpl(private val __db: RoomDatabase) : ContentDao {
    /**
     * Emits the whole table again after every change to Content.
     */
    override fun getAllContent(): Flow<List<Content>> =
        __db.observe("Content") { it.queryList("SELECT * FROM Content", read = ContentRow::read) }

    override suspend fun getAllContentList(): List<Content> =
        __db.read { it.queryList("SELECT * FROM Content", read = ContentRow::read) }

    override suspend fun getByAppwriteId(appwriteId: String): Content? =
        __db.read { it.queryOne("SELECT * FROM Content WHERE appwriteId = ? LIMIT 1", appwriteId, read = ContentRow::read) }

    override fun getAllContentWithDetails(): Flow<List<ContentWithDetails>> =
        __db.observe("Content", "translations") { conn ->
            val rows = conn.queryList("SELECT * FROM Content", read = ContentRow::read)
            // Rows without an appwriteId add no key, so they never look up translations.
            val translations = conn.translationsFor(rows.mapNotNull { it.appwriteId })
            // A row whose appwriteId is null or has no translations gets an empty list rather than
            // null.
            rows.map { ContentWithDetails(it, it.appwriteId?.let(translations::get).orEmpty()) }
        }

    override fun getContentByCategoryAndStages(category: String, stages: List<String>): Flow<List<ContentWithDetails>> =
        __db.observe("Content", "translations") { conn ->
            val rows = conn.queryList("SELECT * FROM Content WHERE category = ? AND relevantStage IN (${placeholders(stages.size)})", category, *stages.toTypedArray(), read = ContentRow::read)
            val translations = conn.translationsFor(rows.mapNotNull { it.appwriteId })
            rows.map { ContentWithDetails(it, it.appwriteId?.let(translations::get).orEmpty()) }
        }

    override fun getContentByCategoryStagesAndCountries(category: String, stages: List<String>, countryIds: List<Int>): Flow<List<ContentWithDetails>> =
        __db.observe("Content", "translations") { conn ->
            val rows = conn.queryList("SELECT * FROM Content WHERE category = ? AND relevantStage IN (${placeholders(stages.size)}) AND (countryId IS NULL OR countryId IN (${placeholders(countryIds.size)}))", category, *stages.toTypedArray(), *countryIds.map { it.toString() }.toTypedArray(), read = ContentRow::read)
            val translations = conn.translationsFor(rows.mapNotNull { it.appwriteId })
            rows.map { ContentWithDetails(it, it.appwriteId?.let(translations::get).orEmpty()) }
        }

    override suspend fun upsertAll(contents: List<Content>) =
        __db.write { ContentRow.upsert.upsert(it, contents) }

    override suspend fun deleteContents(contents: List<Content>) =
        __db.write { ContentRow.delete.handleMultiple(it, contents); Unit }

    /**
     * The inherited syncContents runs inside one transaction, so its writes commit together or not
     * at all.
     */
    override suspend fun syncContents(contents: List<Content>) =
        performInTransactionSuspending(__db) { super.syncContents(contents) }
}
