/*
 * Holds a QuoteDao and the resume value so that QuoteDao.syncQuotes$suspendImpl can be re-entered
 * with this object as its last argument and null as the middle one.
 */
package app.data.queries2;

import com.selnenix.app.data.local.QuoteDao;

import java.util.ArrayList;
import java.util.List;

public final class QuoteSyncContinuation extends sc.c_2 {

    public QuoteDao stateDao;

    public List stateList;

    public ArrayList stateArrayList;

    /**
     * The state fields are never assigned here. They are public for the code that receives this
     * object.
     */
    public List stateOtherList;

    public int label;

    public Object result;

    public final QuoteDao dao;

    public QuoteSyncContinuation(QuoteDao imp,
                                 qc.c_2 completion) {
        super(completion);
        this.dao = imp;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the top bit and keeps the rest, so a label of 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        QuoteDao dao = this.dao;
        return QuoteDao.syncQuotes$suspendImpl(dao, null, this);
    }
}
