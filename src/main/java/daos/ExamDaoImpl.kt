/*
 * Serves Exam rows: filtered ones as a Flow, and chosen ids joined with their country and city.
 * getExamsWithDetailsByIds loads the exams, batch-loads the referenced countries and cities by id,
 * and keeps only exams whose country and city both exist. syncExams runs the interface's sync
 * logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.ExamDao
import com.selnenix.app.data.model.Exam
import com.selnenix.app.data.model.ExamWithDetails
import kotlinx.coroutines.flow.Flow

/** Room implementation of ExamDao. */
@Suppress("UNCHECKED_CAST")
class ExamDaoImpl(private val __db: RoomDatabase) : ExamDao {
    override suspend fun getAllExamsList(): List<Exam> =
        __db.read { it.queryList("SELECT * FROM Exam", read = ExamRow::read) }

    /**
     * A null argument turns its condition into true, so getFilteredExams(null, null, null) returns
     * every exam; name must match exactly.
     */
    override fun getFilteredExams(countryId: Int?, cityId: Int?, name: String?): Flow<List<Exam>> =
        __db.observe("Exam") { it.queryList("SELECT * FROM Exam WHERE (? IS NULL OR countryId = ?) AND (? IS NULL OR cityId = ?) AND (? IS NULL OR name = ?)", countryId, countryId, cityId, cityId, name, name, read = ExamRow::read) }

    override suspend fun getExamsWithDetailsByIds(ids: List<Int>): List<ExamWithDetails> =
        __db.read { conn ->
            val exams = conn.queryList("SELECT * FROM Exam WHERE id IN (${placeholders(ids.size)})", *ids.toTypedArray(), read = ExamRow::read)
            val countries = conn.byIds("Country", exams.map { it.countryId }, CountryRow::read) { it.id }
            val cities = conn.byIds("City", exams.map { it.cityId }, CityRow::read) { it.id }
            exams.mapNotNull { e ->
                val country = countries[e.countryId] ?: return@mapNotNull null
                // A missing city drops the exam, because ExamWithDetails is built with a city in
                // every case.
                val city = cities[e.cityId] ?: return@mapNotNull null
                ExamWithDetails(e, country, city)
            }
        }

    override suspend fun upsertAll(exams: List<Exam>) =
        __db.write { ExamRow.upsert.upsert(it, exams) }

    override suspend fun deleteExams(exams: List<Exam>) =
        __db.write { ExamRow.delete.handleMultiple(it, exams); Unit }

    override suspend fun syncExams(exams: List<Exam>) =
        performInTransactionSuspending(__db) { super.syncExams(exams) }
}
