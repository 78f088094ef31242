/*
 * A one-argument callback that writes a value into one Compose state and then sets a companion
 * state. Most variants take a String and store it as is. Their companion becomes null (0, 1, 2, 6
 * and the default) or TRUE (4 and 5). Variants 3 and 7 take a course of two different CourseData
 * types. They replace the list in the value state with nc.m_2.N0 of that list and the course, and
 * set the companion to FALSE.
 */
package app.ui.screens2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final int variant;
    /**
     * In variants 3 and 7 the value state must hold a List, or the cast fails.
     */
    public final e1.e1_2 valueState;
    public final e1.e1_2 companionState;

    public StateSetterLambda(e1.e1_2 valueState, e1.e1_2 companionState, int variant) {
        this.variant = variant;
        this.valueState = valueState;
        this.companionState = companionState;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        e1.e1_2 mutableState = this.valueState;
        e1.e1_2 mutableState2 = this.companionState;
        switch (variant) {
            case 0:
                {
                    String it = (String) value;
                    // getClass() throws on a null argument, before either state changes. The same
                    // holds for every variant.
                    it.getClass();
                    mutableState.setValue(it);
                    mutableState2.setValue(null);
                    break;
                }
            case 1:
                {
                    String it = (String) value;
                    it.getClass();
                    mutableState.setValue(it);
                    mutableState2.setValue(null);
                    break;
                }
            case 2:
                {
                    String it = (String) value;
                    it.getClass();
                    mutableState.setValue(it);
                    mutableState2.setValue(null);
                    break;
                }
            case 3:
                {
                    app.resume.CourseData course = (app.resume.CourseData) value;
                    course.getClass();
                    // The new list is computed from the current value at call time, so two calls
                    // in a row both build on the latest state.
                    mutableState.setValue(nc.m_2.N0((Collection) (List) mutableState.getValue(), course));
                    mutableState2.setValue(Boolean.FALSE);
                    break;
                }
            case 4:
                {
                    String it = (String) value;
                    it.getClass();
                    mutableState.setValue(it);
                    mutableState2.setValue(Boolean.TRUE);
                    break;
                }
            case 5:
                {
                    String it = (String) value;
                    it.getClass();
                    mutableState.setValue(it);
                    mutableState2.setValue(Boolean.TRUE);
                    break;
                }
            case 6:
                {
                    String it = (String) value;
                    it.getClass();
                    mutableState.setValue(it);
                    mutableState2.setValue(null);
                    break;
                }
            case 7:
                {
                    // Variant 7 expects academic.CourseData, while variant 3 expects
                    // app.resume.CourseData. A course of the other type throws ClassCastException.
                    academic.CourseData course = (academic.CourseData) value;
                    course.getClass();
                    mutableState.setValue(nc.m_2.N0((Collection) (List) mutableState.getValue(), course));
                    mutableState2.setValue(Boolean.FALSE);
                    break;
                }
            default:
                {
                    String it = (String) value;
                    it.getClass();
                    mutableState.setValue(it);
                    mutableState2.setValue(null);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
