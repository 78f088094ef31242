/*
 * Supplies four composable bodies for a key picker, chosen by the kind field. Kinds 0 and 2 run in
 * a column scope. They resolve the display label of the key held in selectedKey and show it in a
 * text field. They then pass the expanded flag to a surface whose body is a PartnerSectionContent
 * built from the same options and states. Kind 1 and any other kind run in a box scope and emit
 * one list item per option, each wired to an OptionSelectAction. The same three MutableState
 * objects are handed to all of those helpers.
 */
package app.filter;

import app.db.Composer;
import app.db.ComposerCompanion;
import app.db.ComposerImpl;
import app.db.EmptyMarker;
import app.db.MutableState;

import widgets.ColumnScope;
import app.ui.ActionListItem;
import app.ui.TextFieldWidgets;
import app.ui.screens.EmbassyScreenLambda;
import app.ui.screens2.FlagResetAction;
import app.ui.appointments.ContentLambda;

import data.ClickHandler;

import scopes.BoxScope2;

import com.selnenix.app.R;

import functions.ComposeFunction3;
import functions.Function0;
import functions.Function1;

import core.Unit;

import modifier.Modifier;
import modifier.ModifierCompanion;

import helpers.ComposeHelpers;

import androidx.compose.foundation.layout.SizeKt;

import composable.ComposableLambda;
import composable.ComposableLambdaKt;

import java.util.List;
import java.util.Map;

public final class FilterDropdownContent implements ComposeFunction3 {
    /**
     * Selects the branch in invoke: 0 and 2 build the labelled field with its surface, while 1 and
     * every other value build the option list.
     */
    public final int kind;
    /**
     * Holds the selected key as a String or null; null, or a key absent from labels, makes the
     * field show the fallback resource text.
     */
    public final MutableState selectedKey;
    /**
     * Maps each key to the text shown in the field; the list kinds also hand it to
     * OptionSelectAction.
     */
    public final Map labels;
    /**
     * Boolean state passed as the first argument of the surface; in kind 2 the remembered dismiss
     * callback resets it to false.
     */
    public final MutableState expandedState;
    /**
     * Option keys; the list kinds cast it to List<String>, so a non-String element throws
     * ClassCastException while iterating.
     */
    public final List options;
    /**
     * Not read here; only forwarded to PartnerSectionContent and OptionSelectAction.
     */
    public final MutableState choiceState;

    /**
     * Takes the states in a different order from the second constructor; since three parameters
     * share the type MutableState, swapped arguments still compile but wire the wrong state.
     */
    public FilterDropdownContent(MutableState selectedKey, Map labels, MutableState expandedState, List options, MutableState choiceState, int i) {
        this.kind = i;
        this.selectedKey = selectedKey;
        this.labels = labels;
        this.expandedState = expandedState;
        this.options = options;
        this.choiceState = choiceState;
    }

