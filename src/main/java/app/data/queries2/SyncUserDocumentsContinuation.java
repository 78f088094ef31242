/*
 * Keeps the locals and progress of a paused syncUserDocuments call so it can resume.
 */
package app.data.queries2;

import com.selnenix.app.data.local.UserDocumentDao;

import java.util.ArrayList;
import java.util.List;

import qc.Continuation;
import sc.ContinuationImpl;

// Holds the suspended state of UserDocumentDao.syncUserDocuments.
public final class SyncUserDocumentsContinuation extends ContinuationImpl {
    /**
     * These four fields keep the paused call's locals; state holds its resume point.
     */
    public UserDocumentDao docDao;
    public List documents;
    public ArrayList collected;
    public List pending;
    public Object result;
    public int state;
    public final UserDocumentDao dao;

    public SyncUserDocumentsContinuation(UserDocumentDao userDocumentDao, Continuation continuation) {
        super(continuation);
        this.dao = userDocumentDao;
    }

    @Override // sc.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, the flag syncUserDocuments$suspendImpl finds when re-entered
        // with this continuation.
        this.state |= Integer.MIN_VALUE;
        return UserDocumentDao.syncUserDocuments$suspendImpl(this.dao, null, this);
    }
}
