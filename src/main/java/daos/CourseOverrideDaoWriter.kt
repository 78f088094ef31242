/*
 * Stores per-course override rows in course_overrides. Observers get the whole table again after
 * each change, inserts go through the row's replace writer, and a delete removes every row with
 * the given courseId.
 */
package daos

import androidx.room.RoomDatabase
import com.selnenix.app.data.local.CourseOverrideDao
import com.selnenix.app.data.local.CourseOverrideEntity
import kotlinx.coroutines.flow.Flow

/** Room implementation of CourseOverrideDao. */
@Suppress("UNCHECKED_CAST")
class CourseOverrideDaoWriter(private val __db: RoomDatabase) : CourseOverrideDao {
    override fun getAllOverridesFlow(): Flow<List<CourseOverrideEntity>> =
        __db.observe("course_overrides") { it.queryList("SELECT * FROM course_overrides", read = CourseOverrideEntityRow::read) }

    override suspend fun insertOverride(override: CourseOverrideEntity) =
        __db.write { CourseOverrideEntityRow.replace.insert(it, override) }

    override suspend fun deleteOverride(courseId: String) =
        __db.write { it.execute("DELETE FROM course_overrides WHERE courseId = ?", courseId); Unit }
}
