package app.ui

import android.content.Context
import android.util.Log
import app.mapper.SessionStore
import app.ui.screens2.AccountViewModel
import com.selnenix.app.R
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import payment.PlanOption

/**
 * The app's bodies of app/ui/PartnerTaskLambda.kt that the app builds, moved here: 7 (payment plan
 * options), with the compiled callers' argument orders; 10 (the partner finder's country and city
 * maps) is app.filter.loadPartnerCityMaps. Body 15 is app.ui.renderDeadlines. That file's other bodies are Room,
 * coroutines, Compose and WorkManager internals, or app loads nothing starts, and stay out of the
 * build.
 */
@Suppress("UNCHECKED_CAST")
class PartnerTaskLambda private constructor(
    private val taskId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val holder: Any?,
) : suspend (Any?) -> Any? {

    /** The callers' (view model, context, plan id, completion, 7) form. */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, taskId: Int) :
        this(taskId, first, second, third, null)

    /** Runs the body at once, as the sync coroutine calls it. */
    suspend fun invokeSuspend(): Any? = invoke(null)

    override suspend fun invoke(arg: Any?): Any? = when (taskId) {
        7 -> loadPlans()
        else -> throw IllegalArgumentException("PartnerTaskLambda body $taskId")
    }

    private suspend fun loadPlans(): Any? {
        var title = ""
        val planId = thirdArg as String?
        val viewModel = firstArg as AccountViewModel
        val isLoading = viewModel.isLoading
        val context = secondArg as Context
        isLoading.value = true
        val plans = viewModel.planDao.getActivePlansSync()
        val userId = SessionStore(context).getCurrentUserId() ?: return Unit
        val user = viewModel.repository.getUser(userId)
        // Users without a tier, or unknown users, count as "free" for the current-plan flag.
        val currentTier = user?.subscriptionTier?.lowercase(Locale.ROOT) ?: "free"
        // Unknown or null plan ids leave the title empty.
        when (planId) {
            "course" -> title = context.getString(R.string.payment_plan_course)
            "resume" -> title = context.getString(R.string.payment_plan_single_resume)
            "lor" -> title = context.getString(R.string.payment_plan_lor)
            "sop" -> title = context.getString(R.string.payment_plan_sop)
            "interview" -> title = context.getString(R.string.payment_plan_interview)
            "portfolio" -> title = context.getString(R.string.payment_plan_portfolio)
        }
        viewModel.planTitle.value = title
        // With a plan id the list is at most three entries in this order: the selected plan, then
        // "pro", then "free". Without one, every active plan is listed.
        val options = if (planId != null) {
            val selectedPlan = plans.firstOrNull { it.planId == planId }
            val proPlan = plans.firstOrNull { it.planId == "pro" }
            buildList {
                if (selectedPlan != null) {
                    add(PlanOption(selectedPlan, selectedPlan.planId == currentTier, 8))
                }
                if (proPlan != null) {
                    add(PlanOption(proPlan, proPlan.planId == currentTier, 4))
                }
                val freePlan = plans.firstOrNull { it.planId == "free" }
                if (freePlan != null) {
                    add(PlanOption(freePlan, freePlan.planId == currentTier, 12))
                }
            }
        } else {
            plans.map { PlanOption(it, it.planId == currentTier, 12) }
        }
        viewModel.planOptions.value = options
        isLoading.value = false
        return Unit
    }
}
