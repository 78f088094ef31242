/*
 * Stores consultants in Room and reads them back either as whole rows or, for one country, joined
 * with their university and city names. The inner joins leave out a consultant whose agency or
 * city row is missing. syncConsultants merges fetched consultants into local rows by appwriteId.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import app.data.queries2.ConsultantListItem
import com.selnenix.app.data.model.Consultant
import kotlinx.coroutines.flow.Flow

@Dao
interface ConsultantDao {
    @Query("SELECT * FROM Consultant")
    suspend fun getAllConsultantsList(): List<Consultant>

    @Query("SELECT * FROM Consultant WHERE id = ?")
    suspend fun getConsultantById(id: Int): Consultant?

    /** The consultants of a country with the names of their agency (a University) and city. */

    @Query("SELECT c.id, c.faName, c.enName, u.name AS agencyName, c.type, ci.name AS cityName, c.countryId, c.imageUrl, c.rating, c.bio, c.experience FROM Consultant AS c INNER JOIN University AS u ON c.agency = u.id INNER JOIN City AS ci ON c.cityId = ci.id WHERE c.countryId = ?")
    fun getConsultantsForCountry(countryId: Int): Flow<List<ConsultantListItem>>

    @Upsert
    suspend fun upsertAll(consultants: List<Consultant>)

    @Transaction
    suspend fun syncConsultants(consultants: List<Consultant>) {
        val localIds = getAllConsultantsList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // A fetched consultant whose appwriteId is already stored takes that row's id, so
        // upsertAll updates it. Null or unknown appwriteIds keep the fetched id, and local rows
        // missing from the list stay.
        upsertAll(consultants.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
