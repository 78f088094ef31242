/*
 * StudentEventWriter is the SubscriptionPlanDao implementation, working on the subscription_plans
 * table. Two reads and deleteAll go through prepared EntityQueryTask objects. Single and batch
 * inserts both use SubscriptionPlanRow's replace adapter. syncPlans runs the interface's default
 * logic inside one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.SubscriptionPlanDao
import com.selnenix.app.data.model.SubscriptionPlan
import kotlinx.coroutines.flow.Flow
import app.data.queries2.EntityQueryTask

/** Room implementation of SubscriptionPlanDao. */
@Suppress("UNCHECKED_CAST")
class StudentEventWriter(private val __db: RoomDatabase) : SubscriptionPlanDao {
    override fun getActivePlans(): Flow<List<SubscriptionPlan>> =
        __db.observe("subscription_plans") { EntityQueryTask(10).invoke(it) as List<SubscriptionPlan> }

    override suspend fun getActivePlansSync(): List<SubscriptionPlan> =
        __db.read(EntityQueryTask(12)) as List<SubscriptionPlan>

    /**
     * Returns a list because the query filters on planId rather than the row id, so more than one
     * row can share a planId.
     */
    override suspend fun getPlansById(planId: String): List<SubscriptionPlan> =
        __db.read { it.queryList("SELECT * FROM subscription_plans WHERE planId = ?", planId, read = SubscriptionPlanRow::read) }

    /**
     * Both insert and insertAll call the same replace adapter, once with a single plan and once
     * with the list.
     */
    override suspend fun insert(plan: SubscriptionPlan) =
        __db.write { SubscriptionPlanRow.replace.insert(it, plan) }

    override suspend fun insertAll(plans: List<SubscriptionPlan>) =
        __db.write { SubscriptionPlanRow.replace.insert(it, plans) }

    override suspend fun deleteById(id: Int) =
        __db.write { it.execute("DELETE FROM subscription_plans WHERE id = ?", id); Unit }

    /**
     * The delete statement lives in the task, which is run on the write connection. The trailing
     * Unit keeps the override's type Unit.
     */
    override suspend fun deleteAll() =
        __db.write { EntityQueryTask(11).invoke(it); Unit }

    override suspend fun syncPlans(plans: List<SubscriptionPlan>) =
        performInTransactionSuspending(__db) { super.syncPlans(plans) }
}
