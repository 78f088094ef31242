package app.ui.screen2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.g1_2;

import animation.AnimatedScope;
import app.academic.state.AppScreenKt;
import app.academic.state.StatusViewModel;
import app.db.Composer;
import app.db.ComposerImpl;
import app.ui.screens2.ComposeScreens;
import compose.ComposeHelpers;
import core.Unit;
import extras.EmptyViewModelExtras;
import extras.ViewModelExtras;
import factories.ArraysKt;
import factories.DeleteIconProvider;
import functions.ComposableLambda4;
import functions.Function1;
import locals.ViewModelStoreOwnerLocalKt;
import navigation.NavController;
import navigation.NavDestination;

/**
 * Hosts two destinations that both receive the same callback. Index 0 shows the toggle settings
 * screen, and any other index shows the app content backed by a StatusViewModel.
 */
public final class CallbackScreenHost implements ComposableLambda4 {
   public final Function1 callback;
   public final int screenIndex;
   public final NavController navController;

   public CallbackScreenHost(NavController navController, Function1 callback, int screenIndex) {
      this.screenIndex = screenIndex;
      this.navController = navController;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      int index = this.screenIndex;
      AnimatedScope scope = (AnimatedScope)scopeArg;
      NavDestination destination = (NavDestination)entryArg;
      Composer composer = (Composer)composerArg;
      // The entry check runs once for both branches, before the switch, so it also covers the
      // branch that needs no view model.
      ComposeHelpers.checkEntry((Integer)changedArg, scope, destination);
      switch(index) {
         case 0:
            ComposeScreens.showToggleSettings(this.navController, null, this.callback, composer, 0);
            return Unit.INSTANCE;
         default: {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            // This is the same view model lookup used by the router. Both groups must be closed by
            // the two end(false) calls before AppContent is composed.
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = ViewModelStoreOwnerLocalKt.current(composerImpl);
            if (owner != null) {
               g1_2 factory = ArraysKt.defaultFactory(owner, composerImpl);
               composerImpl.startReplaceableGroup(1729797275);
               ViewModelExtras extras;
               if (owner instanceof androidx.lifecycle.k_2) {
                  extras = ((androidx.lifecycle.k_2)owner).c();
               } else {
                  extras = EmptyViewModelExtras.INSTANCE;
               }

               ViewModel viewModel = DeleteIconProvider.viewModel(StatusViewModel.class, owner, factory, extras, composerImpl);
               composerImpl.end(false);
               composerImpl.end(false);
               StatusViewModel statusViewModel = (StatusViewModel)viewModel;
               AppScreenKt.AppContent(this.navController, statusViewModel, this.callback, composerImpl, 64);
            } else {
               String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
               okio.a_2.t(message);
               return null;
            }
            return Unit.INSTANCE;
         }
      }
   }
}
