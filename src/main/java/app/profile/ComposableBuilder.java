/*
 * Acts as a two-argument function whose kind picks one of three jobs for a ComposeDialogState.
 * Kind 0 forwards two strings as an UpdateField event, kind 1 draws a button through aa_2.b whose
 * click sends ConfirmDialog, and any other kind draws one through aa_2.n whose click sends
 * DismissDialog. Both button cases build their click handler as an ActionDispatcher on the same
 * state and keep it in the composer's remembered slot, so a recomposition reuses it unless i
 * reports the state as changed.
 */
package app.profile;

import app.ui.aa_2;
import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.p0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import c0.k1_2;

import app.db.x0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBuilder implements Function2 {
    public final ComposeDialogState callback;
    public final int kind;

    public ComposableBuilder(ComposeDialogState dialogState, int i) {
        this.kind = i;
        this.callback = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        x0 empty = e1.n_2.a;
        switch (this.kind) {
            case 0:
                // Both arguments are cast to String, so any other type throws ClassCastException,
                // while null passes the cast and goes into UpdateField unchanged.
                this.callback.onEvent(new UpdateField((String) obj, (String) obj2));
                return Unit.INSTANCE;
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flag z is false only when the low two bits of the second argument equal 2:
                // for 6, 6 & 3 is 2, so z is false; for 1 or 7 it is true. S receives z with the
                // lowest bit, and its result decides between drawing and calling skipToGroupEnd.
                if ((intValue & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.callback);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new ActionDispatcher of kind 4 replaces the remembered one only when i
                    // reports a change or the slot still holds the e1.n_2.a value; otherwise the
                    // stored instance is passed to aa_2.b again.
                    if (changed || rememberedValue == empty) {
                        Object actionDispatcher = new ActionDispatcher(this.callback, 4);
                        composerImpl.updateRememberedValue(actionDispatcher);
                        rememberedValue = actionDispatcher;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    k1_2 contentPadding = p0_2.a;
                    aa_2.b(onClick, null, false, null,
                            p0_2.b(((c2_2) composerImpl.consume(e2_2.a)).w, 0L, composerImpl, 14), null, null, null,
                            EditProfileScreenKt.confirmButtonContent, composerImpl, 805306368, 494);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.callback);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // ActionDispatcher has no case for 6, so its default branch makes this
                        // handler send DismissDialog.
                        Object actionDispatcher = new ActionDispatcher(this.callback, 6);
                        composerImpl.updateRememberedValue(actionDispatcher);
                        rememberedValue = actionDispatcher;
                    }
                    aa_2.n((Function0) rememberedValue, null, false, null, null, null,
                            EditProfileScreenKt.dismissButtonContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
