/*
 * Serves StudentEventEntity rows. Both reads go through prepared EntityQueryTask objects: one runs
 * once inside __db.read, and the other is re-run as a Flow keyed on the student_events table.
 * Writes use StudentEventEntityRow's upsert adapter, and syncStudentEvents runs the interface's
 * default logic inside one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.StudentEventDao
import com.selnenix.app.data.model.StudentEventEntity
import kotlinx.coroutines.flow.Flow
import app.data.queries2.EntityQueryTask

/** Room implementation of StudentEventDao. */
@Suppress("UNCHECKED_CAST")
class StudentEventDaoImpl(private val __db: RoomDatabase) : StudentEventDao {
    override suspend fun getAll(): List<StudentEventEntity> =
        __db.read(EntityQueryTask(8)) as List<StudentEventEntity>

    /**
     * The task is invoked on the connection that observe passes in, and its untyped result is cast
     * to a list of events.
     */
    override fun getAllEvents(): Flow<List<StudentEventEntity>> =
        __db.observe("student_events") { EntityQueryTask(9).invoke(it) as List<StudentEventEntity> }

    override suspend fun upsertAll(events: List<StudentEventEntity>) =
        __db.write { StudentEventEntityRow.upsert.upsert(it, events) }

    override suspend fun syncStudentEvents(events: List<StudentEventEntity>) =
        performInTransactionSuspending(__db) { super.syncStudentEvents(events) }
}
