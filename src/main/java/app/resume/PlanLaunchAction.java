/*
 * Calls one of two AiToolScreen composables again with arguments captured at construction: mode 0
 * calls showMajorSelector and mode 1 calls showStyledCard. Fields are shared between the two
 * shapes, so their runtime types depend on mode. scope is a ContainerScope or a Modifier, onClick
 * an AiServiceTier or a String, content a Function1 or a String, and onConfirm a Function2 or a
 * Function0.
 */
package app.resume;

import com.selnenix.app.data.model.AiServiceTier;

import core.FunctionBase;
import core.UnitValue;
import app.db.ComposeStateKt;
import app.db.Composer;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import layout.ContainerScope;
import modifier.Modifier;

public final class PlanLaunchAction implements Function2 {
    public final int mode;
    public final Object scope;
    public final String label;
    public final Object onClick;
    public final boolean preview;
    public final Object content;
    public final FunctionBase onConfirm;

    public PlanLaunchAction(ContainerScope boxScope, String str, AiServiceTier aiServiceTier, boolean preview, Function1 onSelect, Function2 onConfirm, int i) {
        this.mode = 0;
        this.scope = boxScope;
        this.label = str;
        this.onClick = aiServiceTier;
        this.preview = preview;
        this.content = onSelect;
        this.onConfirm = onConfirm;
    }

    public PlanLaunchAction(Modifier modifier, String str, String str2, String str3, boolean preview, Function0 function0, int i) {
        this.mode = 1;
        this.scope = modifier;
        this.label = str;
        this.onClick = str2;
        this.content = str3;
        this.preview = preview;
        this.onConfirm = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // These casts hold only because mode 0 is set solely by the constructor that
                // stores these exact types.
                ContainerScope boxScope = (ContainerScope) this.scope;
                String label = this.label;
                AiServiceTier aiServiceTier = (AiServiceTier) this.onClick;
                boolean preview = this.preview;
                Function1 selected = (Function1) this.content;
                Function2 onConfirm = (Function2) this.onConfirm;
                // Both branches pass updateChangedFlags(1), a fixed input. The int given to invoke
                // is unboxed and ignored, so it never shapes the flags.
                int flags = ComposeStateKt.updateChangedFlags(1);

                AiToolScreen.showMajorSelector(boxScope, label, aiServiceTier, preview, selected, onConfirm, composer, flags);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here the mode 1 constructor's types apply: a Modifier, three Strings and a
                // Function0.
                Modifier modifier2 = (Modifier) this.scope;
                String value = this.label;
                String onDismiss = (String) this.onClick;
                String onSelectCountry = (String) this.content;
                boolean preview2 = this.preview;
                Function0 function02 = (Function0) this.onConfirm;
                int flags2 = ComposeStateKt.updateChangedFlags(1);

                AiToolScreen.showStyledCard(modifier2, value, onDismiss, onSelectCountry, preview2, function02, composer2, flags2);
                return UnitValue.INSTANCE;
        }
    }
}
