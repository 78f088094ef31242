/*
 * Carries the state of a suspended ChecklistDao.syncChecklistItems call. On resume, invokeSuspend
 * stores the resumed value in result, flags label and re-enters syncChecklistItems$suspendImpl
 * with this object in place of a fresh continuation.
 */
package app.data.queries2;

import com.selnenix.app.data.local.ChecklistDao;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of ChecklistDao.syncChecklistItems; the sign bit of label marks a resumed call. */
public final class ChecklistSyncContinuation extends ContinuationImpl {

    public ChecklistDao L$0;
    public List L$1;
    public ArrayList L$2;
    public List L$3;
    public Object result;
    public int label;
    public final ChecklistDao this$0;

    public ChecklistSyncContinuation(ChecklistDao dao, Continuation continuation) {
        super(continuation);
        this.this$0 = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the low 31 bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ChecklistDao.syncChecklistItems$suspendImpl(this.this$0, null, this);
    }
}
