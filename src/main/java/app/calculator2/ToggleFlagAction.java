/*
 * No-argument callback that writes to one MutableState, with kind choosing what to write. Kinds 0
 * through 6 copy a map state, flip one boolean entry under a fixed key (a missing key counts as
 * false) and store the copy. Kinds 9, 10 and 12 copy a ChecklistScreenState with one dialog flag
 * cleared. The other kinds store a fixed value: TRUE, FALSE, an empty string or null. Branches
 * that read the value cast it, so a state holding the wrong type throws ClassCastException.
 */
package app.calculator2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ToggleFlagAction
        implements Function0 {
    public final int kind;
    public final MutableState state;

    public ToggleFlagAction(MutableState mutableState, int n) {
        this.kind = n;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        switch (n) {
            // Any kind below 0 or above 28 lands here and sets the state to null, the same as kind
            // 17.
            default: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            // Many kinds share the same write. Kinds 7, 11, 15, 19 to 24 and 26 to 28 set FALSE,
            // and kinds 8, 14, 16, 18 and 25 set TRUE.
            case 28: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 27: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 26: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 25: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 24: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 23: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 22: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 21: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 20: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 19: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 18: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 17: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 16: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 15: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 13: {
                // Kind 13 stores an empty string, so the state it is given holds text rather than
                // a Boolean.
                this.state.setValue("");
                return Unit.INSTANCE;
            }
            case 12: {
                MutableState mutableState = this.state;
                // The cast requires the state to hold a ChecklistScreenState; any other value type
                // throws here.
                ChecklistScreenState checklistScreenState = (ChecklistScreenState) mutableState.getValue();
                // Copies the current screen state with showEditDialog false, keeping
                // showDatePicker, tasksToEdit and taskIndexToSetDate unchanged.
                mutableState.setValue(checklistScreenState.copy(false, checklistScreenState.getShowDatePicker(), checklistScreenState.getTasksToEdit(), checklistScreenState.getTaskIndexToSetDate()));
                return Unit.INSTANCE;
            }
            case 11: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Kinds 10 and 9 do the same thing: they keep showEditDialog and both task fields, and
            // set showDatePicker false.
            case 10: {
                MutableState mutableState = this.state;
                ChecklistScreenState checklistScreenState = (ChecklistScreenState) mutableState.getValue();
                mutableState.setValue(checklistScreenState.copy(checklistScreenState.getShowEditDialog(), false, checklistScreenState.getTasksToEdit(), checklistScreenState.getTaskIndexToSetDate()));
                return Unit.INSTANCE;
            }
            case 9: {
                MutableState mutableState = this.state;
                ChecklistScreenState checklistScreenState = (ChecklistScreenState) mutableState.getValue();
                mutableState.setValue(checklistScreenState.copy(checklistScreenState.getShowEditDialog(), false, checklistScreenState.getTasksToEdit(), checklistScreenState.getTaskIndexToSetDate()));
                return Unit.INSTANCE;
            }
            case 8: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                MutableState mutableState = this.state;
                // The map is copied into a new LinkedHashMap, keeping key insertion order, instead
                // of being changed in place. The previous map object stays as it was, and the
                // state receives a different instance.
                LinkedHashMap map = new LinkedHashMap((Map) mutableState.getValue());
                String string2 = "isee";
                // A missing key reads as FALSE, and XOR with true negates the flag. Starting from
                // {}, one call gives {isee=true} and a second call gives {isee=false}.
                Object v2 = map.getOrDefault(string2, Boolean.FALSE);
                boolean bl = ((Boolean) v2).booleanValue() ^ true;
                map.put(string2, bl);
                mutableState.setValue(map);
                return Unit.INSTANCE;
            }
            // Kinds 5 down to 1 repeat the kind 6 toggle, each with its own key: ects, ielts, gpa,
            // job and living.
            case 5: {
                MutableState mutableState = this.state;
                LinkedHashMap map = new LinkedHashMap((Map) mutableState.getValue());
                String string3 = "ects";
                Object v3 = map.getOrDefault(string3, Boolean.FALSE);
                boolean bl = ((Boolean) v3).booleanValue() ^ true;
                map.put(string3, bl);
                mutableState.setValue(map);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState mutableState = this.state;
                LinkedHashMap map = new LinkedHashMap((Map) mutableState.getValue());
                String string4 = "ielts";
                Object v4 = map.getOrDefault(string4, Boolean.FALSE);
                boolean bl = ((Boolean) v4).booleanValue() ^ true;
                map.put(string4, bl);
                mutableState.setValue(map);
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState mutableState = this.state;
                LinkedHashMap map = new LinkedHashMap((Map) mutableState.getValue());
                String string5 = "gpa";
                Object v5 = map.getOrDefault(string5, Boolean.FALSE);
                boolean bl = ((Boolean) v5).booleanValue() ^ true;
                map.put(string5, bl);
                mutableState.setValue(map);
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState mutableState = this.state;
                LinkedHashMap map = new LinkedHashMap((Map) mutableState.getValue());
                String string6 = "job";
                Object v6 = map.getOrDefault(string6, Boolean.FALSE);
                boolean bl = ((Boolean) v6).booleanValue() ^ true;
                map.put(string6, bl);
                mutableState.setValue(map);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState mutableState = this.state;
                LinkedHashMap map = new LinkedHashMap((Map) mutableState.getValue());
                String string7 = "living";
                Object v7 = map.getOrDefault(string7, Boolean.FALSE);
                boolean bl = ((Boolean) v7).booleanValue() ^ true;
                map.put(string7, bl);
                mutableState.setValue(map);
                return Unit.INSTANCE;
            }
            // Kind 0 exits the switch and runs the same toggle below on the key tamken.
            case 0:
        }
        MutableState mutableState = this.state;
        LinkedHashMap map = new LinkedHashMap((Map) mutableState.getValue());
        String string8 = "tamken";
        Object v8 = map.getOrDefault(string8, Boolean.FALSE);
        boolean bl = ((Boolean) v8).booleanValue() ^ true;
        map.put(string8, bl);
        mutableState.setValue(map);
        return Unit.INSTANCE;
    }
}
