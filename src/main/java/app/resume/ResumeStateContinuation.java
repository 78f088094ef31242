/*
 * Holds the suspended state of buildCourseDescriptionHtml, whose locals live in these fields
 * across a suspension. invokeSuspend saves the resumed value in result, sets the top bit of label
 * (label 1 becomes 1 | Integer.MIN_VALUE), and re-enters that function with this continuation and
 * null for the other arguments.
 */
package app.resume;

import academic.AcademicProgrammeSummary;
import java.util.List;
import continuation.Continuation;
import coroutines.ContinuationImpl;

public final class ResumeStateContinuation extends ContinuationImpl {
    public String address;
    public String email;
    public List items;
    public String name;
    public String phone;
    public AppointmentTypeOption draft;
    public AcademicProgrammeSummary resume;
    public int label;
    public Object result;

    public ResumeStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AiToolScreen.buildCourseDescriptionHtml(null, null, null, null, null, null, null, null, this);
    }
}
