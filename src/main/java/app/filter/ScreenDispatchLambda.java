/*
 * Carries a user, a partner request, item lists, four maps and two callbacks, and forwards them to
 * one of two partnership composables when invoked with a composer. switchId 0 selects
 * PartnershipContent, and any other value selects PartnershipContentDefault. Both receive the same
 * arguments and recomputed changed flags.
 */
package app.filter;

import com.selnenix.app.data.model.PartnerRequest;
import com.selnenix.app.data.model.User;

import java.util.List;
import java.util.Map;

import app.functions.Function0;
import app.functions.Function2;

import app.db.Composer;
import app.db.ComposeStateKt;

import app.lang.Unit;

public final class ScreenDispatchLambda implements Function2 {
    public final int switchId;
    public final User user;
    public final PartnerRequest request;
    public final List items;
    public final Map labels;
    public final Map icons;
    public final Map values;
    public final Map errors;
    public final Function0 onDone;
    public final Function2 onAction;
    /**
     * Changed flags from the caller. Bit 0 is forced on before they are forwarded.
     */
    public final int flags;

    public ScreenDispatchLambda(User user, PartnerRequest request, List items, Map labels, Map icons, Map values, Map errors, Function0 onDone,
                                Function2 onAction, int flags, int switchId) {
        this.switchId = switchId;
        this.user = user;
        this.request = request;
        this.items = items;
        this.labels = labels;
        this.icons = icons;
        this.values = values;
        this.errors = errors;
        this.onDone = onDone;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Neither branch checks for skipping; each always calls its composable.
        switch (switchId) {
            case 0: {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Bit 0 is set before updateChangedFlags, so flags 6 becomes 7 and flags 7
                    // stays 7.
                    int changedFlags = ComposeStateKt.updateChangedFlags(flags | 1);
                    PartnershipScreens.PartnershipContent(user, request, items, labels, icons, values,
                            errors, onDone, onAction, composer, changedFlags);
                    break;
            }
            default: {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int changedFlags = ComposeStateKt.updateChangedFlags(flags | 1);
                    PartnershipScreens.PartnershipContentDefault(user, request, items, labels, icons, values,
                            errors, onDone, onAction, composer, changedFlags);
                    break;
            }
        }
        // Reached after either branch; the Integer cast above has already failed for null or
        // non-Integer input.
        return Unit.INSTANCE;
    }
}
