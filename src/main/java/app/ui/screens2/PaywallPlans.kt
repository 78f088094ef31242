@file:JvmMultifileClass
@file:JvmName("ComposeScreens")

package app.ui.screens2

import java.util.Locale

/**
 * Price in toman of a plan, by plan id; the gateway is charged ten times this (rial). The tree
 * holds no price list, so these are the app's own figures; an unknown plan costs nothing.
 */
fun getPlanPrice(planId: String): Long = when (planId) {
    "pro" -> 500000L
    "course", "sop", "portfolio" -> 150000L
    "resume", "lor", "interview" -> 100000L
    else -> 0L
}

/**
 * Fills [AccountViewModel.plans] for the paywall of [featureId]: the feature's own plan, then "pro",
 * then "free" (all active plans when no feature is given). The current plan is the user's tier.
 */
suspend fun AccountViewModel.loadPlans(userId: String?, featureId: String?) {
    isLoading.value = true
    val active = planDao.getActivePlansSync()
    // Without a user id no lookup is made, and the tier falls back to "free".
    val user = userId?.let { repository.getUser(it) }
    // Users without a tier, or unknown users, count as "free".
    val currentTier = user?.subscriptionTier?.lowercase(Locale.ROOT) ?: "free"
    // A null featureId and "all" both list every active plan.
    plans.value = if (featureId != null && featureId != "all") {
        buildList {
            // Plans that aren't active are skipped, so this list can have fewer than three
            // entries.
            active.firstOrNull { it.planId == featureId }?.let { add(PlanInfo(it, it.planId == currentTier, 8)) }
            active.firstOrNull { it.planId == "pro" }?.let { add(PlanInfo(it, it.planId == currentTier, 4)) }
            active.firstOrNull { it.planId == "free" }?.let { add(PlanInfo(it, it.planId == currentTier, 12)) }
        }
    } else {
        active.map { PlanInfo(it, it.planId == currentTier, 12) }
    }
    isLoading.value = false
}

/**
 * The paywall's pay button (DocumentActionLambda kind 3, moved here): clears a stale error, keeps
 * the plan for the verification after the gateway's return and starts the gateway payment.
 */
fun AccountViewModel.startPlanPayment(activity: android.app.Activity, info: PlanInfo) {
    val planId = info.plan.planId
    // While isLoading is true, the paywall's pay buttons are disabled.
    isLoading.value = true
    error.value = null
    // An unknown plan id gives 0. Example: "sop" gives 150,000.
    val price = getPlanPrice(planId)
    // The plan is stored before the gateway opens so it is still known when the payment result
    // comes back.
    app.mapper.SessionStore(activity).putString("pending_payment_plan", planId)
    payment.PaymentGateway.startPayment(activity, price, "Campusly - $planId plan upgrade", handlers.ResultHandler(14, this))
}
