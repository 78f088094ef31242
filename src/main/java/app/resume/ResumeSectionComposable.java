/*
 * A two-argument function of a composer and an int of flags, whose body depends on variant.
 * Variant 0 wraps a variant-1 copy that shares the same three fields in m1.d_2.e under key
 * 131622147, and passes it to a1.j0_2.e with AiToolScreen.bodyStyle. Any other variant passes a
 * TaskDispatcher over those fields, as a Function0, to aa_2.j with AiToolScreen.captionStyle.
 */
package app.resume;

import app.ui.aa_2;

import app.ui.screens.TaskDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResumeSectionComposable implements Function2 {

    public final int variant;
    public final f5.c0_2 navController;
    public final e1.d1_2 callback;
    public final e1.e1_2 state;

    public ResumeSectionComposable(f5.c0_2 navController, e1.d1_2 callback, e1.e1_2 state, int i) {
        this.variant = i;
        this.navController = navController;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        e1.t_2 composer = (e1.t_2) p1;
        int flags = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                // This is false only when the low two bits of flags equal 2, for example flags 2
                // or 6. S receives it together with bit 0, and when S returns false only V is
                // called.
                boolean condition = (flags & 3) != 2;
                if (composer.S(1 & flags, condition)) {
                    a1.j0_2.e(AiToolScreen.bodyStyle, null, m1.d_2.e(131622147, new ResumeSectionComposable(this.navController, callback, this.state, 1), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                boolean condition2 = (flags & 3) != 2;
                if (composer.S(1 & flags, condition2)) {
                    boolean changed = composer.i(this.navController);
                    Object rememberedValue = composer.P();
                    // Only navController is passed to i. The dispatcher is rebuilt and stored with
                    // l0 when i returns true or P returns e1.n_2.a; otherwise the value from P is
                    // reused.
                    if (changed || rememberedValue == e1.n_2.a) {
                        rememberedValue = new TaskDispatcher((Object) this.navController, (Object) callback, (Object) this.state, 22);
                        composer.l0(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, AiToolScreen.captionStyle, composer, 196608, 30);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
