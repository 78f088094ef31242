/*
 * Continuation for DemoAuthRepository.register. On resume it stores the value and calls register
 * again with five null arguments and itself. It returns suspension as is and wraps any other
 * outcome in mc.m_2.
 */
package app.data.repo;

import com.selnenix.app.data.model.User;

public final class RegisterCont extends sc.c_2 {
   /**
    * None of these six typed fields is read or written inside this class; only result and label
    * are set here.
    */
   public String name;
   public String email;
   public String password;
   public String phone;
   public String role;
   public User user;
   public Object result;
   public int label;
   public final DemoAuthRepository repository;

   public RegisterCont(DemoAuthRepository repository, sc.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.register(null, null, null, null, null, this);
      if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new mc.m_2(outcome);
   }
}
