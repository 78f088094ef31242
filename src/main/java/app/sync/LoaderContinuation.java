/*
 * Re-enters AiGenerationService.generate with three nulls and itself, after saving the incoming
 * value in result and setting the sign bit of label.
 */
package app.sync;

public final class LoaderContinuation extends sc.c_2 {
    public final AiGenerationService owner;
    public Object result;
    public int label;

    public LoaderContinuation(AiGenerationService aiGenerationService, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = aiGenerationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        Object outcome = this.owner.generate(null, null, null, this);
        // COROUTINE_SUSPENDED passes through; anything else is wrapped in mc.m_2.
        if (outcome == rc.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mc.m_2(outcome);
    }
}
