/*
 * Sets up a signed-in free user, four subscription plans and an AccountViewModel over the real
 * UserRepositoryImpl for the paywall tests. The user and plans are written before the session user
 * is set and the view model is built. tier() reads the stored subscriptionTier back synchronously.
 */
package app.consult

import app.sync.BackendFixture
import app.sync.UserRepositoryImpl
import app.ui.screens2.AccountViewModel
import com.selnenix.app.data.model.SubscriptionPlan
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking

/** A signed-in free user, the synced plans and the paywall's view model on the real repository. */
class PaymentFixture {
    val backend = BackendFixture()
    val db = backend.db
    val viewModel: AccountViewModel

    init {
        val repository = UserRepositoryImpl(
            backend.databases, backend.storage, backend.functions, db.userDao(), db.userDeviceDao(), db.blockedUserDao(),
            db.userDocumentDao(), backend.account, backend.session, backend.app
        )
        runBlocking {
            db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Ali"))
            // Each plan's sortOrder, price text and amountMinor come from its index. For example,
            // sop at index 2 gets price text "2" and amountMinor 2000. Names are the upper-cased
            // ids, such as SOP and PRO, which the screen tests look for.
            db.subscriptionPlanDao().insertAll(listOf("free", "pro", "sop", "lor").mapIndexed { i, id ->
                SubscriptionPlan(planId = id, name = id.uppercase(), description = "$id plan", priceText = "$i",
                    iconRes = 0, isActive = true, sortOrder = i, currency = "IRT", amountMinor = i * 1000L)
            })
        }
        backend.session.setCurrentUserId("u1")
        viewModel = AccountViewModel(repository, db.subscriptionPlanDao())
    }

    /**
     * The !! fails if the user row is missing.
     */
    fun tier() = runBlocking { db.userDao().getUserByAppwriteIdSync("u1")!!.subscriptionTier }

    fun close() = backend.close()
}
