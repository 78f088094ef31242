/*
 * Draws a dropdown picker in two halves chosen by mode. Mode 1 lays out a text field showing
 * valueState's current text, anchored to a dropdown menu whose open flag is flagState, and passes
 * a new mode 0 instance as the menu body. Mode 0 then emits one list item per string in items.
 * Both halves hold the same two MutableState objects, so the item actions and the menu toggle work
 * on the state that the field and menu read. Each branch first asks the composer whether it may
 * run, and otherwise jumps to the group end without touching any remembered slot.
 */
package app.resume;

import app.calculator2.ToggleFlagAction;
import composables.ComposableBlock;
import composables.ComposableBlocks;
import core.UnitValue;
import app.db.Composer;
import app.db.ComposerCompanion;
import app.db.ComposerImpl;
import app.db.EmptyMarker;
import app.db.MutableState;
import app.filter.ComposeLambda;
import app.filter.MessageContentLambda;
import app.filter.ResetStateAction;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import layout.MenuColumnScope;
import modifier.Modifier;
import modifier.ModifierCompanion;
import app.ui.ActionListItem;
import ui.ColumnScope;
import app.ui.TextFieldWidgets;

import java.util.List;

public final class ChecklistContent implements Function3 {
    /**
     * Set to 0 by the list-first constructor and to 1 by the state-first one; it picks the branch
     * of invoke.
     */
    public final int mode;
    public final MutableState flagState;
    public final List items;
    public final MutableState valueState;

    public ChecklistContent(List list, MutableState valueState, MutableState flagState) {
        this.mode = 0;
        this.items = list;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                // obj3 carries the caller's changed flags as a boxed int.
                MenuColumnScope items = (MenuColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Both values are derived from the caller's flags and passed to shouldExecute:
                // changed is true when bit 0 is set or bit 4 is clear.
                boolean changed = (intValue & 17) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, changed)) {
                    // Each element is cast to String, so a list holding anything else fails here
                    // with ClassCastException.
                    for (String str : (List<String>) this.items) {
                        ComposableBlock content = ComposableBlocks.remember(-1044395046, new MessageContentLambda(str, 25, (byte) 0), impl);
                        MutableState state = this.valueState;
                        // The non-short-circuit | runs both changed calls on every pass, keeping
                        // the composer's reads in step. The action is rebuilt when either input
                        // differs from the last pass, or when the slot still holds the EMPTY
                        // marker; otherwise the stored instance is reused.
                        boolean f = impl.changed(state) |
                                impl.changed(str);
                        Object remembered = impl.rememberedValue();
                        if (f || remembered == ComposerCompanion.EMPTY) {
                            remembered = new ResetStateAction(str, state,
                                    this.flagState, 21);
                            impl.updateRememberedValue(remembered);
                        }
                        ActionListItem.item(content, (Function0) remembered, null, null, null, false, null, null, impl, 6, 508);
                    }
                    break;
                } else {
                    impl.skipToGroupEnd();
                    break;
                }
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // When the caller gave no change bits for the scope (bits 1 and 2 clear), they are
                // computed here: 4 if the scope changed, 2 if not. Bit 3 chooses changedInstance
                // over changed.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? ((ComposerImpl) composer2).changed(columnScope)
                            : ((ComposerImpl) composer2).changedInstance(columnScope)) ? 4 : 2;
                }
                boolean changed2 = (intValue2 & 19) != 18;
                int skipFlag2 = intValue2 & 1;
                ComposerImpl impl2 = (ComposerImpl) composer2;
                if (impl2.shouldExecute(skipFlag2, changed2)) {
                    MutableState valueState = this.valueState;
                    String str2 = (String) valueState.getValue();
                    Modifier anchor = ColumnScope.menuAnchor(columnScope, androidx.compose.foundation.layout.d_2.e(ModifierCompanion.EMPTY, 1.0f));
                    Object remembered2 = impl2.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    // Created only while the slot holds EMPTY, which is the first pass; later
                    // passes read it back. This works only because the remember calls run in the
                    // same order each time.
                    if (remembered2 == empty) {
                        remembered2 = new ResumeTagFormatter(19);
                        impl2.updateRememberedValue(remembered2);
                    }
                    TextFieldWidgets.textField(str2, (Function1) remembered2, anchor, false, true, null, AiToolScreen.roundSlot15, null,
                            null, ComposableBlocks.remember(160251731, new ComposeLambda(this.flagState, 24
                            ), impl2), AiToolScreen.roundSlot16, false, null,
                            null, null, false, 0, 0, null, null, impl2, 806903856, 384, 8383912);
                    MutableState flagState = this.flagState;
                    boolean booleanValue = ((Boolean) flagState.getValue()).booleanValue();
                    Object remembered3 = impl2.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = new ToggleFlagAction(flagState, 27);
                        impl2.updateRememberedValue(remembered3);
                    }
                    // The menu is open while flagState holds true, and ToggleFlagAction is its
                    // dismiss callback. In the last flags argument, the shifted term moves the
                    // scope's bits 1 to 3 up to bits 4 to 6. For example, flags of 4 give (4 << 3)
                    // & 112 = 32, so 6 | 32 = 38.
                    columnScope.dropdownMenu(booleanValue, (Function0) remembered3, null, null, false, null, 0L, 0.0f, 0.0f,
                            ComposableBlocks.remember(-292068006,
                                    new ChecklistContent(this.items,
                                            valueState, flagState),
                                    impl2),
                            impl2, 48, 6 | intValue2 << 3 & 112, 1020);
                    break;
                } else {
                    impl2.skipToGroupEnd();
                    break;
                }
        }
        // Unit is returned on every path, including a skipped group.
        return UnitValue.INSTANCE;
    }

    public ChecklistContent(MutableState valueState, MutableState flagState, List list) {
        this.mode = 1;
        this.valueState = valueState;
        this.flagState = flagState;
        this.items = list;
    }
}
