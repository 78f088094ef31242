/*
 * Gives one callback class many uses: each instance holds a state holder and a fixed case index,
 * and invoke writes its single argument into that holder after casting it to the type the case
 * expects. Most indices take a String, index 1 takes a List, and indices 9, 11 and 25 take a
 * Boolean. Index 22 reads a speech recognition result and writes a value derived from it and from
 * the value already held. ResumeSectionsContent builds instances with index 0 for a text field and
 * index 1 for a list, and passes them on as change callbacks.
 */
package app.resume;

import app.ui.ra_2;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the invocation argument into the captured state. Case 22 instead
 * appends the first speech recognition result of a successful activity result.
 */
public final class FieldValueSetter implements ad.l_2 {
    /**
     * Set once at construction. It alone picks the branch in invoke, so one instance always
     * handles the same argument type.
     */
    public final int caseIndex;
    /**
     * The holder that every branch writes to; only index 22 also reads it, to decide what to
     * write.
     */
    public final e1.e1_2 targetState;

    public FieldValueSetter(e1.e1_2 targetState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.targetState = targetState;
    }

    @Override
    public Object invoke(Object obj) {
        // An index that does not match the argument's type fails in that branch's cast with a
        // ClassCastException, instead of storing a value of the wrong type.
        switch (this.caseIndex) {
            case 0: {
                // The getClass call that follows exists to dereference the argument: a null String
                // throws a NullPointerException before setValue, so the holder never receives null
                // through this branch.
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 1: {
                // The same null check as the String branches, applied to a List; the raw List cast
                // accepts a list with any element type.
                List list = (List) obj;
                list.getClass();
                this.targetState.setValue(list);
                return mc.z_2.a;
            }
            case 2: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 3: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 4: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 5: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 6: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 7: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 8: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 9: {
                // Unboxing with booleanValue throws a NullPointerException on a null Boolean, so,
                // like getClass in the String branches, it rejects null before the write. The
                // boxed value itself is what gets stored.
                Boolean b = (Boolean) obj;
                b.booleanValue();
                this.targetState.setValue(b);
                return mc.z_2.a;
            }
            case 10: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 11: {
                Boolean b = (Boolean) obj;
                b.booleanValue();
                this.targetState.setValue(b);
                return mc.z_2.a;
            }
            case 12: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 13: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 14: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 15: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 16: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 17: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 18: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 19: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 20: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 21: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 22: {
                f.a_2 result = (f.a_2) obj;
                result.getClass();
                // Anything is written only when field l equals -1, the value Android uses for
                // Activity.RESULT_OK; any other value leaves the holder unchanged.
                if (result.l == -1) {
                    Intent intent = result.m;
                    // A null m gives a null list, which the next step turns into the empty string
                    // instead of failing.
                    ArrayList<String> stringArrayListExtra = intent != null ? intent.getStringArrayListExtra("android.speech.extra.RESULTS") : null;
                    String spoken;
                    // Only the first entry of the result list is used. A missing list or a null
                    // first entry both leave spoken as the empty string; for example, a result
                    // with no Intent ends with spoken empty.
                    if (stringArrayListExtra == null || (spoken = stringArrayListExtra.get(0)) == null) {
                        spoken = "";
                    }
                    // Nothing is written when jd.k_2.g0 returns true for spoken. Otherwise the new
                    // value is spoken alone when g0 is true for the current value, or ra_2.c
                    // applied to the current value, a single space and spoken when it is false.
                    if (!jd.k_2.g0(spoken)) {
                        e1.e1_2 state = this.targetState;
                        state.setValue(!jd.k_2.g0((String) state.getValue())
                                ? ra_2.c((String) state.getValue(), " ", spoken)
                                : spoken);
                    }
                }
                return mc.z_2.a;
            }
            case 23: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 24: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 25: {
                Boolean b = (Boolean) obj;
                b.booleanValue();
                this.targetState.setValue(b);
                return mc.z_2.a;
            }
            case 26: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 27: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            case 28: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
            // Every index not listed, including negative ones and values above 28, falls here and
            // is handled as a String, like index 0.
            default: {
                String str = (String) obj;
                str.getClass();
                this.targetState.setValue(str);
                return mc.z_2.a;
            }
        }
    }
}
