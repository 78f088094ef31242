/*
 * Continuation for UserRepositoryImpl.updateProfile. On resume it passes all twelve object
 * parameters as null, plus this object. Eleven profile fields sit beside result, label and the
 * repository.
 */
package app.data.repo;

public final class ProfileUpdateCont extends sc.c_2 {
   public String displayName;
   public String phone;
   public String country;
   /**
    * gpa and testScore are boxed Double rather than double, so they can hold null.
    */
   public Double gpa;
   public String major;
   public Double testScore;
   public String school;
   public String degree;
   public String intake;
   public String bio;
   public String avatarUrl;
   public Object result;
   public int label;
   public final UserRepositoryImpl repository;

   public ProfileUpdateCont(UserRepositoryImpl repository, sc.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Suspension is returned as is; any other outcome is wrapped in mc.m_2.
      Object outcome = this.repository.updateProfile(null, null, null, null, null, null, null, null, null, null, null, null, this);
      if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new mc.m_2(outcome);
   }
}
