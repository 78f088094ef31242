/*
 * Holds the suspended state of SubscriptionPlanDao.syncPlans$suspendImpl between suspension
 * points, with fields for the dao, the plan lists, the result and the label. invokeSuspend stores
 * the resumed result and calls back into that method with this object.
 */
package app.data.queries2;

import com.selnenix.app.data.local.SubscriptionPlanDao;

import java.util.ArrayList;
import java.util.List;

public final class SyncPlansContinuation extends sc.c_2 {
    public SubscriptionPlanDao dao;
    public List plans;
    public ArrayList planBuffer;
    public Object result;
    public int label;
    public final SubscriptionPlanDao owner;

    public SyncPlansContinuation(final SubscriptionPlanDao owner, final qc.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return SubscriptionPlanDao.syncPlans$suspendImpl(this.owner, null, this);
    }
}
