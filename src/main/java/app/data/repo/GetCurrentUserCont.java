/*
 * Continuation for DemoAuthRepository.getCurrentUser, which receives only this object. On resume
 * the value is saved, label gets its sign bit set and the call is repeated.
 */
package app.data.repo;

public final class GetCurrentUserCont extends sc.c_2 {
   public Object result;
   public int label;
   public final DemoAuthRepository repository;

   public GetCurrentUserCont(DemoAuthRepository repository, sc.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.getCurrentUser(this);
      // Suspension passes through unchanged; a completed outcome is wrapped in mc.m_2.
      if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new mc.m_2(outcome);
   }
}
