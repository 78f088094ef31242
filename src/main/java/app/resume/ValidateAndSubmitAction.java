/*
 * A no-argument submit action that checks three text states and then either flags an error or
 * starts a suggestion request. When jd.k_2.g0 returns true for the title, description or details,
 * errorState is set to "required" and nothing is sent. Otherwise a new
 * PortfolioSuggestionRequester, carrying the context, items, programme summary, view model and all
 * input and output states, is passed to md.c0_2.x along with scope. The four branches differ only
 * in the variant number given to the requester.
 */
package app.resume;

import academic.AcademicProgrammeSummary;
import android.content.Context;
import java.util.List;

public final class ValidateAndSubmitAction implements ad.a_2 {
    /**
     * Selects the variant number passed to PortfolioSuggestionRequester: 0, 1 and 2 pass
     * themselves, and any other value passes 3.
     */
    public final int type;
    public final md.z_2 scope;
    public final e1.e1_2 titleState;
    public final e1.e1_2 descriptionState;
    public final e1.e1_2 detailsState;
    /**
     * Set to "required" when validation fails; the success path does not write it, so an earlier
     * value stays.
     */
    public final e1.e1_2 errorState;
    public final Context context;
    public final List items;
    public final AcademicProgrammeSummary programmeSummary;
    public final AiToolViewModel viewModel;
    public final e1.e1_2 resultState;
    public final e1.e1_2 loadingState;

    public ValidateAndSubmitAction(md.z_2 scope, e1.e1_2 titleState, e1.e1_2 descriptionState, e1.e1_2 detailsState, e1.e1_2 errorState, Context context, List items, AcademicProgrammeSummary programmeSummary, AiToolViewModel viewModel, e1.e1_2 resultState, e1.e1_2 loadingState, int type) {
        this.type = type;
        this.scope = scope;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.detailsState = detailsState;
        this.errorState = errorState;
        this.context = context;
        this.items = items;
        this.programmeSummary = programmeSummary;
        this.viewModel = viewModel;
        this.resultState = resultState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                e1.e1_2 mutableState = this.titleState;
                // || stops at the first state for which g0 returns true, so later states are read
                // only when earlier ones pass; each state must hold a String or the cast throws.
                if (jd.k_2.g0((String) mutableState.getValue()) || jd.k_2.g0((String) this.descriptionState.getValue()) || jd.k_2.g0((String) this.detailsState.getValue())) {
                    this.errorState.setValue("required");
                } else {
                    // Passes the state holders themselves rather than the strings just checked.
                    md.c0_2.x(this.scope, null, null, new PortfolioSuggestionRequester(this.context, this.items, this.programmeSummary, this.viewModel, mutableState, this.descriptionState, this.detailsState, this.resultState, this.loadingState, null, 0), 3);
                }
                return mc.z_2.a;
            case 1:
                e1.e1_2 mutableState2 = this.titleState;
                if (jd.k_2.g0((String) mutableState2.getValue()) || jd.k_2.g0((String) this.descriptionState.getValue()) || jd.k_2.g0((String) this.detailsState.getValue())) {
                    this.errorState.setValue("required");
                } else {
                    md.c0_2.x(this.scope, null, null, new PortfolioSuggestionRequester(this.context, this.items, this.programmeSummary, this.viewModel, mutableState2, this.descriptionState, this.detailsState, this.resultState, this.loadingState, null, 1), 3);
                }
                return mc.z_2.a;
            case 2:
                e1.e1_2 mutableState3 = this.titleState;
                if (jd.k_2.g0((String) mutableState3.getValue()) || jd.k_2.g0((String) this.descriptionState.getValue()) || jd.k_2.g0((String) this.detailsState.getValue())) {
                    this.errorState.setValue("required");
                } else {
                    md.c0_2.x(this.scope, null, null, new PortfolioSuggestionRequester(this.context, this.items, this.programmeSummary, this.viewModel, mutableState3, this.descriptionState, this.detailsState, this.resultState, this.loadingState, null, 2), 3);
                }
                return mc.z_2.a;
            default:
                e1.e1_2 mutableState4 = this.titleState;
                if (jd.k_2.g0((String) mutableState4.getValue()) || jd.k_2.g0((String) this.descriptionState.getValue()) || jd.k_2.g0((String) this.detailsState.getValue())) {
                    this.errorState.setValue("required");
                } else {
                    // Types 3 and above all reach this branch and pass 3.
                    md.c0_2.x(this.scope, null, null, new PortfolioSuggestionRequester(this.context, this.items, this.programmeSummary, this.viewModel, mutableState4, this.descriptionState, this.detailsState, this.resultState, this.loadingState, null, 3), 3);
                }
                return mc.z_2.a;
        }
    }
}
