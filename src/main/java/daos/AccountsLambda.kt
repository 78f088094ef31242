/*
 * Reads and writes important locations in Room. Both flows load location rows, gather their
 * non-null appwriteIds, fetch translations for all of them in one call and pair each row with its
 * own list. Writes go through an upsert helper, and sync runs the interface's sync logic inside
 * one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.ImportantLocationDao
import com.selnenix.app.data.model.ImportantLocWithDetails
import com.selnenix.app.data.model.ImportantLocation
import kotlinx.coroutines.flow.Flow

/** Room implementation of ImportantLocationDao. */
@Suppress("UNCHECKED_CAST")
class AccountsLambda(private val __db: RoomDatabase) : ImportantLocationDao {
    override suspend fun getAllLocationsList(): List<ImportantLocation> =
        __db.read { it.queryList("SELECT * FROM important_locations", read = ImportantLocationRow::read) }

    override fun getAllLocationsFlow(): Flow<List<ImportantLocWithDetails>> =
        __db.observe("important_locations", "translations") { conn ->
            val rows = conn.queryList("SELECT * FROM important_locations", read = ImportantLocationRow::read)
            // Rows without an appwriteId are left out of the lookup and, like rows with no
            // translations, get an empty list.
            val translations = conn.translationsFor(rows.mapNotNull { it.appwriteId })
            rows.map { ImportantLocWithDetails(it, it.appwriteId?.let(translations::get).orEmpty()) }
        }

    /**
     * The IN clause gets one placeholder per country id, and the ids are bound in the same order.
     */
    override fun getRelevantLocations(countryIds: List<Int>): Flow<List<ImportantLocWithDetails>> =
        __db.observe("important_locations", "translations") { conn ->
            val rows = conn.queryList("SELECT * FROM important_locations WHERE countryId IN (${placeholders(countryIds.size)})", *countryIds.toTypedArray(), read = ImportantLocationRow::read)
            val translations = conn.translationsFor(rows.mapNotNull { it.appwriteId })
            rows.map { ImportantLocWithDetails(it, it.appwriteId?.let(translations::get).orEmpty()) }
        }

    override suspend fun upsertAll(locations: List<ImportantLocation>) =
        __db.write { ImportantLocationRow.upsert.upsert(it, locations) }

    /**
     * performInTransactionSuspending commits the inherited sync's steps together or rolls them all
     * back.
     */
    override suspend fun syncImportantLocations(locations: List<ImportantLocation>) =
        performInTransactionSuspending(__db) { super.syncImportantLocations(locations) }
}
