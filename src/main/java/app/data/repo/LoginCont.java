/*
 * Continuation for DemoAuthRepository.login. invokeSuspend stores the resumed value and calls
 * login(null, null, this), so neither credential field is passed by this class.
 */
package app.data.repo;

public final class LoginCont extends sc.c_2 {
   public String email;
   public String password;
   public Object result;
   public int label;
   public final DemoAuthRepository repository;

   public LoginCont(DemoAuthRepository repository, sc.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR flips the sign: label 0 becomes Integer.MIN_VALUE, and label 2 becomes
      // Integer.MIN_VALUE + 2.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.login(null, null, this);
      if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new mc.m_2(outcome);
   }
}
