/*
 * Renders one navigation destination by branching on the screenId fixed at construction and
 * calling one screen composable with the stored NavHostController. invoke first casts its four
 * arguments to the animated scope, the back-stack entry, the Composer and an Integer. Some
 * branches call a screen directly with null and 0. Others first read route arguments from the
 * entry's Bundle, with fallbacks for a missing Bundle or key. The rest first obtain a Hilt view
 * model from the current ViewModelStoreOwner inside two nested replaceable groups. Branch 22
 * builds its dependencies from the composition's Context, and branch 23 remembers a back action
 * across recompositions.
 */
package app.ui.screen2;

import app.academic.state.ApplicantFormComposables;
import app.academic.state.AuthViewModel;
import app.academic.state.CountryViewModel;
import app.academic.state.FormViewModel;
import app.academic.state.LoginScreens;
import app.academic.state.OtherScreen;
import app.academic.state.StageScreens;
import app.academic.state.UserViewModel;
import android.content.Context;
import android.os.BaseBundle;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import com.selnenix.app.data.local.AppDatabase;
import com.selnenix.app.data.local.ConsultantDao;
import com.selnenix.app.data.local.ConsultationAppointmentDao;
import app.consult.ui.ConsultationScreensKt;
import country.CountryScreens;
import app.data.query.DeadlineViewModel;
import app.data.query.FilterSections;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.navigation.NavHostController;
import helpers.ComposeHelpers;
import app.ui.screen.HomeContentKt;
import app.ui.screen.HomeViewModel;
import app.screen.ComposeScreenHost;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import app.listing.ComposeNoteState;
import app.listing.DetailComposablesKt;
import market.ComposeScreens;
import app.profile.ComposeDialogAction;
import app.profile.ComposeDialogState;
import app.profile.ProfileComposables2;
import app.profile.ProfileScreens;
import app.resume.AiToolScreen;
import app.resume.AiToolScreensKt;
import app.resume.PortfolioScreens;
import app.ui.screens2.NavigationAction;
import app.mapper.SessionStore;

// Content of a navigation destination; screenId selects the screen that is rendered.
public final class ScreenRouter implements Function4 {
    /**
     * Set once in the constructor and never changed. Values 0 to 28 pick a named branch, and any
     * other value, negative ones included, falls to the default branch, which shows the files
     * screen.
     */
    public final int screenId;
    /**
     * Every branch uses this controller. All but branch 23 pass it straight to the screen; branch
     * 23 wraps it in the remembered back action.
     */
    public final NavHostController navigator;

    /**
     * Takes the controller first and the id second, the reverse of the field order, so callers
     * must keep that order. Neither argument is checked here.
     */
    public ScreenRouter(NavHostController navController, int screenId) {
        this.screenId = screenId;
        this.navigator = navController;
    }

