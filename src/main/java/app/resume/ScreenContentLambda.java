/*
 * Captures all arguments of AiToolScreen.CourseSummarySection and passes them on when invoked with
 * a composer, so the section can be called again with the same scope, list, texts and callbacks.
 * The int given to invoke is unboxed and ignored; the flags come from the captured changed value
 * instead.
 */
package app.resume;

import core.UnitValue;
import app.db.ComposeStateKt;
import app.db.Composer;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import layout.ContainerScope;

import java.util.List;

public final class ScreenContentLambda implements Function2 {
    public final ContainerScope scope;
    public final List items;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Function1 onChange;
    public final Function1 onEdit;
    public final Function1 onSave;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final String label;
    public final Function0 onDismiss;
    /**
     * The caller's changed flags, read only when invoke rebuilds the flags.
     */
    private final int changed;

    public ScreenContentLambda(ContainerScope boxScope, List list, String str, String str2, String str3, Function1 onChange, Function1 onEdit, Function1 onSave,
                               Function0 onBack, Function0 onRetry, String str4, Function0 onDismiss, int i) {
        this.scope = boxScope;
        this.items = list;
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.onChange = onChange;
        this.onEdit = onEdit;
        this.onSave = onSave;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.label = str4;
        this.onDismiss = onDismiss;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ContainerScope boxScope = this.scope;
        List items = this.items;
        String course = this.title;
        String str = this.subtitle;
        String str2 = this.hint;
        Function1 onChange = this.onChange;
        Function1 onEdit = this.onEdit;
        Function1 onSave = this.onSave;
        Function0 function0 = this.onBack;
        Function0 function02 = this.onRetry;
        String str3 = this.label;
        Function0 function03 = this.onDismiss;
        // The changed flags are rebuilt from the caller's captured int with the force bit set,
        // so skipping behavior follows the caller.
        int i = ComposeStateKt.updateChangedFlags(this.changed | 1);

        // The argument order must match CourseSummarySection's parameters exactly. Several
        // arguments share the types String, Function1 or Function0, so a swapped pair would still
        // compile.
        AiToolScreen.CourseSummarySection(boxScope, items, course, str, str2, onChange, onEdit, onSave, function0, function02, str3, function03,
                composer, i);
        return UnitValue.INSTANCE;
    }
}
