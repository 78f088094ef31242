/*
 * Resumes a suspended emit on a StageFlowCollector: invokeSuspend records the result, sets the
 * sign bit of label, and re-enters emitter.emit with null and itself.
 */
package app.consult.ui;

import app.ui.StageFlowCollector;

import sc.c_2;

public final class EmitContinuation extends c_2 {
    public final StageFlowCollector emitter;
    public Object result;
    public int label;

    public EmitContinuation(StageFlowCollector arg1, qc.c_2 continuation) {
        super(continuation);
        emitter = arg1;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
