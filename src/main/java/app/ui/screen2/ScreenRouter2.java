/*
 * Routes a destination to its screen composable. The screenIndex fixed at construction picks a
 * switch branch on each invoke: indexes 0 to 28 have their own case, and any other value falls to
 * default. Branches that need state resolve a Hilt-backed view model from LocalViewModelStoreOwner
 * inside two nested replaceable groups, then pass it with the navController to the screen.
 * Branches 3, 6 and 20 first read a navigation argument from the back stack entry's bundle and
 * fall back when it is absent. Most branches hand the arguments to checkEntry, while 5, 7 and 9
 * only dereference them.
 */
package app.ui.screen2;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

import app.academic.state.AuthViewModel;
import app.academic.state.LoginScreens;
import app.calculator2.ChecklistViewModel;
import app.calculator2.ComposeScreens;
import app.checklist.components.ChecklistComposables;
import app.checklist.components.LoginViewModel;
import app.checklist.components.NotificationsContent;
import app.checklist.components.SettingsViewModel;
import app.data.query.DeadlineComposables;
import app.data.query.DeadlineViewModel;
import app.data.query.FilterSections;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.filter.PartnerViewModel;
import app.filter.PartnershipScreens;
import app.resume.AiToolScreen;
import app.resume.AiToolScreensKt;
import app.resume.AiToolViewModel;
import app.resume.PortfolioScreens;
import app.resume.RecommendationLetterKt;
import app.resume.ResumeTemplateScreen;
import app.ui.detail.Defaults;
import app.ui.detail.HomeScreenKt;
import app.ui.screen.HomeContentKt;
import app.ui.screen.HomeViewModel;
import compose.ComposeHelpers;
import content.DynamicContent;
import kotlin.Unit;
import profile.ProfileContentKt;
import kotlin.text.StringsKt;

// Renders the content of the destination selected by screenIndex.
public final class ScreenRouter2 implements Function4 {
   /**
    * Fixed per instance, so one router object renders the same destination for its whole life.
    * Values outside 0 to 28 are not rejected; they render LetterScreen through the default branch.
    */
   public final int screenIndex;
   /**
    * Passed unchanged to each screen composable; no branch in this class navigates with it
    * directly.
    */
   public final NavHostController navController;

   public ScreenRouter2(NavHostController navController, int screenIndex) {
      this.screenIndex = screenIndex;
      this.navController = navController;
   }

