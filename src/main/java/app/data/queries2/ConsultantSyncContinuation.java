/*
 * Holds the suspended state of ConsultantDao.syncConsultants$suspendImpl: the DAO it runs on, the
 * lists and values it keeps across suspension points, the last resumed result, and a label
 * recording where execution continues.
 */
package app.data.queries2;

import com.selnenix.app.data.local.ConsultantDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsultantSyncContinuation extends ContinuationImpl {
    public ConsultantDao consultantDao;
    public List consultantList;
    public ArrayList consultants;
    public final ConsultantDao dao;
    public List consultantItems;
    public Object result;
    public int label;

    public ConsultantSyncContinuation(ConsultantDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this object as a resumption, so the sync implementation
        // reuses it and continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return ConsultantDao.syncConsultants$suspendImpl(this.dao, null, this);
    }
}
