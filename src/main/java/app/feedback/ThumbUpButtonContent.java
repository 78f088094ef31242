/*
 * Draws a thumb-up image for kind 0 or a thumb-down image for any other kind, with a tint chosen
 * from the vote stored in the given StudentEvent. Each branch first passes the flag bits to S and
 * returns right after V when S is false. Otherwise it reads the vector image from a static field,
 * building and storing it there when the field is null. It then looks up a string resource label,
 * picks a tint, and hands all three to q6_2.b with a modifier from d_2.o(modifier, 18). The event
 * is only read, never changed.
 */
package app.feedback;

import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.q6_2;

import com.selnenix.app.R;

import d2.h0_2;

import app.db.t_2;

import java.util.ArrayList;

import mc.z_2;

import x1.s0_2;
import x1.s_2;

public final class ThumbUpButtonContent implements ad.p_2 {
    public final int kind;
    /**
     * Only userVote is read. A value of 1 selects field a as the like tint and -1 selects field w
     * as the dislike tint; any other value, including 0, gives field s to both icons.
     */
    public final StudentEvent voteState;

    public ThumbUpButtonContent(StudentEvent studentEvent, int kind) {
        this.kind = kind;
        this.voteState = studentEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        StudentEvent studentEvent = this.voteState;
        q1.p_2 modifier = q1.p_2.a;
        z_2 unit = z_2.a;
        e1.o_2 composer = (e1.o_2) obj;
        int changed = ((Number) obj2).intValue();
        switch (kind) {
            case 0: {
                // For changed = 2 S receives false as its second argument; every other value of
                // the two low bits gives true.
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(skipBit, shouldRun)) {
                    composerImpl.V();
                    return unit;
                }
                // Icon is built once and cached
                d2.f_2 icon = y0.a_2.d;
                if (icon == null) {
                    // The builder name and the four 24.0F dimensions match those of the dislike
                    // image further down.
                    d2.e_2 builder = new d2.e_2("Filled.ThumbUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = h0_2.a;
                    s0_2 fill = new s0_2(s_2.b);
                    // Path commands collect in path.m in call order, and that list is handed to
                    // the builder, so changing the order of any call changes the drawn shape.
                    i9.i_2 path = new i9.i_2((byte) 0, 8);
                    path.w(1.0F, 21.0F);
                    path.t(4.0F);
                    path.u(5.0F, 9.0F);
                    path.u(1.0F, 9.0F);
                    path.E(12.0F);
                    path.k();
                    path.w(23.0F, 10.0F);
                    path.q(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.t(-6.31F);
                    path.v(0.95F, -4.57F);
                    path.v(0.03F, -0.32F);
                    path.q(0.0F, -0.41F, -0.17F, -0.79F, -0.44F, -1.06F);
                    path.u(14.17F, 1.0F);
                    path.u(7.59F, 7.59F);
                    path.p(7.22F, 7.95F, 7.0F, 8.45F, 7.0F, 9.0F);
                    path.E(10.0F);
                    path.q(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.t(9.0F);
                    path.q(0.83F, 0.0F, 1.54F, -0.5F, 1.84F, -1.22F);
                    path.v(3.02F, -7.05F);
                    path.q(0.09F, -0.23F, 0.14F, -0.47F, 0.14F, -0.73F);
                    path.E(-2.0F);
                    path.k();
                    // Adds the collected path list with the solid fill made from s_2.b;
                    // builder.b() then returns the finished image that is stored in the static
                    // field.
                    d2.e_2.a(builder, (ArrayList) path.m, fill);
                    icon = builder.b();
                    y0.a_2.d = icon;
                }
                String label = cd.a_2.T(composerImpl, R.string.like);
                long tint;
                // Only a vote of exactly 1 takes the a tint; 0, -1 and any other value fall
                // through to s.
                if (studentEvent.userVote == 1) {
                    // Each tint branch calls b0 with its own constant before reading the color,
                    // and q(false) below runs after either branch, so every b0 here is followed by
                    // one q(false).
                    composerImpl.b0(987180915);
                    tint = ((c2_2) composerImpl.k(e2_2.a)).a;
                } else {
                    composerImpl.b0(987182172);
                    tint = ((c2_2) composerImpl.k(e2_2.a)).s;
                }
                composerImpl.q(false);
                q6_2.b(icon, label, androidx.compose.foundation.layout.d_2.o(modifier, 18), tint, composerImpl, 384, 0);
                return unit;
            }
            // Every kind other than 0 lands here and draws the dislike image.
            default: {
                boolean shouldRun = (changed & 3) != 2;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                    return unit;
                }
                // Icon is built once and cached
                d2.f_2 icon = y0.k_2.c;
                if (icon == null) {
                    d2.e_2 builder = new d2.e_2("Filled.ThumbDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = h0_2.a;
                    s0_2 fill = new s0_2(s_2.b);
                    i9.i_2 path = new i9.i_2((byte) 0, 8);
                    path.w(15.0F, 3.0F);
                    path.u(6.0F, 3.0F);
                    path.q(-0.83F, 0.0F, -1.54F, 0.5F, -1.84F, 1.22F);
                    path.v(-3.02F, 7.05F);
                    path.q(-0.09F, 0.23F, -0.14F, 0.47F, -0.14F, 0.73F);
                    path.E(2.0F);
                    path.q(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.t(6.31F);
                    path.v(-0.95F, 4.57F);
                    path.v(-0.03F, 0.32F);
                    path.q(0.0F, 0.41F, 0.17F, 0.79F, 0.44F, 1.06F);
                    path.u(9.83F, 23.0F);
                    path.v(6.59F, -6.59F);
                    path.q(0.36F, -0.36F, 0.58F, -0.86F, 0.58F, -1.41F);
                    path.u(17.0F, 5.0F);
                    path.q(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.k();
                    path.w(19.0F, 3.0F);
                    path.E(12.0F);
                    path.t(4.0F);
                    path.u(23.0F, 3.0F);
                    path.t(-4.0F);
                    path.k();
                    d2.e_2.a(builder, (ArrayList) path.m, fill);
                    icon = builder.b();
                    // Stored in a different static field from the like image, so each image is
                    // built independently the first time its branch runs.
                    y0.k_2.c = icon;
                }
                String label = cd.a_2.T(composerImpl, R.string.dislike);
                long tint;
                // Only -1 takes the w tint. A vote of 1 or 0 gives this icon the same s tint that
                // the like icon uses when it is not selected.
                if (studentEvent.userVote == -1) {
                    composerImpl.b0(-997869478);
                    tint = ((c2_2) composerImpl.k(e2_2.a)).w;
                } else {
                    composerImpl.b0(-997868283);
                    tint = ((c2_2) composerImpl.k(e2_2.a)).s;
                }
                composerImpl.q(false);
                q6_2.b(icon, label, androidx.compose.foundation.layout.d_2.o(modifier, 18), tint, composerImpl, 384, 0);
                return unit;
            }
        }
    }
}