   /**
    * All four arguments are cast before the switch, so a wrong argument type throws
    * ClassCastException whatever the index.
    */
   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      int index = this.screenIndex;
      AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
      NavBackStackEntry destination = (NavBackStackEntry)entryArg;
      Composer composer = (Composer)composerArg;
      // Kept boxed because checkEntry takes the Integer. Branches 5, 7 and 9 call intValue() on
      // it, which throws NullPointerException if it is null.
      Integer changed = (Integer)changedArg;
      switch(index) {
         case 0: {
            // Runs before the view model lookup, so it is reached even when the owner later turns
            // out to be missing.
            ComposeHelpers.checkEntry(changed, scope, destination);
            Composer composerImpl = (Composer)composer;
            // This group is opened before the owner lookup and is closed by the second endReplaceableGroup()
            // below. The group keys 1890788296 and 1729797275 must stay the same in every branch
            // so the composer can match the groups across recompositions.
            composerImpl.startReplaceableGroup(1890788296);
            // The returned owner decides which ViewModelStore holds the ChecklistViewModel, so the
            // same class can yield different instances under different owners.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            // When no owner is provided, the group opened above is never closed. The method then
            // throws IllegalStateException.
            if (owner != null) {
               // The factory is built from the same owner, before the inner group is opened.
               ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
               composerImpl.startReplaceableGroup(1729797275);
               CreationExtras extras;
               // Owners of type HasDefaultViewModelProviderFactory supply their own extras. Every other owner gets
               // the shared empty extras, so its view model is created without creation arguments.
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               // The null key lets the store hand back an existing ChecklistViewModel of this
               // class for this owner, instead of creating one on each recomposition.
               ViewModel viewModel = ViewModelKt.viewModel(ChecklistViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               // The inner group is closed before the outer one, matching the nesting of the two
               // starts, and both are closed before ProfileContent runs, so the screen's own
               // groups sit outside them.
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               ChecklistViewModel checklistViewModel = (ChecklistViewModel)viewModel;
               // The cast cannot fail, because the viewModel call above was asked for
               // ChecklistViewModel.class.
               ComposeScreens.ProfileContent(this.navController, checklistViewModel, composerImpl, 64);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            break;
         }
         // Same lookup as case 0, but LoginViewModel is resolved and handed to the notifications
         // screen.
         case 1: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            Composer composerImpl = (Composer)composer;
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner != null) {
               ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
               composerImpl.startReplaceableGroup(1729797275);
               CreationExtras extras;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               ViewModel viewModel = ViewModelKt.viewModel(LoginViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               LoginViewModel loginViewModel = (LoginViewModel)viewModel;
               NotificationsContent.showNotificationsScreen(this.navController, loginViewModel, composerImpl, 64);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            break;
         }
         // Same lookup with SettingsViewModel, which goes to the notification settings screen.
         case 2: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            Composer composerImpl = (Composer)composer;
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner != null) {
               ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
               composerImpl.startReplaceableGroup(1729797275);
               CreationExtras extras;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               ViewModel viewModel = ViewModelKt.viewModel(SettingsViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               SettingsViewModel settingsViewModel = (SettingsViewModel)viewModel;
               ChecklistComposables.notificationSettingsScreen(this.navController, settingsViewModel, composerImpl, 64);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            break;
         }
         case 3: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            // getArguments() is null when the destination carries no arguments, and countryId then
            // falls back to 0.
            BaseBundle bundle = destination.getArguments();
            int countryId;
            if (bundle != null) {
               // getInt returns 0 when the key is absent or holds a non-int value, so a route
               // without countryId also yields 0. A present value such as 42 passes through
               // unchanged.
               countryId = bundle.getInt("countryId");
            } else {
               countryId = 0;
            }

            // This branch resolves no view model and opens no replaceable groups; only the
            // navController and countryId reach the screen.
            ProfileContentKt.showPublicProfileScreens(this.navController, countryId, null, composer, 0);
            break;
         }
         case 4:
            ComposeHelpers.checkEntry(changed, scope, destination);
            // Needs neither a navigation argument nor a view model; only the navController reaches
            // the content host.
            DynamicContent.ContentHost(this.navController, null, composer, 0);
            break;
         case 5:
            // These three calls only dereference the arguments, so a null changed, scope or
            // destination throws NullPointerException here. checkEntry is not called in this
            // branch.
            changed.intValue();
            scope.getClass();
            destination.getClass();
            // Passes the shared Defaults values rather than anything from the back stack entry, so
            // each visit starts from the same inputs.
            HomeScreenKt.showFilteredContent(Defaults.emptyList, Defaults.emptyString, this.navController, composer, 0);
            break;
         case 6: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            BaseBundle bundle = destination.getArguments();
            String type;
            if (bundle != null) {
               // getString returns null for a missing key, and the next check turns that null into
               // the default.
               type = bundle.getString("type");
            } else {
               type = null;
            }

            // Only null is replaced. A route with type "UNIVERSITY" and a route with no type at
            // all give RecommendationsSection the same value, while an empty string passes through
            // unchanged.
            if (type == null) {
               type = "UNIVERSITY";
            }

            // The argument is read before the groups open, so the lookup itself matches the other
            // view model branches.
            Composer composerImpl = (Composer)composer;
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner != null) {
               ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
               composerImpl.startReplaceableGroup(1729797275);
               CreationExtras extras;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               ViewModel viewModel = ViewModelKt.viewModel(HomeViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               HomeViewModel homeViewModel = (HomeViewModel)viewModel;
               // The key is null, so one HomeViewModel per owner serves every type value; a
               // different type does not produce a fresh instance.
               HomeContentKt.RecommendationsSection(type, this.navController, homeViewModel, composerImpl, 512);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            break;
         }
         case 7:
            // Same dereference guard as case 5. The deadline tabs receive only the navController
            // and no view model.
            changed.intValue();
            scope.getClass();
            destination.getClass();
            DeadlineComposables.DeadlineTabs(this.navController, composer, 0);
            break;
         case 8: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            Composer composerImpl = (Composer)composer;
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner != null) {
               ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
               composerImpl.startReplaceableGroup(1729797275);
               CreationExtras extras;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               // DeadlineViewModel is requested only in this branch and goes to the calendar
               // section.
               ViewModel viewModel = ViewModelKt.viewModel(DeadlineViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               DeadlineViewModel deadlineViewModel = (DeadlineViewModel)viewModel;
               FilterSections.calendarSection(this.navController, deadlineViewModel, composerImpl, 64);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            break;
         }
         case 9:
            // Same dereference guard as cases 5 and 7. The card screen needs no view model.
            changed.intValue();
            scope.getClass();
            destination.getClass();
            PartnershipScreens.lambdaCardStart(this.navController, composer, 0);
            break;
         case 10: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            Composer composerImpl = (Composer)composer;
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner != null) {
               ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
               composerImpl.startReplaceableGroup(1729797275);
               CreationExtras extras;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               // Cases 10, 11 and 12 all request PartnerViewModel with a null key, so under one
               // owner they receive the same instance, while separate owners each hold their own.
               ViewModel viewModel = ViewModelKt.viewModel(PartnerViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               PartnerViewModel partnerViewModel = (PartnerViewModel)viewModel;
               PartnershipScreens.lambdaLanguageHint(this.navController, partnerViewModel, composerImpl, 64);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            break;
         }
         case 11: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            Composer composerImpl = (Composer)composer;
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner != null) {
               ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
               composerImpl.startReplaceableGroup(1729797275);
               CreationExtras extras;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               ViewModel viewModel = ViewModelKt.viewModel(PartnerViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               PartnerViewModel partnerViewModel = (PartnerViewModel)viewModel;
               // Same PartnerViewModel lookup as case 10, here passed to the housing hint.
               PartnershipScreens.lambdaHousingHint(this.navController, partnerViewModel, composerImpl, 64);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            break;
         }
         case 12: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            Composer composerImpl = (Composer)composer;
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner != null) {
               ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
               composerImpl.startReplaceableGroup(1729797275);
               CreationExtras extras;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               ViewModel viewModel = ViewModelKt.viewModel(PartnerViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               PartnerViewModel partnerViewModel = (PartnerViewModel)viewModel;
               // Third use of the PartnerViewModel lookup, passed to the housing tab.
               PartnershipScreens.lambdaHousingTab(this.navController, partnerViewModel, composerImpl, 64);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            break;
         }
         case 13:
            ComposeHelpers.checkEntry(changed, scope, destination);
            // This branch and the other branches that resolve no view model pass null in the
            // second slot of the screen call.
            AiToolScreen.AiToolScreen3(this.navController, null, composer, 0);
            break;
         case 14: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            Composer composerImpl = (Composer)composer;
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner != null) {
               ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
               composerImpl.startReplaceableGroup(1729797275);
               CreationExtras extras;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               // Cases 14, 15, 16 and 18 all ask for AiToolViewModel with the same group keys and
               // a null key. They differ only in which screen receives the model, and under one
               // owner they share the instance.
               ViewModel viewModel = ViewModelKt.viewModel(AiToolViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               AiToolViewModel aiToolViewModel = (AiToolViewModel)viewModel;
               AiToolScreen.ToolResultContent(this.navController, aiToolViewModel, composerImpl, 64);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            break;
         }
         case 15: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            Composer composerImpl = (Composer)composer;
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner != null) {
               ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
               composerImpl.startReplaceableGroup(1729797275);
               CreationExtras extras;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               ViewModel viewModel = ViewModelKt.viewModel(AiToolViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               AiToolViewModel aiToolViewModel = (AiToolViewModel)viewModel;
               // Same AiToolViewModel lookup as case 14, passed to the output content.
               AiToolScreen.ToolOutputContent(this.navController, aiToolViewModel, composerImpl, 64);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            break;
         }
         case 16: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            Composer composerImpl = (Composer)composer;
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner != null) {
               ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
               composerImpl.startReplaceableGroup(1729797275);
               CreationExtras extras;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               ViewModel viewModel = ViewModelKt.viewModel(AiToolViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               AiToolViewModel aiToolViewModel = (AiToolViewModel)viewModel;
               // Same AiToolViewModel lookup, passed to the second tool screen.
               AiToolScreen.AiToolScreen2(this.navController, aiToolViewModel, composerImpl, 64);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            break;
         }
         case 17: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            Composer composerImpl = (Composer)composer;
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner != null) {
               ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
               composerImpl.startReplaceableGroup(1729797275);
               CreationExtras extras;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               // AuthViewModel is requested only in this branch and handed to the login content.
               ViewModel viewModel = ViewModelKt.viewModel(AuthViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               AuthViewModel authViewModel = (AuthViewModel)viewModel;
               LoginScreens.LoginContent(this.navController, authViewModel, composerImpl, 64);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            break;
         }
         case 18: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            Composer composerImpl = (Composer)composer;
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner != null) {
               ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
               composerImpl.startReplaceableGroup(1729797275);
               CreationExtras extras;
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
               } else {
                  extras = CreationExtras.Empty.INSTANCE;
               }

               ViewModel viewModel = ViewModelKt.viewModel(AiToolViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               AiToolViewModel aiToolViewModel = (AiToolViewModel)viewModel;
               // Last AiToolViewModel branch; the lookup matches cases 14 to 16.
               AiToolScreen.AiToolScreen(this.navController, aiToolViewModel, composerImpl, 64);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            break;
         }
         case 19:
            ComposeHelpers.checkEntry(changed, scope, destination);
            // No lookup here; the interview screen gets null in place of a view model.
            AiToolScreen.InterviewScreen(this.navController, null, composer, 0);
            break;
         case 20: {
            ComposeHelpers.checkEntry(changed, scope, destination);
            BaseBundle bundle = destination.getArguments();
            String featureId;
            if (bundle != null) {
               // getString gives null for a missing key, and isBlank also maps "" or "   " to
               // null, so the profile screen sees either a non-blank id or null, never a blank
               // one.
               featureId = bundle.getString("featureId");
               if (featureId == null || StringsKt.isBlank(featureId)) {
                  featureId = null;
               }
            } else {
               featureId = null;
            }

            // Fully qualified because the ComposeScreens imported at the top of this file is
            // app.calculator2.ComposeScreens, a different class.
            app.ui.screens2.ComposeScreens.showProfileScreen(this.navController, featureId, null, composer, 0);
            break;
         }
         case 21:
            ComposeHelpers.checkEntry(changed, scope, destination);
            // The resume preview screen gets null in its second slot, as do the other
            // argument-free branches below.
            ResumeTemplateScreen.ResumePreviewScreen(this.navController, null, composer, 0);
            break;
         case 22:
            ComposeHelpers.checkEntry(changed, scope, destination);
            // Same call as case 28.
            AiToolScreensKt.SopScreen(this.navController, null, composer, 0);
            break;
         case 23:
            ComposeHelpers.checkEntry(changed, scope, destination);
            RecommendationLetterKt.LetterScreen(this.navController, null, composer, 0);
            break;
         case 24:
            ComposeHelpers.checkEntry(changed, scope, destination);
            // The AiToolScreen here comes from AiToolScreensKt, not from the AiToolScreen class
            // used in cases 13 to 18 and 26.
            AiToolScreensKt.AiToolScreen(this.navController, null, composer, 0);
            break;
         case 25:
            ComposeHelpers.checkEntry(changed, scope, destination);
            // Another argument-free branch; the wizard receives only the navController.
            PortfolioScreens.wizardScreen(this.navController, null, composer, 0);
            break;
         case 26:
            ComposeHelpers.checkEntry(changed, scope, destination);
            // Uses the Screen composable of the AiToolScreen class with a null second argument, so
            // no AiToolViewModel is resolved here.
            AiToolScreen.Screen(this.navController, null, composer, 0);
            break;
         // Makes the same ResumePreviewScreen call as case 21, so indexes 21 and 27 render the
         // same screen.
         case 27:
            ComposeHelpers.checkEntry(changed, scope, destination);
            ResumeTemplateScreen.ResumePreviewScreen(this.navController, null, composer, 0);
            break;
         // Same call as case 22, so index 28 also renders SopScreen.
         case 28:
            ComposeHelpers.checkEntry(changed, scope, destination);
            AiToolScreensKt.SopScreen(this.navController, null, composer, 0);
            break;
         // Any index other than 0 to 28, including a negative one, lands here and renders
         // LetterScreen, the same call as case 23.
         default:
            ComposeHelpers.checkEntry(changed, scope, destination);
            RecommendationLetterKt.LetterScreen(this.navController, null, composer, 0);
            break;
      }

      // Reached by each branch that did not throw; a missing owner exits through
      // IllegalStateException instead.
      return Unit.INSTANCE;
   }
}