    @Override // functions.ComposeFunction3
    public final Object invoke(Object scope, Object composerObject, Object flags) {
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flags).intValue();
                // Throws NullPointerException on a null scope before any composition work.
                columnScope.getClass();
                // adds whether the scope argument changed to the flags
                if ((intValue & 6) == 0) {
                    // Example: with flags 0 and bit 8 clear the scope is compared with changed();
                    // a changed scope gives 0|4 = 4, an unchanged one 0|2 = 2. With bit 8 set,
                    // changedInstance() is used instead.
                    intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(columnScope) : ((ComposerImpl) composer).changedInstance(columnScope)) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when bits 1, 2 and 16 read 0, 1 and 1, as with
                // flags 18; when shouldExecute returns false the body is skipped and
                // skipToGroupEnd moves the composer past the group.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    MutableState mutableState = this.selectedKey;
                    String key = (String) mutableState.getValue();
                    String label;
                    // A key missing from labels yields null just like a null key, so both reach
                    // the fallback below.
                    if (key != null) {
                        label = (String) this.labels.get(key);
                    } else {
                        label = null;
                    }
                    if (label == null) {
                        // The fallback text comes from the filter_option_all resource when no
                        // label was found.
                        label = ComposeHelpers.stringResource(composerImpl, 387185897, R.string.filter_option_all, composerImpl, false);
                    } else {
                        // Opens and at once closes an empty replaceable group in the branch that
                        // does not call stringResource, so this branch also records a group at
                        // this point.
                        composerImpl.startReplaceableGroup(387184409);
                        composerImpl.endReplaceableGroup(false);
                    }
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier weight = ColumnScope.weight(columnScope, SizeKt.fillMaxWidth(modifierCompanion, 1.0f));
                    // Creates the text field handler once: on the first pass the composer returns
                    // the empty marker, the new ClickHandler is stored, and later passes reuse the
                    // stored instance.
                    Object rememberedHandler = composerImpl.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.INSTANCE;
                    if (rememberedHandler == empty) {
                        rememberedHandler = new ClickHandler(17);
                        composerImpl.updateRememberedValue(rememberedHandler);
                    }
                    MutableState expanded = this.expandedState;
                    // Passes the resolved label, the remembered handler and the weighted
                    // full-width modifier; the trailing composable lambda is given expandedState.
                    TextFieldWidgets.TextField(label, (Function1) rememberedHandler, weight, false, true, null, PartnershipScreens.lambdaProfileGender, null, null, ComposableLambdaKt.composableLambda(335654294, new EmbassyScreenLambda(expanded, 22), composerImpl), null, false, null, null, null, false, 0, 0, null, null, composerImpl, 806903856, 0, 8388008);
                    // Unboxes the expanded flag; a null in the state would throw
                    // NullPointerException here.
                    boolean booleanValue = ((Boolean) expanded.getValue()).booleanValue();
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new FlagResetAction(expanded, 23);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    // The surface gets the expanded flag, the remembered dismiss callback and the
                    // option content. The last flag word shifts the scope change bits up three
                    // places, e.g. intValue 4 gives (32 & 112) | 6 = 38.
                    columnScope.Surface(booleanValue, (Function0) rememberedDismiss, null, null, false, null, 0L, 0.0f, 0.0f, ComposableLambdaKt.composableLambda(-116665443, new PartnerSectionContent(this.options, mutableState, this.choiceState, expanded, 0), composerImpl), composerImpl, 48, ((intValue << 3) & 112) | 6, 1020);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxScope2 boxScope = (BoxScope2) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flags).intValue();
                boxScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Emits items in list order; an empty options list renders nothing.
                    for (String option : (List<String>) this.options) {
                        ComposableLambda itemContent = ComposableLambdaKt.composableLambda(-1955511513, new ContentLambda(option, 17), composerImpl);
                        Map map = this.labels;
                        // The non-short-circuit | makes both changed calls run on every pass,
                        // whatever the first one returns.
                        boolean changed = composerImpl.changedInstance(map) | composerImpl.changed(option);
                        Object rememberedAction = composerImpl.rememberedValue();
                        // Rebuilds the select action on the first pass or when the labels instance
                        // or this option changed; otherwise the stored action is reused.
                        if (changed || rememberedAction == ComposerCompanion.INSTANCE) {
                            rememberedAction = new OptionSelectAction(map, option, this.selectedKey, this.expandedState, this.choiceState, 0);
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        // Each item pairs the option's content lambda with its select action.
                        ActionListItem.Item(itemContent, (Function0) rememberedAction, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flags).intValue();
                columnScope.getClass();
                // Mirrors kind 0 step for step; it differs only in the group keys, the remembered
                // handler classes and the PartnerSectionContent variant (1 instead of 0).
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(columnScope) : ((ComposerImpl) composer).changedInstance(columnScope)) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    MutableState mutableState = this.selectedKey;
                    String key = (String) mutableState.getValue();
                    String label;
                    if (key != null) {
                        label = (String) this.labels.get(key);
                    } else {
                        label = null;
                    }
                    if (label == null) {
                        label = ComposeHelpers.stringResource(composerImpl, 1528696681, R.string.filter_option_all, composerImpl, false);
                    } else {
                        composerImpl.startReplaceableGroup(1528695100);
                        composerImpl.endReplaceableGroup(false);
                    }
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier weight = ColumnScope.weight(columnScope, SizeKt.fillMaxWidth(modifierCompanion, 1.0f));
                    Object rememberedHandler = composerImpl.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.INSTANCE;
                    if (rememberedHandler == empty) {
                        // Remembered once, like ClickHandler in kind 0.
                        rememberedHandler = new LambdaDispatch(7);
                        composerImpl.updateRememberedValue(rememberedHandler);
                    }
                    MutableState expanded = this.expandedState;
                    TextFieldWidgets.TextField(label, (Function1) rememberedHandler, weight, false, true, null, PartnershipScreens.lambdaTabLabel, null, null, ComposableLambdaKt.composableLambda(-1046555594, new ComposeLambda(expanded, 9), composerImpl), null, false, null, null, null, false, 0, 0, null, null, composerImpl, 806903856, 0, 8388008);
                    boolean booleanValue = ((Boolean) expanded.getValue()).booleanValue();
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    if (rememberedDismiss == empty) {
                        // FilterFlagReset kind 10 sets the expanded state back to false when this
                        // callback is invoked.
                        rememberedDismiss = new FilterFlagReset(expanded, 10);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    columnScope.Surface(booleanValue, (Function0) rememberedDismiss, null, null, false, null, 0L, 0.0f, 0.0f, ComposableLambdaKt.composableLambda(696819389, new PartnerSectionContent(this.options, mutableState, this.choiceState, expanded, 1), composerImpl), composerImpl, 48, ((intValue << 3) & 112) | 6, 1020);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope2 boxScope = (BoxScope2) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flags).intValue();
                boxScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    for (String option : (List<String>) this.options) {
                        // Differs from kind 1 only in the item content lambda and in passing
                        // variant 1 to OptionSelectAction.
                        ComposableLambda itemContent = ComposableLambdaKt.composableLambda(-824432823, new MessageContentLambda(option, 0, (byte) 0), composerImpl);
                        Map map = this.labels;
                        boolean changed = composerImpl.changedInstance(map) | composerImpl.changed(option);
                        Object rememberedAction = composerImpl.rememberedValue();
                        if (changed || rememberedAction == ComposerCompanion.INSTANCE) {
                            OptionSelectAction selectAction = new OptionSelectAction(map, option, this.selectedKey, this.expandedState, this.choiceState, 1);
                            composerImpl.updateRememberedValue(selectAction);
                            rememberedAction = selectAction;
                        }
                        ActionListItem.Item(itemContent, (Function0) rememberedAction, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Assigns the same six fields as the first constructor, taking options and labels first.
     */
    public FilterDropdownContent(List options, Map labels, MutableState selectedKey, MutableState expandedState, MutableState choiceState, int i) {
        this.kind = i;
        this.options = options;
        this.labels = labels;
        this.selectedKey = selectedKey;
        this.expandedState = expandedState;
        this.choiceState = choiceState;
    }
}
