/*
 * Holds the locals of EmbassyDao.syncEmbassies across suspension points. Its fields keep the DAO,
 * the input and working lists, the resumed result and the state number while the coroutine waits.
 */
package app.data.queries2;

import com.selnenix.app.data.local.EmbassyDao;

import java.util.ArrayList;
import java.util.List;

import coroutineimpl.ContinuationImpl;
import coroutine.Continuation;

// Suspension state of EmbassyDao.syncEmbassies
public final class EmbassySyncContinuation extends ContinuationImpl {
    public EmbassyDao syncDao;
    public List embassies;
    public ArrayList collected;
    public List existing;
    public Object result;
    public int state;
    public final EmbassyDao embassyDao;

    public EmbassySyncContinuation(EmbassyDao dao, Continuation completion) {
        super(completion);
        this.embassyDao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumption. The callee then reuses this object and takes
        // its locals from these fields, which is why null is passed for the list.
        this.state |= Integer.MIN_VALUE;
        return EmbassyDao.syncEmbassies$suspendImpl(this.embassyDao, (List) null, (Continuation) this);
    }
}
