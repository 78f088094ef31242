/*
 * Compose screens for picking a deadline category. DeadlineTabs builds three menu entries, for
 * university, scholarship and exam. Each entry has a string-resource title, a route of the form
 * Deadline/<TYPE>, a background drawable and a raw Lottie animation, and the entries are rendered
 * inside AppTheme.ThemeContent through a MenuContent lambda that also receives the navController.
 * AnimatedDeadlineItem draws one entry as a card that runs a looping animation and calls the given
 * callback on click.
 */
package app.data.query;

import ad.Function0;
import ad.Function2;

import app.listing.SwitchLambda;
import app.screen.ScreenLambda;
import app.theme.AppDimensions;
import app.theme.AppTheme;
import app.ui.detail.MenuContent;
import app.ui.screens.ScreenContentLambda2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.selnenix.app.R;

import app.db.Composer;
import app.db.ComposerImpl;
import app.db.MutableState;
import app.db.State;
import app.db.n_2;
import app.db.z1_2;

import f5.c0_2;

import m1.ComposableLambdaKt;

import java.util.List;

public abstract class DeadlineComposables {
    public static final void DeadlineTabs(c0_2 navController, Composer composer, int i) {
        navController.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(1441279902);
        // The value 4 or 2 records the result of i(navController); with caller flags i = 0 and a
        // false check, dirty & 3 is 2 and the else branch calls V instead of building the list.
        int dirty = (composerImpl.i(navController) ? 4 : 2) | i;
        if (composerImpl.S(dirty & 1, (dirty & 3) != 2)) {
            // The route suffixes match the DeadlineType constant names exactly.
            List items = xe.d_2.L(new MenuItem2[]{new MenuItem2(cd.a_2.T(composerImpl, R.string.university), "Deadline/UNIVERSITY", R.drawable.deadline_university_bg, R.raw.university_anim), new MenuItem2(cd.a_2.T(composerImpl, R.string.scholarship), "Deadline/SCHOLARSHIP", R.drawable.deadline_scholarship_bg, R.raw.scholarship_anim), new MenuItem2(cd.a_2.T(composerImpl, R.string.exam), "Deadline/EXAM", R.drawable.deadline_exam_bg, R.raw.exam_anim)});
            AppTheme.ThemeContent(false, ComposableLambdaKt.e(612825447, new MenuContent(items, navController, 5), composerImpl), composerImpl, 48);
        } else {
            composerImpl.V();
        }
        // Stores a ScreenLambda holding navController and the original i, not dirty, in the d
        // field of the object u returns, when it is non-null.
        z1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ScreenLambda(navController, i);
        }
    }

    public static final void AnimatedDeadlineItem(MenuItem2 menuItem2, Function0 function0, Composer composer, int i) {
        menuItem2.getClass();
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-1649639062);
        // Example: with i = 0, a false g check (2) and a false i check (16) give dirty 18, so
        // dirty & 19 equals 18 and V runs; a true g check gives 4 | 16 = 20, and 20 & 19 = 16, so
        // the card is built.
        int dirty = (composerImpl.g(menuItem2) ? 4 : 2) | i | (composerImpl.i(function0) ? 32 : 16);
        if (composerImpl.S(dirty & 1, (dirty & 19) != 18)) {
            State rememberLottieComposition = RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.box_impl(LottieCompositionSpec.RawRes.constructor_impl(menuItem2.lottieRes)), null, null, null, null, null, composerImpl, 0, 62);
            // Playing is true and iterations is Integer.MAX_VALUE, which Lottie treats as
            // repeating forever, so the animation loops while the card is shown.
            LottieAnimationState animateLottieCompositionAsState = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((LottieComposition) rememberLottieComposition.getValue(), true, false, false, null, 0.0f, Integer.MAX_VALUE, null, false, false, composerImpl, 1572912, 956);
            // Each of the three values below is created and passed to l0 only when P returns
            // n_2.a; otherwise the object P returned is used as is.
            Object rememberedSource = composerImpl.P();
            if (rememberedSource == n_2.a) {
                rememberedSource = new a0.l_2();
                composerImpl.l0(rememberedSource);
            }
            a0.l_2 interactionSource = (a0.l_2) rememberedSource;
            Object rememberedPressed = composerImpl.P();
            if (rememberedPressed == n_2.a) {
                // isPressed starts false; apart from the scale below, the effect object built with
                // interactionSource is the only code here that receives it.
                rememberedPressed = e1.b_2.u(Boolean.FALSE);
                composerImpl.l0(rememberedPressed);
            }
            MutableState isPressed = (MutableState) rememberedPressed;
            Object rememberedEffect = composerImpl.P();
            if (rememberedEffect == n_2.a) {
                rememberedEffect = new a0.g_2(interactionSource, isPressed, null, 1);
                composerImpl.l0(rememberedEffect);
            }
            e1.b_2.e((Function2) rememberedEffect, composerImpl, interactionSource);
            // Shrinks the card slightly while it is pressed
            State scale = u.f_2.b(((Boolean) isPressed.getValue()).booleanValue() ? 0.97f : 1.0f, null, "scale", composerImpl, 3072, 22);
            a1.aa_2.d(androidx.compose.foundation.a_2.c(ue.a_2.Z(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0f), AppDimensions.cardHeight), ((Number) scale.getValue()).floatValue()), interactionSource, null, false, null, function0, 28), k0.e_2.a(AppDimensions.cardCornerRadius), null, a1.aa_2.q(8, 62), null, ComposableLambdaKt.e(-1563769672, new ScreenContentLambda2(menuItem2, animateLottieCompositionAsState, rememberLottieComposition, 26), composerImpl), composerImpl, 196608, 20);
        } else {
            composerImpl.V();
        }
        z1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new SwitchLambda(menuItem2, function0, i, 26);
        }
    }
}
