/*
 * Builds the app's root Compose tree in three nested levels, picking the level by caseIndex: level
 * 0 applies AppTheme, level 1 draws a Surface in the theme's background colour, and level 2 sets
 * up navigation. Each level creates the next level with the same activity, link opener and login
 * state. The navigation level restores a NavController, fixes the start route once, watches the
 * current route, and decides from it whether the bottom bar shows. It then renders the Scaffold
 * and, when needed, the exit dialog. It also installs a BackPressCallback that shares the
 * remembered showExitDialog state, which is how a back press can make the dialog appear.
 */
package app.ui.screen2;

import app.ui.screens.AppNavHost;
import app.ui.screens.ContentBlock;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.checklist.ui.ViewerActionLambda;
import app.coroutines.state.ReadOnlyStream;
import app.coroutines.state.StateStream;
import app.db.ComposeStateKt;
import app.db.Composer;
import app.db.ComposerCompanion;
import app.db.ComposerImpl;
import app.db.EmptyMarker;
import app.db.MutableState;
import app.interop.bridge.DispatchHolder;
import app.interop.bridge.RestoreCallback;
import app.navigation.routes.RouteLambda;
import app.theme.AppTheme;
import app.ui.ExternalLinkOpener;
import app.ui.LocalColors;
import app.ui.ScaffoldKt;
import app.ui.Surface;
import app.ui.ThemeColors;
import app.util.functions.Saveables;

import collections.ArrayConversions;

import com.selnenix.app.MainActivity;

import composition.ComposableLambdaKt;

import core.Unit;

import app.ui.screens2.ContentSectionComposable;
import app.ui.screens2.SaverLambda;

import lambdas.Function0;
import lambdas.Function1;
import lambdas.SuspendFunction2;

import nav.NavController;
import nav.NavDestination;
import nav.RouteInfo;
import nav.SelectionHandler;

import text.IntParser;

