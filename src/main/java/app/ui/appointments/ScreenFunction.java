/*
 * Packages one of twelve composable calls as a two-argument function. A constructor stores up to
 * three objects, an int of flags and a caseIndex. When invoke runs, it switches on caseIndex,
 * casts the stored objects back to the types that call needs, and forwards them with the composer.
 * Because caseIndex is final, each instance only ever runs the single call chosen at construction,
 * and every branch returns Unit.a.
 */
package app.ui.appointments;

import ad.Function0;
import ad.Function1;
import ad.Function2;

import app.resume.AiToolScreen;
import app.ui.screens.EmbassyAppointmentUiState;

import app.db.b_2;
import app.db.o_2;
import app.db.w1_2;

import g0.b0_2;
import g0.u0_2;

import q1.Modifier;

import java.time.LocalDate;

import mc.Unit;

public final class ScreenFunction implements Function2 {
    public final int caseIndex;
    public final int bits;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caseIndex must match the runtime types of first, second and third for the branch it
     * selects. A mismatch shows up as ClassCastException only when invoke runs, not here.
     */
    public ScreenFunction(Object first, Object second, Object third, int bits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.bits = bits;
    }

    /**
     * Fixes caseIndex at 1. In that branch, bits is handed to b0_2.d as its own argument instead
     * of being merged into the final flag argument.
     */
    public ScreenFunction(g0.x_2 receiver, Object second, int bits, Object third, int changed) {
        this.caseIndex = 1;
        this.first = receiver;
        this.second = second;
        this.bits = bits;
        this.third = third;
    }

    /**
     * Fixes caseIndex at 7, so invoke routes these three arguments to ue.a_2.g.
     */
    public ScreenFunction(Modifier modifier, w1_2 stateObject, m1.c_2 composableLambda, int i) {
        this.caseIndex = 7;
        // Unused read of a static lambda field.
        m1.c_2 composableLambda2 = q0.j.a;
        this.first = modifier;
        this.second = stateObject;
        this.third = composableLambda;
        this.bits = i;
    }

    /**
     * Fixes caseIndex at 10. The last parameter, bits, is what invoke later forwards, not i.
     */
    public ScreenFunction(Modifier modifier, x.c_2 secondArg, Function1 function1, int i, int bits) {
        this.caseIndex = 10;
        this.first = modifier;
        this.second = secondArg;
        this.third = function1;
        this.bits = bits;
    }

    @Override // ad.Function2
    public final Object invoke(Object composer, Object changed) {
        int index = this.caseIndex;
        int flags = this.bits;
        Object third = this.third;
        Object second = this.second;
        Unit unit = Unit.a;
        Object first = this.first;
        switch (index) {
            case 0:
                // Most branches OR 1 into the stored flags before handing them to b_2.C. For
                // example, flags 6 becomes 7, and flags 7 stays 7.
                AppointmentComposablesKt.CalendarDay((LocalDate) first, (EmbassyAppointmentUiState) second, (Function1) third, (o_2) composer, b_2.C(flags | 1));
                return unit;
            case 1:
                b0_2.d((g0.x_2) first, second, flags, third, (o_2) composer, b_2.C(1));
                return unit;
            case 2:
                ((u0_2) first).a(second, (m1.c_2) third, (o_2) composer, b_2.C(flags | 1));
                return unit;
            case 3:
                ((m1.c_2) first).d(second, third, (o_2) composer, b_2.C(flags) | 1);
                return unit;
            case 4:
                h2.c_2.c((String) first, (Function0) second, (Modifier) third, (o_2) composer, b_2.C(flags | 1));
                return unit;
            case 5:
                ((n1.f_2) first).a(second, (m1.c_2) third, (o_2) composer, b_2.C(flags | 1));
                return unit;
            case 6:
                q0.l_2.c((o0.g_2) first, (s0.e_2) second, (Function0) third, (o_2) composer, b_2.C(flags | 1));
                return unit;
            case 7:
                Modifier modifier = (Modifier) first;
                w1_2 stateObject = (w1_2) second;
                // Unused read of a static lambda field.
                m1.c_2 sharedLambda = q0.j.a;
                m1.c_2 composableLambda = (m1.c_2) third;
                ue.a_2.g(modifier, stateObject, composableLambda, (o_2) composer, b_2.C(flags | 1));
                return unit;
            case 8:
                AiToolScreen.ImageUploadCard((String) first, (String) second, (Function0) third, (o_2) composer, b_2.C(flags | 1));
                return unit;
            case 9:
                a.a_2.b((w0.l_2) first, (q1.f_2) second, (m1.c_2) third, (o_2) composer, b_2.C(flags | 1));
                return unit;
            case 10:
                // Branch 10 passes b_2.C(1) and appends the stored flags as a separate trailing
                // argument.
                x.g_2.b((Modifier) first, (x.c_2) second, (Function1) third, (o_2) composer, b_2.C(1), flags);
                return unit;
            // Any caseIndex outside 0 through 10, such as 11, lands here.
            default:
                x.g_2.a((x.c_2) first, (Modifier) second, (m1.c_2) third, (o_2) composer, b_2.C(flags | 1));
                return unit;
        }
    }
}
