/*
 * Holds the suspended state of UserRepositoryImpl.uploadAvatarImage. On resume, invokeSuspend
 * saves the value, flags label and calls that method again, passing null for both arguments and
 * this object.
 */
package app.data.repo;

import android.net.Uri;

import com.selnenix.app.data.model.User;

public final class AvatarUploadCont extends sc.c_2 {
   public String userId;
   public Uri imageUri;
   public User user;
   public Object result;
   public int label;
   public final UserRepositoryImpl repository;

   public AvatarUploadCont(UserRepositoryImpl repository, sc.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the lower bits, so a label of 1 becomes Integer.MIN_VALUE + 1.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.uploadAvatarImage(null, null, this);
      if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new mc.m_2(outcome);
   }
}
