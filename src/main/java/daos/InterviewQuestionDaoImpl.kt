/*
 * Serves interview_questions filtered by country code and language in sortOrder, counts the rows,
 * and inserts batches through the row's replace writer.
 */
package daos

import androidx.room.RoomDatabase
import com.selnenix.app.data.local.InterviewQuestionDao
import com.selnenix.app.data.model.InterviewQuestion
import kotlinx.coroutines.flow.Flow

/** Room implementation of InterviewQuestionDao. */
@Suppress("UNCHECKED_CAST")
class InterviewQuestionDaoImpl(private val __db: RoomDatabase) : InterviewQuestionDao {
    /**
     * COUNT(*) always yields one row, so the fallback to 0 only covers the helper's nullable
     * return type.
     */
    override suspend fun count(): Int =
        __db.read { it.queryOne("SELECT COUNT(*) FROM interview_questions") { s -> s.getLong(0).toInt() } ?: 0 }

    override fun getQuestions(countryCode: String, language: String): Flow<List<InterviewQuestion>> =
        __db.observe("interview_questions") { it.queryList("SELECT * FROM interview_questions WHERE countryCode = ? AND language = ? ORDER BY sortOrder", countryCode, language, read = InterviewQuestionRow::read) }

    override suspend fun insertAll(questions: List<InterviewQuestion>) =
        __db.write { InterviewQuestionRow.replace.insert(it, questions) }
}
