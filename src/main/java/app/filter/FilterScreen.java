/*
 * Builds the content of a filter screen. invoke wraps a FormContent, built from every field, in a
 * composable lambda and passes it to ActionBottomBar.Scaffold with a full-width modifier. The two
 * constructors fill the same fields but set different kinds. The one taking Map and List option
 * collections sets kind 0, and the one taking MutableState holders for them sets kind 1. Five
 * Object fields therefore hold either plain collections or state holders, and each branch of
 * invoke casts them back before calling the matching FormContent constructor.
 */
package app.filter;

import app.ui.ActionBottomBar;

import android.content.Context;

import com.selnenix.app.data.model.PartnerRequest;
import com.selnenix.app.data.model.User;

import app.db.Composer;
import app.db.ComposerImpl;
import app.db.MutableState;

import modifier.Modifier;
import modifier.ModifierCompanion;

import core.Unit;

import functions.Function0;
import functions.SuspendFunction2;

import androidx.compose.foundation.layout.SizeKt;

import composable.ComposableLambdaKt;

import java.util.List;
import java.util.Map;

public final class FilterScreen implements SuspendFunction2 {
    /**
     * Records which constructor ran; invoke relies on it to cast the five Object fields, where 0
     * means plain collections and any other value means MutableState holders.
     */
    public final int kind;
    public final PartnerRequest request;
    public final User user;
    public final MutableState housingState;
    public final MutableState languageState;
    /**
     * Map for kind 0 and MutableState for kind 1; languageOptions, dateOptions and
     * translationOptions follow the same pairing, while migrationOptions is a List for kind 0.
     */
    public final Object housingOptions;
    public final MutableState dateState;
    public final List options;
    public final Object languageOptions;
    public final MutableState translationState;
    public final Object dateOptions;
    public final MutableState migrationState;
    public final MutableState priceState;
    public final MutableState roomState;
    public final MutableState sizeState;
    public final Object migrationOptions;
    public final MutableState typeState;
    public final MutableState visibleState;
    public final MutableState expandedState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final Context context;
    public final Function0 onDismiss;
    public final Object translationOptions;
    /**
     * Forwarded unchanged to FormContent and not invoked here.
     */
    public final SuspendFunction2 content;

    /**
     * Sets kind 1, so invoke later casts the five option fields to MutableState.
     */
    public FilterScreen(PartnerRequest partnerRequest, User user, MutableState housingState, MutableState languageState, MutableState dateState, MutableState translationState, MutableState migrationState, MutableState priceState, MutableState roomState, MutableState sizeState, MutableState typeState, List options, MutableState visibleState, MutableState expandedState, MutableState loadingState, MutableState errorState, MutableState housingOptions, MutableState languageOptions, Context context, MutableState dateOptions, MutableState translationOptions, MutableState migrationOptions, Function0 onDismiss, SuspendFunction2 content) {
        this.kind = 1;
        this.request = partnerRequest;
        this.user = user;
        this.housingState = housingState;
        this.languageState = languageState;
        this.dateState = dateState;
        this.translationState = translationState;
        this.migrationState = migrationState;
        this.priceState = priceState;
        this.roomState = roomState;
        this.sizeState = sizeState;
        this.typeState = typeState;
        this.options = options;
        this.visibleState = visibleState;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.housingOptions = housingOptions;
        this.languageOptions = languageOptions;
        this.context = context;
        this.dateOptions = dateOptions;
        this.translationOptions = translationOptions;
        this.migrationOptions = migrationOptions;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object composerObject, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flags).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when bit 2 is set and bit 1 is clear, as with
                // flags 2; flags 0, 1 or 3 give true.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // This FormContent constructor takes its arguments in a different order from
                    // the one in the other branch. Adding a field means updating both calls and
                    // both constructors here.
                    FormContent formContent = new FormContent(this.request, this.user, this.housingState, this.languageState, (Map) this.housingOptions, this.dateState, this.options, (Map) this.languageOptions, this.translationState, (Map) this.dateOptions, this.migrationState, this.priceState, this.roomState, this.sizeState, (List) this.migrationOptions, this.typeState, this.visibleState, this.expandedState, this.loadingState, this.errorState, this.context, this.onDismiss, (Map) this.translationOptions, this.content);
                    // The scaffold receives formContent wrapped by composableLambda under a
                    // constant key; the trailing numbers are passed through as they are.
                    ActionBottomBar.Scaffold(modifier, null, null, null, null, ComposableLambdaKt.composableLambda(1734905053, formContent, composerImpl), composerImpl, 196614, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // These casts hold because only the constructor that sets kind 1 stores
                // MutableState objects in these fields.
                MutableState housingOptionsState = (MutableState) this.housingOptions;
                MutableState languageOptionsState = (MutableState) this.languageOptions;
                MutableState dateOptionsState = (MutableState) this.dateOptions;
                MutableState translationOptionsState = (MutableState) this.translationOptions;
                MutableState migrationOptionsState = (MutableState) this.migrationOptions;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flags).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // Uses the FormContent constructor that takes the state holders, passing them
                    // in the order this class's kind-1 constructor received them.
                    FormContent formContent = new FormContent(this.request, this.user, this.housingState, this.languageState, this.dateState, this.translationState, this.migrationState, this.priceState, this.roomState, this.sizeState, this.typeState, this.options, this.visibleState, this.expandedState, this.loadingState, this.errorState, housingOptionsState, languageOptionsState, this.context, dateOptionsState, translationOptionsState, migrationOptionsState, this.onDismiss, this.content);
                    ActionBottomBar.Scaffold(modifier, null, null, null, null, ComposableLambdaKt.composableLambda(-636397083, formContent, composerImpl), composerImpl, 196614, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 0; the option collections arrive as Map and List, interleaved with the states in
     * the order FormContent's matching constructor expects.
     */
    public FilterScreen(PartnerRequest partnerRequest, User user, MutableState housingState, MutableState languageState, Map housingOptions, MutableState dateState, List options, Map languageOptions, MutableState translationState, Map dateOptions, MutableState migrationState, MutableState priceState, MutableState roomState, MutableState sizeState, List migrationOptions, MutableState typeState, MutableState visibleState, MutableState expandedState, MutableState loadingState, MutableState errorState, Context context, Function0 onDismiss, Map translationOptions, SuspendFunction2 content) {
        this.kind = 0;
        this.request = partnerRequest;
        this.user = user;
        this.housingState = housingState;
        this.languageState = languageState;
        this.housingOptions = housingOptions;
        this.dateState = dateState;
        this.options = options;
        this.languageOptions = languageOptions;
        this.translationState = translationState;
        this.dateOptions = dateOptions;
        this.migrationState = migrationState;
        this.priceState = priceState;
        this.roomState = roomState;
        this.sizeState = sizeState;
        this.migrationOptions = migrationOptions;
        this.typeState = typeState;
        this.visibleState = visibleState;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.context = context;
        this.onDismiss = onDismiss;
        this.translationOptions = translationOptions;
        this.content = content;
    }
}
