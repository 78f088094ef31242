/*
 * Holds two composable bodies that share one context, navController and state; which one runs is
 * fixed by the constructor that built the object. Both cast their arguments to e1.t_2 and Integer,
 * hand slots built by m1.d_2.e to a1.j0_2.e, and call V() when S(...) is false.
 */
package app.ui.screen;

import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.qd_2;

import android.content.Context;

import app.feedback.ComposeLambda;
import app.ui.screens.ComposeContentLambda;
import app.ui.screens.ScreenContentLambda3;
import com.selnenix.app.ui.screens2.ComposeScreens;

import app.db.e1_2;
import app.db.z2_2;

public final class HomeSectionContent implements ad.p_2 {
    // Selects which of the merged composable bodies runs.
    public final int classId;
    public final z2_2 state;
    public final f5.c0_2 navController;
    public final Context context;

    /**
     * Parameter order picks the body: (state, navController, context) sets classId 0, while the
     * overload that takes navController first sets 1.
     */
    public HomeSectionContent(e1_2 state, f5.c0_2 navController, Context context) {
        this.classId = 0;
        this.state = state;
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        mc.z_2 unit = mc.z_2.a;
        Context context = this.context;
        z2_2 state = this.state;
        f5.c0_2 navController = this.navController;
        switch (i) {
            case 0:
                e1.t_2 composer = (e1.t_2) obj;
                int changed = (Integer) obj2;
                // Runs the body unless the composer may skip this group.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    m1.c_2 title = m1.d_2.e(1679496034, new ComposableSlot(state, 0), composer);
                    // Case 0 passes context to both the navigationIcon and actions lambdas, with
                    // variant indexes 5 and 2.
                    m1.c_2 navigationIcon = m1.d_2.e(-2045199456, new ComposeContentLambda(navController, 5, context), composer);
                    m1.c_2 actions = m1.d_2.e(-250222313, new ScreenContentLambda3(navController, 2, context), composer);
                    float cardDefault = qd_2.a;
                    a1.j0_2.e(title, null, navigationIcon, actions, 0.0f, null, qd_2.a((c2_2) composer.k(e2_2.a)), composer, 3462, 178);
                    return unit;
                }
                composer.V();
                return unit;
            default:
                e1.t_2 composer2 = (e1.t_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // The default body puts ComposeScreens.DEFAULT_MODIFIER in the first slot,
                    // builds the actions lambda from state rather than navController with index 7,
                    // and leaves the color argument null.
                    a1.j0_2.e(ComposeScreens.DEFAULT_MODIFIER, null, m1.d_2.e(551974665, new ComposeLambda(navController, 19), composer2), m1.d_2.e(-1797230720, new ScreenContentLambda3(state, 7, context), composer2), 0.0f, null, null, composer2, 3462, 242);
                    return unit;
                }
                composer2.V();
                return unit;
        }
    }

    public HomeSectionContent(f5.c0_2 navController, e1_2 state, Context context) {
        this.classId = 1;
        this.navController = navController;
        this.state = state;
        this.context = context;
    }
}
