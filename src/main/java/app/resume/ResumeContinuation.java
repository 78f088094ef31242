/*
 * Continuation for generateResume: it records the value it is resumed with, sets the sign bit of
 * its label, and re-enters generateResume with ten null arguments and itself as the continuation.
 */
package app.resume;

final class ResumeContinuation extends sc.c_2 {
    /**
     * Slots L$0 to L$7 hold String values for generateResume across a suspension; no code in this
     * class reads or writes them.
     */
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public String L$7;
    /**
     * Resume point index read by generateResume; invokeSuspend only ORs in the sign bit.
     */
    public int label;
    public Object result;

    public ResumeContinuation(qc.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return AiToolScreensKt.generateResume(null, null, null, null, null, null, null, null, null, null, this);
    }
}