        /**
         * Called with the scope, the entry, the Composer and an Integer, in that order, and any
         * other types throw ClassCastException at the casts. Every normal path returns
         * Unit.INSTANCE. The only other exit in this method is the IllegalStateException thrown
         * when a view-model branch finds no ViewModelStoreOwner.
         */
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            // Both casts run before the switch, so even the default branch fails with
            // ClassCastException when the first two arguments have the wrong types.
            AnimatedContentScope animatedVisibilityScope = (AnimatedContentScope) obj;
            NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
            // The branch is decided only by screenId, never by the entry's route or arguments.
            // Each case casts obj3 to the Composer on its own.
            switch (this.screenId) {
                case 0:
                    Composer composer = (Composer) obj3;
                    // Hands the Integer, scope and entry to the shared helper before the screen is
                    // composed. Every branch does this except 17, 18 and 28, which check the same
                    // values inline instead.
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    // No route arguments are read, and the screen gets null for its second
                    // parameter and 0 for its last int.
                    AiToolScreensKt.AiToolScreen(this.navigator, null, composer, 0);
                    return Unit.INSTANCE;
                case 1:
                    Composer composer2 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    // Same shape as case 0, but it calls Screen on the AiToolScreen class rather
                    // than the top-level AiToolScreen function.
                    AiToolScreen.Screen(this.navigator, null, composer2, 0);
                    return Unit.INSTANCE;
                case 2:
                    Composer composer3 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    // Like cases 0 and 1, nothing from the entry reaches the wizard screen.
                    PortfolioScreens.wizardScreen(this.navigator, null, composer3, 0);
                    return Unit.INSTANCE;
                case 3:
                    Composer composer4 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    // A missing or blank feature id is passed on as null.
                    String featureId = null;
                    // getArguments can return null when the destination carries no Bundle, so the
                    // result is checked before any read. Example: featureId "42" is passed as
                    // "42", while "   " or an absent key leaves null.
                    BaseBundle bundle = backStackEntry.getArguments();
                    if (bundle != null) {
                        String string = bundle.getString("featureId");
                        // isBlank counts whitespace-only text as blank, so a value made only of
                        // spaces is treated the same as a missing one.
                        if (string != null && !StringsKt.isBlank(string)) {
                            featureId = string;
                        }
                    }
                    // Written fully qualified because the simple name ComposeScreens refers to the
                    // imported market class. The null and 0 after featureId are fixed.
                    screens.ComposeScreens.showProfileScreen(this.navigator, featureId, null, composer4, 0);
                    return Unit.INSTANCE;
                case 4:
                    Composer composer5 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    // Unlike case 3, both values fall back to the empty string rather than null,
                    // and blank values are kept, so the screen always receives two non-null
                    // strings. Example: a Bundle holding only Authority "x" yields ("x", ""), and
                    // no Bundle at all yields ("", "").
                    BaseBundle bundle2 = backStackEntry.getArguments();
                    String string2 = bundle2 != null ? bundle2.getString("Authority") : null;
                    if (string2 == null) {
                        string2 = "";
                    }
                    BaseBundle bundle3 = backStackEntry.getArguments();
                    String string3 = bundle3 != null ? bundle3.getString("Status") : null;
                    // The Status fallback is applied inline here, giving the same empty-string
                    // result as the Authority fallback above.
                    screens.ComposeScreens.showCredentialsScreen(this.navigator, string2, string3 != null ? string3 : "", null, composer5, 0);
                    return Unit.INSTANCE;
                // Every view-model branch follows one order: open the outer group, look up the
                // owner, build a Hilt factory, open the inner group, create or fetch the view
                // model, close both groups, then compose the screen.
                case 5:
                    Composer composerImpl = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    // The view model is obtained from the current ViewModelStoreOwner.
                    composerImpl.startReplaceableGroup(1890788296);
                    // getCurrent returns null when the composition provides no owner. In that case
                    // the branch skips the if block and reaches the IllegalStateException instead
                    // of creating a view model.
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    if (current != null) {
                        // The Hilt factory is built from the same owner that stores the view
                        // model. The instance therefore lives in that owner's ViewModelStore, and
                        // later recompositions with the same owner get it back instead of a new
                        // one.
                        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, composerImpl, 0);
                        composerImpl.startReplaceableGroup(1729797275);
                        // Owners that supply default creation extras, such as a NavBackStackEntry,
                        // pass those extras to the factory; any other owner gets
                        // CreationExtras.Empty.
                        CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        // With a null key the store keys the instance by its class, so within one
                        // owner every branch asking for the same class gets the same object.
                        ViewModel viewModel = ViewModelKt.viewModel(FormViewModel.class, current, null, factory, extras, composerImpl, 0, 0);
                        // The two closes balance the two startReplaceableGroup calls above, innermost first, so
                        // they must stay in this order and count.
                        composerImpl.endReplaceableGroup();
                        composerImpl.endReplaceableGroup();
                        // The generic ViewModel result is cast back to the requested class, so the
                        // class literal above and this cast must name the same type or a
                        // ClassCastException follows.
                        StageScreens.StageList(this.navigator, (FormViewModel) viewModel, composerImpl, 64);
                        // Returning inside the if leaves the throw below reachable only when the
                        // owner lookup gave null.
                        return Unit.INSTANCE;
                    }
                    // Reached only when getCurrent returned null; the message names
                    // LocalViewModelStoreOwner as the missing provider.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                // Same lookup as case 5, with AuthViewModel driving the login content.
                case 6:
                    Composer composerImpl2 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    composerImpl2.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl2, 6);
                    if (current2 != null) {
                        ViewModelProvider.Factory factory2 = HiltViewModelKt.createHiltViewModelFactory(current2, composerImpl2, 0);
                        composerImpl2.startReplaceableGroup(1729797275);
                        CreationExtras extras2 = current2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        ViewModel viewModel2 = ViewModelKt.viewModel(AuthViewModel.class, current2, null, factory2, extras2, composerImpl2, 0, 0);
                        composerImpl2.endReplaceableGroup();
                        composerImpl2.endReplaceableGroup();
                        LoginScreens.LoginContent(this.navigator, (AuthViewModel) viewModel2, composerImpl2, 64);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                // Matches case 5 in both view model class and screen, so under one owner both ids
                // show the same FormViewModel state.
                case 7:
                    Composer composerImpl3 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    composerImpl3.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current3 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl3, 6);
                    if (current3 != null) {
                        ViewModelProvider.Factory factory3 = HiltViewModelKt.createHiltViewModelFactory(current3, composerImpl3, 0);
                        composerImpl3.startReplaceableGroup(1729797275);
                        CreationExtras extras3 = current3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current3).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        ViewModel viewModel3 = ViewModelKt.viewModel(FormViewModel.class, current3, null, factory3, extras3, composerImpl3, 0, 0);
                        composerImpl3.endReplaceableGroup();
                        composerImpl3.endReplaceableGroup();
                        StageScreens.StageList(this.navigator, (FormViewModel) viewModel3, composerImpl3, 64);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                // UserViewModel drives the education level section; case 24 uses the same class
                // and screen and so shares the instance under one owner.
                case 8:
                    Composer composerImpl4 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    composerImpl4.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current4 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl4, 6);
                    if (current4 != null) {
                        ViewModelProvider.Factory factory4 = HiltViewModelKt.createHiltViewModelFactory(current4, composerImpl4, 0);
                        composerImpl4.startReplaceableGroup(1729797275);
                        CreationExtras extras4 = current4 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current4).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        ViewModel viewModel4 = ViewModelKt.viewModel(UserViewModel.class, current4, null, factory4, extras4, composerImpl4, 0, 0);
                        composerImpl4.endReplaceableGroup();
                        composerImpl4.endReplaceableGroup();
                        ApplicantFormComposables.EducationLevelSection(this.navigator, (UserViewModel) viewModel4, composerImpl4, 64);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                // CountryViewModel is fetched from the owner for the other-content screen.
                case 9:
                    Composer composerImpl5 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    composerImpl5.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current5 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl5, 6);
                    if (current5 != null) {
                        ViewModelProvider.Factory factory5 = HiltViewModelKt.createHiltViewModelFactory(current5, composerImpl5, 0);
                        composerImpl5.startReplaceableGroup(1729797275);
                        CreationExtras extras5 = current5 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current5).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        ViewModel viewModel5 = ViewModelKt.viewModel(CountryViewModel.class, current5, null, factory5, extras5, composerImpl5, 0, 0);
                        composerImpl5.endReplaceableGroup();
                        composerImpl5.endReplaceableGroup();
                        OtherScreen.OtherContent(this.navigator, (CountryViewModel) viewModel5, composerImpl5, 64);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                // ComposeDialogAction is requested from the owner as the view model for the
                // profile picture section.
                case 10:
                    Composer composerImpl6 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    composerImpl6.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current6 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl6, 6);
                    if (current6 != null) {
                        ViewModelProvider.Factory factory6 = HiltViewModelKt.createHiltViewModelFactory(current6, composerImpl6, 0);
                        composerImpl6.startReplaceableGroup(1729797275);
                        CreationExtras extras6 = current6 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current6).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        ViewModel viewModel6 = ViewModelKt.viewModel(ComposeDialogAction.class, current6, null, factory6, extras6, composerImpl6, 0, 0);
                        composerImpl6.endReplaceableGroup();
                        composerImpl6.endReplaceableGroup();
                        ProfileScreens.ProfilePictureSection(this.navigator, (ComposeDialogAction) viewModel6, composerImpl6, 64);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                case 11:
                    Composer composer12 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    BaseBundle bundle4 = backStackEntry.getArguments();
                    // Bundle.getInt returns 0 for a missing key, and a missing Bundle also gives
                    // 0. The screen therefore cannot tell an absent countryId from an id of 0.
                    CountryScreens.show(this.navigator, bundle4 != null ? bundle4.getInt("countryId") : 0, null, composer12, 0);
                    return Unit.INSTANCE;
                case 12:
                    Composer composer13 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    // A plain call: the content host gets the controller, null and 0, and reads
                    // nothing from the entry.
                    ComposeScreenHost.ContentHost(this.navigator, null, composer13, 0);
                    return Unit.INSTANCE;
                case 13:
                    Composer composerImpl7 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    composerImpl7.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current7 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl7, 6);
                    if (current7 != null) {
                        ViewModelProvider.Factory factory7 = HiltViewModelKt.createHiltViewModelFactory(current7, composerImpl7, 0);
                        composerImpl7.startReplaceableGroup(1729797275);
                        CreationExtras extras7 = current7 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current7).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        // DeadlineViewModel is fetched from the owner and handed to the calendar
                        // section.
                        ViewModel viewModel7 = ViewModelKt.viewModel(DeadlineViewModel.class, current7, null, factory7, extras7, composerImpl7, 0, 0);
                        composerImpl7.endReplaceableGroup();
                        composerImpl7.endReplaceableGroup();
                        FilterSections.calendarSection(this.navigator, (DeadlineViewModel) viewModel7, composerImpl7, 64);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                case 14:
                    Composer composer15 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    // Case 21 makes the identical ConsultantRoute call, so both ids render the
                    // same consultant route.
                    ConsultationScreensKt.ConsultantRoute(this.navigator, null, composer15, 0);
                    return Unit.INSTANCE;
                case 15:
                    Composer composerImpl8 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    composerImpl8.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current8 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl8, 6);
                    if (current8 != null) {
                        ViewModelProvider.Factory factory8 = HiltViewModelKt.createHiltViewModelFactory(current8, composerImpl8, 0);
                        composerImpl8.startReplaceableGroup(1729797275);
                        CreationExtras extras8 = current8 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current8).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        // Cases 15, 16, 25 and 27 all request ComposeNoteState for
                        // ComparisonScreen, so under one owner they share one instance.
                        ViewModel viewModel8 = ViewModelKt.viewModel(ComposeNoteState.class, current8, null, factory8, extras8, composerImpl8, 0, 0);
                        composerImpl8.endReplaceableGroup();
                        composerImpl8.endReplaceableGroup();
                        DetailComposablesKt.ComparisonScreen(this.navigator, (ComposeNoteState) viewModel8, composerImpl8, 64);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                case 16:
                    Composer composerImpl9 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    composerImpl9.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current9 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl9, 6);
                    if (current9 != null) {
                        ViewModelProvider.Factory factory9 = HiltViewModelKt.createHiltViewModelFactory(current9, composerImpl9, 0);
                        composerImpl9.startReplaceableGroup(1729797275);
                        CreationExtras extras9 = current9 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current9).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        ViewModel viewModel9 = ViewModelKt.viewModel(ComposeNoteState.class, current9, null, factory9, extras9, composerImpl9, 0, 0);
                        composerImpl9.endReplaceableGroup();
                        composerImpl9.endReplaceableGroup();
                        DetailComposablesKt.ComparisonScreen(this.navigator, (ComposeNoteState) viewModel9, composerImpl9, 64);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                case 17:
                    // This branch skips prepareRoute. The unboxing and the getClass calls below
                    // throw NullPointerException when the Integer, scope or entry is null, and
                    // they serve only as those checks.
                    Composer composer18 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    animatedVisibilityScope.getClass();
                    backStackEntry.getClass();
                    BaseBundle bundle5 = backStackEntry.getArguments();
                    // encodedUrl is handed on exactly as stored, with no decoding here. A missing
                    // key or Bundle gives the empty string.
                    String string4 = bundle5 != null ? bundle5.getString("encodedUrl") : null;
                    if (string4 == null) {
                        string4 = "";
                    }
                    // This ComposeScreens is the imported market class, not the fully qualified
                    // screens class used by cases 3, 4 and the default branch.
                    ComposeScreens.MarketWebView(this.navigator, string4, composer18, 0);
                    return Unit.INSTANCE;
                case 18:
                    Composer composer19 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    animatedVisibilityScope.getClass();
                    backStackEntry.getClass();
                    BaseBundle bundle6 = backStackEntry.getArguments();
                    // adId defaults to 0 for a missing Bundle or key, the same fallback as
                    // countryId in case 11.
                    ComposeScreens.ViewModelScreen(this.navigator, bundle6 != null ? bundle6.getInt("adId") : 0, composer19, 0);
                    return Unit.INSTANCE;
                case 19:
                    Composer composerImpl10 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    composerImpl10.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current10 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl10, 6);
                    if (current10 != null) {
                        ViewModelProvider.Factory factory10 = HiltViewModelKt.createHiltViewModelFactory(current10, composerImpl10, 0);
                        composerImpl10.startReplaceableGroup(1729797275);
                        CreationExtras extras10 = current10 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current10).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        // HomeViewModel is fetched from the owner and passed to the
                        // recommendations content.
                        ViewModel viewModel10 = ViewModelKt.viewModel(HomeViewModel.class, current10, null, factory10, extras10, composerImpl10, 0, 0);
                        composerImpl10.endReplaceableGroup();
                        composerImpl10.endReplaceableGroup();
                        HomeContentKt.RecommendationsContent(this.navigator, (HomeViewModel) viewModel10, composerImpl10, 64);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                case 20:
                    Composer composer21 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    // A plain call with no arguments read from the entry, like the consultant
                    // route of cases 14 and 21.
                    ConsultationScreensKt.ConsultantListScreen(this.navigator, null, composer21, 0);
                    return Unit.INSTANCE;
                case 21:
                    Composer composer22 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    ConsultationScreensKt.ConsultantRoute(this.navigator, null, composer22, 0);
                    return Unit.INSTANCE;
                case 22:
                    Composer composerImpl11 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    // The Context is read from the composition through LocalContext rather than
                    // from the entry or the controller.
                    Context context = (Context) composerImpl11.consume(localContext);
                    // A new SessionStore is built each time this branch runs, because nothing here
                    // remembers it.
                    SessionStore sessionStore = new SessionStore(context);
                    // Both DAOs are taken from the single instance that getInstance returns, so
                    // appointments and consultants go through the same database.
                    AppDatabase database = AppDatabase.Companion.getInstance(context);
                    ConsultationAppointmentDao appointmentDao = database.consultationAppointmentDao();
                    ConsultantDao consultantDao = database.consultantDao();
                    ConsultationScreensKt.ConsultantScreen(this.navigator, sessionStore, appointmentDao, consultantDao, composerImpl11, 64);
                    return Unit.INSTANCE;
                case 23:
                    Composer composerImpl12 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    NavHostController navController = this.navigator;
                    // The back action is remembered and only recreated when the controller changes.
                    boolean changed = composerImpl12.changedInstance(navController);
                    Object rememberedValue = composerImpl12.rememberedValue();
                    // The action is built either when the controller changed or when nothing has
                    // been stored yet, and then it is written back into the slot. Skipping updateRememberedValue
                    // would rebuild it on every recomposition.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The action captures the same controller that changedInstance compared
                        // above, so the stored action is rebuilt whenever the controller instance
                        // changes.
                        rememberedValue = new NavigationAction(navController, 28);
                        composerImpl12.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast to Function0 here, so whatever is stored in this
                    // slot must be of that type.
                    ConsultationScreensKt.AssistantChatScreen((kotlin.jvm.functions.Function0) rememberedValue, composerImpl12, 0);
                    return Unit.INSTANCE;
                case 24:
                    Composer composerImpl13 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    composerImpl13.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current11 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl13, 6);
                    if (current11 != null) {
                        ViewModelProvider.Factory factory11 = HiltViewModelKt.createHiltViewModelFactory(current11, composerImpl13, 0);
                        composerImpl13.startReplaceableGroup(1729797275);
                        CreationExtras extras11 = current11 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current11).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        ViewModel viewModel11 = ViewModelKt.viewModel(UserViewModel.class, current11, null, factory11, extras11, composerImpl13, 0, 0);
                        composerImpl13.endReplaceableGroup();
                        composerImpl13.endReplaceableGroup();
                        ApplicantFormComposables.EducationLevelSection(this.navigator, (UserViewModel) viewModel11, composerImpl13, 64);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                case 25:
                    Composer composerImpl14 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    BaseBundle bundle7 = backStackEntry.getArguments();
                    if (bundle7 != null) {
                        bundle7.getString("type");
                    }
                    BaseBundle bundle8 = backStackEntry.getArguments();
                    if (bundle8 != null) {
                        bundle8.getString("ids");
                    }
                    // After the argument reads, the view model lookup and the screen are the same
                    // as in cases 15, 16 and 27.
                    composerImpl14.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current12 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl14, 6);
                    if (current12 != null) {
                        ViewModelProvider.Factory factory12 = HiltViewModelKt.createHiltViewModelFactory(current12, composerImpl14, 0);
                        composerImpl14.startReplaceableGroup(1729797275);
                        CreationExtras extras12 = current12 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current12).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        ViewModel viewModel12 = ViewModelKt.viewModel(ComposeNoteState.class, current12, null, factory12, extras12, composerImpl14, 0, 0);
                        composerImpl14.endReplaceableGroup();
                        composerImpl14.endReplaceableGroup();
                        DetailComposablesKt.ComparisonScreen(this.navigator, (ComposeNoteState) viewModel12, composerImpl14, 64);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                case 26:
                    Composer composerImpl15 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    composerImpl15.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current13 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl15, 6);
                    if (current13 != null) {
                        ViewModelProvider.Factory factory13 = HiltViewModelKt.createHiltViewModelFactory(current13, composerImpl15, 0);
                        composerImpl15.startReplaceableGroup(1729797275);
                        CreationExtras extras13 = current13 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current13).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        // ComposeDialogState is fetched from the owner and drives the profile
                        // screen.
                        ViewModel viewModel13 = ViewModelKt.viewModel(ComposeDialogState.class, current13, null, factory13, extras13, composerImpl15, 0, 0);
                        composerImpl15.endReplaceableGroup();
                        composerImpl15.endReplaceableGroup();
                        ProfileComposables2.profileScreen(this.navigator, (ComposeDialogState) viewModel13, composerImpl15, 64);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                case 27:
                    Composer composerImpl16 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    composerImpl16.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current14 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl16, 6);
                    if (current14 != null) {
                        ViewModelProvider.Factory factory14 = HiltViewModelKt.createHiltViewModelFactory(current14, composerImpl16, 0);
                        composerImpl16.startReplaceableGroup(1729797275);
                        CreationExtras extras14 = current14 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current14).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        ViewModel viewModel14 = ViewModelKt.viewModel(ComposeNoteState.class, current14, null, factory14, extras14, composerImpl16, 0, 0);
                        composerImpl16.endReplaceableGroup();
                        composerImpl16.endReplaceableGroup();
                        DetailComposablesKt.ComparisonScreen(this.navigator, (ComposeNoteState) viewModel14, composerImpl16, 64);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                // Same as case 17: inline null checks instead of prepareRoute, then encodedUrl
                // with an empty-string fallback for the web view.
                case 28:
                    Composer composer29 = (Composer) obj3;
                    ((Integer) obj4).intValue();
                    animatedVisibilityScope.getClass();
                    backStackEntry.getClass();
                    BaseBundle bundle9 = backStackEntry.getArguments();
                    String string5 = bundle9 != null ? bundle9.getString("encodedUrl") : null;
                    if (string5 == null) {
                        string5 = "";
                    }
                    ComposeScreens.MarketWebView(this.navigator, string5, composer29, 0);
                    return Unit.INSTANCE;
                // Catches every screenId outside 0 to 28. Example: an id of 29 or -1 shows the
                // files screen rather than throwing.
                default:
                    Composer composer30 = (Composer) obj3;
                    ComposeHelpers.prepareRoute((Integer) obj4, animatedVisibilityScope, backStackEntry);
                    // Written fully qualified for the same reason as in case 3, since the simple
                    // name ComposeScreens means the market class here.
                    screens.ComposeScreens.showFilesScreen(this.navigator, null, composer30, 0);
                    return Unit.INSTANCE;
            }
    }
}
