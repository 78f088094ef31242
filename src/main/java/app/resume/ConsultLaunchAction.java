/*
 * Starts a background dispatch job when invoked as a no-argument callback. The constructor
 * captures a coroutine scope, an Android context, the view model, sixteen mutable states and one
 * read-only result state. invoke hands all of them, unchanged and in a fixed order, to a new
 * ResumeDispatchTask together with a mode taken from kind, and launches that task in the captured
 * scope. Nothing is awaited, so invoke returns at once and the task's effects arrive later through
 * the shared states.
 */
package app.resume;

import android.content.Context;
import ad.Function0;
import app.db.MutableState;
import app.db.State;
import md.BuildersKt;
import md.CoroutineScope;
import mc.Unit;

/**
 * Every field is fixed at construction, and the same instance can be invoked many times. Each call
 * builds and launches its own task, so rapid repeated calls start overlapping jobs that all write
 * the same states.
 */
public final class ConsultLaunchAction implements Function0 {
    /**
     * kind selects the mode: 0, 1 and 2 pass through as they are, and every other value, negative
     * or larger, becomes mode 3. For example, kind 7 launches mode 3.
     */
    public final int kind;
    public final AiToolViewModel holder;
    public final CoroutineScope scope;
    public final MutableState titleState, subtitleState, languageState, levelState, budgetState, majorState, countryState, typeState, statusState, loadingState, errorState, dateState, selectedState, filterState, sortState, pageState;
    public final Context context;
    public final State resultState;

    /**
     * The result state sits between status and loading in this parameter list, and invoke passes
     * it to the task in that same position. Reordering either list must be mirrored in the other.
     */
    public ConsultLaunchAction(CoroutineScope coroutineScope, Context context, AiToolViewModel holder, MutableState title, MutableState subtitle, MutableState language, MutableState level, MutableState budget, MutableState major, MutableState country, MutableState type, MutableState status, State result, MutableState loading, MutableState error, MutableState date, MutableState selected, MutableState filter, MutableState sort, MutableState page, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.context = context;
        this.holder = holder;
        this.titleState = title;
        this.subtitleState = subtitle;
        this.languageState = language;
        this.levelState = level;
        this.budgetState = budget;
        this.majorState = major;
        this.countryState = country;
        this.typeState = type;
        this.statusState = status;
        this.resultState = result;
        this.loadingState = loading;
        this.errorState = error;
        this.dateState = date;
        this.selectedState = selected;
        this.filterState = filter;
        this.sortState = sort;
        this.pageState = page;
    }

    @Override // ad.Function0
    public final Object invoke() {
        // Each kind launches the dispatch task with its own mode
        switch (this.kind) {
            case 0:
                BuildersKt.launch$default(this.scope, null, null, new ResumeDispatchTask(this.context, this.holder, this.titleState, this.subtitleState, this.languageState, this.levelState, this.budgetState, this.majorState, this.countryState, this.typeState, this.statusState, this.resultState, this.loadingState, this.errorState, this.dateState, this.selectedState, this.filterState, this.sortState, this.pageState, null, 0), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch$default(this.scope, null, null, new ResumeDispatchTask(this.context, this.holder, this.titleState, this.subtitleState, this.languageState, this.levelState, this.budgetState, this.majorState, this.countryState, this.typeState, this.statusState, this.resultState, this.loadingState, this.errorState, this.dateState, this.selectedState, this.filterState, this.sortState, this.pageState, null, 1), 3);
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch$default(this.scope, null, null, new ResumeDispatchTask(this.context, this.holder, this.titleState, this.subtitleState, this.languageState, this.levelState, this.budgetState, this.majorState, this.countryState, this.typeState, this.statusState, this.resultState, this.loadingState, this.errorState, this.dateState, this.selectedState, this.filterState, this.sortState, this.pageState, null, 2), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.launch$default(this.scope, null, null, new ResumeDispatchTask(this.context, this.holder, this.titleState, this.subtitleState, this.languageState, this.levelState, this.budgetState, this.majorState, this.countryState, this.typeState, this.statusState, this.resultState, this.loadingState, this.errorState, this.dateState, this.selectedState, this.filterState, this.sortState, this.pageState, null, 3), 3);
                return Unit.INSTANCE;
        }
    }
}
