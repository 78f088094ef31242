/*
 * Holds an ImportantLocationDao and the resume value so that
 * ImportantLocationDao.syncImportantLocations$suspendImpl can be re-entered with this object as
 * its last argument and null in the middle.
 */
package app.data.queries2;

import com.selnenix.app.data.local.ImportantLocationDao;

import java.util.ArrayList;
import java.util.List;

public final class ImportantLocationSyncContinuation extends sc.c_2 {

    public ImportantLocationDao stateDao;

    public List stateList;

    public ArrayList stateArrayList;

    /**
     * The four state fields are never assigned in this class. They are public so that the code
     * receiving this object can reach them.
     */
    public List stateOtherList;

    public int label;

    public Object result;

    public final ImportantLocationDao dao;

    public ImportantLocationSyncContinuation(ImportantLocationDao imp,
                                             qc.c_2 completion) {
        super(completion);
        this.dao = imp;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the low bits, so a label of 1 turns into 0x80000001.
        this.label |= Integer.MIN_VALUE;
        ImportantLocationDao dao = this.dao;
        return ImportantLocationDao.syncImportantLocations$suspendImpl(dao, null, this);
    }
}
