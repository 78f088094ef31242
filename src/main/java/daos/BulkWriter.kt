/*
 * Stores partner requests of three kinds, housing, language and migration, and serves filtered
 * lists of other users' requests. Each filtered query joins the request's owner in User by
 * appwriteId and leaves out the caller's own requests, requests from users the caller blocked, and
 * hidden requests. Each null filter argument counts as no filter. Writes are upserts, deletes by
 * key or by user and type, and view-count increments; sync runs the interface's sync logic in one
 * transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.PartnerRequestDao
import com.selnenix.app.data.model.PartnerRequest
import kotlinx.coroutines.flow.Flow

/** Room implementation of PartnerRequestDao. */
@Suppress("UNCHECKED_CAST")
class BulkWriter(private val __db: RoomDatabase) : PartnerRequestDao {
    override suspend fun getAllPartnerRequestsList(): List<PartnerRequest> =
        __db.read { it.queryList("SELECT * FROM PartnerRequest", read = PartnerRequestRow::read) }

    /**
     * Drops the caller's own requests and those of blocked owners, but unlike the filtered queries
     * it keeps hidden requests and needs no User row; userId is bound twice, once per placeholder.
     */
    override fun getAllPartnerRequests(userId: String): Flow<List<PartnerRequest>> =
        __db.observe("PartnerRequest", "User", "BlockedUser") { it.queryList("SELECT * FROM PartnerRequest WHERE userId != ? AND userId NOT IN (SELECT blockedId FROM BlockedUser WHERE blockerId = ?)", userId, userId, read = PartnerRequestRow::read) }

    override fun getPartnerRequestsByUserId(userId: String): Flow<List<PartnerRequest>> =
        __db.observe("PartnerRequest") { it.queryList("SELECT * FROM PartnerRequest WHERE userId = ?", userId, read = PartnerRequestRow::read) }

    /**
     * When this user has several rows of this type, LIMIT 1 returns one of them, and no ORDER BY
     * fixes which.
     */
    override suspend fun getRequestByUserAndType(userId: String, type: String): PartnerRequest? =
        __db.read { it.queryOne("SELECT * FROM PartnerRequest WHERE userId = ? AND type = ? LIMIT 1", userId, type, read = PartnerRequestRow::read) }

    /**
     * Each optional filter is written as (? IS NULL OR condition ?) with its value bound twice, so
     * the arguments must follow the placeholders in order. state matches housingCountry and city
     * matches housingCity; with state null and city set, every country is kept but only that city.
     * Rows whose owner has no local User row fall out of the join.
     */
    override fun getFilteredHousingRequests(userId: String, city: String?, state: String?, maxRent: Int?, genderPreference: String?, minAge: Int?, maxAge: Int?, currentCountry: String?): Flow<List<PartnerRequest>> =
        __db.observe("PartnerRequest", "User", "BlockedUser") { it.queryList("SELECT pr.* FROM PartnerRequest pr JOIN User u ON pr.userId = u.appwriteId WHERE pr.type = 'housing' AND pr.userId != ? AND (? IS NULL OR pr.housingCountry = ?) AND (? IS NULL OR pr.housingCity = ?) AND (? IS NULL OR pr.maxRent <= ?) AND (? IS NULL OR u.gender = ?) AND (? IS NULL OR u.age >= ?) AND (? IS NULL OR u.age <= ?) AND pr.userId NOT IN (SELECT blockedId FROM BlockedUser WHERE blockerId = ?) AND (? IS NULL OR u.currentCountry = ?) AND pr.isHidden = 0", userId, state, state, city, city, maxRent, maxRent, genderPreference, genderPreference, minAge, minAge, maxAge, maxAge, userId, currentCountry, currentCountry, read = PartnerRequestRow::read) }

