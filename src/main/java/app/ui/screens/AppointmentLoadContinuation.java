/*
 * Continuation object for AppointmentStateUpdater.updateUiState: its fields carry values and a
 * label between calls, and invokeSuspend passes this object back into that method so it can
 * continue.
 */
package app.ui.screens;

import com.selnenix.app.data.model.AppointmentWithEmbassy;
import com.selnenix.app.data.model.EmbassyWithTranslations;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppointmentLoadContinuation extends ContinuationImpl {
    public List L$0;
    public EmbassyWithTranslations L$1;
    public String L$2;
    public AppointmentWithEmbassy L$3;
    public Object L$4;
    public int I$0;
    public Object result;
    public int label;
    public final AppointmentStateUpdater this$0;

    public AppointmentLoadContinuation(AppointmentStateUpdater appointmentStateUpdater, Continuation continuation) {
        super(continuation);
        this.this$0 = appointmentStateUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so a label of 2 becomes 0x80000002, a negative
        // int, before updateUiState runs again with null as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateUiState(null, this);
    }
}
