package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.StudentEventDao
import com.selnenix.app.data.model.StudentEventEntity
import kotlinx.coroutines.flow.Flow

/** Room implementation of StudentEventDao. */
class StudentEventDaoImpl(private val __db: RoomDatabase) : StudentEventDao {
    override suspend fun getAll(): List<StudentEventEntity> =
        __db.read { it.queryList("SELECT * FROM student_events", read = StudentEventEntityRow::read) }

    override fun getAllEvents(): Flow<List<StudentEventEntity>> =
        __db.observe("student_events") { it.queryList("SELECT * FROM student_events ORDER BY date ASC", read = StudentEventEntityRow::read) }

    override suspend fun upsertAll(events: List<StudentEventEntity>) =
        __db.write { StudentEventEntityRow.upsert.upsert(it, events) }

    override suspend fun syncStudentEvents(events: List<StudentEventEntity>) =
        performInTransactionSuspending(__db) { super.syncStudentEvents(events) }
}
