/*
 * Keeps the local copy of subscription plans. It reads active plans, looks plans up by planId,
 * inserts with replacement and deletes them. syncPlans replaces the whole table with a fetched
 * list.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.selnenix.app.data.model.SubscriptionPlan
import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionPlanDao {
    
    fun getActivePlans(): Flow<List<SubscriptionPlan>>

    
    suspend fun getActivePlansSync(): List<SubscriptionPlan>

    /**
     * planId is not the primary key, so this returns a list, which is empty when no plan matches.
     */
    @Query("SELECT * FROM subscription_plans WHERE planId = ?")
    suspend fun getPlansById(planId: String): List<SubscriptionPlan>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(plan: SubscriptionPlan)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(plans: List<SubscriptionPlan>)

    @Query("DELETE FROM subscription_plans WHERE id = ?")
    suspend fun deleteById(id: Int)

    
    suspend fun deleteAll()

    /**
     * The delete and the insert commit together, so a failing insert leaves the old plans in
     * place. Deleting first drops plans missing from the fetched list.
     */
    @Transaction
    suspend fun syncPlans(plans: List<SubscriptionPlan>) {
        deleteAll()
        insertAll(plans)
    }
}
