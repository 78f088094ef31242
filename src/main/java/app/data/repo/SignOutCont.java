/*
 * Continuation for PartnerRepositoryImpl.sendInvite. On resume it saves the value, sets the sign
 * bit of label and calls sendInvite(null, null, this).
 */
package app.data.repo;

public final class SignOutCont extends sc.c_2 {
   public Object result;
   public int label;
   public final PartnerRepositoryImpl repository;

   public SignOutCont(PartnerRepositoryImpl repository, sc.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.sendInvite(null, null, this);
      if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
         // The COROUTINE_SUSPENDED marker returns unchanged; other outcomes are wrapped in mc.m_2.
         return outcome;
      }
      return new mc.m_2(outcome);
   }
}
