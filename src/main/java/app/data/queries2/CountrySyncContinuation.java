/*
 * Resumes a suspended CountryDao.syncCountries call. invokeSuspend saves the incoming value in
 * result, flags label and calls syncCountries$suspendImpl with the stored DAO, a null list and
 * this object.
 */
package app.data.queries2;

import com.selnenix.app.data.local.CountryDao;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of CountryDao.syncCountries; the sign bit of label marks a resumed call. */
public final class CountrySyncContinuation extends ContinuationImpl {

    public CountryDao L$0;
    public List L$1;
    public ArrayList L$2;
    public List L$3;
    public Object result;
    public int label;
    public final CountryDao this$0;

    public CountrySyncContinuation(CountryDao dao, Continuation continuation) {
        super(continuation);
        this.this$0 = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is added and the lower bits are untouched, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return CountryDao.syncCountries$suspendImpl(this.this$0, null, this);
    }
}
