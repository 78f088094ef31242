/*
 * Combines three inputs into one value, choosing the output type by variant. Variant 0 takes three
 * lists and builds MainHomeContent; any other variant takes a User, a List and a PartnerConnection
 * and builds UserConnections. invoke does not reuse this object. It creates a fresh instance,
 * variant 0 for 0 and variant 1 otherwise, stores the arguments in list, second and third, and
 * runs invokeSuspend on it straight away.
 */
package app.sync;

import com.selnenix.app.data.model.MainHomeContent;
import com.selnenix.app.data.model.PartnerConnection;
import com.selnenix.app.data.model.User;
import ad.Function4;
import java.util.List;
import mc.ResultKt;
import mc.Unit;
import p7.UserConnections;
import qc.Continuation;
import sc.SuspendLambda;

public final class HomeContentMapper extends SuspendLambda implements Function4 {
    public Object third;
    public List list;
    public final int variant;
    public Object second;

    /**
     * arity goes to SuspendLambda; invoke always passes 4, three inputs plus the completion.
     */
    public HomeContentMapper(final int arity, final int variant, final Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2, final Object arg3, final Object completion) {
        switch (this.variant) {
            default: {
                final User user = (User)arg1;
                final List list = (List)arg2;
                final PartnerConnection partnerConnection = (PartnerConnection)arg3;
                // A variant other than 0, say 5, still creates variant 1 here, and invokeSuspend
                // routes that to its default branch as well.
                final HomeContentMapper homeContentMapper = new HomeContentMapper(4, 1, (Continuation)completion);
                homeContentMapper.second = user;
                homeContentMapper.list = list;
                homeContentMapper.third = partnerConnection;
                return homeContentMapper.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                final List list2 = (List)arg1;
                final List list3 = (List)arg2;
                final List list4 = (List)arg3;
                final HomeContentMapper homeContentMapper2 = new HomeContentMapper(4, 0, (Continuation)completion);
                homeContentMapper2.list = list2;
                homeContentMapper2.second = list3;
                homeContentMapper2.third = list4;
                return homeContentMapper2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.variant) {
            default: {
                final User user = (User)this.second;
                final List list = this.list;
                final PartnerConnection partnerConnection = (PartnerConnection)this.third;
                // The saved fields are read before throwOnFailure runs on the resumption value,
                // and the object is built only if that call returns.
                ResultKt.throwOnFailure(result);
                return new UserConnections(user, list, partnerConnection);
            }
            case 0: {
                final List list2 = this.list;
                final List list3 = (List)this.second;
                final List list4 = (List)this.third;
                ResultKt.throwOnFailure(result);
                // The three lists go in as list, second, third, in that order; the remaining
                // constructor arguments are fixed.
                return new MainHomeContent(list2, list3, list4, null, 8, null);
            }
        }
    }
}
