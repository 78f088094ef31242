/*
 * Holds two strings and a tag, all fixed at construction. On each invoke it forwards both strings,
 * the composer and C(1) to one of four composable targets chosen by the tag, and it returns
 * mc.z_2.a.
 */
package app.ui.appointments;

import app.resume.AiToolScreen;

import app.ui.detail.DetailSections;

import ad.p_2;

/**
 * Composable lambda over two strings that passes them on to the composable picked by {@code __switch_tag}.
 */
public final class ActionLambda implements p_2 {

    public final int __switch_tag;
    public final String first;
    public final String second;

    /**
     * The third int is not stored, so only the strings and the tag affect what invoke does.
     */
    public ActionLambda(String first, String second, int dummy, int __switch_tag) {
        this.__switch_tag = __switch_tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changedObj) {
        // Both casts run before the switch: a composer that is not an e1.o_2 throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        e1.o_2 composer0 = (e1.o_2) composer;
        int changed = (Integer) changedObj;
        switch (__switch_tag) {
            case 0: { // NotBlankSection
                int i = e1.b_2.C(1);
                AppointmentComposablesKt.NotBlankSection(first, second, composer0, i);
                break;
            }
            case 1: { // EmbassyMap
                int i = e1.b_2.C(1);
                AppointmentComposablesKt.EmbassyMap(first, second, composer0, i);
                break;
            }
            // Tags 1 and 2 make the same EmbassyMap call; they differ only in whether C(1) goes
            // through a local first.
            case 2: { // EmbassyMap
                AppointmentComposablesKt.EmbassyMap(first, second, composer0, e1.b_2.C(1));
                break;
            }
            case 3: { // showKeyValueRow
                DetailSections.showKeyValueRow(first, second, composer0, e1.b_2.C(1));
                break;
            }
            // Tag 4 and any other value, negatives included, land here.
            default: { // AiToolScreen.ResultRow
                int i = e1.b_2.C(1);
                AiToolScreen.ResultRow(first, second, composer0, i);
                break;
            }
        }
        return mc.z_2.a;
    }
}
