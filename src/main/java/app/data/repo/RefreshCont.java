/*
 * Continuation for PartnerRepositoryImpl.disconnectFromPartner. invokeSuspend saves the resumed
 * value, sets the sign bit of label and calls that method again with three nulls and this object.
 */
package app.data.repo;

public final class RefreshCont extends sc.c_2 {
   public Object result;
   public int label;
   public final PartnerRepositoryImpl repository;

   public RefreshCont(PartnerRepositoryImpl repository, sc.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.disconnectFromPartner(null, null, null, this);
      if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
         // COROUTINE_SUSPENDED passes through; any other result is wrapped in mc.m_2.
         return outcome;
      }
      return new mc.m_2(outcome);
   }
}
