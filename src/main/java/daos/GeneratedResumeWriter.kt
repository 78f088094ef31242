/*
 * Implements EmbassyDao over the Embassy table. It offers full and per-country lists as Flows or
 * one-shot reads, and one embassy per country with its translations. Writes are batched upserts
 * and deletes, plus a sync that runs the interface's own logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.EmbassyDao
import com.selnenix.app.data.model.Embassy
import com.selnenix.app.data.model.EmbassyWithTranslations
import kotlinx.coroutines.flow.Flow

/** Room implementation of EmbassyDao. */
@Suppress("UNCHECKED_CAST")
class GeneratedResumeWriter(private val __db: RoomDatabase) : EmbassyDao {
    override fun getAllEmbassies(): Flow<List<Embassy>> =
        __db.observe("Embassy") { it.queryList("SELECT * FROM Embassy", read = EmbassyRow::read) }

    override suspend fun getAllEmbassiesList(): List<Embassy> =
        __db.read { it.queryList("SELECT * FROM Embassy", read = EmbassyRow::read) }

    override fun getEmbassiesByCountryId(countryId: Int): Flow<List<Embassy>> =
        __db.observe("Embassy") { it.queryList("SELECT * FROM Embassy WHERE countryId = ?", countryId, read = EmbassyRow::read) }

    /**
     * Watches both Embassy and translations, so a change to a translation also re-emits. Only the
     * first row the query yields for the country is used. The Flow emits null when the country has
     * no embassy, and an embassy without an appwriteId gets an empty translation list.
     */
    override fun getEmbassyWithTranslationsByCountryId(countryId: Int): Flow<EmbassyWithTranslations?> =
        __db.observe("Embassy", "translations") { conn ->
            conn.queryOne("SELECT * FROM Embassy WHERE countryId = ? LIMIT 1", countryId, read = EmbassyRow::read)?.let { e ->
                EmbassyWithTranslations(e, e.appwriteId?.let { conn.translationsFor(listOf(it))[it] }.orEmpty())
            }
        }

    override suspend fun getAllAppwriteIds(): List<String> =
        __db.read { it.queryList("SELECT appwriteId FROM Embassy", read = { s -> s.getText(0) }) }

    override suspend fun upsertAll(embassies: List<Embassy>) =
        __db.write { EmbassyRow.upsert.upsert(it, embassies) }

    override suspend fun deleteEmbassies(embassies: List<Embassy>) =
        __db.write { EmbassyRow.delete.handleMultiple(it, embassies); Unit }

    /**
     * super.syncEmbassies runs inside one transaction, so a failure leaves the table as it was.
     */
    override suspend fun syncEmbassies(embassies: List<Embassy>) =
        performInTransactionSuspending(__db) { super.syncEmbassies(embassies) }
}
