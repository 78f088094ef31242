/*
 * Continuation for FlowCollectorWrapper.emit. invokeSuspend stores the resumed value, sets the
 * sign bit of label and returns whatever emit returns, without wrapping it or checking for
 * suspension.
 */
package app.data.repo;

import app.sync.FlowCollectorWrapper;

public final class EmitCont extends sc.c_2 {
   public Object result;
   public int label;
   public final FlowCollectorWrapper collector;

   public EmitCont(FlowCollectorWrapper collector, qc.c_2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
