package app.ui.screens2;

import com.selnenix.app.data.local.SubscriptionPlanDao;

import repository.UserRepository;

/**
 * Holds payment and plan state; each mutable holder is exposed through a read-only flow wrapper.
 */
public final class AccountViewModel extends androidx.lifecycle.e1_2 {
    public final UserRepository repository;
    public final SubscriptionPlanDao planDao;
    public final pd.f1_2 isLoading;
    public final pd.r0_2 isLoadingFlow;
    public final pd.f1_2 plans;
    public final pd.r0_2 plansFlow;
    public final pd.f1_2 message;
    public final pd.r0_2 messageFlow;
    public final pd.f1_2 error;
    public final pd.r0_2 errorFlow;

    public AccountViewModel(UserRepository repository, SubscriptionPlanDao planDao) {
        super();
        // A null repository throws here; planDao is not checked.
        repository.getClass();
        this.repository = repository;
        this.planDao = planDao;
        // Loading starts false, the message empty and the error null until a payment flow sets
        // them.
        this.isLoading = pd.w0_2.c(Boolean.FALSE);
        this.isLoadingFlow = new pd.r0_2(this.isLoading);
        this.plans = pd.w0_2.c(nc.t_2.l);
        this.plansFlow = new pd.r0_2(this.plans);
        this.message = pd.w0_2.c("");
        this.messageFlow = new pd.r0_2(this.message);
        this.error = pd.w0_2.c(null);
        this.errorFlow = new pd.r0_2(this.error);
    }
}
