/*
 * Carries the state of a suspended ContentDao.syncContents$suspendImpl call: invokeSuspend records
 * the value it resumes with in result, flags label, and calls that method again with this same
 * continuation so it can carry on from where it stopped.
 */
package app.data.queries2;

import com.selnenix.app.data.local.ContentDao;

import java.util.ArrayList;
import java.util.List;
import qc.Continuation;
import sc.ContinuationImpl;

public final class ContentSyncContinuation extends ContinuationImpl {
    public ContentDao savedDao;
    public List contents;
    public ArrayList pendingList;
    public List savedList;
    public Object result;
    /**
     * Holds the suspension point; invokeSuspend sets its sign bit before each re-entry.
     */
    public int label;
    public final ContentDao dao;

    public ContentSyncContinuation(ContentDao contentDao, Continuation continuation) {
        super(continuation);
        this.dao = contentDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return ContentDao.syncContents$suspendImpl(this.dao, null, this);
    }
}
