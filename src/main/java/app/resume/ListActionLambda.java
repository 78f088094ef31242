/*
 * Renders a list block from values captured at construction, choosing between two screen functions
 * by a stored index. Each call to invoke passes the title, add callback, add text and list through
 * unchanged with the given composer, then returns mc.z_2.a.
 */
package app.resume;

import java.util.List;

public final class ListActionLambda implements ad.p_2 {
    public final String $addText;
    public final Object $emptyMessage;
    public final ad.l_2 $onAdd;
    public final String $title;
    /**
     * Selects the call made by invoke: 0 goes to ListEditor, and any other value goes to
     * ListSection.
     */
    public final int switching_field;

    public ListActionLambda(String str, ad.l_2 function1, String str2, List list, int i, int i2) {
        this.switching_field = i2;
        this.$title = str;
        this.$onAdd = function1;
        this.$addText = str2;
        // The list is stored as Object and cast back to List in both branches. The cast holds
        // because the constructor accepts only a List.
        this.$emptyMessage = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        e1.o_2 composer = (e1.o_2) obj;
        switch (i) {
            case 0:
                AiToolScreensKt.ListEditor(e1.b_2.C(1), this.$onAdd, composer, this.$title, this.$addText, (List) this.$emptyMessage);
                break;
            default:
                AiToolScreensKt.ListSection(e1.b_2.C(1), this.$onAdd, composer, this.$title, this.$addText, (List) this.$emptyMessage);
                break;
        }
        return mc.z_2.a;
    }
}
