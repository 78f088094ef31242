/*
 * Holds the arguments of one ComposeScreens.SearchableList call and replays them when invoked with
 * an e1.o_2 as first argument, so the list can be drawn again later with the same title, options,
 * callbacks and flags.
 */
package app.calculator2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldEditorContent implements Function2 {
    public final String title;
    public final String description;
    public final List options;
    public final Function1 onSelect;
    public final Function1 onClear;
    public final boolean required;
    public final boolean readOnly;
    public final int flags;
    public final int extraFlags;

    public FieldEditorContent(String str, String str2, List list, Function1 function1, Function1 function12, boolean z, boolean z2, int i, int i2) {
        this.title = str;
        this.description = str2;
        this.options = list;
        this.onSelect = function1;
        this.onClear = function12;
        this.required = z;
        this.readOnly = z2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        e1.o_2 composer = (e1.o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of flags is forced on before e1.b_2.C sees it, so a stored 4 goes in as 5 and a
        // stored 5 stays 5; extraFlags is passed unchanged.
        int changedFlags = e1.b_2.C(this.flags | 1);
        ComposeScreens.SearchableList(this.title, this.description, this.options, this.onSelect, this.onClear, this.required, this.readOnly, composer, changedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
