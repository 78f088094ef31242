/*
 * Applies one callback value to one state, with the behaviour picked by kind. Some kinds store a
 * String or Boolean as given, while kinds 12, 25, 27 and 28 keep only the digits of the input.
 * Kinds 2, 20 and 13 write the text into a copied EditablePartnerFormState. Every other kind flips
 * a Boolean state and ignores the argument's value.
 */
package app.filter;

import app.db.e1_2;

public final class StateUpdater implements ad.l_2 {
    public final int kind;
    public final e1_2 state;

    public StateUpdater(e1_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            case 5:
            case 15:
            case 16:
            case 18: {
                String s = (String) obj;
                // Dereferencing s makes a null argument throw NullPointerException before the
                // state is touched, and the same holds in the other String and Boolean branches.
                s.getClass();
                this.state.setValue(s);
                break;
            }
            case 1:
            case 7:
            case 11:
            case 17:
            case 19:
            case 21:
            case 26: {
                Boolean b = (Boolean) obj;
                b.booleanValue();
                this.state.setValue(b);
                break;
            }
            case 2:
            case 20: {
                String s = (String) obj;
                s.getClass();
                // Accepts at most two characters, all of them digits
                if (s.length() <= 2) {
                    boolean allDigits = true;
                    for (int i = 0; i < s.length(); i++) {
                        if (!Character.isDigit(s.charAt(i))) {
                            allDigits = false;
                            break;
                        }
                    }
                    if (allDigits) {
                        // Input such as "7" or "42" is written, while "123" or "4a" leaves the
                        // state unchanged, so this path never stores more than two digits.
                        this.state.setValue(EditablePartnerFormState.copy((EditablePartnerFormState) this.state.getValue(), null, s, 5));
                    }
                }
                break;
            }
            case 12:
            case 25:
            case 27:
            case 28: {
                // Keeps only the digits of the input
                String input = (String) obj;
                StringBuilder newBuilder = r.d0_2.t(input);
                int length = input.length();
                for (int i = 0; i < length; i++) {
                    char charAt = input.charAt(i);
                    if (Character.isDigit(charAt)) {
                        newBuilder.append(charAt);
                    }
                }
                this.state.setValue(newBuilder.toString());
                break;
            }
            case 13: {
                String s = (String) obj;
                s.getClass();
                // Writes s as the other copy argument, the reverse of kinds 2 and 20, so the state
                // must already hold an EditablePartnerFormState.
                this.state.setValue(EditablePartnerFormState.copy((EditablePartnerFormState) this.state.getValue(), s, null, 6));
                break;
            }
            default: {
                ((Boolean) obj).getClass();
                e1_2 toggled = this.state;
                toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());
                break;
            }
        }
        return mc.z_2.a;
    }
}
