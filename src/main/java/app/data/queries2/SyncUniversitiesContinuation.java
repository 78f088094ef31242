/*
 * Holds the suspended state of UniversityDao.syncUniversities between resumptions. invokeSuspend
 * records the resumed value and re-enters syncUniversities$suspendImpl with itself as the
 * continuation.
 */
package app.data.queries2;

import com.selnenix.app.data.local.UniversityDao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class SyncUniversitiesContinuation extends ContinuationImpl {
    public UniversityDao L$0;
    public List L$1;
    public ArrayList L$2;
    public List L$3;
    public int label;
    public Object result;
    public final UniversityDao this$0;

    public SyncUniversitiesContinuation(UniversityDao universityDao, Continuation continuation) {
        super(continuation);
        this.this$0 = universityDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering and leaves the lower bits unchanged.
        this.label |= -2147483648;
        return UniversityDao.syncUniversities$suspendImpl(this.this$0, null, this);
    }
}
