/*
 * Reads consultants from Room, either alone or as list items with their agency and city names.
 * Writes are upserts, and sync runs the interface's sync logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import app.data.queries2.ConsultantListItem
import com.selnenix.app.data.local.ConsultantDao
import com.selnenix.app.data.model.Consultant
import kotlinx.coroutines.flow.Flow

/** Room implementation of ConsultantDao. */
@Suppress("UNCHECKED_CAST")
class BookAppointmentContinuation(private val __db: RoomDatabase) : ConsultantDao {
    override suspend fun getAllConsultantsList(): List<Consultant> =
        __db.read { it.queryList("SELECT * FROM Consultant", read = ConsultantRow::read) }

    override suspend fun getConsultantById(id: Int): Consultant? =
        __db.read { it.queryOne("SELECT * FROM Consultant WHERE id = ?", id, read = ConsultantRow::read) }

    /**
     * The inner joins drop consultants whose agency has no University row or whose city has no
     * City row. Columns are read by position, so the select order must match the
     * ConsultantListItem arguments; ids narrow from Long to Int, rating narrows from Double to
     * Float, and imageUrl, bio and experience may be null.
     */
    override fun getConsultantsForCountry(countryId: Int): Flow<List<ConsultantListItem>> =
        __db.observe("Consultant", "University", "City") { it.queryList("SELECT c.id, c.faName, c.enName, u.name AS agencyName, c.type, ci.name AS cityName, c.countryId, c.imageUrl, c.rating, c.bio, c.experience FROM Consultant AS c INNER JOIN University AS u ON c.agency = u.id INNER JOIN City AS ci ON c.cityId = ci.id WHERE c.countryId = ?", countryId, read = { s -> ConsultantListItem(s.getLong(0).toInt(), s.getText(1), s.getText(2), s.getText(3), s.getText(4), s.getText(5), s.getLong(6).toInt(), s.textOrNull(7), s.getDouble(8).toFloat(), s.textOrNull(9), s.textOrNull(10)) }) }

    override suspend fun upsertAll(consultants: List<Consultant>) =
        __db.write { ConsultantRow.upsert.upsert(it, consultants) }

    override suspend fun syncConsultants(consultants: List<Consultant>) =
        performInTransactionSuspending(__db) { super.syncConsultants(consultants) }
}
