/*
 * Reads and writes Program rows. Every read maps result rows with ProgramRow::read, or reads
 * column 0 as text for single-column queries. Lookups run in __db.read, and getAllPrograms is the
 * one Flow, tied to the Program table. Several queries join the Deadline table to tie programmes
 * to universities and countries, and searchPrograms goes through the ProgramFts full-text table.
 * Batch writes use ProgramRow's upsert and delete adapters, and syncPrograms runs the interface's
 * default logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.ProgramDao
import com.selnenix.app.data.model.Program
import kotlinx.coroutines.flow.Flow

/** Room implementation of ProgramDao. */
@Suppress("UNCHECKED_CAST")
class ProgramDaoImpl(private val __db: RoomDatabase) : ProgramDao {
    override fun getAllPrograms(): Flow<List<Program>> =
        __db.observe("Program") { it.queryList("SELECT * FROM Program", read = ProgramRow::read) }

    override suspend fun getAllProgramsList(): List<Program> =
        __db.read { it.queryList("SELECT * FROM Program", read = ProgramRow::read) }

    override suspend fun getProgramsOnce(): List<Program> =
        __db.read { it.queryList("SELECT * FROM Program", read = ProgramRow::read) }

    override suspend fun getByAppwriteId(appwriteId: String): Program? =
        __db.read { it.queryOne("SELECT * FROM Program WHERE appwriteId = ? LIMIT 1", appwriteId, read = ProgramRow::read) }

    /**
     * isEnglish picks the column, and query is bound twice, once per branch. Example: query "bio"
     * with isEnglish false matches only faName containing "bio". SQLite's LIKE ignores ASCII case.
     */
    override suspend fun searchProgramsSimple(query: String, isEnglish: Boolean): List<Program> =
        __db.read { it.queryList("SELECT * FROM Program WHERE (? = 1 AND enName LIKE '%' || ? || '%') OR (? = 0 AND faName LIKE '%' || ? || '%')", isEnglish, query, isEnglish, query, read = ProgramRow::read) }

    /**
     * The query text is an FTS MATCH expression, so its words and operators follow full-text
     * syntax. docid is the FTS alias of rowid, and rowid links each index entry back to its
     * Program row.
     */
    override suspend fun searchPrograms(query: String): List<Program> =
        __db.read { it.queryList("SELECT p.* FROM Program p JOIN ProgramFts fts ON p.rowid = fts.rowid WHERE fts.rowid IN (SELECT docid FROM ProgramFts WHERE ProgramFts MATCH ?)", query, read = ProgramRow::read) }

    /**
     * The IN subquery returns each programme once, even when several Deadline rows of the
     * university point to it.
     */
    override suspend fun getProgramsForUniversity(universityId: Int): List<Program> =
        __db.read { it.queryList("SELECT * FROM Program WHERE id IN (SELECT programId FROM Deadline WHERE universityId = ?)", universityId, read = ProgramRow::read) }

    /**
     * The join yields one row per matching Deadline, and DISTINCT folds them back to one row per
     * programme.
     */
    override suspend fun getProgramsByCountry(countryId: Int): List<Program> =
        __db.read { it.queryList("SELECT DISTINCT p.* FROM Program p JOIN Deadline d ON p.id = d.programId WHERE d.countryId = ?", countryId, read = ProgramRow::read) }

    /**
     * Pages follow faName order. Example: limit 20 with offset 40 returns the 41st to 60th
     * programmes.
     */
    override suspend fun getProgramsPaged(limit: Int, offset: Int): List<Program> =
        __db.read { it.queryList("SELECT * FROM Program ORDER BY faName LIMIT ? OFFSET ?", limit, offset, read = ProgramRow::read) }

    /**
     * Reads only faName, and returns null when no programme has that id.
     */
    override suspend fun getProgramNameById(id: Int): String? =
        __db.read { it.queryOne("SELECT faName FROM Program WHERE id = ? LIMIT 1", id, read = { s -> s.getText(0) }) }

    override suspend fun getAllAppwriteIds(): List<String> =
        __db.read { it.queryList("SELECT appwriteId FROM Program", read = { s -> s.getText(0) }) }

    override suspend fun upsertAll(programs: List<Program>) =
        __db.write { ProgramRow.upsert.upsert(it, programs) }

    /**
     * The delete adapter removes the given programmes in one call inside the write. The trailing
     * Unit keeps the override's type Unit.
     */
    override suspend fun deletePrograms(programs: List<Program>) =
        __db.write { ProgramRow.delete.handleMultiple(it, programs); Unit }

    override suspend fun syncPrograms(programs: List<Program>) =
        performInTransactionSuspending(__db) { super.syncPrograms(programs) }
}
