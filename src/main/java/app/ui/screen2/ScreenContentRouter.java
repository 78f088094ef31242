/*
 * Navigation destination content selected by a fixed screenId: invoke receives the animated scope,
 * back-stack entry, composer and changed flags, and draws one screen for that id. Ids 0 to 3, 8, 9
 * and any other value resolve a view model through a Hilt factory from the current
 * LocalViewModelStoreOwner. They then pass it with the nav controller to a screen. Ids 4 to 7 call
 * a screen with the nav controller alone, and id 7 also reads an adId argument. The instance holds
 * only the id and the controller.
 */
package app.ui.screen2;

import android.os.BaseBundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.academic.state.CountryViewModel;
import app.academic.state.OtherScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import app.feedback.ProfileComposables;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function4;

import compose.ComposeHelpers;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.profile.ComposeDialogAction;
import app.profile.ProfileScreens;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.screens.AppointmentViewModel;
import app.ui.screens.EmbassyComposablesKt;

import app.ui.screens2.ApplicationActions;
import app.ui.screens2.ConsultationViewModel;
import app.ui.screens2.SessionViewModel;
import app.ui.screens2.SettingsViewModel;
import app.ui.screens2.UniversityAccountsScreenKt;

import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;


public final class ScreenContentRouter implements Function4 {

    /**
     * Fixed at construction; values other than 0 through 9 all fall to the default branch.
     */
    public final int screenId;
    /**
     * Nav controller handed to every screen; the local navController in invoke is this same
     * reference.
     */
    public final NavHostController host;

    public ScreenContentRouter(NavHostController navController, int screenId) {
        this.screenId = screenId;
        this.host = navController;
    }

