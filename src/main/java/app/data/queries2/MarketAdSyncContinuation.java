/*
 * Resume point for MarketAdDao.syncMarketAds. invokeSuspend records the resumed value in result,
 * sets the top bit of label and calls syncMarketAds$suspendImpl on the DAO given to the
 * constructor, passing null for the list and this object as the continuation.
 */
package app.data.queries2;

import com.selnenix.app.data.local.MarketAdDao;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of MarketAdDao.syncMarketAds; the sign bit of label marks a resumed call. */
public final class MarketAdSyncContinuation extends ContinuationImpl {

    public MarketAdDao L$0;
    public List L$1;
    public ArrayList L$2;
    public Object result;
    public int label;
    public final MarketAdDao this$0;

    public MarketAdSyncContinuation(MarketAdDao dao, Continuation continuation) {
        super(continuation);
        this.this$0 = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MarketAdDao.syncMarketAds$suspendImpl(this.this$0, null, this);
    }
}
