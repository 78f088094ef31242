/*
 * Two-argument composable wrapper that calls DetailSections.titledButton with the stored text,
 * onClick, modifier and two colours. It takes the composer from the first invoke argument and
 * derives its changed flags from the constant 1.
 */
package app.ui.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledButtonContent implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final q1.s_2 modifier;
    public final long firstColor;
    public final long secondColor;

    public LabeledButtonContent(String str, Function0 function0, q1.s_2 modifier, long j, long j2, int i) {
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.firstColor = j;
        this.secondColor = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e1.o_2 composer = (e1.o_2) obj;
        int changed = e1.b_2.C(1);
        DetailSections.titledButton(this.text, this.onClick, this.modifier, this.firstColor, this.secondColor, composer, changed);
        return Unit.INSTANCE;
    }
}
