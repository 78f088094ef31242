package app.data.queries2;

import com.selnenix.app.data.local.ScholarshipDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of ScholarshipDao.syncScholarships$suspendImpl: the DAO it runs on,
 * the lists and values it keeps across suspension points, the last resumed result, and a label
 * recording where execution continues.
 */
public final class ScholarshipSyncContinuation extends ContinuationImpl {
    public final ScholarshipDao dao;
    public ScholarshipDao scholarshipDao;
    public List scholarshipList;
    public ArrayList scholarships;
    public List scholarshipItems;
    public Object result;
    public int label;

    public ScholarshipSyncContinuation(ScholarshipDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this object as a resumption, so the sync implementation
        // reuses it and continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return ScholarshipDao.syncScholarships$suspendImpl(this.dao, null, this);
    }
}
