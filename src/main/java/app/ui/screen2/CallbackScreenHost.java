/*
 * Acts as a four-argument function that renders one of two destinations, chosen by the screenIndex
 * fixed at construction. Index 0 shows the toggle settings screen. Every other index resolves a
 * StatusViewModel through the Hilt factory and shows AppContent. The invoke arguments are cast to
 * the animation scope, the back stack entry, the composer and an Integer, and checkEntry receives
 * the last three before either branch runs. The navController and callback given to the
 * constructor go unchanged to whichever screen is composed, and this class never calls the
 * callback itself.
 */
package app.ui.screen2;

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

import app.academic.state.AppScreenKt;
import app.academic.state.StatusViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.ui.screens2.ComposeScreens;
import compose.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackScreenHost implements Function4 {
   /**
    * Handed to the composed screen in both branches; it is only stored and passed on here.
    */
   public final Function1 callback;
   /**
    * Read on every invoke: 0 selects the settings screen, and any other value, including a
    * negative one, selects AppContent.
    */
   public final int screenIndex;
   public final NavHostController navController;

   public CallbackScreenHost(NavHostController navController, Function1 callback, int screenIndex) {
      this.screenIndex = screenIndex;
      this.navController = navController;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      int index = this.screenIndex;
      AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
      NavBackStackEntry destination = (NavBackStackEntry)entryArg;
      Composer composer = (Composer)composerArg;
      // Runs before the switch, so its checks apply to both branches alike.
      ComposeHelpers.checkEntry((Integer)changedArg, scope, destination);
      switch(index) {
         case 0:
            ComposeScreens.showToggleSettings(this.navController, null, this.callback, composer, 0);
            return Unit.INSTANCE;
         default: {
            Composer composerImpl = (Composer)composer;
            // This is the same view model lookup used by the router. Both groups must be closed by
            // the two endReplaceableGroup() calls before AppContent is composed.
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

               // With a null key the store finds the model by its class, so recompositions under
               // the same owner receive the existing StatusViewModel instead of a new one.
               ViewModel viewModel = ViewModelKt.viewModel(StatusViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
               composerImpl.endReplaceableGroup();
               composerImpl.endReplaceableGroup();
               StatusViewModel statusViewModel = (StatusViewModel)viewModel;
               AppScreenKt.AppContent(this.navController, statusViewModel, this.callback, composerImpl, 64);
            } else {
               // Without an owner there is no store to hold the view model, so composing this
               // destination ends in this exception rather than showing AppContent.
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               throw new IllegalStateException(message);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
