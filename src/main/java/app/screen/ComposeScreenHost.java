/*
 * Draws the content screen from inside the composer's restart group. When no view model is passed
 * as a default, it resolves ContentViewModel from the current ViewModelStoreOwner with that
 * owner's factory and extras. It collects uiState and hands the resulting state to both the top
 * bar lambda and the body lambda of a Scaffold. The static screenContent lambda is built once here
 * and used by ScreenLambda as the content of the bottom bar.
 */
package app.screen;

import app.ui.ScaffoldKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.db.ComposeStateKt;
import app.db.Composer;
import app.db.ComposerImpl;
import app.db.RecomposeScope;
import app.db.State;

import app.navigation.NavController;

import app.header.TopBarContent;

import app.body.BodyContent;

import app.lambda.ComposableLambdaImpl;
import app.lambda.ComposableLambdaKt;

import app.listing.SwitchLambda;

import app.viewmodels.LocalViewModelStoreOwner;

import app.extras.CreationExtras;
import app.extras.EmptyCreationExtras;

import app.support.CommonFunctions;
import app.support.ViewModelFunctions;

import app.restart.RestartLambda;

import okio.StateErrors;

public abstract class ComposeScreenHost {
   public static final int FLAG_NONE = 0;
   public static final int FLAG_EMPTY = 0;
   /**
    * screenContent is created once in the static block below and wraps a SwitchLambda of kind 18.
    */
   public static final ComposableLambdaImpl screenContent;

   static {
      SwitchLambda content = new SwitchLambda(18);
      screenContent = new ComposableLambdaImpl(1927628022, content, false);
   }

   public static final void ContentScreen(NavController navController, ContentViewModel viewModel, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(753805429);
      // Bit 4 means navController changed and bit 2 that it did not, and 0x10 is always set. For
      // example, with an unchanged navController and changed = 0, dirty is 0x12 = 18. Then (dirty
      // & 0x13) equals 18, so the body is skipped unless bit 1 forces it.
      int dirty = (composerImpl.changedInstance(navController) ? 4 : 2) | changed | 0x10;
      ContentViewModel currentViewModel;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         composerImpl.startDefaults();
         // When bit 1 of changed is set and the defaults are still valid, the caller's viewModel
         // is kept; otherwise one is resolved from the owner.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
         } else {
            composerImpl.startReplaceGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composerImpl);
            // Without a ViewModelStoreOwner in the composition, no view model can be resolved, so
            // composition fails at this point.
            if (owner == null) {
               StateErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            ViewModelProvider.Factory factory = CommonFunctions.createViewModelFactory(owner, composerImpl);
            composerImpl.startReplaceGroup(1729797275);
            // The owner's default creation extras are used when it provides them; otherwise empty
            // extras are passed to the view model lookup.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                  ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                  : EmptyCreationExtras.INSTANCE;
            ViewModel created = ViewModelFunctions.viewModel(ContentViewModel.class, owner, factory, extras, composerImpl);
            // The two end calls close the two replace groups opened above, innermost first.
            composerImpl.end(false);
            composerImpl.end(false);
            currentViewModel = (ContentViewModel) created;
         }
         composerImpl.endDefaults();
         State uiState = ComposeStateKt.collectAsState(currentViewModel.uiState, composerImpl);
         ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(832076601, new TopBarContent(4, uiState, navController), composerImpl), null, null, null, 0, 0L, 0L, null,
               ComposableLambdaKt.rememberComposableLambda(615578756, new BodyContent(uiState, 4), composerImpl), composerImpl, 805306416, 509);
      } else {
         composerImpl.skipToGroupEnd();
         currentViewModel = viewModel;
      }
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block recomposes with the same nav controller, the view model actually used
         // and the original changed flags.
         scope.block = new RestartLambda(navController, currentViewModel, changed, 24);
      }
   }

}
