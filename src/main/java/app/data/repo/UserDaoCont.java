/*
 * Continuation for DemoAuthRepository.clearAllUserData. invokeSuspend saves the value, sets the
 * sign bit of label and returns that method's outcome directly, with no suspension check or
 * wrapping.
 */
package app.data.repo;

import com.selnenix.app.data.local.UserDao;

public final class UserDaoCont extends sc.c_2 {
   public UserDao userDao;
   public Object result;
   public int label;
   public final DemoAuthRepository repository;

   public UserDaoCont(DemoAuthRepository repository, sc.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.clearAllUserData(this);
   }
}