    /**
     * A professionalOnly of null or false keeps all requests, because the ? = 0 test lets false
     * pass as no filter; true keeps only rows with isProfessional = 1.
     */
    override fun getFilteredLanguageRequests(userId: String, targetLanguage: String?, languageLevel: String?, talkTime: String?, currentCountry: String?, genderPreference: String?, minAge: Int?, maxAge: Int?, professionalOnly: Boolean?): Flow<List<PartnerRequest>> =
        __db.observe("PartnerRequest", "User", "BlockedUser") { it.queryList("SELECT pr.* FROM PartnerRequest pr JOIN User u ON pr.userId = u.appwriteId WHERE pr.type = 'language' AND pr.userId != ? AND (? IS NULL OR pr.targetLanguage = ?) AND (? IS NULL OR pr.languageLevel = ?) AND (? IS NULL OR pr.talkTime = ?) AND (? IS NULL OR u.currentCountry = ?) AND (? IS NULL OR u.gender = ?) AND (? IS NULL OR u.age >= ?) AND (? IS NULL OR u.age <= ?) AND (? IS NULL OR ? = 0 OR pr.isProfessional = 1) AND pr.userId NOT IN (SELECT blockedId FROM BlockedUser WHERE blockerId = ?) AND pr.isHidden = 0", userId, targetLanguage, targetLanguage, languageLevel, languageLevel, talkTime, talkTime, currentCountry, currentCountry, genderPreference, genderPreference, minAge, minAge, maxAge, maxAge, professionalOnly, professionalOnly, userId, read = PartnerRequestRow::read) }

    /**
     * targetCountry is compared with destinationCountry. Age bounds also drop owners whose age is
     * null, because a comparison with NULL is never true.
     */
    override fun getFilteredMigrationRequests(userId: String, targetCountry: String?, visaType: String?, genderPreference: String?, minAge: Int?, maxAge: Int?, currentCountry: String?): Flow<List<PartnerRequest>> =
        __db.observe("PartnerRequest", "User", "BlockedUser") { it.queryList("SELECT pr.* FROM PartnerRequest pr JOIN User u ON pr.userId = u.appwriteId WHERE pr.type = 'migration' AND pr.userId != ? AND (? IS NULL OR pr.destinationCountry = ?) AND (? IS NULL OR pr.visaType = ?) AND (? IS NULL OR u.gender = ?) AND (? IS NULL OR u.age >= ?) AND (? IS NULL OR u.age <= ?) AND (? IS NULL OR u.currentCountry = ?) AND pr.userId NOT IN (SELECT blockedId FROM BlockedUser WHERE blockerId = ?) AND pr.isHidden = 0", userId, targetCountry, targetCountry, visaType, visaType, genderPreference, genderPreference, minAge, minAge, maxAge, maxAge, currentCountry, currentCountry, userId, read = PartnerRequestRow::read) }

    override suspend fun insertOrUpdatePartnerRequest(request: PartnerRequest) =
        __db.write { PartnerRequestRow.upsert.upsert(it, request) }

    override suspend fun upsertAll(requests: List<PartnerRequest>) =
        __db.write { PartnerRequestRow.upsert.upsert(it, requests) }

    override suspend fun deletePartnerRequest(request: PartnerRequest) =
        __db.write { PartnerRequestRow.delete.handle(it, request); Unit }

    /**
     * Removes every request of that user and type, which may be more than one row.
     */
    override suspend fun deleteByUserAndType(userId: String, type: String) =
        __db.write { it.execute("DELETE FROM PartnerRequest WHERE userId = ? AND type = ?", userId, type); Unit }

    /**
     * The increment runs in SQL, so no read comes first; an unknown id leaves everything
     * unchanged.
     */
    override suspend fun incrementViewCount(id: Int) =
        __db.write { it.execute("UPDATE PartnerRequest SET viewCount = viewCount + 1 WHERE id = ?", id); Unit }

    override suspend fun incrementViewCountByAppwriteId(appwriteId: String) =
        __db.write { it.execute("UPDATE PartnerRequest SET viewCount = viewCount + 1 WHERE appwriteId = ?", appwriteId); Unit }

    override suspend fun deletePartnerRequests(requests: List<PartnerRequest>) =
        __db.write { PartnerRequestRow.delete.handleMultiple(it, requests); Unit }

    /**
     * The inherited sync's steps commit together or roll back together.
     */
    override suspend fun syncPartnerRequests(requests: List<PartnerRequest>) =
        performInTransactionSuspending(__db) { super.syncPartnerRequests(requests) }
}
