/*
 * Shows the value of one map entry as composable content. The callback gets a composer and an int
 * of flags. When S accepts them, the entry's value, cast to String, goes to a1.mc_2.b as its first
 * argument with the composer and fixed remaining arguments; otherwise V is called. The entry's key
 * is never used.
 */
package app.filter;

import java.util.Map;

public final class ShowMessageEntryContent implements ad.p_2 {
    /**
     * All three branches are identical, so the index does not change what is shown.
     */
    public final int switchIndex;
    /**
     * getValue is called on each run of the body rather than once at construction.
     */
    public final Map.Entry entry;

    public ShowMessageEntryContent(Map.Entry entry, int index) {
        this.switchIndex = index;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.switchIndex;
        mc.z_2 unit = mc.z_2.a;
        switch (index) {
            case 0: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Compose flags: the body is skipped when nothing changed
                boolean changed = (intValue & 3) != 2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                // Worked flags: 2 gives changed false and bit 0 as 0, while 3 gives changed true
                // and bit 0 as 1.
                if (composerImpl.S(intValue & 1, changed)) {
                    // A value that is not a String makes this cast throw ClassCastException, while
                    // a null value passes the cast as null.
                    a1.mc_2.b((String) this.entry.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                e1.o_2 composer2 = (e1.o_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                e1.t_2 composerImpl2 = (e1.t_2) composer2;
                if (composerImpl2.S(intValue2 & 1, changed2)) {
                    a1.mc_2.b((String) this.entry.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 131070);
                } else {
                    composerImpl2.V();
                }
                return unit;
            }
            default: {
                e1.o_2 composer3 = (e1.o_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                boolean changed3 = (intValue3 & 3) != 2;
                e1.t_2 composerImpl3 = (e1.t_2) composer3;
                if (composerImpl3.S(intValue3 & 1, changed3)) {
                    a1.mc_2.b((String) this.entry.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 131070);
                } else {
                    composerImpl3.V();
                }
                return unit;
            }
        }
    }
}
