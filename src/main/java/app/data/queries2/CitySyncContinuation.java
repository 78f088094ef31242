/*
 * Holds the resume state for CityDao.syncCities$suspendImpl. On resume, invokeSuspend saves the
 * value it was given, flags label and calls back into that method, passing this object as its
 * continuation.
 */
package app.data.queries2;

import com.selnenix.app.data.local.CityDao;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CitySyncContinuation extends ContinuationImpl {
    public CityDao cityDao;
    public List cities;
    public ArrayList entities;
    public List remoteCities;
    public Object result;
    public int label;
    public final /* synthetic */ CityDao dao;

    public CitySyncContinuation(CityDao cityDao, Continuation continuation) {
        super(continuation);
        this.dao = cityDao;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // The second argument is passed as null, and the result goes straight back to the
        // coroutine machinery.
        return CityDao.syncCities$suspendImpl(this.dao, null, this);
    }
}
