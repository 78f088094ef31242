/*
 * Reads and writes University rows. The full list is available both as a Flow and once, each
 * through an EntityQueryTask, and getUniversitiesByCityId runs an EntityQuery built from the city
 * id. Search joins the UniversityFts full-text table and applies optional city and country
 * filters. Writes use UniversityRow's upsert and delete adapters, and syncUniversities runs the
 * interface's default logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.UniversityDao
import com.selnenix.app.data.model.University
import kotlinx.coroutines.flow.Flow
import app.data.queries2.EntityQueryTask
import app.data.queries2.EntityQuery

/** Room implementation of UniversityDao. */
@Suppress("UNCHECKED_CAST")
class UniversityDaoImpl(private val __db: RoomDatabase) : UniversityDao {
    override fun getAllUniversities(): Flow<List<University>> =
        __db.observe("University") { EntityQueryTask(14).invoke(it) as List<University> }

    override suspend fun getAllUniversitiesList(): List<University> =
        __db.read(EntityQueryTask(15)) as List<University>

    override fun getUniversitiesByCountryId(countryId: Int): Flow<List<University>> =
        __db.observe("University") { it.queryList("SELECT * FROM University WHERE countryId = ?", countryId, read = UniversityRow::read) }

    /**
     * The EntityQuery is built with cityId as its first argument, and its untyped result is cast
     * to a list of universities.
     */
    override suspend fun getUniversitiesByCityId(cityId: Int): List<University> =
        __db.read(EntityQuery(cityId, 0)) as List<University>

    override suspend fun getUniversityById(id: Int): University? =
        __db.read { it.queryOne("SELECT * FROM University WHERE id = ? LIMIT 1", id, read = UniversityRow::read) }

    override suspend fun getByAppwriteId(appwriteId: String): University? =
        __db.read { it.queryOne("SELECT * FROM University WHERE appwriteId = ? LIMIT 1", appwriteId, read = UniversityRow::read) }

    /**
     * Pages follow rank ascending. Example: limit 10 with offset 10 returns the 11th to 20th
     * universities by rank.
     */
    override suspend fun getUniversitiesPaged(limit: Int, offset: Int): List<University> =
        __db.read { it.queryList("SELECT * FROM University ORDER BY rank ASC LIMIT ? OFFSET ?", limit, offset, read = UniversityRow::read) }

    /**
     * Each filter value is bound twice, so a null value turns its condition into "? IS NULL",
     * which is true and disables that filter. Example: cityId null with countryId 5 keeps only
     * universities in country 5 whose FTS name matches query.
     */
    override suspend fun searchUniversities(query: String, cityId: Int?, countryId: Int?): List<University> =
        __db.read { it.queryList("SELECT u.* FROM University u JOIN UniversityFts fts ON u.rowid = fts.rowid WHERE (? IS NULL OR u.cityId = ?) AND (? IS NULL OR u.countryId = ?) AND (fts.name MATCH ?)", cityId, cityId, countryId, countryId, query, read = UniversityRow::read) }

    override suspend fun getAllAppwriteIds(): List<String> =
        __db.read { it.queryList("SELECT appwriteId FROM University", read = { s -> s.getText(0) }) }

    override suspend fun upsertAll(universities: List<University>) =
        __db.write { UniversityRow.upsert.upsert(it, universities) }

    override suspend fun deleteUniversities(universities: List<University>) =
        __db.write { UniversityRow.delete.handleMultiple(it, universities); Unit }

    override suspend fun syncUniversities(universities: List<University>) =
        performInTransactionSuspending(__db) { super.syncUniversities(universities) }
}
