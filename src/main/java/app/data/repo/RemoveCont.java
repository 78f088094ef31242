/*
 * Continuation for DemoAuthRepository.quickLoginAsDemoStudent. invokeSuspend records the resumed
 * value, marks label with its sign bit and calls that method again with null and this object.
 */
package app.data.repo;

public final class RemoveCont extends sc.c_2 {
   public Object result;
   public int label;
   public final DemoAuthRepository repository;

   public RemoveCont(DemoAuthRepository repository, sc.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.quickLoginAsDemoStudent(null, this);
      if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
         // Suspension goes back unwrapped; any other outcome is wrapped.
         return outcome;
      }
      return new mc.m_2(outcome);
   }
}
