/*
 * Continuation for UserRepositoryImpl.updateUsername. invokeSuspend saves the resumed value, sets
 * the sign bit of label and calls updateUsername(null, this).
 */
package app.data.repo;

import com.selnenix.app.data.model.User;

public final class ViewModelCont extends sc.c_2 {
   public User user;
   public Object result;
   public int label;
   public final UserRepositoryImpl repository;

   public ViewModelCont(UserRepositoryImpl repository, sc.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is ORed in, so label 1 becomes Integer.MIN_VALUE + 1 while its low bits stay
      // intact.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.updateUsername(null, this);
      if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new mc.m_2(outcome);
   }
}
