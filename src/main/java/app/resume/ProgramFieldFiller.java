/*
 * Coroutine bodies that fill resume program state from other state. Mode 0 rebuilds HTML into
 * backgroundState from the other three states when the AI tool's generated output is not blank.
 * Mode 1 copies the why_program, goals and background strings from the JSON in jsonState into
 * their states, but only into states that are blank, so text already present is kept. invoke makes
 * a fresh instance through create and runs invokeSuspend once with Unit.
 */
package app.resume;

import com.selnenix.app.data.model.AiToolUiState;

import org.json.JSONObject;

import async.TaskScope;
import continuation.Continuation;
import core.ResultChecks;
import core.UnitValue;
import coroutines.SuspendingLambda;
import app.db.MutableState;
import functions.Function2;
import text.StringChecks;

public final class ProgramFieldFiller extends SuspendingLambda implements Function2 {
    public final int mode;
    /**
     * Holds an AiToolUiState in mode 0 but the why-program String in mode 1. Likewise
     * backgroundState receives built HTML in mode 0 and background text in mode 1.
     */
    public final MutableState textState;
    public final MutableState jsonState;
    public final MutableState goalsState;
    public final MutableState backgroundState;

    public ProgramFieldFiller(MutableState textState, MutableState jsonState, MutableState goalsState, MutableState backgroundState, Continuation completion, int i) {
        super(2, completion);
        this.mode = i;
        this.textState = textState;
        this.jsonState = jsonState;
        this.goalsState = goalsState;
        this.backgroundState = backgroundState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies the mode and all four states into a new instance bound to the given completion;
        // the first argument is not kept.
        switch (this.mode) {
            case 0:
                int i = 0;
                MutableState background = this.backgroundState;
                return new ProgramFieldFiller(this.textState, this.jsonState, this.goalsState, background, completion, i);
            default:
                int i2 = 1;
                MutableState background2 = this.backgroundState;
                return new ProgramFieldFiller(this.textState, this.jsonState, this.goalsState, background2, completion, i2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                TaskScope scope = (TaskScope) obj;
                Continuation completion = (Continuation) obj2;
                ProgramFieldFiller programFieldFiller = (ProgramFieldFiller) create(scope, completion);
                UnitValue result = UnitValue.INSTANCE;
                // Whatever invokeSuspend returns is dropped and Unit is returned. Both shown
                // bodies return Unit on every path.
                programFieldFiller.invokeSuspend(result);
                return result;
            default:
                TaskScope scope2 = (TaskScope) obj;
                Continuation completion2 = (Continuation) obj2;
                ProgramFieldFiller programFieldFiller2 = (ProgramFieldFiller) create(scope2, completion2);
                UnitValue result2 = UnitValue.INSTANCE;
                programFieldFiller2.invokeSuspend(result2);
                return result2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // First step of each body: rethrows if the resumed value carries a failure.
                ResultChecks.throwOnFailure(obj);
                // When the output is blank, backgroundState keeps its previous value.
                if (!StringChecks.isBlank(((AiToolUiState) this.textState.getValue()).getGeneratedOutput())) {
                    this.backgroundState.setValue(AiToolScreen.buildHtml(this.textState, this.jsonState, this.goalsState));
                }
                return UnitValue.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                MutableState whyProgramState = this.textState;
                // All three keys follow one rule. Skip if the state already has non-blank text, or
                // if jsonState holds null; otherwise copy the key's value only when it is
                // non-blank. For example, goals "" and JSON {"goals":"Study AI"} set goals to
                // "Study AI", while goals "X" stays "X".
                if (StringChecks.isBlank((String) whyProgramState.getValue())) {
                    JSONObject jSONObject = (JSONObject) this.jsonState.getValue();
                    if (jSONObject != null) {
                        // optString yields the fallback "" for a missing key, which the blank
                        // check below then rejects.
                        String optString = jSONObject.optString("why_program", "");
                        if (optString != null && !StringChecks.isBlank(optString)) {
                            whyProgramState.setValue(optString);
                        }
                    }
                }
                MutableState goals = this.goalsState;
                if (StringChecks.isBlank((String) goals.getValue())) {
                    // jsonState is read again for each key rather than once, so each key sees its
                    // current value.
                    JSONObject jSONObject2 = (JSONObject) this.jsonState.getValue();
                    if (jSONObject2 != null) {
                        String optString2 = jSONObject2.optString("goals", "");
                        if (optString2 != null && !StringChecks.isBlank(optString2)) {
                            goals.setValue(optString2);
                        }
                    }
                }
                MutableState background = this.backgroundState;
                if (StringChecks.isBlank((String) background.getValue())) {
                    JSONObject jSONObject3 = (JSONObject) this.jsonState.getValue();
                    if (jSONObject3 != null) {
                        String optString3 = jSONObject3.optString("background", "");
                        if (optString3 != null && !StringChecks.isBlank(optString3)) {
                            background.setValue(optString3);
                        }
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
