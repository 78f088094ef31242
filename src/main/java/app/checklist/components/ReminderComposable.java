/*
 * Implements a three-argument function whose caseIndex picks one of two bodies, each driving a t_2
 * composer. Case 0 emits two v_2.b calls whose click handlers are ReminderSelectAction objects
 * over the captured Reminder and e1_2 states. Other cases take an s_2 modifier and return either
 * q1.p_2.a or a modifier built by androidx.compose.ui.draw.a_2.c with a d0_2 action. Both bodies
 * keep objects across calls: they reuse the value from composer.P() and store a new one through l0
 * only when an input check is true or the stored value equals e1.n_2.a.
 */
package app.checklist.components;

import app.ui.v_2;

import a3.o0_2;

import c0.y_2;

import com.selnenix.app.data.model.Reminder;

import app.db.e1_2;
import app.db.t_2;
import app.db.x0;

import f3.x_2;

import app.ui.screens2.d0_2;

import l0.r0_2;

import mc.z_2;

import q1.s_2;

import q2.j1_2;
import q2.l2_2;
import q2.v1_2;

import x1.s0_2;

public final class ReminderComposable implements ad.q_2 {

    /**
     * The captured values mean different things per case: in case 0 they are the Reminder and
     * three e1_2 states; otherwise they are an s0_2, an r0_2, an x_2 and an f3.q_2.
     */
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    public ReminderComposable(final Object captured1, final Object captured2, final Object captured3, final Object captured4, final int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        return switch (this.caseIndex) {
            case 0 -> this.invoke(
                    (y_2) p0,
                    (t_2) p1,
                    ((Number) p2).intValue()
            );
            default -> {
                final s_2 modifier = (s_2) p0;
                final t_2 composer = (t_2) p1;
                ((Number) p2).intValue();
                final r0_2 listItemState = (r0_2) this.captured2;
                final s0_2 solidColorBrush = (s0_2) this.captured1;
                final x_2 layoutCoordinates = (x_2) this.captured3;
                composer.b0(-84507373);
                final boolean localFlag = (Boolean) composer.k(j1_2.w);
                // A changed value from composer.k(j1_2.w), or a stored value equal to e1.n_2.a,
                // rebuilds the u0.g_2 with that flag.
                final boolean changed = composer.h(localFlag);
                Object p = composer.P();
                final x0 emptyMarker = e1.n_2.a;
                if (changed || p == emptyMarker) {
                    p = new u0.g_2(localFlag);
                    composer.l0(p);
                }
                final u0.g_2 uiToggle = (u0.g_2) p;
                // hasColor is false only when field a equals 16L exactly; the draw branch needs it
                // to be true.
                final boolean hasColor = solidColorBrush.a != 16L;
                s_2 result;
                // All four tests must pass to add the draw modifier: the boolean in the v1_2 read
                // through j1_2.t, listItemState.b(), o0_2.c on layoutCoordinates.b, and hasColor.
                if ((Boolean) ((v1_2) (l2_2) composer.k(j1_2.t)).a.getValue() && listItemState.b() && o0_2.c(layoutCoordinates.b) && hasColor) {
                    composer.b0(-707487962);
                    final a3.h_2 text = layoutCoordinates.a;
                    final long j = layoutCoordinates.b;
                    final o0_2 range = new o0_2(j);
                    final boolean k = composer.i(uiToggle);
                    Object p3 = composer.P();
                    if (k || p3 == emptyMarker) {
                        p3 = new a1.v1_2(14, uiToggle, null);
                        composer.l0(p3);
                    }
                    e1.b_2.f(text, range, (ad.p_2) p3, composer);
                    // Bitwise | runs every check instead of stopping at the first true one, so
                    // each composer call happens on every pass.
                    final boolean k2 = composer.i(uiToggle) | composer.i((f3.q_2) this.captured4);
                    final boolean b = composer.g(layoutCoordinates) | k2 | composer.i(listItemState) | composer.g(solidColorBrush);
                    final f3.q_2 drawScope = (f3.q_2) this.captured4;
                    // captured3 is read a second time; it is the same object as layoutCoordinates.
                    final x_2 layoutCoordinatesParam = (x_2) this.captured3;
                    Object p4 = composer.P();
                    if (b || p4 == emptyMarker) {
                        final d0_2 drawAction = new d0_2(uiToggle, drawScope, layoutCoordinatesParam, listItemState, solidColorBrush, 3);
                        composer.l0(drawAction);
                        p4 = drawAction;
                    }
                    final ad.l_2 action = (ad.l_2) p4;
                    result = androidx.compose.ui.draw.a_2.c(modifier, action);
                    composer.q(false);
                } else {
                    composer.b0(-705473241);
                    composer.q(false);
                    // When any test fails, the modifier argument is ignored and q1.p_2.a is
                    // returned instead.
                    result = q1.p_2.a;
                }
                // Closes the b0 call made at the start; each inner b0 is closed by its own
                // q(false) in both branches.
                composer.q(false);
                yield result;
            }
        };
    }

    private Object invoke(final y_2 boxScope, final t_2 composer, final int dirty) {
        // The body runs only when composer.S returns true for these dirty bits; otherwise
        // composer.V() is called and nothing is emitted.
        if (composer.S(dirty & 1, (dirty & 17) != 16)) {
            final boolean tempVal = composer.i((Reminder) this.captured1);
            Object p = composer.P();
            final x0 companion = e1.n_2.a;
            if (tempVal || p == companion) {
                // This action hides through captured2 and selects into captured3; the second
                // action selects into captured4 instead. Each is rebuilt only when the Reminder
                // check is true or the slot equals e1.n_2.a.
                p = new ReminderSelectAction((Reminder) this.captured1, (e1_2) this.captured2, (e1_2) this.captured3, 0);
                composer.l0(p);
            }
            final ad.a_2 onClick = (ad.a_2) p;
            v_2.b(
                ChecklistComposables.LambdaSlot14,
                onClick,
                null,
                ChecklistComposables.LambdaSlot15,
                null,
                false,
                null,
                null,
                composer,
                3078,
                500
            );
            final boolean z = composer.i((Reminder) this.captured1);
            Object p2 = composer.P();
            if (z || p2 == companion) {
                p2 = new ReminderSelectAction((Reminder) this.captured1, (e1_2) this.captured2, (e1_2) this.captured4, 1);
                composer.l0(p2);
            }
            final ad.a_2 onClick2 = (ad.a_2) p2;
            v_2.b(
                ChecklistComposables.LambdaSlot16,
                onClick2,
                null,
                ChecklistComposables.LambdaSlot17,
                null,
                false,
                null,
                null,
                composer,
                3078,
                500
            );
        } else {
            composer.V();
        }
        return z_2.a;
    }
}
