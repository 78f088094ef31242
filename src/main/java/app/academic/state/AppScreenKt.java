/*
 * Builds the root composable. AppScreen collects the status view model's state and status flows
 * and remembers a link opener, a coroutine scope and two boolean flags across recompositions. It
 * hands them to two startup effects, to the themed content and, while the first flag is true, to a
 * status dialog. Every remembered value follows one pattern: P is read, and a new object is built
 * and passed to l0 when P returns emptyMarker or when the listed checks report true. AppScreen
 * calls ObserveConfiguration with the activity, which attaches effects built from the lifecycle
 * owner and the configuration. Each function ends by storing a restart lambda that captures its
 * own arguments.
 */
package app.academic.state;

import app.ui.ab_2;

import ad.Function0;
import ad.Function1;
import ad.Function2;

import app.ui.screens.StartupTask;
import app.ui.screens.ViewModelCallback;
import app.ui.appointments.RestartLambda;

import app.db.e1_2;
import app.db.x0;
import app.db.z1_2;

import app.theme.AppTheme;
import mc.Unit;
import q2.f2_2;
import q2.j1_2;
import app.navigation.routes.RouteLambda;
import app.ui2.ComposeLambda;
import app.ui2.OptionSelectCallback;
import app.resume.ResumePreviewLambda;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