    /**
     * Returns Unit.INSTANCE on every normal path; the failures raised here are the casts, the
     * missing-owner exception and the inline null checks of ids 6 and 7.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.screenId;
        // Each cast throws ClassCastException if the caller passes other types; argument order is
        // scope, entry, composer, changed flags.
        AnimatedContentScope collectableFlow = (AnimatedContentScope) obj;
        NavBackStackEntry navDestination = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Integer changed = (Integer) obj4;
        NavHostController navController = this.host;
        switch (i) {
            case 0: {
                ComposeHelpers.checkEntry(changed, collectableFlow, navDestination);
                Composer composerImpl = (Composer) composer;
                // This outer group and the inner one at 79 are each closed by one of the two
                // endReplaceableGroup() calls below. Both must stay paired, or the composer's group stack is
                // left unbalanced.
                composerImpl.startReplaceableGroup(1890788296);
                // The owner comes from the composition, so the view model is scoped to whichever
                // store owner encloses this destination; null leads to the exception below.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                Unit result;
                if (owner != null) {
                    // The factory routes creation through Hilt, so the view model is built with
                    // its injected dependencies.
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                    composerImpl.startReplaceableGroup(1729797275);
                    // Owners that expose default creation extras pass them on; any other owner
                    // gets empty extras.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    // With a null key, the owner's store returns an existing ConsultationViewModel
                    // if one is stored and otherwise creates one through the factory, so
                    // recomposition keeps the same instance.
                    ViewModel viewModel = ViewModelKt.viewModel(ConsultationViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
                    // The inner group is closed first, then the outer one, before the screen is
                    // drawn, so the screen's own groups are not nested inside them.
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    UniversityAccountsScreenKt.universityAccountsScreen(host, (ConsultationViewModel) viewModel, composerImpl, 64);
                    result = Unit.INSTANCE;
                } else {
                    // No screen is drawn without an owner; the error propagates out of invoke to
                    // the caller.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Returns from inside the case, so the shared return at the end is not reached for
                // this id.
                return result;
            }
            // Same steps as case 0, with ApplicationActions as the view model and the application
            // screen drawing it.
            case 1: {
                ComposeHelpers.checkEntry(changed, collectableFlow, navDestination);
                Composer composerImpl2 = (Composer) composer;
                composerImpl2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl2, 6);
                Unit result2;
                if (owner2 != null) {
                    ViewModelProvider.Factory factory2 = HiltViewModelKt.createHiltViewModelFactory(owner2, composerImpl2, 0);
                    composerImpl2.startReplaceableGroup(1729797275);
                    CreationExtras extras2 = owner2 instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    // One ApplicationActions per store owner, looked up the same way as in case 0.
                    ViewModel viewModel2 = ViewModelKt.viewModel(ApplicationActions.class, owner2, null, factory2, extras2, composerImpl2, 0, 0);
                    composerImpl2.endReplaceableGroup();
                    composerImpl2.endReplaceableGroup();
                    app.ui.screens2.ComposeScreens.applicationScreen(host, (ApplicationActions) viewModel2, composerImpl2, 64);
                    result2 = Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result2;
            }
            // Same steps as case 0 for the SettingsViewModel of the screens2 package and its
            // settings screen.
            case 2: {
                ComposeHelpers.checkEntry(changed, collectableFlow, navDestination);
                Composer composerImpl3 = (Composer) composer;
                composerImpl3.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner3 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl3, 6);
                Unit result3;
                if (owner3 != null) {
                    ViewModelProvider.Factory factory3 = HiltViewModelKt.createHiltViewModelFactory(owner3, composerImpl3, 0);
                    composerImpl3.startReplaceableGroup(1729797275);
                    CreationExtras extras3 = owner3 instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner3).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel3 = ViewModelKt.viewModel(SettingsViewModel.class, owner3, null, factory3, extras3, composerImpl3, 0, 0);
                    composerImpl3.endReplaceableGroup();
                    composerImpl3.endReplaceableGroup();
                    app.ui.screens2.ComposeScreens.settingsScreen(host, (SettingsViewModel) viewModel3, composerImpl3, 64);
                    result3 = Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result3;
            }
            // Same steps as case 0 for SessionViewModel and the session screen.
            case 3: {
                ComposeHelpers.checkEntry(changed, collectableFlow, navDestination);
                Composer composerImpl4 = (Composer) composer;
                composerImpl4.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner4 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl4, 6);
                Unit result4;
                if (owner4 != null) {
                    ViewModelProvider.Factory factory4 = HiltViewModelKt.createHiltViewModelFactory(owner4, composerImpl4, 0);
                    composerImpl4.startReplaceableGroup(1729797275);
                    CreationExtras extras4 = owner4 instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner4).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel4 = ViewModelKt.viewModel(SessionViewModel.class, owner4, null, factory4, extras4, composerImpl4, 0, 0);
                    composerImpl4.endReplaceableGroup();
                    composerImpl4.endReplaceableGroup();
                    app.ui.screens2.ComposeScreens.sessionScreen(host, (SessionViewModel) viewModel4, composerImpl4, 64);
                    result4 = Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result4;
            }
            // Ids 4 and 5 need no view model here; each passes the controller, a null second
            // argument and changed flags of 0, then breaks to the shared Unit return.
            case 4:
                ComposeHelpers.checkEntry(changed, collectableFlow, navDestination);
                app.ui.screens2.ComposeScreens.defaultStateScreen(navController, null, composer, 0);
                break;
            case 5:
                ComposeHelpers.checkEntry(changed, collectableFlow, navDestination);
                ProfileComposables.studentEventsScreen(navController, null, composer, 0);
                break;
            // Id 6 does its input checks inline instead of through checkEntry.
            case 6:
                // Calling intValue and getClass throws NullPointerException when changed, the
                // scope or the entry is null, so bad input fails before any screen is composed.
                changed.intValue();
                collectableFlow.getClass();
                navDestination.getClass();
                app.ui.screens2.ComposeScreens.plainScreen(navController, composer, 0);
                break;
            // Id 7 repeats id 6's inline null checks and also reads the back-stack entry's
            // arguments.
            case 7: {
                changed.intValue();
                collectableFlow.getClass();
                navDestination.getClass();
                BaseBundle arguments = navDestination.getArguments();
                // With no arguments bundle adId is 0, and getInt also yields 0 for a missing key,
                // so the screen sees both cases the same way.
                int adId = arguments != null ? arguments.getInt("adId") : 0;
                market.ComposeScreens.ViewModelScreen(navController, adId, composer, 0);
                break;
            }
            // Same steps as case 0 for AppointmentViewModel, drawn by the embassy screen.
            case 8: {
                ComposeHelpers.checkEntry(changed, collectableFlow, navDestination);
                Composer composerImpl5 = (Composer) composer;
                composerImpl5.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner5 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl5, 6);
                Unit result5;
                if (owner5 != null) {
                    ViewModelProvider.Factory factory5 = HiltViewModelKt.createHiltViewModelFactory(owner5, composerImpl5, 0);
                    composerImpl5.startReplaceableGroup(1729797275);
                    CreationExtras extras5 = owner5 instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner5).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel5 = ViewModelKt.viewModel(AppointmentViewModel.class, owner5, null, factory5, extras5, composerImpl5, 0, 0);
                    composerImpl5.endReplaceableGroup();
                    composerImpl5.endReplaceableGroup();
                    EmbassyComposablesKt.embassyScreen(host, (AppointmentViewModel) viewModel5, composerImpl5, 64);
                    result5 = Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result5;
            }
            // Same steps as case 0 for CountryViewModel, drawn by OtherContent.
            case 9: {
                ComposeHelpers.checkEntry(changed, collectableFlow, navDestination);
                Composer composerImpl6 = (Composer) composer;
                composerImpl6.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner6 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl6, 6);
                Unit result6;
                if (owner6 != null) {
                    ViewModelProvider.Factory factory6 = HiltViewModelKt.createHiltViewModelFactory(owner6, composerImpl6, 0);
                    composerImpl6.startReplaceableGroup(1729797275);
                    CreationExtras extras6 = owner6 instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner6).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel6 = ViewModelKt.viewModel(CountryViewModel.class, owner6, null, factory6, extras6, composerImpl6, 0, 0);
                    composerImpl6.endReplaceableGroup();
                    composerImpl6.endReplaceableGroup();
                    OtherScreen.OtherContent(host, (CountryViewModel) viewModel6, composerImpl6, 64);
                    result6 = Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result6;
            }
            // Every id not matched above, such as 10 or -1, resolves a ComposeDialogAction and
            // shows the dialog action screen.
            default: {
                ComposeHelpers.checkEntry(changed, collectableFlow, navDestination);
                Composer composerImpl7 = (Composer) composer;
                composerImpl7.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner7 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl7, 6);
                Unit result7;
                if (owner7 != null) {
                    ViewModelProvider.Factory factory7 = HiltViewModelKt.createHiltViewModelFactory(owner7, composerImpl7, 0);
                    composerImpl7.startReplaceableGroup(1729797275);
                    CreationExtras extras7 = owner7 instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner7).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel7 = ViewModelKt.viewModel(ComposeDialogAction.class, owner7, null, factory7, extras7, composerImpl7, 0, 0);
                    composerImpl7.endReplaceableGroup();
                    composerImpl7.endReplaceableGroup();
                    ProfileScreens.dialogActionScreen(host, (ComposeDialogAction) viewModel7, composerImpl7, 64);
                    result7 = Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result7;
            }
        }
        // Only ids 4 to 7 arrive here after their break; the view-model cases return from within
        // their own blocks.
        return Unit.INSTANCE;
    }
}
