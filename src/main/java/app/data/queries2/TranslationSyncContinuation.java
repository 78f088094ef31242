/*
 * Holds a TranslationDao and the resume value so that TranslationDao.syncTranslations$suspendImpl
 * can be re-entered with this object as its last argument and null in the middle.
 */
package app.data.queries2;

import com.selnenix.app.data.local.TranslationDao;

import java.util.ArrayList;
import java.util.List;

public final class TranslationSyncContinuation extends sc.c_2 {

    public TranslationDao stateDao;

    public List stateList;

    public ArrayList stateArrayList;

    /**
     * None of the state fields is assigned in this class. They are public for the code that
     * receives this object.
     */
    public List stateOtherList;

    public int label;

    public Object result;

    public final TranslationDao dao;

    public TranslationSyncContinuation(TranslationDao imp,
                                       qc.c_2 completion) {
        super(completion);
        this.dao = imp;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit without touching the lower bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        TranslationDao dao = this.dao;
        return TranslationDao.syncTranslations$suspendImpl(dao, null, this);
    }
}
