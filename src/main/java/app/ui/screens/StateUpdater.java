/*
 * Supplies one-argument callbacks that each write into the single mutable state held in state,
 * with kind deciding how the argument is used. Most kinds store the argument as given, whether a
 * String, Boolean, Appointment or ImportantLocation. Kinds 1, 3, 4, 11, 22, 23 and 25 ignore the
 * argument and flip the stored Boolean. Kinds 21, 24 and 26 store only the digits of a String, and
 * kind 27 derives a new form state from the current one. Every branch returns mc.z_2.a, and any
 * kind above 28 takes the default branch, which stores a String.
 */
package app.ui.screens;

import app.filter.EditablePartnerFormState;

import com.selnenix.app.data.model.Appointment;
import com.selnenix.app.data.model.ImportantLocation;

public final class StateUpdater implements ad.l_2 {
    public final int kind;
    public final e1.e1_2 state;

    /**
     * The kind given here must match both the argument type and the type held in the state,
     * because each branch casts one or both.
     */
    public StateUpdater(e1.e1_2 mutableState, int i) {
        kind = i;
        state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast first, so a non-Appointment argument throws
                // ClassCastException before the state changes.
                Appointment updatedEmbassy = (Appointment) obj;
                state.setValue(updatedEmbassy);
                return mc.z_2.a;
            case 1:
                e1.e1_2 localMutableState = state;
                // The argument is not read, and the stored value is unboxed, so a null Boolean in
                // state throws NullPointerException.
                Boolean currValue = (Boolean) localMutableState.getValue();
                localMutableState.setValue(!currValue);

                return mc.z_2.a;
            case 2:
                // Stores the Boolean argument without unboxing, so unlike the toggles a null is
                // passed to setValue as it is.
                Boolean bool = (Boolean) obj;
                state.setValue(bool);
                return mc.z_2.a;
            case 3:
                e1.e1_2 mutableStateRef = state;
                Boolean currentValue = (Boolean) mutableStateRef.getValue();
                currentValue = !currentValue;
                mutableStateRef.setValue(currentValue);
                return mc.z_2.a;
            case 4:
                e1.e1_2 mutableState = state;
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return mc.z_2.a;
            case 5:
                String typedValue25 = (String) obj;
                state.setValue(typedValue25);
                return mc.z_2.a;
            case 6:
                String jobType = (String) obj;
                state.setValue(jobType);
                return mc.z_2.a;
            case 7:
                String degree = (String) obj;
                state.setValue(degree);
                return mc.z_2.a;
            case 8:
                String year = (String) obj;
                state.setValue(year);
                return mc.z_2.a;
            case 9:
                // Stores the ImportantLocation argument directly, with no check or copy.
                ImportantLocation newValue = (ImportantLocation) obj;
                e1.e1_2 holder = state;
                holder.setValue(newValue);
                return mc.z_2.a;
            case 10:
                String name = (String) obj;
                state.setValue(name);
                return mc.z_2.a;
            case 11:
                e1.e1_2 mutable = state;
                Boolean value = (Boolean) mutable.getValue();
                value = !value;
                mutable.setValue(value);

                return mc.z_2.a;
            case 12:
                String notes = (String) obj;
                state.setValue(notes);
                return mc.z_2.a;
            case 13:
                String introduction = (String) obj;
                state.setValue(introduction);
                return mc.z_2.a;
            case 14:
                String country = (String) obj;
                state.setValue(country);
                return mc.z_2.a;
            case 15:
                String city = (String) obj;
                state.setValue(city);
                return mc.z_2.a;
            case 16:
                String address = (String) obj;
                state.setValue(address);
                return mc.z_2.a;
            case 17:
                String contact = (String) obj;
                state.setValue(contact);
                return mc.z_2.a;
            case 18:
                String mapUrl = (String) obj;
                state.setValue(mapUrl);
                return mc.z_2.a;
            case 19:
                String text = (String) obj;
                state.setValue(text);
                return mc.z_2.a;
            case 20:
                String fieldValue10 = (String) obj;
                state.setValue(fieldValue10);
                return mc.z_2.a;
            case 21: {
                // Keep only the digits of the input
                String clean = (String) obj;
                // Digits are appended to whatever builder r.d0_2.t returns for the input; for
                // example, "12-34 a" appends 1, 2, 3 and 4. Character.isDigit also accepts
                // non-ASCII digits, such as Arabic-Indic ones, so those are kept too.
                StringBuilder stringBuilder = r.d0_2.t(clean);

                // An empty input skips the loop, and the builder's contents are stored as they
                // are.
                int length = clean.length();
                for (int i = 0; i < length; i++) {
                    char c = clean.charAt(i);
                    if (Character.isDigit(c)) {
                        stringBuilder.append(c);
                    }
                }

                String result = stringBuilder.toString();
                state.setValue(result);

                return mc.z_2.a;
            }
            case 22:
                // Flips the stored Boolean and ignores the argument, like kinds 1, 3, 4 and 11.
                state.setValue(!((Boolean) state.getValue()));
                return mc.z_2.a;
            case 23:
                state.setValue(!((Boolean) state.getValue()));
                return mc.z_2.a;
            case 24: {
                String clean = (String) obj;
                // Applies the same digit filter as kind 21 for its own caller.
                StringBuilder filteredBuilder = r.d0_2.t(clean);

                int length = clean.length();
                for (int i = 0; i < length; i++) {
                    char c = clean.charAt(i);
                    if (Character.isDigit(c)) {
                        filteredBuilder.append(c);
                    }
                }

                String result = filteredBuilder.toString();
                state.setValue(result);
                return mc.z_2.a;
            }
            case 25:
                state.setValue(!((Boolean) state.getValue()));
                return mc.z_2.a;
            case 26: {
                // Applies the same digit filter as kinds 21 and 24.
                String clean = (String) obj;
                StringBuilder stringBuilder = r.d0_2.t(clean);

                int length = clean.length();
                for (int i = 0; i < length; i++) {
                    char c = clean.charAt(i);
                    if (Character.isDigit(c)) {
                        stringBuilder.append(c);
                    }
                }

                String result = stringBuilder.toString();
                state.setValue(result);

                return mc.z_2.a;
            }
            case 27:
                String newName = (String) obj;
                e1.e1_2 localRef = state;
                // The current value is read before the replacement is built, so state must already
                // hold an EditablePartnerFormState. copy receives the current value, the new name,
                // null and 6, and its result becomes the new value.
                EditablePartnerFormState current = (EditablePartnerFormState) localRef.getValue();
                EditablePartnerFormState updated = EditablePartnerFormState.copy(current, newName, null, 6);
                localRef.setValue(updated);

                return mc.z_2.a;
            case 28:
                Boolean bool1 = (Boolean) obj;
                // Stores the Boolean argument, the same as kind 2.
                state.setValue(bool1);
                return mc.z_2.a;
            default:
                // Every kind without its own case, including any above 28, casts the argument to
                // String and stores it.
                String input = (String) obj;
                e1.e1_2 store = state;
                store.setValue(input);
                return mc.z_2.a;
        }
    }
}
