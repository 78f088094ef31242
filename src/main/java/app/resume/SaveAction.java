/*
 * Zero-argument action that either validates contact fields and launches a
 * ProjectDescriptionLoader, or launches one of eight SuggestionReportTask variants, and every
 * launch goes into the stored CoroutineScope. The two constructors fill the same fields with
 * different types. The first stores a course List and an AcademicProgrammeSummary and fixes kind
 * at 8, which reaches the validating default branch. The second stores an AiToolViewModel and a
 * MutableState with a kind chosen by the caller. invoke casts courses and template according to
 * this pairing.
 */
package app.resume;

import academic.AcademicProgrammeSummary;
import ad.Function0;
import android.content.Context;
import app.db.MutableState;
import jd.StringUtils;
import md.CoroutineLauncher;
import md.CoroutineScope;
import mc.Unit;

import java.util.List;

public final class SaveAction implements Function0 {

    public final int kind;

    public final CoroutineScope scope;

    /**
     * nameState, emailState and phoneState are read when invoke runs, not when the action is
     * built, so later edits are seen.
     */
    public final MutableState nameState;

    public final MutableState emailState;

    public final MutableState phoneState;

    public final MutableState errorState;

    public final Context context;

    /**
     * Holds a List of courses from the first constructor or an AiToolViewModel from the second,
     * and invoke casts it to whichever the kind implies.
     */
    public final Object courses;

    /**
     * Holds an AcademicProgrammeSummary from the first constructor or a MutableState from the
     * second, and is cast the same way as courses.
     */
    public final Object template;

    public final MutableState programState;

    public final MutableState universityState;

    public final MutableState signatureState;

    public final MutableState dateState;

    /**
     * kind is fixed at 8, so this instance always takes the default branch, where courses and
     * template are cast to List and AcademicProgrammeSummary.
     */
    public SaveAction(CoroutineScope scope, MutableState nameState, MutableState emailState, MutableState phoneState,
                      MutableState errorState, Context context, List courses, AcademicProgrammeSummary template,
                      MutableState programState, MutableState universityState, MutableState signatureState, MutableState dateState) {

        this.kind = 8;
        this.scope = scope;
        this.nameState = nameState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.errorState = errorState;
        this.context = context;
        this.courses = courses;
        this.template = template;
        this.programState = programState;
        this.universityState = universityState;
        this.signatureState = signatureState;
        this.dateState = dateState;

    }

    @Override
    public final Object invoke() {
        // Cases 0 to 7 differ only in the final int handed to SuggestionReportTask, which is the
        // kind itself. For example, kind 3 launches SuggestionReportTask with 3.
        switch (this.kind) {
            case 0:


                CoroutineLauncher.launch(this.scope, null, null, new SuggestionReportTask(this.context, ((AiToolViewModel) (this.courses)), this.nameState, this.emailState, this.phoneState, this.errorState, this.programState, this.universityState, this.signatureState, this.dateState, ((MutableState) (this.template)), null, 0), 3);

                break;

            case 1:


                CoroutineLauncher.launch(this.scope, null, null, new SuggestionReportTask(this.context, ((AiToolViewModel) (this.courses)), this.nameState, this.emailState, this.phoneState, this.errorState, this.programState, this.universityState, this.signatureState, this.dateState, ((MutableState) (this.template)), null, 1), 3);

                break;

            case 2:


                CoroutineLauncher.launch(this.scope, null, null, new SuggestionReportTask(this.context, ((AiToolViewModel) (this.courses)), this.nameState, this.emailState, this.phoneState, this.errorState, this.programState, this.universityState, this.signatureState, this.dateState, ((MutableState) (this.template)), null, 2), 3);

                break;

            case 3:

                CoroutineLauncher.launch(this.scope, null, null, new SuggestionReportTask(this.context, ((AiToolViewModel) (this.courses)), this.nameState, this.emailState, this.phoneState, this.errorState, this.programState, this.universityState, this.signatureState, this.dateState, ((MutableState) (this.template)), null, 3), 3);

                break;

            case 4:


                CoroutineLauncher.launch(this.scope, null, null, new SuggestionReportTask(this.context, ((AiToolViewModel) (this.courses)), this.nameState, this.emailState, this.phoneState, this.errorState, this.programState, this.universityState, this.signatureState, this.dateState, ((MutableState) (this.template)), null, 4), 3);

                break;

            case 5:


                CoroutineLauncher.launch(this.scope, null, null, new SuggestionReportTask(this.context, ((AiToolViewModel) (this.courses)), this.nameState, this.emailState, this.phoneState, this.errorState, this.programState, this.universityState, this.signatureState, this.dateState, ((MutableState) (this.template)), null, 5), 3);

                break;

            case 6:


                CoroutineLauncher.launch(this.scope, null, null, new SuggestionReportTask(this.context, ((AiToolViewModel) (this.courses)), this.nameState, this.emailState, this.phoneState, this.errorState, this.programState, this.universityState, this.signatureState, this.dateState, ((MutableState) (this.template)), null, 6), 3);

                break;

            case 7:


                CoroutineLauncher.launch(this.scope, null, null, new SuggestionReportTask(this.context, ((AiToolViewModel) (this.courses)), this.nameState, this.emailState, this.phoneState, this.errorState, this.programState, this.universityState, this.signatureState, this.dateState, ((MutableState) (this.template)), null, 7), 3);

                break;

            default:

                // A null or blank name, email or phone stops the save, so an email made only of
                // spaces fails. Program, university, signature and date are not checked here.
                if (StringUtils.isNullOrBlank((String) this.nameState.getValue())
                        || StringUtils.isNullOrBlank((String) this.emailState.getValue())
                        || StringUtils.isNullOrBlank((String) this.phoneState.getValue())) {
                    // Nothing is launched on failure, and the success branch leaves errorState as
                    // it was.
                    this.errorState.setValue("required");
                } else {
                    // The loader receives the MutableState holders themselves, not their values,
                    // so it reads whatever they hold when it runs.
                    CoroutineLauncher.launch(this.scope, null, null, new ProjectDescriptionLoader(
                            this.context, (List) this.courses, (AcademicProgrammeSummary) this.template, this.nameState, this.emailState, this.phoneState, this.programState, this.universityState, this.signatureState, this.dateState, null), 3);
                }

                break;
        }

        return Unit.INSTANCE;
    }

    /**
     * Parameter order differs from field order: viewModel goes into courses, and template is a
     * MutableState. kind must be between 0 and 7 for the casts in invoke to hold.
     */
    public SaveAction(CoroutineScope scope, Context context, AiToolViewModel viewModel, MutableState nameState,
                      MutableState emailState, MutableState phoneState, MutableState errorState, MutableState programState,
                      MutableState universityState, MutableState signatureState, MutableState dateState,
                      MutableState template, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.courses = viewModel;
        this.nameState = nameState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.errorState = errorState;
        this.programState = programState;
        this.universityState = universityState;
        this.signatureState = signatureState;
        this.dateState = dateState;
        this.template = template;
    }
}
