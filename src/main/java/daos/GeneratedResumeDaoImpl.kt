/*
 * Keeps generated resumes per user in GeneratedResumes. The history is watched newest first by
 * createdAt, inserts go through the row's replace writer, and a delete matches a single id.
 */
package daos

import androidx.room.RoomDatabase
import com.selnenix.app.data.local.GeneratedResumeDao
import com.selnenix.app.data.model.GeneratedResume
import kotlinx.coroutines.flow.Flow

/** Room implementation of GeneratedResumeDao. */
@Suppress("UNCHECKED_CAST")
class GeneratedResumeDaoImpl(private val __db: RoomDatabase) : GeneratedResumeDao {
    override fun getHistory(userId: String): Flow<List<GeneratedResume>> =
        __db.observe("GeneratedResumes") { it.queryList("SELECT * FROM GeneratedResumes WHERE userId = ? ORDER BY createdAt DESC", userId, read = GeneratedResumeRow::read) }

    override suspend fun insert(resume: GeneratedResume) =
        __db.write { GeneratedResumeRow.replace.insert(it, resume) }

    override suspend fun deleteById(id: String) =
        __db.write { it.execute("DELETE FROM GeneratedResumes WHERE id = ?", id); Unit }
}
