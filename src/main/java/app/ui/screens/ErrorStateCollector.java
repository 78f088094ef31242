/*
 * Error handler with two variants that writes a Throwable's message into the view model's
 * AppointmentUiState flow. invoke creates a new collector of the same variant holding the
 * Throwable and runs invokeSuspend at once. That step copies the current state with the message
 * wrapped in a DynamicString and stores the copy through the retry loop. Variant 0 falls back to
 * Error and variant 1 to Unknown error when the message is null.
 */
package app.ui.screens;

import app.template.DynamicString;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.coroutines.state.f1_2;

public final class ErrorStateCollector extends SuspendLambda implements Function3 {
    public Throwable L$0;
    /**
     * 0 selects the Error fallback. Any other value behaves as 1, because invoke builds only
     * variants 0 and 1.
     */
    public final int caseIndex;
    public final AppointmentViewModel this$0;

    public ErrorStateCollector(AppointmentViewModel appointmentViewModel, Continuation continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.this$0 = appointmentViewModel;
    }

    /**
     * The first argument is ignored; the second is the Throwable and the third the continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (caseIndex) {
            case 0: {
                ErrorStateCollector errorStateCollector = new ErrorStateCollector(this.this$0, continuation, 0);
                errorStateCollector.L$0 = th;
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit returned, since both of its
                // branches run to completion without suspending.
                errorStateCollector.invokeSuspend(unit);
                return unit;
            }
            default: {
                ErrorStateCollector errorStateCollector = new ErrorStateCollector(this.this$0, continuation, 1);
                errorStateCollector.L$0 = th;
                Unit unit = Unit.INSTANCE;
                errorStateCollector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                Throwable th = this.L$0;
                ResultKt.throwOnFailure(obj);
                f1_2 uiStateFlow = this.this$0._uiState;
                Object value;
                // Each pass rebuilds the copy from a fresh getValue, so the message is applied on
                // top of whichever state is current. A null message becomes the text Error.
                String message;
                // Retry until the compare-and-set of the new state succeeds.
                while (!uiStateFlow.l(value = uiStateFlow.getValue(),
                        AppointmentUiState.copy((AppointmentUiState) value, false, null, null, null, null, null, null, null, null, false, null,
                        false, new DynamicString((message = th.getMessage()) == null ? "Error" : message), null, 12286))) {}
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = this.L$0;
                ResultKt.throwOnFailure(obj);
                f1_2 uiStateFlow = this.this$0._uiState;
                Object value;
                // Same loop as variant 0, differing only in the fallback text Unknown error.
                String message;
                // Retry until the compare-and-set of the new state succeeds.
                while (!uiStateFlow.l(value = uiStateFlow.getValue(),
                        AppointmentUiState.copy((AppointmentUiState) value, false, null, null, null, null, null, null, null, null, false, null,
                        false, new DynamicString((message = th.getMessage()) == null ? "Unknown error" : message), null, 12286))) {}
                return Unit.INSTANCE;
            }
        }
    }
}
