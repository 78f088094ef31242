/*
 * Stores partner requests in Room and serves them for browsing by user and type. View counts rise
 * inside SQL. syncPartnerRequests merges fetched requests into local rows by appwriteId in one
 * transaction.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.PartnerRequest
import kotlinx.coroutines.flow.Flow

@Dao
interface PartnerRequestDao {
    @Query("SELECT * FROM PartnerRequest")
    suspend fun getAllPartnerRequestsList(): List<PartnerRequest>

    /** Everyone's requests but the user's own and those of users the user blocked. */

    @Query("SELECT * FROM PartnerRequest WHERE userId != ? AND userId NOT IN (SELECT blockedId FROM BlockedUser WHERE blockerId = ?)")
    fun getAllPartnerRequests(userId: String): Flow<List<PartnerRequest>>

    @Query("SELECT * FROM PartnerRequest WHERE userId = ?")
    fun getPartnerRequestsByUserId(userId: String): Flow<List<PartnerRequest>>

    /**
     * LIMIT 1 with no ORDER BY returns one arbitrary row if the user has several requests of that
     * type.
     */
    @Query("SELECT * FROM PartnerRequest WHERE userId = ? AND type = ? LIMIT 1")
    suspend fun getRequestByUserAndType(userId: String, type: String): PartnerRequest?

    @Query("SELECT pr.* FROM PartnerRequest pr JOIN User u ON pr.userId = u.appwriteId WHERE pr.type = 'housing' AND pr.userId != ? AND (? IS NULL OR pr.housingCountry = ?) AND (? IS NULL OR pr.housingCity = ?) AND (? IS NULL OR pr.maxRent <= ?) AND (? IS NULL OR u.gender = ?) AND (? IS NULL OR u.age >= ?) AND (? IS NULL OR u.age <= ?) AND pr.userId NOT IN (SELECT blockedId FROM BlockedUser WHERE blockerId = ?) AND (? IS NULL OR u.currentCountry = ?) AND pr.isHidden = 0")
    fun getFilteredHousingRequests(userId: String, city: String?, state: String?, maxRent: Int?, genderPreference: String?, minAge: Int?, maxAge: Int?, currentCountry: String?): Flow<List<PartnerRequest>>

    @Query("SELECT pr.* FROM PartnerRequest pr JOIN User u ON pr.userId = u.appwriteId WHERE pr.type = 'language' AND pr.userId != ? AND (? IS NULL OR pr.targetLanguage = ?) AND (? IS NULL OR pr.languageLevel = ?) AND (? IS NULL OR pr.talkTime = ?) AND (? IS NULL OR u.currentCountry = ?) AND (? IS NULL OR u.gender = ?) AND (? IS NULL OR u.age >= ?) AND (? IS NULL OR u.age <= ?) AND (? IS NULL OR ? = 0 OR pr.isProfessional = 1) AND pr.userId NOT IN (SELECT blockedId FROM BlockedUser WHERE blockerId = ?) AND pr.isHidden = 0")
    fun getFilteredLanguageRequests(userId: String, targetLanguage: String?, languageLevel: String?, talkTime: String?, currentCountry: String?, genderPreference: String?, minAge: Int?, maxAge: Int?, professionalOnly: Boolean?): Flow<List<PartnerRequest>>

    @Query("SELECT pr.* FROM PartnerRequest pr JOIN User u ON pr.userId = u.appwriteId WHERE pr.type = 'migration' AND pr.userId != ? AND (? IS NULL OR pr.destinationCountry = ?) AND (? IS NULL OR pr.visaType = ?) AND (? IS NULL OR u.gender = ?) AND (? IS NULL OR u.age >= ?) AND (? IS NULL OR u.age <= ?) AND (? IS NULL OR u.currentCountry = ?) AND pr.userId NOT IN (SELECT blockedId FROM BlockedUser WHERE blockerId = ?) AND pr.isHidden = 0")
    fun getFilteredMigrationRequests(userId: String, targetCountry: String?, visaType: String?, genderPreference: String?, minAge: Int?, maxAge: Int?, currentCountry: String?): Flow<List<PartnerRequest>>

    @Upsert
    suspend fun insertOrUpdatePartnerRequest(request: PartnerRequest)

    @Upsert
    suspend fun upsertAll(requests: List<PartnerRequest>)

    @Delete
    suspend fun deletePartnerRequest(request: PartnerRequest)

    /**
     * Removes every request of that type for the user, not just the one getRequestByUserAndType
     * would return.
     */
    @Query("DELETE FROM PartnerRequest WHERE userId = ? AND type = ?")
    suspend fun deleteByUserAndType(userId: String, type: String)

    /**
     * The increment happens inside SQL, with no read of the old value in Kotlin. An unknown id
     * changes nothing.
     */
    @Query("UPDATE PartnerRequest SET viewCount = viewCount + 1 WHERE id = ?")
    suspend fun incrementViewCount(id: Int)

    /**
     * The same increment, matched on appwriteId instead of the local id.
     */
    @Query("UPDATE PartnerRequest SET viewCount = viewCount + 1 WHERE appwriteId = ?")
    suspend fun incrementViewCountByAppwriteId(appwriteId: String)

    @Delete
    suspend fun deletePartnerRequests(requests: List<PartnerRequest>)

    @Transaction
    suspend fun syncPartnerRequests(requests: List<PartnerRequest>) {
        val localIds = getAllPartnerRequestsList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // Say a fetched request's appwriteId is stored under local id 3. It is upserted as id 3.
        // Other requests keep their ids, and local rows not in the list remain.
        upsertAll(requests.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
