/*
 * Builds top-level screen content for two cases, chosen by switching_field. The first constructor
 * sets it to 0: invoke then shows PreviewDialog when a preview is requested with text, or else a
 * ga_2.a layout whose body is an AiToolScreenLambda. The second constructor sets it to 1 and
 * builds a ga_2.a layout from a StatusViewModel, focus state, platform state and callbacks. The
 * shared fields hold different types in each case, so invoke casts them per branch. Both branches
 * call V instead of emitting anything when S returns false.
 */
package app.resume;

import app.ui.ab_2;
import app.ui.ga_2;
import android.content.Context;
import app.academic.state.StatusViewModel;
import app.calculator2.ToggleFlagAction;
import app.checklist.components.AiToolScreenLambda;
import app.profile.ScreenContent;
import app.ui.screens.ContentBlock;
import com.selnenix.app.R;

public final class ResumePreviewLambda implements ad.p_2 {
    /**
     * 0 from the first constructor and 1 from the second; invoke uses it to decide how the shared
     * Object fields are cast.
     */
    public final int switching_field;
    public final ab_2 $snackbarState;
    /**
     * In branch 0, $profileState is an e1.e1_2, $resumeState is the f5.c0_2 navController,
     * $viewModel is the AiToolViewModel, $launcher is a d.h_2 and $dialogState is an e1.d1_2. In
     * branch 1 these fields hold the focus state, the StatusViewModel, the platform state, the
     * readable state and an ad.l_2 callback.
     */
    public final Object $profileState;
    public final Object $resumeState;
    public final Object $viewModel;
    public final Object $launcher;
    public final Context $context;
    /**
     * In branch 1 these three fields hold mutable states that are passed on to AiToolScreenLambda,
     * not read directly.
     */
    public final e1.e1_2 $showPreview;
    public final e1.e1_2 $previewText;
    public final e1.e1_2 $isLoading;
    public final Object $dialogState;

