/*
 * Implements ReportDao over a RoomDatabase. Reads are handed to EntityQueryTask kinds 4 and 5,
 * with their results cast to report lists. Writes go through the ReportRow adapters, and
 * syncReports runs the interface's default body in one transaction.
 */
package app.data.queries2

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.ReportDao
import com.selnenix.app.data.model.Report
import kotlinx.coroutines.flow.Flow
import daos.*
import app.data.queries2.EntityQueryTask

/** Room implementation of ReportDao. */
@Suppress("UNCHECKED_CAST")
class ReportDaoHolder(private val __db: RoomDatabase) : ReportDao {
    override fun getAllReports(): Flow<List<Report>> =
        __db.observe("Report") { EntityQueryTask(4).invoke(it) as List<Report> }

    override suspend fun getAllReportsList(): List<Report> =
        __db.read(EntityQueryTask(5)) as List<Report>

    /**
     * Returns the new row's id from the ReportRow.replace adapter.
     */
    override suspend fun insert(report: Report): Long =
        __db.write { ReportRow.replace.insertAndReturnId(it, report) }

    override suspend fun upsertAll(reports: List<Report>) =
        __db.write { ReportRow.upsert.upsert(it, reports) }

    override suspend fun deleteReports(reports: List<Report>) =
        __db.write { ReportRow.delete.handleMultiple(it, reports); Unit }

    override suspend fun syncReports(reports: List<Report>) =
        performInTransactionSuspending(__db) { super.syncReports(reports) }
}
