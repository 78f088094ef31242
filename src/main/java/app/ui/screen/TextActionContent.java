/*
 * Bundles four composable bodies that use a stored text and navController, selected by classId:
 * cases 0 and 1 build title and navigationIcon slots for a1.j0_2.e, case 2 shows
 * DeleteIconProvider.DeleteIconButton, and any other id shows ComposeScreens.MarketWebView. Cases
 * 0 and 1 read the second argument as an Integer and call V() when S(...) is false; cases 2 and
 * default ignore it and cast the first argument to e1.o_2.
 */
package app.ui.screen;

import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.qd_2;

import com.selnenix.app.calculator2.ComposeScreens;
import app.feedback.ComposeLambda;
import com.selnenix.app.interview.DeleteIconProvider;
import app.ui.appointments.ContentLambda;

import app.db.a3_2;

public final class TextActionContent implements ad.p_2 {
    // Selects which of the merged composable bodies runs.
    public final int classId;
    public final f5.c0_2 navController;
    public final String text;

    /**
     * This overload takes classId from its fourth argument and does not keep the third; the
     * overload with text first takes it from its third.
     */
    public TextActionContent(f5.c0_2 navController, String str, int i, int i2) {
        this.classId = i2;
        this.navController = navController;
        this.text = str;
    }

    public TextActionContent(String str, f5.c0_2 navController, int i) {
        this.classId = i;
        this.text = str;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        mc.z_2 unit = mc.z_2.a;
        String str = this.text;
        f5.c0_2 navController = this.navController;
        switch (i) {
            case 0:
                e1.t_2 composer = (e1.t_2) obj;
                int changed = (Integer) obj2;
                // Runs the body unless the composer may skip this group.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    m1.c_2 title = m1.d_2.e(-1976997665, new ContentLambda(str, 1), composer);
                    m1.c_2 navigationIcon = m1.d_2.e(532566369, new ComposeLambda(navController, 2), composer);
                    float cardDefault = qd_2.a;
                    // Case 0 passes a single color, field p of the color scheme, with 0L and 30 to
                    // qd_2.b.
                    a1.j0_2.e(title, null, navigationIcon, null, 0.0f, null, qd_2.b(((c2_2) composer.k(e2_2.a)).p, 0L, composer, 30), composer, 390, 186);
                    return unit;
                }
                composer.V();
                return unit;
            case 1:
                e1.t_2 composer2 = (e1.t_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // Case 1 differs from case 0 in lambda indexes 5 and 3 and in passing fields c
                    // and d with 22 to qd_2.b.
                    m1.c_2 title2 = m1.d_2.e(-703471684, new ContentLambda(str, 5), composer2);
                    m1.c_2 navigationIcon2 = m1.d_2.e(-711470658, new ComposeLambda(navController, 3), composer2);
                    float cardDefault2 = qd_2.a;
                    a3_2 colorScheme = e2_2.a;
                    a1.j0_2.e(title2, null, navigationIcon2, null, 0.0f, null, qd_2.b(((c2_2) composer2.k(colorScheme)).c, ((c2_2) composer2.k(colorScheme)).d, composer2, 22), composer2, 390, 186);
                    return unit;
                }
                composer2.V();
                return unit;
            case 2:
                DeleteIconProvider.DeleteIconButton(navController, str, (e1.o_2) obj, e1.b_2.C(1));
                return unit;
            default:
                ComposeScreens.MarketWebView(navController, str, (e1.o_2) obj, e1.b_2.C(1));
                return unit;
        }
    }
}
