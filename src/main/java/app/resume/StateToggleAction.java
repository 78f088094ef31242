/*
 * Handles a no-argument callback in one of two ways chosen by kind. For kinds 0 to 2 it clears a
 * boolean state if that state is set, and pops the navigation back stack only when the state was
 * already false. Any other kind reads a DeadlineUiState from the same state and navigates to a
 * compare route built from it.
 */
package app.resume;

import ad.Function0;
import app.data.query.DeadlineUiState;
import app.db.MutableState;
import app.db.State;
import f5.NavController;
import nc.CollectionsKt;
import mc.Unit;

public final class StateToggleAction implements Function0 {
    public final int kind;
    /**
     * flag holds a Boolean for kinds 0 to 2 but a DeadlineUiState for any other kind, so the state
     * passed in must match the kind or the cast fails.
     */
    public final MutableState flag;
    public final NavController controller;

    public StateToggleAction(int i, MutableState mutableState, NavController navController) {
        this.kind = i;
        this.controller = navController;
        this.flag = mutableState;
    }

    @Override // ad.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (((Boolean) this.flag.getValue()).booleanValue()) {
                    this.flag.setValue(Boolean.FALSE);
                } else {
                    this.controller.popBackStack();
                }
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) this.flag.getValue()).booleanValue()) {
                    this.flag.setValue(Boolean.FALSE);
                } else {
                    this.controller.popBackStack();
                }
                return Unit.INSTANCE;
            case 2:
                if (((Boolean) this.flag.getValue()).booleanValue()) {
                    this.flag.setValue(Boolean.FALSE);
                } else {
                    this.controller.popBackStack();
                }
                return Unit.INSTANCE;
            default:
                // Opens the compare screen for the selected items
                State state = this.flag;
                String joined = CollectionsKt.joinToString(((DeadlineUiState) state.getValue()).selectedForComparison, ",", null, null, null, 62);
                String comparisonType = ((DeadlineUiState) state.getValue()).comparisonType;
                // Example: type "school" with selections a and b gives compare_screen/school/a,b.
                // A null type becomes "unknown", and an empty selection leaves a trailing slash.
                String route = "compare_screen/" + (comparisonType != null ? comparisonType : "unknown") + "/" + joined;
                NavController.navigate$default(this.controller, route);
                return Unit.INSTANCE;
        }
    }
}
