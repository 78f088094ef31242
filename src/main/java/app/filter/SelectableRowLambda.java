/*
 * Composes one column row that pairs a dropdown field with an animated section below it, and
 * switchId picks one of two sets of callbacks and content. Both branches first fold whether the
 * ColumnScope changed into the changed flags, then either skip the group or compose. When
 * composing, the label comes from translations keyed by textState's value, falling back to the raw
 * value. Two callbacks are created once and kept in remembered slots. checkedState feeds the
 * dropdown's trailing content and controls whether the animated section is visible. content,
 * lookup, textState, enabledState and checkedState are passed on to FilterDropdownContent.
 */
package app.filter;

import app.ui.ExposedDropdownMenuKt;
import app.ui.ColumnScope;

import app.db.Composer;
import app.db.ComposerImpl;
import app.db.ComposerCompanion;
import app.db.EmptyMarker;
import app.db.MutableState;

import app.ui.screens.EmbassyScreenLambda;
import app.ui.screens2.FlagResetAction;

import app.navigation.ClickHandler;

import app.modifier.Modifier;
import app.modifier.ModifierCompanion;

import androidx.compose.foundation.layout.SizeKt;

import app.compose.ComposableLambdaKt;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.ComposeFunction3;

import app.lang.Unit;

import java.util.List;
import java.util.Map;

public final class SelectableRowLambda implements ComposeFunction3 {
    public final int switchId;
    /**
     * Maps the raw value in textState to the label shown in the field.
     */
    public final Map translations;
    public final MutableState textState;
    /**
     * Boolean state that drives AnimatedVisibility and is passed to the dropdown's trailing lambda
     * and to both callbacks.
     */
    public final MutableState checkedState;
    /**
     * Passed through to FilterDropdownContent together with lookup and enabledState.
     */
    public final List content;
    public final Map lookup;
    public final MutableState enabledState;