import app.resume.StateUpdateLambda;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class AppContentLambda implements SuspendFunction2 {
   /**
    * 0 selects the theme level and 1 the surface level; any other value runs the navigation level
    * in the default branch.
    */
   public final int caseIndex;
   public final MainActivity activity;
   public final ExternalLinkOpener navHost;
   /**
    * Not read here; it is handed unchanged to each nested level and finally to AppNavHost.
    */
   public final MutableState loggedInState;

   public AppContentLambda(MainActivity activity, ExternalLinkOpener navHost, MutableState loggedInState, int caseIndex) {
      this.caseIndex = caseIndex;
      this.activity = activity;
      this.navHost = navHost;
      this.loggedInState = loggedInState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      switch (this.caseIndex) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int stable = MainActivity.stable;
            // False only when the low two bits are exactly 2. For example, changed 2 gives false,
            // which lets shouldExecute skip, while 0, 1 or 3 gives true.
            boolean hasChanged = (changed & 3) != 2;
            int forced = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(forced, hasChanged)) {
               // The fixed key lets the composer hand back the same case-1 lambda across
               // recompositions rather than a new one each time.
               AppTheme.ThemeContent(false, ComposableLambdaKt.rememberComposableLambda(442941091, new AppContentLambda(this.activity, this.navHost, this.loggedInState, 1), composerImpl), composerImpl, 48);
            } else {
               // Nothing needs redoing, so the content emitted last time is kept instead of the
               // body being re-run.
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int stable = MainActivity.stable;
            boolean hasChanged = (changed & 3) != 2;
            int forced = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(forced, hasChanged)) {
               // The colour is read from the LocalColors composition local, so a theme change
               // recomposes this surface; its content is the case-2 level.
               Surface.render(androidx.compose.foundation.layout.d_2.b, null, ((ThemeColors)composerImpl.consume(LocalColors.local)).background, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-1252635522, new AppContentLambda(this.activity, this.navHost, this.loggedInState, 2), composerImpl), composerImpl, 12582918, 122);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            int stable = MainActivity.stable;
            boolean hasChanged = (changed & 3) != 2;
            int forced = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(forced, hasChanged)) {
               // Zero-length input keys, so no input value is passed to rememberSaveable.
               SelectionHandler[] navigators = new SelectionHandler[0];
               Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.b);
               Object[] inputs = Arrays.copyOf(navigators, 0);
               SaverLambda saveState = new SaverLambda((byte)0, 10);
               ViewerActionLambda restoreState = new ViewerActionLambda(context, 0);
               // Pairs the save lambda with a restore lambda that captures the current Context.
               DispatchHolder saver = new DispatchHolder(27, saveState, restoreState, false);
               boolean contextChanged = composerImpl.changedInstance(context);
               Object factory = composerImpl.rememberedValue();
               EmptyMarker empty = ComposerCompanion.empty;
               // rememberedValue returns the empty marker on first composition; the factory is
               // also rebuilt whenever a different Context instance arrives.
               if (contextChanged || factory == empty) {
                  factory = new coil.decode.c_2(context, 4);
                  composerImpl.updateRememberedValue(factory);
               }

               NavController navController = (NavController)Saveables.rememberSaveable(inputs, saver, (Function0)factory, composerImpl, 0, 4);
               // The start route depends on whether a user is signed in and has finished onboarding.
               Object startRoute = composerImpl.rememberedValue();
               // Computed only on first composition and then remembered, so later sign-in or
               // onboarding changes do not move the start route. For example, user "u1" with
               // onboarding_complete false gives "stage_selection/u1".
               if (startRoute == empty) {
                  String userId = this.activity.getSessionManager().getCurrentUserId();
                  // A missing onboarding_complete key reads as false, so a signed-in user without
                  // the flag goes to stage selection.
                  if (userId != null && this.activity.getSessionManager().prefs.getBoolean("onboarding_complete", false)) {
                     startRoute = "home";
                  } else if (userId != null && !this.activity.getSessionManager().prefs.getBoolean("onboarding_complete", false)) {
                     startRoute = "stage_selection/".concat(userId);
                  } else {
                     startRoute = "login";
                  }

                  composerImpl.updateRememberedValue(startRoute);
               }

               String startDestination = (String)startRoute;
               StateStream entryFlow = navController.impl.currentEntryFlow;
               // Collecting the entry flow as state makes every navigation recompose this level;
               // the value is null until an entry exists.
               NavDestination currentEntry = (NavDestination)ComposeStateKt.collectAsState(new ReadOnlyStream(entryFlow), null, null, composerImpl, 48, 2).getValue();
               RouteInfo routeInfo;
               String currentRoute;
               // The route stays null when there is no entry or the entry has no routeInfo.
               if (currentEntry != null && (routeInfo = currentEntry.routeInfo) != null) {
                  currentRoute = (String)routeInfo.details.route;
               } else {
                  currentRoute = null;
               }

               // Remembered once with value false; BackPressCallback sets it to true, and it
               // drives the exit dialog below.
               Object exitState = composerImpl.rememberedValue();
               if (exitState == empty) {
                  exitState = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                  composerImpl.updateRememberedValue(exitState);
               }

               MutableState showExitDialog = (MutableState)exitState;
               Set authRoutes = ArrayConversions.toSet(new String[]{"login", "stage_selection", "academic_info", "visa_info", "complete_profile"});
               // True only when the current route starts with none of the onboarding routes.
               boolean showBottomBar;
               checkRoute: {
                  // A null route hides the bar. Prefixes match, so "stage_selection/u1" hides it
                  // because it starts with "stage_selection".
                  if (currentRoute != null) {
                     Iterable iterable = (Iterable)authRoutes;
                     scan: {
                        // With an empty set the scan is skipped and the bar shows for any non-null
                        // route.
                        if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                           Iterator iterator = iterable.iterator();
                           do {
                              if (!iterator.hasNext()) {
                                 break scan;
                              }
                           } while (!IntParser.startsWith(currentRoute, (String)iterator.next(), false));

                           showBottomBar = false;
                           break checkRoute;
                        }
                     }

                     showBottomBar = true;
                  } else {
                     showBottomBar = false;
                  }
               }

               // ContentSectionComposable receives the bar flag and the controller, ContentBlock
               // receives the link opener, and AppNavHost receives the start destination fixed
               // above.
               ScaffoldKt.Scaffold(null, null, ComposableLambdaKt.rememberComposableLambda(2062939929, new ContentSectionComposable(showBottomBar, this.activity, navController), composerImpl),
                       ComposableLambdaKt.rememberComposableLambda(-2098440456, new ContentBlock(this.navHost, 10), composerImpl), null, 0, 0L, 0L, null,
                       ComposableLambdaKt.rememberComposableLambda(1310038287, new AppNavHost(navController, startDestination, this.activity, this.loggedInState), composerImpl), composerImpl, 805309824, 499);
               if ((Boolean)showExitDialog.getValue()) {
                  // Each branch opens a replace group with its own key, so the group structure
                  // stays consistent whether or not the dialog is present.
                  composerImpl.startReplaceGroup(1708980438);
                  boolean activityChanged = composerImpl.changedInstance(this.activity);
                  Object onConfirm = composerImpl.rememberedValue();
                  // The confirm callback is rebuilt only when the activity instance changes.
                  if (activityChanged || onConfirm == empty) {
                     onConfirm = new RestoreCallback(7, this.activity);
                     composerImpl.updateRememberedValue(onConfirm);
                  }

                  Function0 confirm = (Function0)onConfirm;
                  Object onDismiss = composerImpl.rememberedValue();
                  // The dismiss callback is remembered once, since the state it captures is itself
                  // remembered and never replaced.
                  if (onDismiss == empty) {
                     onDismiss = new StateUpdateLambda(showExitDialog, 19);
                     composerImpl.updateRememberedValue(onDismiss);
                  }

                  PartnerFormLambda.show(confirm, (Function0)onDismiss, composerImpl, 48);
                  composerImpl.end(false);
               } else {
                  composerImpl.startReplaceGroup(1709209156);
                  composerImpl.end(false);
               }

               // BackPressCallback compares against these by exact equality, unlike the prefix
               // match above. "home" therefore shows the exit prompt, but "home/x" does not.
               Set rootRoutes = ArrayConversions.toSet(new String[]{"home", "Deadline/main", "consultation", "partnership/main", "embassy_appointment"});
               boolean routeChanged = composerImpl.changed(currentRoute);
               Object callbackValue = composerImpl.rememberedValue();
               // The callback captures currentRoute by value, so a new one is made for every route
               // change.
               if (routeChanged || callbackValue == empty) {
                  callbackValue = new BackPressCallback(rootRoutes, currentRoute, navController, showExitDialog);
                  composerImpl.updateRememberedValue(callbackValue);
               }

               BackPressCallback callback = (BackPressCallback)callbackValue;
               // The non-short-circuit | makes both changedInstance calls run on every pass.
               boolean callbackChanged = composerImpl.changedInstance(this.activity) | composerImpl.changedInstance(callback);
               Object effect = composerImpl.rememberedValue();
               if (callbackChanged || effect == empty) {
                  effect = new RouteLambda(this.activity, 20, callback);
                  composerImpl.updateRememberedValue(effect);
               }

               // Keyed on the callback, so each rebuilt callback disposes the previous effect and
               // runs one built around the new callback and the activity.
               ComposeStateKt.DisposableEffect(callback, (Function1)effect, composerImpl);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
