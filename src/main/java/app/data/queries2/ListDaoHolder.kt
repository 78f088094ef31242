/*
 * Implements CityDao over a RoomDatabase with hand-written SQL, turning each City row into a City
 * through CityRow.read. Queries that return Flow go through observe with the City table name,
 * single reads go through read and changes through write. syncCities runs the interface's own
 * default body inside one transaction.
 */
package app.data.queries2

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.CityDao
import com.selnenix.app.data.model.City
import kotlinx.coroutines.flow.Flow
import daos.*

/** Room implementation of CityDao. */
@Suppress("UNCHECKED_CAST")
class ListDaoHolder(private val __db: RoomDatabase) : CityDao {
    override fun getAllCities(): Flow<List<City>> =
        __db.observe("City") { it.queryList("SELECT * FROM City", read = CityRow::read) }

    override suspend fun getAllCitiesList(): List<City> =
        __db.read { it.queryList("SELECT * FROM City", read = CityRow::read) }

    override fun getCitiesByCountryId(countryId: Int): Flow<List<City>> =
        __db.observe("City") { it.queryList("SELECT * FROM City WHERE countryId = ?", countryId, read = CityRow::read) }

    override suspend fun getCityById(id: Int): City? =
        __db.read { it.queryOne("SELECT * FROM City WHERE id = ?", id, read = CityRow::read) }

    override suspend fun getByAppwriteId(appwriteId: String): City? =
        __db.read { it.queryOne("SELECT * FROM City WHERE appwriteId = ? LIMIT 1", appwriteId, read = CityRow::read) }

    // Reads only the id column as a long and narrows it to Int; LIMIT 1 keeps the first match when
    // names repeat.
    override suspend fun getCityIdByName(name: String): Int? =
        __db.read { it.queryOne("SELECT id FROM City WHERE name = ? LIMIT 1", name, read = { s -> s.getLong(0).toInt() }) }

    // countryId is bound twice so that a null matches every country; query is used as a full-text
    // MATCH pattern against CityFts, joined back to City by rowid.
    override suspend fun searchCities(query: String, countryId: Int?): List<City> =
        __db.read { it.queryList("SELECT c.* FROM City c JOIN CityFts fts ON c.rowid = fts.rowid WHERE (? IS NULL OR c.countryId = ?) AND (fts.name MATCH ?)", countryId, countryId, query, read = CityRow::read) }

    // A null latitude or longitude clears that column; the count of changed rows is dropped.
    override suspend fun updateCoordinates(appwriteId: String, latitude: Double?, longitude: Double?) =
        __db.write { it.execute("UPDATE City SET latitude = ?, longitude = ? WHERE appwriteId = ?", latitude, longitude, appwriteId); Unit }

    override suspend fun getAllAppwriteIds(): List<String> =
        __db.read { it.queryList("SELECT appwriteId FROM City", read = { s -> s.getText(0) }) }

    override suspend fun upsertAll(cities: List<City>) =
        __db.write { CityRow.upsert.upsert(it, cities) }

    override suspend fun deleteCities(cities: List<City>) =
        __db.write { CityRow.delete.handleMultiple(it, cities); Unit }

    // performInTransactionSuspending makes the default sync's steps commit or roll back together.
    override suspend fun syncCities(cities: List<City>) =
        performInTransactionSuspending(__db) { super.syncCities(cities) }
}