    public ResumePreviewLambda(e1.e1_2 mutableState, e1.e1_2 mutableState2, f5.c0_2 navController, ab_2 snackbarState, AiToolViewModel aiToolViewModel, d.h_2 launcher, e1.e1_2 mutableState3, Context context, e1.d1_2 intState, e1.e1_2 mutableState4) {
        this.switching_field = 0;
        this.$showPreview = mutableState;
        this.$previewText = mutableState2;
        this.$resumeState = navController;
        this.$snackbarState = snackbarState;
        this.$viewModel = aiToolViewModel;
        this.$launcher = launcher;
        this.$isLoading = mutableState3;
        this.$context = context;
        this.$dialogState = intState;
        this.$profileState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        mc.z_2 unit = mc.z_2.a;
        // The fields are copied to locals before the switch, and each branch casts them to its own
        // types.
        Object obj3 = this.$dialogState;
        Object obj4 = this.$launcher;
        Object obj5 = this.$viewModel;
        Object obj6 = this.$resumeState;
        Object obj7 = this.$profileState;
        ab_2 snackbarState = this.$snackbarState;
        // Used only in branch 1, as the false result of z2.
        boolean z = false;
        switch (i) {
            case 0:
                {
                    f5.c0_2 navController = (f5.c0_2) obj6;
                    AiToolViewModel aiToolViewModel = (AiToolViewModel) obj5;
                    d.h_2 launcher = (d.h_2) obj4;
                    e1.d1_2 intState = (e1.d1_2) obj3;
                    e1.e1_2 profileState = (e1.e1_2) obj7;
                    e1.o_2 composer = (e1.o_2) obj;
                    int iIntValue = (Integer) obj2;
                    // True unless the low two bits equal 2: 3 gives true and 2 gives false. It is
                    // passed to S together with bit 0.
                    boolean z2 = (iIntValue & 3) != 2;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(1 & iIntValue, z2)) {
                        e1.e1_2 showPreview = this.$showPreview;
                        boolean zBooleanValue = (Boolean) showPreview.getValue();
                        e1.e1_2 previewText = this.$previewText;
                        // show the preview only when it was requested and there is text to show
                        if (zBooleanValue && !jd.k_2.g0((String) previewText.getValue())) {
                            // Each arm opens b0 with its own key and closes it with q(false), so
                            // both arms leave the calls balanced.
                            composerImpl.b0(-653127061);
                            String str = (String) previewText.getValue();
                            String strT = cd.a_2.T(composerImpl, R.string.resume_preview_button);
                            // ToggleFlagAction over showPreview is created only when P returns the
                            // e1.n_2.a marker; it is then stored through l0 and reused.
                            Object objU = composerImpl.P();
                            if (objU == e1.n_2.a) {
                                objU = new ToggleFlagAction(showPreview, 22);
                                composerImpl.l0(objU);
                            }
                            // The dialog receives the current preview text, the
                            // resume_preview_button string and the remembered toggle; q(false)
                            // follows the dialog call.
                            AiToolScreen.PreviewDialog(str, strT, (ad.a_2) objU, composerImpl, 384);
                            composerImpl.q(false);
                        } else {
                            composerImpl.b0(-652877201);
                            // In this arm the b0 group is closed before ga_2.a runs, whereas the
                            // dialog arm closes it after PreviewDialog.
                            composerImpl.q(false);
                            // ga_2.a receives three content lambdas: ScreenContent over
                            // navController, ContentBlock variant 5 over the snackbar state, and
                            // AiToolScreenLambda. The last one gets every captured value,
                            // including previewText and showPreview.
                            ga_2.a(null, m1.d_2.e(993523631, new ScreenContent(navController, 14, (byte) 0), composerImpl), null,
                                    m1.d_2.e(1480597357, new ContentBlock(snackbarState, 5), composerImpl), null, 0, 0L, 0L, null,
                                    m1.d_2.e(-2055490172, new AiToolScreenLambda(navController, aiToolViewModel, launcher, this.$isLoading, this.$context, intState, profileState, previewText, showPreview), composerImpl), composerImpl,
                                    805309488, 501);
                        }
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            default:
                {
                    v1.i_2 focusState = (v1.i_2) obj7;
                    StatusViewModel statusViewModel = (StatusViewModel) obj6;
                    q2.f2_2 platformState = (q2.f2_2) obj5;
                    e1.z2_2 readableState = (e1.z2_2) obj4;
                    // Only the second constructor stores a c.o_2 in $context, and only that
                    // constructor sets switching_field to 1, so this cast matches it.
                    c.o_2 activity = (c.o_2) this.$context;
                    ad.l_2 function1 = (ad.l_2) obj3;
                    e1.o_2 composer = (e1.o_2) obj;
                    int iIntValue = (Integer) obj2;
                    // The same low-bit test as branch 0, with z supplying the false value.
                    boolean z2 = (iIntValue & 3) != 2 ? true : z;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(iIntValue & 1, z2)) {
                        // Here ga_2.a takes androidx.compose.foundation.layout.d_2.b as its first
                        // argument, a ContentBlock variant 9 slot, and an AiToolScreenLambda over
                        // the focus state, view model, platform state, readable state, activity,
                        // three mutable states and callback.
                        ga_2.a(androidx.compose.foundation.layout.d_2.b, null, null,
                                m1.d_2.e(400691350, new ContentBlock(snackbarState, 9), composerImpl), null, 0, 0L, 0L, null,
                                m1.d_2.e(-2147414625, new AiToolScreenLambda(focusState, statusViewModel, platformState, readableState, activity, this.$showPreview, this.$previewText, this.$isLoading, function1), composerImpl), composerImpl,
                                805309446, 502);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * Second constructor: it maps its parameters onto the shared fields in a different order from
     * the first; the branch-1 casts in invoke depend on this mapping.
     */
    public ResumePreviewLambda(ab_2 snackbarState, v1.i_2 focusState, StatusViewModel statusViewModel, q2.f2_2 platformState, e1.e1_2 mutableState, c.o_2 activity, e1.e1_2 mutableState2, e1.e1_2 mutableState3, e1.e1_2 mutableState4, ad.l_2 function1) {
        this.switching_field = 1;
        this.$snackbarState = snackbarState;
        this.$profileState = focusState;
        this.$resumeState = statusViewModel;
        this.$viewModel = platformState;
        this.$launcher = mutableState;
        this.$context = activity;
        this.$showPreview = mutableState2;
        this.$previewText = mutableState3;
        this.$isLoading = mutableState4;
        this.$dialogState = function1;
    }
}
