package app.data.queries2

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.ReportDao
import com.selnenix.app.data.model.Report
import kotlinx.coroutines.flow.Flow
import daos.*

/** Room implementation of ReportDao. */
class ReportDaoHolder(private val __db: RoomDatabase) : ReportDao {
    override fun getAllReports(): Flow<List<Report>> =
        __db.observe("Report") { it.queryList("SELECT * FROM Report", read = ReportRow::read) }

    override suspend fun getAllReportsList(): List<Report> =
        __db.read { it.queryList("SELECT * FROM Report", read = ReportRow::read) }

    override suspend fun insert(report: Report): Long =
        __db.write { ReportRow.replace.insertAndReturnId(it, report) }

    override suspend fun upsertAll(reports: List<Report>) =
        __db.write { ReportRow.upsert.upsert(it, reports) }

    override suspend fun deleteReports(reports: List<Report>) =
        __db.write { ReportRow.delete.handleMultiple(it, reports); Unit }

    override suspend fun syncReports(reports: List<Report>) =
        performInTransactionSuspending(__db) { super.syncReports(reports) }
}
