/*
 * Runs one of two short coroutine bodies chosen by kind, and neither body suspends. Kind 0
 * rebuilds a letter's HTML into the result state from the input text, four strings and the UI
 * state. Kind 1 launches an AppointmentLoader in a stored scope with the appointment and
 * consultant DAOs and three states. invoke calls create, which copies the captured values into a
 * fresh instance bound to the given continuation, and then runs invokeSuspend on that instance.
 */
package app.resume;

import app.consult.ui.AppointmentLoader;
import app.db.MutableState;
import com.selnenix.app.data.local.ConsultantDao;
import com.selnenix.app.data.local.ConsultationAppointmentDao;
import com.selnenix.app.data.model.AiToolUiState;
import ad.Function2;
import jd.StringsKt;
import md.BuildersKt;
import md.CoroutineScope;
import mc.ResultKt;
import mc.Unit;
import qc.Continuation;
import sc.SuspendLambda;

public final class GenerateOutputCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    /**
     * firstArg to fourthArg hold four Strings for kind 0, but a scope, an appointment DAO, a
     * consultant DAO and a MutableState for kind 1. create and invokeSuspend cast them according
     * to kind, so a value of the wrong type fails with ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final String input;
    public final MutableState outputState;
    public final MutableState resultState;
    public final MutableState uiState;

    public GenerateOutputCoroutine(CoroutineScope param1, ConsultationAppointmentDao param2, String str, MutableState param3, MutableState param4, MutableState param5, ConsultantDao param6, MutableState param7, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.firstArg = param1;
        this.secondArg = param2;
        this.input = str;
        this.uiState = param3;
        this.outputState = param4;
        this.resultState = param5;
        this.thirdArg = param6;
        this.fourthArg = param7;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new GenerateOutputCoroutine(this.uiState, this.input, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, this.outputState, this.resultState, continuation);
            default:
                return new GenerateOutputCoroutine((CoroutineScope) this.firstArg, (ConsultationAppointmentDao) this.secondArg, this.input, this.uiState, this.outputState, this.resultState, (ConsultantDao) this.thirdArg, (MutableState) this.fourthArg, continuation);
        }
    }

    @Override // ad.Function2
    public final Object invoke(Object scope, Object obj) {
        switch (this.kind) {
            case 0:
                return ((GenerateOutputCoroutine) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((GenerateOutputCoroutine) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows if the resumed value is a failed Result, before any
                // state is touched.
                ResultKt.throwOnFailure(obj);
                // Rebuilds the result only once some output has been generated
                if (!StringsKt.isBlank(((AiToolUiState) this.uiState.getValue()).getGeneratedOutput())) {
                    // Blank means empty or whitespace only, as in "  ", and in that case
                    // resultState keeps whatever it held before. uiState must hold an
                    // AiToolUiState, or the cast fails.
                    this.resultState.setValue(CourseOverrideDaoWriter.buildLetterHtml(this.input, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, this.uiState, this.outputState));
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // The loader is launched in the stored scope, not the scope passed to invoke, so
                // this body returns Unit immediately while the loading runs on after it.
                BuildersKt.launch$default((CoroutineScope) this.firstArg, null, null, new AppointmentLoader((ConsultationAppointmentDao) this.secondArg, this.input, this.uiState, this.outputState, this.resultState, (ConsultantDao) this.thirdArg, (MutableState) this.fourthArg, null), 3);
                return Unit.INSTANCE;
        }
    }

    public GenerateOutputCoroutine(MutableState mutableState, String str, String str2, String str3, String str4, String str5, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.uiState = mutableState;
        this.input = str;
        this.firstArg = str2;
        this.secondArg = str3;
        this.thirdArg = str4;
        this.fourthArg = str5;
        this.outputState = mutableState2;
        this.resultState = mutableState3;
    }
}
