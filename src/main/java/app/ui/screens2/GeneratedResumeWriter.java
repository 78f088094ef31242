/*
 * A no-argument callback that acts on target according to kind: kind 0 toggles a selection index,
 * kind 1 stores whether index is 1, and any other kind returns the index-th value from the
 * target's text layout result.
 */
package app.ui.screens2;

import app.db.SelectionState;
import app.db.MutableState;
import app.ui.compose.TextLayout;
import functions.Function0;
import core.Unit;

public final class GeneratedResumeWriter implements Function0 {
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * Always sets kind 2, so invoke takes the default branch and reads from this target's layout
     * result.
     */
    public GeneratedResumeWriter(androidx.datastore.preferences.protobuf.i_2 target, int index) {
        this.kind = 2;
        this.target = target;
        this.index = index;
    }

    public GeneratedResumeWriter(int index, MutableState mutableState, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = mutableState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Toggles the selection: picking the selected index again clears it.
                ((SelectionState) this.target).setIntValue(((SelectionState) this.target).getIntValue() == this.index ? -1 : this.index);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(this.index == 1);
                return Unit.INSTANCE;
            default:
                return ((TextLayout) ((androidx.datastore.preferences.protobuf.i_2) this.target).e).result.valueAt(this.index);
        }
    }
}
