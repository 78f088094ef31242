/*
 * Reads and writes Scholarship rows. Plain rows are mapped by ScholarshipRow::read.
 * ScholarshipWithDetails results come from scholarshipsWithDetails, which runs the scholarship
 * query first and then adds the country, city, programme and translations of each row. Flows come
 * from __db.observe, keyed on the tables their block reads. Writes use ScholarshipRow's upsert and
 * delete adapters, and syncScholarships runs the interface's default logic inside one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.ScholarshipDao
import com.selnenix.app.data.model.Scholarship
import com.selnenix.app.data.model.ScholarshipWithDetails
import kotlinx.coroutines.flow.Flow
import app.data.queries2.EntityQueryTask

/** Room implementation of ScholarshipDao. */
@Suppress("UNCHECKED_CAST")
class ScholarshipDaoImpl(private val __db: RoomDatabase) : ScholarshipDao {
    override suspend fun getAllScholarshipsList(): List<Scholarship> =
        __db.read(EntityQueryTask(6)) as List<Scholarship>

    override fun getScholarshipsByCountry(countryId: Int): Flow<List<Scholarship>> =
        __db.observe("Scholarship") { it.queryList("SELECT * FROM Scholarship WHERE countryId = ?", countryId, read = ScholarshipRow::read) }

    /**
     * NULL and empty types are dropped, and DISTINCT with ORDER BY gives each remaining type once,
     * in ascending text order.
     */
    override suspend fun getScholarshipTypes(): List<String> =
        __db.read { it.queryList("SELECT DISTINCT scholarshipType FROM Scholarship WHERE scholarshipType IS NOT NULL AND scholarshipType != '' ORDER BY scholarshipType ASC", read = { s -> s.getText(0) }) }

    /**
     * The IN list is built for appwriteIds.size arguments and the ids are spread after it, so the
     * marker count and the argument count come from the same list.
     */
    override suspend fun getScholarshipsByAppwriteIds(appwriteIds: List<String>): List<Scholarship> =
        __db.read { it.queryList("SELECT * FROM Scholarship WHERE appwriteId IN (${placeholders(appwriteIds.size)})", *appwriteIds.toTypedArray(), read = ScholarshipRow::read) }

    override suspend fun getIdByAppwriteId(appwriteId: String): Int? =
        __db.read { it.queryOne("SELECT id FROM Scholarship WHERE appwriteId = ? LIMIT 1", appwriteId, read = { s -> s.getLong(0).toInt() }) }

    /**
     * All five table names are passed because the block reads every one of them, through the main
     * query and the detail lookups. A lookup added to scholarshipsWithDetails needs its table here
     * too.
     */
    override fun getAllScholarshipsWithDetails(): Flow<List<ScholarshipWithDetails>> =
        __db.observe("Scholarship", "Country", "City", "Program", "translations") { scholarshipsWithDetails(it, "SELECT * FROM Scholarship") }

    /**
     * Same building of the IN list as getScholarshipsByAppwriteIds, with the ids spread as
     * arguments.
     */
    override suspend fun getScholarshipsWithDetailsByIds(ids: List<Int>): List<ScholarshipWithDetails> =
        __db.read { scholarshipsWithDetails(it, "SELECT * FROM Scholarship WHERE id IN (${placeholders(ids.size)})", *ids.toTypedArray()) }

    override suspend fun upsertAll(scholarships: List<Scholarship>) =
        __db.write { ScholarshipRow.upsert.upsert(it, scholarships) }

    override suspend fun deleteScholarships(scholarships: List<Scholarship>) =
        __db.write { ScholarshipRow.delete.handleMultiple(it, scholarships); Unit }

    override suspend fun syncScholarships(scholarships: List<Scholarship>) =
        performInTransactionSuspending(__db) { super.syncScholarships(scholarships) }
}

/** Scholarship rows of the query with their country, city, programme and translations. */
private fun scholarshipsWithDetails(conn: androidx.sqlite.SQLiteConnection, sql: String, vararg args: Any?): List<ScholarshipWithDetails> {
    // Runs the caller's query first. Every later lookup is driven by the rows it returns.
    val rows = conn.queryList(sql, *args, read = ScholarshipRow::read)
    // Rows without a countryId are skipped by mapNotNull. The matches come back keyed by country
    // id, so each row can look its country up.
    val countries = conn.byIds("Country", rows.mapNotNull { it.countryId }, CountryRow::read) { it.id }
    val cities = conn.byIds("City", rows.mapNotNull { it.cityId }, CityRow::read) { it.id }
    val programs = conn.byIds("Program", rows.mapNotNull { it.programId }, ProgramRow::read) { it.id }
    // Translations are fetched by the rows' appwriteId, not by their numeric id.
    val translations = conn.translationsFor(rows.mapNotNull { it.appwriteId })
    // A missing country, city or programme leaves that field null. A row with no appwriteId or no
    // translations gets an empty list through orEmpty. Example: a row with countryId 3 and cityId
    // null gets country 3 if it was found, and a null city.
    return rows.map { s ->
        ScholarshipWithDetails(s, s.countryId?.let(countries::get), s.cityId?.let(cities::get),
            s.programId?.let(programs::get), s.appwriteId?.let(translations::get).orEmpty())
    }
}
