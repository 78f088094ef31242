/*
 * Holds a BlockedUserDao and a resume value so that BlockedUserDao.syncBlockedUsers$suspendImpl
 * can be entered again with this object as its last argument and null as the middle one.
 */
package app.data.queries2;

import com.selnenix.app.data.local.BlockedUserDao;

import java.util.ArrayList;
import java.util.List;

public final class BlockedUserSyncContinuation extends sc.c_2 {

    public BlockedUserDao stateDao;

    public List stateList;

    public ArrayList stateArrayList;

    public int label;

    public Object result;

    public final BlockedUserDao dao;

    public BlockedUserSyncContinuation(BlockedUserDao imp,
                                       qc.c_2 completion) {
        super(completion);
        this.dao = imp;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the top bit and keeps the low bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        BlockedUserDao dao = this.dao;
        return BlockedUserDao.syncBlockedUsers$suspendImpl(dao, null, this);
    }
}
