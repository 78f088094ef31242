/*
 * Builds the dark and light colour schemes once, at class load, and applies one of them in a
 * Compose theme wrapper. ThemeContent picks dark or light, either from the caller or from the
 * system night-mode bits. It then runs a remembered view effect keyed on the view and the dark
 * flag. Finally it passes the chosen scheme, AppTypography.typography and the content to e7_2.a.
 */
package app.theme;

import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.e7_2;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.effect.ViewThemeEffect;
import app.ui.screen.RecommendationsContent;

import app.db.a3_2;
import app.db.n_2;
import app.db.o_2;
import app.db.t_2;
import app.db.z1_2;

import x1.l0_2;
import x1.s_2;

public abstract class AppTheme {
    public static final c2_2 darkColorScheme;
    public static final c2_2 lightColorScheme;

    /**
     * The work runs only when composerImpl.S allows it; a skipped call just ends the group. In
     * both cases a restart lambda is registered at the end.
     */
    public static final void ThemeContent(boolean darkTheme, m1.c_2 content, o_2 composer, int changed) {
        t_2 composerImpl = (t_2) composer;
        composerImpl.d0(816603450);
        int dirty = changed | 2;
        if (composerImpl.S(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.X();
            // The caller's darkTheme is kept only when bit 1 of changed is set and
            // composerImpl.B() is false. Otherwise the night bits are read: uiMode masked with 48
            // must equal 32, so a uiMode of 33 gives dark.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
            } else {
                // default: follow the system night mode
                darkTheme = (((Configuration) composerImpl.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
            }
            composerImpl.r();
            c2_2 colorScheme = darkTheme ? darkColorScheme : lightColorScheme;
            View view = (View) composerImpl.k(AndroidCompositionLocals_androidKt.f);
            // In edit mode no effect is created; the group is still opened and closed so the group
            // structure stays balanced.
            if (!view.isInEditMode()) {
                composerImpl.b0(738862780);
                boolean invalid = composerImpl.i(view) | composerImpl.h(darkTheme);
                Object effect = composerImpl.P();
                // The effect is rebuilt only when the view or darkTheme changed, or when the slot
                // still holds n_2.a; otherwise the cached instance is reused.
                if (invalid || effect == n_2.a) {
                    effect = new ViewThemeEffect(1, view, darkTheme);
                    composerImpl.l0(effect);
                }
                e1.b_2.h((ad.a_2) effect, composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.b0(739151080);
                composerImpl.q(false);
            }
            e7_2.a(colorScheme, null, AppTypography.typography, content, composerImpl, 3456);
        } else {
            composerImpl.V();
        }
        // When the group can restart, a RecommendationsContent built from the same darkTheme,
        // content and changed values is stored, so the call can be replayed.
        z1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecommendationsContent(darkTheme, content, changed, 3);
        }
    }

    static {
        // The dark scheme lists all 36 colour slots by position, mixing ThemeColors values with
        // d1.c_2 constants. Go by the right-hand values, because local names such as
        // surfaceVariantColor (which holds OnSecondary) differ from their sources.
        long surfaceColor = ThemeColors.Surface;
        long onSurfaceColor = ThemeColors.OnSurface;
        long surfaceVariantColor = ThemeColors.OnSecondary;
        long outlineColor = ThemeColors.Outline;
        long surfaceContainer = ThemeColors.Background;
        long variant = s_2.b;
        long textColor = ThemeColors.OnBackground;
        long errorColor = ThemeColors.Error;
        long outlineVar = l0_2.d(4281811281L);
        a3_2 compositionLocal = e2_2.a;
        darkColorScheme = new c2_2(surfaceColor, variant, d1.c_2.m, d1.c_2.g, d1.c_2.c, onSurfaceColor, variant, d1.c_2.o, d1.c_2.h, surfaceVariantColor, d1.c_2.j, d1.c_2.x, d1.c_2.k, outlineColor, textColor, surfaceContainer, textColor, d1.c_2.w, d1.c_2.i, surfaceColor, d1.c_2.d, d1.c_2.b, errorColor, d1.c_2.e, d1.c_2.a, d1.c_2.f, outlineVar, d1.c_2.l, d1.c_2.n, d1.c_2.p, d1.c_2.v, d1.c_2.q, d1.c_2.r, d1.c_2.s, d1.c_2.t, d1.c_2.u);
        // The light scheme passes eleven colours plus a trailing int to e2_2.e instead of filling
        // every slot.
        lightColorScheme = e2_2.e(ThemeColors.Primary, s_2.f, ThemeColors.OnPrimary, ThemeColors.Tertiary, surfaceVariantColor, ThemeColors.PrimaryContainer, ThemeColors.Tertiary, ThemeColors.Secondary, ThemeColors.Tertiary, errorColor, ThemeColors.OnError, -71426660);
    }
}
