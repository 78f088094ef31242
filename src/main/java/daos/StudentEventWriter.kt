package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.SubscriptionPlanDao
import com.selnenix.app.data.model.SubscriptionPlan
import kotlinx.coroutines.flow.Flow

/** Room implementation of SubscriptionPlanDao. */
class StudentEventWriter(private val __db: RoomDatabase) : SubscriptionPlanDao {
    override fun getActivePlans(): Flow<List<SubscriptionPlan>> =
        __db.observe("subscription_plans") { it.queryList("SELECT * FROM subscription_plans WHERE isActive = 1 ORDER BY sortOrder ASC", read = SubscriptionPlanRow::read) }

    override suspend fun getActivePlansSync(): List<SubscriptionPlan> =
        __db.read { it.queryList("SELECT * FROM subscription_plans WHERE isActive = 1 ORDER BY sortOrder ASC", read = SubscriptionPlanRow::read) }

    override suspend fun getPlansById(planId: String): List<SubscriptionPlan> =
        __db.read { it.queryList("SELECT * FROM subscription_plans WHERE planId = ?", planId, read = SubscriptionPlanRow::read) }

    override suspend fun insert(plan: SubscriptionPlan) =
        __db.write { SubscriptionPlanRow.replace.insert(it, plan) }

    override suspend fun insertAll(plans: List<SubscriptionPlan>) =
        __db.write { SubscriptionPlanRow.replace.insert(it, plans) }

    override suspend fun deleteById(id: Int) =
        __db.write { it.execute("DELETE FROM subscription_plans WHERE id = ?", id); Unit }

    override suspend fun deleteAll() =
        __db.write { it.execute("DELETE FROM subscription_plans"); Unit }

    override suspend fun syncPlans(plans: List<SubscriptionPlan>) =
        performInTransactionSuspending(__db) { super.syncPlans(plans) }
}
