/*
 * Continuation for UserRepositoryImpl.updatePhoneNumber. On resume it stores the value and calls
 * that method again with two nulls and this object.
 */
package app.data.repo;

public final class ValidateCont extends sc.c_2 {
   public String phone;
   public Object result;
   public int label;
   public final UserRepositoryImpl repository;

   public ValidateCont(UserRepositoryImpl repository, sc.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.updatePhoneNumber(null, null, this);
      if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
         // Suspension is handed back unchanged; only a completed outcome is wrapped in mc.m_2.
         return outcome;
      }
      return new mc.m_2(outcome);
   }
}
