/*
 * Continuation for PartnerRequestDao.syncPartnerRequests$suspendImpl. When resumed, it stores the
 * result and sets the top bit of label. It then calls that method again with this object as its
 * continuation and null as its second argument.
 */
package app.data.queries2;

import com.selnenix.app.data.local.PartnerRequestDao;
import qc.Continuation;
import sc.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class SyncPartnerRequestsContinuation extends ContinuationImpl {
   public PartnerRequestDao savedDao;
   public List savedRequests;
   public ArrayList collected;
   public List savedList;
   public Object result;
   public int label;
   public final PartnerRequestDao dao;

   public SyncPartnerRequestsContinuation(PartnerRequestDao dao, Continuation continuation) {
      super(continuation);
      this.dao = dao;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return PartnerRequestDao.syncPartnerRequests$suspendImpl(this.dao, null, this);
   }
}
