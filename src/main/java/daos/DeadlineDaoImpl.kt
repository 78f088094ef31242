/*
 * Serves Deadline rows, either alone or joined with their programme, university, city, country and
 * translations. The detail queries pass their SQL and arguments to deadlinesWithDetails, which
 * loads the deadlines and then batch-fetches each related table by id. Because of that, each of
 * those Flows watches all six tables so it re-emits when any of them changes. The filter queries
 * turn each null argument into a condition that is always true. syncDeadlines runs the interface's
 * sync logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.DeadlineDao
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.DeadlineWithUniversity
import kotlinx.coroutines.flow.Flow

/** Room implementation of DeadlineDao. */
@Suppress("UNCHECKED_CAST")
class DeadlineDaoImpl(private val __db: RoomDatabase) : DeadlineDao {
    override suspend fun getAllDeadlinesList(): List<Deadline> =
        __db.read { it.queryList("SELECT * FROM Deadline", read = DeadlineRow::read) }

    override suspend fun getDeadlineById(id: Int): Deadline? =
        __db.read { it.queryOne("SELECT * FROM Deadline WHERE id = ?", id, read = DeadlineRow::read) }

    override fun getDeadlinesByUniversity(universityId: Int): Flow<List<Deadline>> =
        __db.observe("Deadline") { it.queryList("SELECT * FROM Deadline WHERE universityId = ?", universityId, read = DeadlineRow::read) }

    /**
     * There is no ORDER BY, so the returned deadline is whichever matching row SQLite yields
     * first.
     */
    override suspend fun getFirstDeadlineForUniversity(universityId: Int): Deadline? =
        __db.read { it.queryOne("SELECT * FROM Deadline WHERE universityId = ? LIMIT 1", universityId, read = DeadlineRow::read) }

    override fun getDeadlinesForUniversities(universityIds: List<Int>): Flow<List<Deadline>> =
        __db.observe("Deadline") { it.queryList("SELECT * FROM Deadline WHERE universityId IN (${placeholders(universityIds.size)})", *universityIds.toTypedArray(), read = DeadlineRow::read) }

    /**
     * Dates are stored as ISO yyyy-MM-dd text, so comparing strings with today orders them like
     * dates, provided today uses the same format as formatDate. Rows with a null cDate, and rows
     * with no matching university, are dropped by the WHERE clause and the inner join.
     */
    override suspend fun getUpcomingWithUniversityName(today: String): List<DeadlineWithUniversity> =
        __db.read { it.queryList("SELECT d.id, d.degree, d.cDate, u.name AS universityName FROM Deadline d INNER JOIN University u ON d.universityId = u.id WHERE d.cDate IS NOT NULL AND d.cDate >= ? ORDER BY d.cDate ASC", today, read = { s -> DeadlineWithUniversity(s.getLong(0).toInt(), s.textOrNull(1), parseDate(s.textOrNull(2)), s.getText(3)) }) }

    override fun getAllDeadlinesWithDetails(): Flow<List<DeadlineWithDetails>> =
        __db.observe("Deadline", "University", "Program", "City", "Country", "translations") { deadlinesWithDetails(it, "SELECT * FROM Deadline") }

    override fun getDeadlinesWithDetailsByIdsFlow(ids: List<Int>): Flow<List<DeadlineWithDetails>> =
        __db.observe("Deadline", "University", "Program", "City", "Country", "translations") { deadlinesWithDetails(it, "SELECT * FROM Deadline WHERE id IN (${placeholders(ids.size)})", *ids.toTypedArray()) }

