/*
 * Holds the state of the account and plan screen as four pairs of fields: a mutable state flow and
 * a read-only view of it made by asStateFlow. PaymentVerifyCoroutine and DocumentActionLambda
 * write isLoading and error directly. The read-only views give observers the same values without
 * letting them set them.
 */
package app.ui.screens2;

import com.selnenix.app.data.local.SubscriptionPlanDao;

import app.repository.UserRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AccountViewModel extends androidx.lifecycle.ViewModel {
    public final UserRepository repository;
    public final SubscriptionPlanDao planDao;
    /**
     * Starts false. Payment code sets it true before it begins work, and sets it back to false
     * when the result is not "OK".
     */
    public final MutableStateFlow<Boolean> isLoading;
    public final StateFlow<Boolean> isLoadingFlow;
    public final MutableStateFlow<java.util.List<PlanInfo>> plans;
    public final StateFlow<java.util.List<PlanInfo>> plansFlow;
    /**
     * Starts as an empty string, whereas error starts as null. Code that tests these two flows
     * must treat their empty states differently.
     */
    public final MutableStateFlow<String> message;
    public final StateFlow<String> messageFlow;
    public final MutableStateFlow<String> error;
    public final StateFlow<String> errorFlow;

    public AccountViewModel(UserRepository repository, SubscriptionPlanDao planDao) {
        super();
        // Null check: a null repository throws here, while planDao is stored without a check.
        repository.getClass();
        this.repository = repository;
        this.planDao = planDao;
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isLoadingFlow = FlowKt.asStateFlow(this.isLoading);
        this.plans = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
        this.plansFlow = FlowKt.asStateFlow(this.plans);
        this.message = StateFlowKt.MutableStateFlow("");
        this.messageFlow = FlowKt.asStateFlow(this.message);
        this.error = StateFlowKt.MutableStateFlow(null);
        this.errorFlow = FlowKt.asStateFlow(this.error);
    }
}