    public SelectableRowLambda(Map translations, MutableState textState, MutableState checkedState, List content, Map lookup, MutableState enabledState,
                               int switchId) {
        this.switchId = switchId;
        this.translations = translations;
        this.textState = textState;
        this.checkedState = checkedState;
        this.content = content;
        this.lookup = lookup;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        // switchId 0 uses one set of actions, and any other value uses the default set.
        int switchId = this.switchId;
        ColumnScope scope = (ColumnScope) scopeObj;
        switch (switchId) {
            case 0: {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    // A null scope throws NullPointerException here, before any composing happens.
                    scope.getClass();
                    // Mark whether the scope argument changed since the last composition.
                    if ((intValue & 6) == 0) {
                        // Bit 8 chooses changedInstance over changed. A true answer ORs in 4 and a
                        // false one ORs in 2, so flags 0 with a changed scope become 4.
                        intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(scope)
                                : ((ComposerImpl) composer).changedInstance(scope)) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 0, 1 and 4. Only 18 (bits 1 and 4 set, bit 0 clear)
                    // makes shouldRun false. For example 18 gives false, while 20 & 0x13 = 16
                    // gives true.
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        MutableState textState = this.textState;
                        String value = (String) textState.getValue();
                        String translated = (String) translations.get(value);
                        // If translations has no entry for the value, the raw state value is
                        // shown.
                        String label = translated == null ? (String) textState.getValue() : translated;
                        // The field fills the width and takes a weighted share of the column.
                        Modifier modifier = ColumnScope.weight(scope, SizeKt.fillMaxWidth(ModifierCompanion.Companion, 1.0F));
                        // On the first pass the slot holds the Empty marker, so the callback is
                        // built and stored. Later passes reuse the stored object.
                        Object onValueChange = impl.rememberedValue();
                        EmptyMarker empty = ComposerCompanion.Empty;
                        if (onValueChange == empty) {
                            onValueChange = new ClickHandler(22);
                            impl.updateRememberedValue(onValueChange);
                        }
                        MutableState checked;
                        // checked is assigned inside the argument list. The trailing lambda and
                        // the lines below use that same checkedState.
                        ExposedDropdownMenuKt.DropdownField(label, (Function1) onValueChange, modifier, false, true, null,
                                PartnershipScreens.lambdaCardStart, null, null,
                                ComposableLambdaKt.composableLambda(-1003749088, new EmbassyScreenLambda(checked = this.checkedState, 26), impl),
                                null, false, null, null, null, false, 0, 0, null, null,
                                impl, 806903856, 0, 8388008);
                        // Read after the field is composed. It decides whether the section below
                        // is shown.
                        boolean isChecked = (Boolean) checked.getValue();
                        // Each rememberedValue call reads the next remembered slot, so these two
                        // blocks must stay in the same order from one pass to the next.
                        Object onCheckedChange = impl.rememberedValue();
                        if (onCheckedChange == empty) {
                            onCheckedChange = new FlagResetAction(checked, 27);
                            impl.updateRememberedValue(onCheckedChange);
                        }
                        // The last flag is 6 | ((intValue << 3) & 0x70), which moves the scope
                        // bits up three places. For example, intValue 4 gives 32, so the flag is
                        // 38.
                        scope.AnimatedVisibility(isChecked, (Function0) onCheckedChange, null, null, false, null, 0L, 0.0F, 0.0F,
                                ComposableLambdaKt.composableLambda(-962421593, new FilterDropdownContent(content, lookup, textState, enabledState, checked, 1), impl),
                                impl, 48, 6 | intValue << 3 & 0x70, 1020);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }
            // Same steps as case 0, but with DefaultAction, lambdaPreviewProfile, TextAction,
            // DismissAction and FilterDropdownContent variant 3.
            default: {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    scope.getClass();
                    // Mark whether the scope argument changed since the last composition.
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(scope)
                                : ((ComposerImpl) composer).changedInstance(scope)) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int bit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(bit, shouldRun)) {
                        MutableState textState = this.textState;
                        String value = (String) textState.getValue();
                        String translated = (String) translations.get(value);
                        String label = translated == null ? (String) textState.getValue() : translated;
                        Modifier modifier = ColumnScope.weight(scope, SizeKt.fillMaxWidth(ModifierCompanion.Companion, 1.0F));
                        Object onValueChange = impl.rememberedValue();
                        EmptyMarker empty = ComposerCompanion.Empty;
                        if (onValueChange == empty) {
                            // Value-change callback for this branch, created only when the slot is
                            // still Empty.
                            onValueChange = new DefaultAction(9);
                            impl.updateRememberedValue(onValueChange);
                        }
                        MutableState checked;
                        // The trailing content is a TextAction over checkedState, keyed by its own
                        // composableLambda id.
                        ExposedDropdownMenuKt.DropdownField(label, (Function1) onValueChange, modifier, false, true, null,
                                PartnershipScreens.lambdaPreviewProfile, null, null,
                                ComposableLambdaKt.composableLambda(-1884995390, new TextAction(checked = this.checkedState, 11), impl),
                                null, false, null, null, null, false, 0, 0, null, null,
                                impl, 806903856, 0, 8388008);
                        boolean isChecked = (Boolean) checked.getValue();
                        Object onCheckedChange = impl.rememberedValue();
                        if (onCheckedChange == empty) {
                            // Callback passed to AnimatedVisibility as its second argument, built
                            // once and remembered.
                            onCheckedChange = new DismissAction(checked, 12);
                            impl.updateRememberedValue(onCheckedChange);
                        }
                        // Same flag shifting as case 0; only the content variant 3 and the lambda
                        // key differ.
                        scope.AnimatedVisibility(isChecked, (Function0) onCheckedChange, null, null, false, null, 0L, 0.0F, 0.0F,
                                ComposableLambdaKt.composableLambda(-154877751, new FilterDropdownContent(content, lookup, textState, enabledState, checked, 3), impl),
                                impl, 48, 6 | intValue << 3 & 0x70, 1020);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }
        }
    }
}
