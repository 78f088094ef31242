/*
 * Shows a message text as composable content. The callback receives a composer and an int of
 * flags. When S accepts them, messageKey is looked up in the strings map, and the result, or the
 * key itself when the lookup gives null, is passed to a1.mc_2.b as its first argument along with
 * the composer and fixed remaining arguments. When S refuses the flags, V is called and nothing is
 * passed on.
 */
package app.filter;

import java.util.Map;

public final class ShowMessageContent implements ad.p_2 {
    /**
     * Indexes 0, 1 and any other value all run identical code, so the index does not affect the
     * text shown.
     */
    public final int switchIndex;
    public final String messageKey;
    /**
     * Looked up on every run of the body, so entries added to this map after construction are
     * still found.
     */
    public final Map strings;

    public ShowMessageContent(int index, String messageKey, Map strings) {
        this.switchIndex = index;
        this.strings = strings;
        this.messageKey = messageKey;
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
                // Worked flags: 2 makes changed false and passes bit 0 as 0, while 3 makes changed
                // true and passes 1.
                if (composerImpl.S(intValue & 1, changed)) {
                    Map map = this.strings;
                    String str = this.messageKey;
                    String str2 = (String) map.get(str);
                    // Fallback example: with strings {"ok" -> "Done"}, key "ok" shows "Done",
                    // while the missing key "retry" shows "retry". A key mapped to null also falls
                    // back to the key.
                    a1.mc_2.b(str2 == null ? str : str2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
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
                    Map map2 = this.strings;
                    String str3 = this.messageKey;
                    String str4 = (String) map2.get(str3);
                    a1.mc_2.b(str4 == null ? str3 : str4, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 131070);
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
                    Map map3 = this.strings;
                    String str5 = this.messageKey;
                    String str6 = (String) map3.get(str5);
                    a1.mc_2.b(str6 == null ? str5 : str6, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 131070);
                } else {
                    composerImpl3.V();
                }
                return unit;
            }
        }
    }
}
