/*
 * Updates one MutableState from a single callback argument, with kind choosing the rule. Some
 * kinds store the argument directly, and some flip a stored boolean while ignoring the argument's
 * value. Others fold the argument into an immutable form, profile or checklist state through its
 * copy method, and a few filter text to digits first. Case 21 stores nothing and instead calls the
 * function held in the state with the size value.
 */
package app.filter;

import app.db.MutableState;

import app.calculator2.ChecklistScreenState;

import app.profile.EditableProfileState;

import geometry.SizeValue;

import layout.LayoutNode;

import functions.Function1;

import core.Unit;

import helpers.ComposeHelpers;

import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class FilterValueUpdater implements Function1 {
    /**
     * Selects the update in invoke; any value not listed, including those above 28, stores the
     * argument as a String.
     */
    public final int kind;
    public final MutableState state;

    public FilterValueUpdater(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // functions.Function1
    public final Object invoke(Object input) {
        int kind = this.kind;
        MutableState mutableState = this.state;
        switch (kind) {
            // Kinds 0, 1, 2, 8, 9, 10, 11 and 17 flip the stored boolean; the argument is only
            // checked, so whether the callback passes true or false has no effect on the result.
            case 0:
                ((Boolean) input).getClass();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 1:
                ((Boolean) input).getClass();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 2:
                ((Boolean) input).getClass();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 3:
                ((String) input).getClass();
                // Replaces the first editable field of the partner form with the text; the other
                // arguments go to copy as given.
                mutableState.setValue(EditablePartnerFormState.copy((EditablePartnerFormState) mutableState.getValue(), (String) input, null, 6));
                break;
            case 4:
                ((String) input).getClass();
                mutableState.setValue((String) input);
                break;
            case 5:
                ((String) input).getClass();
                mutableState.setValue((String) input);
                break;
            case 6:
                ((Boolean) input).getClass();
                mutableState.setValue((Boolean) input);
                break;
            case 7: {
                String text = (String) input;
                text.getClass();
                // accepts at most two characters, all of them digits
                if (text.length() <= 2) {
                    int index = 0;
                    while (index < text.length() && Character.isDigit(text.charAt(index))) {
                        index++;
                    }
                    // Reached when the scan found no non-digit. Example: "42" and "7" are stored,
                    // "123" and "4a" leave the state unchanged, and "" is stored because the loop
                    // never runs. Character.isDigit also accepts non-ASCII digits.
                    if (index >= text.length()) {
                        mutableState.setValue(EditablePartnerFormState.copy((EditablePartnerFormState) mutableState.getValue(), null, text, 5));
                    }
                }
                return Unit.INSTANCE;
            }
            case 8:
                ((Boolean) input).getClass();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 9:
                ((Boolean) input).getClass();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 10:
                ((Boolean) input).getClass();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 11:
                ((Boolean) input).getClass();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 12:
                ((Boolean) input).getClass();
                mutableState.setValue((Boolean) input);
                break;
            case 13: {
                String text = (String) input;
                // Keeps only the digit characters, in order: "1a2 3" becomes "123", and text
                // without digits becomes empty. Unlike case 7, the length is not limited.
                StringBuilder newBuilder = ComposeHelpers.newBuilder(text);
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char charAt = text.charAt(index);
                    if (Character.isDigit(charAt)) {
                        newBuilder.append(charAt);
                    }
                }
                String digits = newBuilder.toString();
                mutableState.setValue(digits);
                break;
            }
            case 14:
                ((String) input).getClass();
                mutableState.setValue((String) input);
                break;
            case 15:
                ((String) input).getClass();
                mutableState.setValue((String) input);
                break;
            case 16:
                ((String) input).getClass();
                mutableState.setValue((String) input);
                break;
            case 17:
                ((Boolean) input).getClass();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 18:
                ((String) input).getClass();
                // Cases 18, 19 and 20 each write one field of the profile state through copy and
                // keep the others; 19 applies the same two-digit rule as case 7.
                mutableState.setValue(EditableProfileState.copy((EditableProfileState) mutableState.getValue(), (String) input, null, null, null, 4094));
                break;
            case 19: {
                String text = (String) input;
                text.getClass();
                // accepts at most two characters, all of them digits
                if (text.length() <= 2) {
                    int index = 0;
                    while (index < text.length() && Character.isDigit(text.charAt(index))) {
                        index++;
                    }
                    if (index >= text.length()) {
                        mutableState.setValue(EditableProfileState.copy((EditableProfileState) mutableState.getValue(), null, text, null, null, 4093));
                    }
                }
                return Unit.INSTANCE;
            }
            case 20:
                ((String) input).getClass();
                mutableState.setValue(EditableProfileState.copy((EditableProfileState) mutableState.getValue(), null, null, (String) input, null, 4091));
                break;
            case 21:
                ((Function1) mutableState.getValue()).invoke((SizeValue) input);
                break;
            case 22:
                // Kinds 22 to 24 store the node as given with no null check, unlike
                // FilterFlagReset kinds 22 to 24, which report a null when reading.
                mutableState.setValue((LayoutNode) input);
                break;
            case 23:
                mutableState.setValue((LayoutNode) input);
                break;
            case 24:
                mutableState.setValue((LayoutNode) input);
                break;
            case 25:
                ((Boolean) input).getClass();
                mutableState.setValue((Boolean) input);
                break;
            case 26:
                ((Integer) input).getClass();
                mutableState.setValue(ChecklistScreenState.copy((ChecklistScreenState) mutableState.getValue(), false, true, null, (Integer) input, 5));
                break;
            case 27: {
                // The index is a primitive int, so remove(int) picks the index overload; an index
                // outside the list throws IndexOutOfBoundsException and the state is left
                // unchanged.
                int intValue = ((Integer) input).intValue();
                ChecklistScreenState checklistScreenState = (ChecklistScreenState) mutableState.getValue();
                // Works on a list built from tasksToEdit and writes it back through copy, so the
                // state receives a new checklist state.
                ArrayList mutableList = CollectionUtils.toMutableList((Collection) checklistScreenState.tasksToEdit);
                // removes by position
                mutableList.remove(intValue);
                mutableState.setValue(ChecklistScreenState.copy(checklistScreenState, false, false, mutableList, null, 11));
                break;
            }
            case 28:
                ((String) input).getClass();
                mutableState.setValue((String) input);
                break;
            default:
                ((String) input).getClass();
                mutableState.setValue((String) input);
                break;
        }
        return Unit.INSTANCE;
    }
}
