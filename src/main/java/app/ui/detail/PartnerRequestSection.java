/*
 * One restartable wrapper serves five different composable calls. It stores four untyped values
 * and a changed-bits int, and invoke casts them to the types that the section chosen by kind
 * expects before calling it. The two typed constructors fix kind to 2 and 4. The general
 * constructor takes kind and the values directly, so its caller must supply objects that fit that
 * kind's casts, or invoke throws ClassCastException.
 */
package app.ui.detail;

import com.selnenix.app.data.model.ImportantLocation;
import com.selnenix.app.data.model.PartnerRequest;
import com.selnenix.app.data.model.User;

import functions.Function0;
import functions.Function1;
import functions.SuspendFunction2;
import app.academic.state.ApplicantFormComposables;
import app.db.Composer;
import app.db.ComposeStateKt;
import composable.ComposableLambda;
import app.filter.PartnershipScreens;
import lang.Unit;
import modifier.Modifier;

import java.util.List;
import java.util.Map;

public final class PartnerRequestSection implements SuspendFunction2 {
    // selects which section the stored values are rendered with
    public final int kind;
    public final Object user;
    public final Object request;
    public final Object onAction;
    public final Object extra;
    public final int changedBits;

    /**
     * Kind 2 layout: user holds the Function0, onAction the Function1, request the User and extra
     * the Map, matching the casts in case 2.
     */
    public PartnerRequestSection(Function0 user, Function1 onAction, User request, Map extras, int changedBits) {
        this.kind = 2;
        this.user = user;
        this.onAction = onAction;
        this.request = request;
        this.extra = extras;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object score) {
        int def;
        switch (kind){
            case 0: {
                // Kind 0 reads user as a List, request as an ImportantLocation, onAction as a
                // Function1 and extra as a Modifier, for HomeScreenKt.showLocationMap.
                List list = (List) user;
                ImportantLocation request = (ImportantLocation) this.request;
                def = changedBits | 1;
                Function1 onAction = (Function1) this.onAction;
                Modifier location = (Modifier) extra;
                Composer cacheBaseDir = (Composer) composer;
                ((Integer) score).getClass();
                HomeScreenKt.showLocationMap(list, request, onAction, location, cacheBaseDir, ComposeStateKt.updateChangedFlags(def));
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 reads user as a User, request as a PartnerRequest, onAction as a
                // Function0 and extra as a SuspendFunction2, for
                // PartnershipScreens.partnerRequestCard.
                User list = (User) user;
                PartnerRequest isForegroundAvailable = (PartnerRequest) request;
                def = changedBits | 1;
                Function0 onAction = (Function0) this.onAction;
                SuspendFunction2 location = (SuspendFunction2) extra;
                Composer cacheBaseDir = (Composer) composer;
                ((Integer) score).intValue();
                PartnershipScreens.partnerRequestCard(list, isForegroundAvailable, onAction, location, cacheBaseDir, ComposeStateKt.updateChangedFlags(def));
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 list = (Function0) user;
                Function1 isForegroundAvailable = (Function1) this.onAction;
                User location = (User) request;
                def = changedBits | 1;
                Map cacheBaseDir = (Map) extra;
                Composer isSafeToCall = (Composer) composer;
                ((Integer) score).getClass();
                PartnershipScreens.partnerRequestPanel(list, isForegroundAvailable, location, cacheBaseDir, isSafeToCall, ComposeStateKt.updateChangedFlags(def));
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 treats user as the lambda itself and forwards the other three values
                // uncast, so their types must match what that lambda expects.
                ComposableLambda list = (ComposableLambda) user;
                ((Integer) score).getClass();
                // The low bit is set after updateChangedFlags rather than before. With changedBits
                // 4, this passes updateChangedFlags(4) | 1, while the other kinds pass
                // updateChangedFlags(5).
                list.invoke(request, onAction, extra, (Composer) composer, ComposeStateKt.updateChangedFlags(changedBits) | 1);
                return Unit.INSTANCE;
            }
            default: {
                // The default case covers kind 4 and any other unlisted value. request and extra
                // must be Strings, user a List and onAction a Function1. selectionForm takes the
                // flags first and the Composer third.
                String list = (String) request;
                List itemsException = (List) user;
                String location = (String) extra;
                Function1 hasInvalidCharacters = (Function1) onAction;
                Composer cacheBaseDir = (Composer) composer;
                ((Integer) score).getClass();
                ApplicantFormComposables.selectionForm(ComposeStateKt.updateChangedFlags(changedBits | 1), hasInvalidCharacters, cacheBaseDir, list, location, itemsException);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The general constructor stores its arguments as given, with no check that they fit the casts
     * kind will apply.
     */
    public PartnerRequestSection(int changedBits, int kind, Object user, Object request, Object onAction, Object extra) {
        this.kind = kind;
        this.user = user;
        this.request = request;
        this.onAction = onAction;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    /**
     * Kind 4 layout: request and extra are the two Strings, user the list and onAction the
     * Function1, as the default case reads them.
     */
    public PartnerRequestSection(String request, List items, String extra, Function1 onAction, int changedBits) {
        this.kind = 4;
        this.request = request;
        this.user = items;
        this.extra = extra;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }
}