public abstract class AppScreenKt {
    /**
     * The changed argument carries flags from the caller, which are merged with bits for each
     * argument before the body is run or skipped.
     */
    public static final void AppScreen(f5.c0_2 navController, StatusViewModel statusViewModel, Function1 function1, e1.o_2 composer, int changed) {
        e1.t_2 composerImpl = (e1.t_2) composer;
        composerImpl.d0(-340349113);
        // Each argument adds one of two bits, chosen by i on that argument: 4 or 2 for
        // navController, 32 or 16 for statusViewModel, 256 or 128 for function1.
        int i2 = (composerImpl.i(navController) ? 4 : 2) | changed | (composerImpl.i(statusViewModel) ? 32 : 16) | (composerImpl.i(function1) ? 256 : 128);
        int i3 = i2 & 1;
        // The second argument to S is false only when i2 & 147 equals 146. For example, with
        // changed 0 and i false for all three arguments, i2 is 2 | 16 | 128 = 146.
        if (composerImpl.S(i3, (i2 & 147) != 146)) {
            composerImpl.X();
            // V is called first when bit 0 of changed is set and B returns false.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
            }
            composerImpl.r();
            // The activity read here feeds ObserveConfiguration, both startup tasks and the themed
            // content.
            Object consume = composerImpl.k(AndroidCompositionLocals_androidKt.b);
            c.o_2 activity = (c.o_2) consume;
            // state is used only by the themed content, while status is also read as the AuthState
            // for the redirect effect and for the dialog.
            e1_2 mutableStateCollectAsState = e1.b_2.l(statusViewModel.state, composerImpl);
            e1_2 mutableStateCollectAsState2 = e1.b_2.l(statusViewModel.status, composerImpl);
            Object objRememberedValue = composerImpl.P();
            x0 emptyMarker = e1.n_2.a;
            if (objRememberedValue == emptyMarker) {
                // No input is checked here, so the link opener is built once and then reused; the
                // scope and the two flags below follow the same rule.
                objRememberedValue = new ab_2();
                composerImpl.l0(objRememberedValue);
            }
            ab_2 externalLinkOpener = (ab_2) objRememberedValue;
            Object objRememberedValue2 = composerImpl.P();
            if (objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = e1.b_2.m(composerImpl);
                composerImpl.l0(objRememberedValue2);
            }
            md.z_2 coroutineScope = (md.z_2) objRememberedValue2;
            f2_2 listener = (f2_2) composerImpl.k(j1_2.p);
            v1.i_2 localContextHolder = (v1.i_2) composerImpl.k(j1_2.i);
            Object objRememberedValue3 = composerImpl.P();
            if (objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = e1.b_2.u(Boolean.FALSE);
                composerImpl.l0(objRememberedValue3);
            }
            // mutableState starts false and is captured by the redirector, the themed content and
            // the dialog's first callback; the dialog branch below runs only while it is true.
            e1_2 mutableState = (e1_2) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.P();
            if (objRememberedValue4 == emptyMarker) {
                objRememberedValue4 = e1.b_2.u(Boolean.FALSE);
                composerImpl.l0(objRememberedValue4);
            }
            // mutableState2 also starts false and is passed only to the themed content.
            e1_2 mutableState2 = (e1_2) objRememberedValue4;
            ObserveConfiguration(activity, composerImpl, 0);
            // The non-short-circuit | makes every check run each time, even when an earlier one
            // already returned true.
            boolean zChangedInstance = composerImpl.i(localContextHolder) | composerImpl.g(listener);
            Object objRememberedValue5 = composerImpl.P();
            if (zChangedInstance || objRememberedValue5 == emptyMarker) {
                objRememberedValue5 = new RouteLambda(localContextHolder, 15, listener);
                composerImpl.l0(objRememberedValue5);
            }
            e1.b_2.c(Unit.INSTANCE, (Function1) objRememberedValue5, composerImpl);
            // A new redirector is built when any of these five checks reports true or nothing is
            // stored yet, and its last constructor argument is null.
            boolean zChangedInstance2 = composerImpl.g(mutableStateCollectAsState2) | composerImpl.i(navController) | composerImpl.i(coroutineScope) | composerImpl.i(activity) | composerImpl.i(statusViewModel);
            Object objRememberedValue6 = composerImpl.P();
            if (zChangedInstance2 || objRememberedValue6 == emptyMarker) {
                StartupRedirector startupRedirector = new StartupRedirector(navController, coroutineScope, statusViewModel, mutableStateCollectAsState2, externalLinkOpener, activity, mutableState, null);
                composerImpl.l0(startupRedirector);
                objRememberedValue6 = startupRedirector;
            }
            final ab_2 externalLinkOpener2 = externalLinkOpener;
            // Along with the redirector, e receives the AuthState currently held in status.
            e1.b_2.e((Function2) objRememberedValue6, composerImpl, (AuthState) mutableStateCollectAsState2.getValue());
            boolean zChanged = composerImpl.i(statusViewModel) | composerImpl.i(coroutineScope) | composerImpl.i(activity) | composerImpl.i(navController);
            Object objRememberedValue7 = composerImpl.P();
            if (zChanged || objRememberedValue7 == emptyMarker) {
                StartupTask startupTask = new StartupTask(statusViewModel, coroutineScope, navController, externalLinkOpener2, activity, null, 14);
                composerImpl.l0(startupTask);
                objRememberedValue7 = startupTask;
            }
            e1.b_2.e((Function2) objRememberedValue7, composerImpl, Boolean.TRUE);
            // ResumePreviewLambda captures every remembered object plus function1; it is wrapped
            // by m1.d_2.e with the constant 421477968 and handed to ThemeContent with the flag
            // value 48.
            AppTheme.ThemeContent(false, m1.d_2.e(421477968, new ResumePreviewLambda(externalLinkOpener2, localContextHolder, statusViewModel, listener, mutableStateCollectAsState, activity, mutableState, mutableStateCollectAsState2, mutableState2, function1), composerImpl), composerImpl, 48);
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                // Each path pairs a b0 call carrying its own constant with q(false).
                composerImpl.b0(1093672675);
                boolean zChanged2 = composerImpl.i(statusViewModel);
                Object objRememberedValue8 = composerImpl.P();
                if (zChanged2 || objRememberedValue8 == emptyMarker) {
                    // The three dialog callbacks are rebuilt only when i reports true for
                    // statusViewModel; this first one also captures mutableState, the flag that
                    // shows the dialog.
                    objRememberedValue8 = new OptionSelectCallback(statusViewModel, 12, mutableState);
                    composerImpl.l0(objRememberedValue8);
                }
                Function0 function0 = (Function0) objRememberedValue8;
                boolean zChanged3 = composerImpl.i(statusViewModel);
                Object objRememberedValue9 = composerImpl.P();
                if (zChanged3 || objRememberedValue9 == emptyMarker) {
                    objRememberedValue9 = new InputUpdateHandler(statusViewModel, 5);
                    composerImpl.l0(objRememberedValue9);
                }
                Function1 function12 = (Function1) objRememberedValue9;
                boolean zChanged4 = composerImpl.i(statusViewModel);
                Object objRememberedValue10 = composerImpl.P();
                if (zChanged4 || objRememberedValue10 == emptyMarker) {
                    objRememberedValue10 = new ViewModelCallback(17, statusViewModel);
                    composerImpl.l0(objRememberedValue10);
                }
                // The dialog gets the three callbacks and the current AuthState from status.
                ApplicantFormComposables.StatusDialog(function0, function12, (ad.q_2) objRememberedValue10, (AuthState) mutableStateCollectAsState2.getValue(), composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.b0(1094034011);
                composerImpl.q(false);
            }
        } else {
            composerImpl.V();
        }
        // u may return null, and only a non-null result receives the restart lambda, which
        // captures the original changed value rather than the merged i2.
        z1_2 recomposeScopeEndRestartGroup = composerImpl.u();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new RestartLambda(navController, statusViewModel, function1, changed, 26);
        }
    }

    /**
     * Attaches two effects to the activity: one built from the lifecycle owner, the activity and
     * the current configuration, and one built from the activity alone.
     */
    public static final void ObserveConfiguration(c.o_2 activity, e1.o_2 composer, int changed) {
        e1.t_2 composerImpl = (e1.t_2) composer;
        composerImpl.d0(1749734194);
        int i2 = changed | (composerImpl.i(activity) ? 4 : 2);
        int i3 = i2 & 1;
        // Only bit 0 and the activity's bit pair are checked. For example, with changed 0 and i
        // false, i2 is 2, and 2 & 3 equals 2.
        if (composerImpl.S(i3, (i2 & 3) != 2)) {
            Object objConsume = composerImpl.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            Object objConsume2 = composerImpl.k(AndroidCompositionLocals_androidKt.a);
            // The first effect object is rebuilt when the checks on the activity, the
            // configuration or the lifecycle owner report true, and the lifecycle owner is passed
            // to c along with it.
            boolean zChanged = composerImpl.i(activity) | composerImpl.i(objConsume2) | composerImpl.i(objConsume);
            Object objRememberedValue = composerImpl.P();
            x0 emptyMarker = e1.n_2.a;
            if (zChanged || objRememberedValue == emptyMarker) {
                objRememberedValue = new coil.compose.j((LifecycleOwner) objConsume, activity, (Configuration) objConsume2, 22);
                composerImpl.l0(objRememberedValue);
            }
            e1.b_2.c(objConsume, (Function1) objRememberedValue, composerImpl);
            boolean zChanged2 = composerImpl.i(activity);
            Object objRememberedValue2 = composerImpl.P();
            if (zChanged2 || objRememberedValue2 == emptyMarker) {
                // The second effect object depends only on the activity and is passed to e
                // together with Unit.INSTANCE.
                objRememberedValue2 = new pd.m_2(24, activity, null);
                composerImpl.l0(objRememberedValue2);
            }
            e1.b_2.e((Function2) objRememberedValue2, composerImpl, Unit.INSTANCE);
        } else {
            composerImpl.V();
        }
        z1_2 recomposeScopeEndRestartGroup = composerImpl.u();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new ComposeLambda(changed, 6, activity);
        }
    }
}
