/*
 * Continuation for DemoAuthRepository.requestPasswordReset. On resume it is handed back to that
 * method with null as the only other argument; the email field is not read in this class.
 */
package app.data.repo;

public final class FetchCont extends sc.c_2 {
   public String email;
   public Object result;
   public int label;
   public final DemoAuthRepository repository;

   public FetchCont(DemoAuthRepository repository, sc.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.requestPasswordReset(null, this);
      // The COROUTINE_SUSPENDED marker goes back to the caller as is; anything else is wrapped in
      // mc.m_2.
      if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new mc.m_2(outcome);
   }
}
