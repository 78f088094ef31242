/*
 * Serves Country rows sorted by name, lookups by id, name or appwriteId, and full-text search, all
 * through the shared read, write and observe helpers. Both list reads share one ordered query, and
 * getCountriesOnce simply returns getAllCountriesList. The Flow queries watch only the Country
 * table. syncCountries runs the interface's sync logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.CountryDao
import com.selnenix.app.data.model.Country
import kotlinx.coroutines.flow.Flow

class CountryDaoImpl(private val __db: RoomDatabase) : CountryDao {
    /**
     * Shared by the Flow and one-shot list reads so that both return the same alphabetical order.
     */
    private val all = "SELECT * FROM Country ORDER BY name ASC"

    override fun getAllCountries(): Flow<List<Country>> =
        __db.observe("Country") { it.queryList(all, read = CountryRow::read) }

    override suspend fun getAllCountriesList(): List<Country> = __db.read { it.queryList(all, read = CountryRow::read) }

    override suspend fun getCountriesOnce(): List<Country> = getAllCountriesList()

    /**
     * Leaves out a fixed set of country names; a country is excluded only when its stored name
     * equals one of these strings exactly.
     */
    override fun getDestinationCountries(): Flow<List<Country>> = __db.observe("Country") {
        it.queryList("SELECT * FROM Country WHERE name NOT IN ('Iran', 'United Arab Emirates', 'UAE', 'Turkey', 'Qatar', 'Oman', 'Iraq', 'Saudi Arabia', 'Kuwait', 'Bahrain', 'Lebanon', 'Jordan', 'Syria', 'Yemen', 'Palestine', 'Israel', 'Egypt', 'Afghanistan') ORDER BY name ASC", read = CountryRow::read)
    }

    override fun getCountriesByIds(ids: List<Int>): Flow<List<Country>> = __db.observe("Country") {
        it.queryList("SELECT * FROM Country WHERE id IN (${placeholders(ids.size)})", *ids.toTypedArray(), read = CountryRow::read)
    }

    override suspend fun getByAppwriteId(appwriteId: String): Country? = __db.read {
        it.queryOne("SELECT * FROM Country WHERE appwriteId = ? LIMIT 1", appwriteId, read = CountryRow::read)
    }

    override suspend fun searchCountries(query: String): List<Country> = __db.read {
        // Matches against the CountryFts index and then joins back to Country on rowid, so the
        // query string follows FTS MATCH syntax rather than LIKE patterns.
        it.queryList("SELECT c.* FROM Country c JOIN CountryFts fts ON c.rowid = fts.rowid WHERE fts.name MATCH ?", query, read = CountryRow::read)
    }

    override suspend fun getCountryIdByName(name: String): Int? = __db.read {
        // Exact name match; returns null when no row has that name.
        it.queryOne("SELECT id FROM Country WHERE name = ? LIMIT 1", name) { s -> s.getLong(0).toInt() }
    }

    override suspend fun getCountryNameById(id: Int): String? = __db.read {
        it.queryOne("SELECT name FROM Country WHERE id = ? LIMIT 1", id) { s -> s.getText(0) }
    }

    override suspend fun getAllAppwriteIds(): List<String> = __db.read {
        it.queryList("SELECT appwriteId FROM Country") { s -> s.getText(0) }
    }

    override suspend fun upsertAll(countries: List<Country>) = __db.write { CountryRow.upsert.upsert(it, countries) }

    override suspend fun deleteCountries(countries: List<Country>) = __db.write { CountryRow.delete.handleMultiple(it, countries); Unit }

    /**
     * super.syncCountries runs inside one transaction, so its writes commit or roll back together.
     */
    override suspend fun syncCountries(countries: List<Country>) =
        performInTransactionSuspending(__db) { super.syncCountries(countries) }
}
