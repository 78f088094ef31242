/*
 * Stores the seven arguments of DetailSections.sectionPanel plus a changed-bits int. When invoked
 * with a Composer, it repeats that call with the values it was first given and the low bit of the
 * stored flags forced on.
 */
package app.ui.detail;

import app.db.Composer;
import app.db.ComposeStateKt;
import functions.Function0;
import functions.Function1;
import functions.SuspendFunction2;
import lang.Unit;
import modifier.Modifier;

import java.util.List;
import java.util.Map;

public final class SectionPanel implements SuspendFunction2 {

    public SectionPanel(
            Modifier modifier,
            boolean enabled,
            List entries,
            Map selections,
            Map counts,
            Function1 onSelect,
            Function0 onClear,
            int i) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.entries = entries;
        this.selections = selections;
        this.counts = counts;
        this.onSelect = onSelect;
        this.onClear = onClear;
        // The last constructor argument is stored as flags and reused unchanged on every invoke.
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        ((Integer) i).intValue();
        Modifier panelModifier = modifier;
        boolean isEnabled = enabled;
        List entryList = entries;
        Map selectionMap = selections;
        Map countMap = counts;
        Function1 selectHandler = onSelect;
        Function0 clearHandler = onClear;
        Composer composer = (Composer) obj;
        // flags | 1 keeps the stored bits and adds the low bit before updateChangedFlags runs; for
        // example, 0 becomes 1 and 8 becomes 9.
        DetailSections.sectionPanel(panelModifier, isEnabled, entryList, selectionMap, countMap, selectHandler, clearHandler, composer, ComposeStateKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    public final Modifier modifier;
    public final boolean enabled;
    public final List entries;
    public final Map selections;
    public final Map counts;
    public final Function1 onSelect;
    public final Function0 onClear;
    public final int flags;

}
