/*
 * Resumes ReminderDao.syncReminders after a suspension by saving the resumed value, flagging label
 * and re-entering syncReminders$suspendImpl with this object.
 */
package app.data.queries2;

import com.selnenix.app.data.local.ReminderDao;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of ReminderDao.syncReminders; the sign bit of label marks a resumed call. */
public final class ReminderSyncContinuation extends ContinuationImpl {

    public ReminderDao L$0;
    public List L$1;
    public ArrayList L$2;
    public List L$3;
    public Object result;
    public int label;
    /**
     * The DAO captured at construction; it is the receiver passed on every resume.
     */
    public final ReminderDao this$0;

    public ReminderSyncContinuation(ReminderDao dao, Continuation continuation) {
        super(continuation);
        this.this$0 = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set and the lower bits are kept, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return ReminderDao.syncReminders$suspendImpl(this.this$0, null, this);
    }
}
