/*
 * Composable lambda holding a string, an enabled flag and a callback. The constructor chosen sets
 * kind, and invoke draws ComposeScreens.ActionButton for kind 0 or
 * ConsultationScreensKt.ConsultationSection for kind 1.
 */
package app.calculator2;

import app.consult.ui.ConsultationScreensKt;
import app.db.ComposeStateKt;
import app.db.Composer;
import core.Unit;
import functions.Function0;
import functions.Function2;

public final class SaveDraftAction
        implements Function2 {
    public final int kind;
    public final Function0 onDone;
    public final String draft;
    public final boolean isEnabled;

    /**
     * Passing the flag before the callback selects kind 1. The other constructor, with the
     * callback before the flag, selects kind 0.
     */
    public SaveDraftAction(String string2, boolean bl, Function0 function0, int n) {
        this.kind = 1;
        this.draft = string2;
        this.isEnabled = bl;
        this.onDone = function0;
    }

    public SaveDraftAction(String string2, Function0 function0, boolean bl, int n) {
        this.kind = 0;
        this.draft = string2;
        this.onDone = function0;
        this.isEnabled = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Composer composer = (Composer) object;
        Integer n2 = (Integer) object2;
        // This only checks that the incoming flags are not null. The flags passed on come from
        // updateChangedFlags instead, built from 385 for kind 1 and from 1 for kind 0.
        n2.getClass();
        switch (n) {
            default: {
                int n3 = ComposeStateKt.updateChangedFlags(385);
                ConsultationScreensKt.ConsultationSection(n3, this.onDone, composer, this.draft, this.isEnabled);
                return Unit.INSTANCE;
            }
            case 0:
        }
        int n4 = ComposeStateKt.updateChangedFlags(1);
        ComposeScreens.ActionButton(n4, this.onDone, composer, this.draft, this.isEnabled);
        return Unit.INSTANCE;
    }
}
