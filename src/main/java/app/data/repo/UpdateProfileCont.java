/*
 * Continuation for DemoAuthRepository.updateUserProfile. On resume it saves the value and calls
 * that method with four nulls and this object.
 */
package app.data.repo;

import com.selnenix.app.data.model.User;

public final class UpdateProfileCont extends sc.c_2 {
   /**
    * The name, email, phone, school and user fields are not touched in this class; invokeSuspend
    * writes only result and label.
    */
   public String name;
   public String email;
   public String phone;
   public String school;
   public User user;
   public Object result;
   public int label;
   public final DemoAuthRepository repository;

   public UpdateProfileCont(DemoAuthRepository repository, sc.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.updateUserProfile(null, null, null, null, this);
      if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
         // COROUTINE_SUSPENDED is returned unchanged; anything else is wrapped in mc.m_2.
         return outcome;
      }
      return new mc.m_2(outcome);
   }
}