    /**
     * Each filter is written as (? IS NULL OR ...), so a null argument disables it. Arguments are
     * bound in placeholder order, which is why countryId and cityId appear three times and the
     * rest twice. For example, countryId = 5 keeps a deadline whose own countryId is 5 or whose
     * university's countryId is 5. The LEFT JOIN keeps deadlines with no matching university at
     * this stage.
     */
    override fun getFilteredDeadlines(countryId: Int?, cityId: Int?, universityId: Int?, programId: Int?, degree: String?): Flow<List<DeadlineWithDetails>> =
        __db.observe("Deadline", "University", "Program", "City", "Country", "translations") { deadlinesWithDetails(it, "SELECT d.* FROM Deadline d LEFT JOIN University u ON d.universityId = u.id WHERE (? IS NULL OR d.countryId = ? OR u.countryId = ?) AND (? IS NULL OR d.cityId = ? OR u.cityId = ?) AND (? IS NULL OR d.universityId = ?) AND (? IS NULL OR d.programId = ?) AND (? IS NULL OR d.degree = ?)", countryId, countryId, countryId, cityId, cityId, cityId, universityId, universityId, programId, programId, degree, degree) }

    /**
     * Uses the same filters as getFilteredDeadlines but sorts by cDate and returns one page. LIMIT
     * and OFFSET bind last, after the twelve filter arguments; page n of size limit uses offset n
     * × limit. A page can hold fewer than limit items, because deadlinesWithDetails drops some
     * rows.
     */
    override suspend fun getFilteredDeadlinesPaged(countryId: Int?, cityId: Int?, universityId: Int?, programId: Int?, degree: String?, limit: Int, offset: Int): List<DeadlineWithDetails> =
        __db.read { deadlinesWithDetails(it, "SELECT d.* FROM Deadline d LEFT JOIN University u ON d.universityId = u.id WHERE (? IS NULL OR d.countryId = ? OR u.countryId = ?) AND (? IS NULL OR d.cityId = ? OR u.cityId = ?) AND (? IS NULL OR d.universityId = ?) AND (? IS NULL OR d.programId = ?) AND (? IS NULL OR d.degree = ?) ORDER BY d.cDate ASC LIMIT ? OFFSET ?", countryId, countryId, countryId, cityId, cityId, cityId, universityId, universityId, programId, programId, degree, degree, limit, offset) }

    override suspend fun getAllAppwriteIds(): List<String> =
        __db.read { it.queryList("SELECT appwriteId FROM Deadline", read = { s -> s.getText(0) }) }

    override suspend fun upsertAll(deadlines: List<Deadline>) =
        __db.write { DeadlineRow.upsert.upsert(it, deadlines) }

    override suspend fun syncDeadlines(deadlines: List<Deadline>) =
        performInTransactionSuspending(__db) { super.syncDeadlines(deadlines) }
}

/** Deadline rows of the query with their programme, university, city, country and translations; rows whose university or country is missing are left out. */
private fun deadlinesWithDetails(conn: androidx.sqlite.SQLiteConnection, sql: String, vararg args: Any?): List<DeadlineWithDetails> {
    // Loads each related table with one query instead of one per row. byIds removes duplicate ids
    // and returns an empty map for an empty list.
    val rows = conn.queryList(sql, *args, read = DeadlineRow::read)
    // programId and cityId are optional, so only non-null ids are fetched, while universityId and
    // countryId are taken from every row.
    val programs = conn.byIds("Program", rows.mapNotNull { it.programId }, ProgramRow::read) { it.id }
    val universities = conn.byIds("University", rows.map { it.universityId }, UniversityRow::read) { it.id }
    val cities = conn.byIds("City", rows.mapNotNull { it.cityId }, CityRow::read) { it.id }
    val countries = conn.byIds("Country", rows.map { it.countryId }, CountryRow::read) { it.id }
    val translations = conn.translationsFor(rows.mapNotNull { it.appwriteId })
    // The result keeps the query's row order, so the paged ORDER BY still holds after rows are
    // dropped.
    return rows.mapNotNull { d ->
        val university = universities[d.universityId] ?: return@mapNotNull null
        val country = countries[d.countryId] ?: return@mapNotNull null
        DeadlineWithDetails(d, d.programId?.let(programs::get), university, d.cityId?.let(cities::get), country,
            d.appwriteId?.let(translations::get).orEmpty())
    }
}
