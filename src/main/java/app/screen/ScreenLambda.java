/*
 * Acts as a composable lambda with two bodies, chosen by which constructor was used. The
 * one-argument form draws a bottom action bar: its action navigates with the stored NavController,
 * and its content is ComposeScreenHost.screenContent. The two-argument form shows the deadline
 * tabs for the same NavController.
 */
package app.screen;

import app.ui.ActionBottomBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.db.ComposeStateKt;
import app.db.ComposerCompanion;
import app.db.Composer;
import app.db.ComposerImpl;

import app.navigation.NavController;

import app.consult.ui.NavigateAction;

import app.data.query.DeadlineComposables;

public final class ScreenLambda implements Function2 {
   public final int kind;
   public final NavController owner;

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      Composer composer = (Composer) p1;
      Integer changed = (Integer) p2;
      switch (kind) {
         case 0: {
            int flags = changed;
            // For example, changed = 2 gives (2 & 3) == 2 with bit 0 clear, so the bar is not
            // redrawn and the group is skipped.
            boolean shouldRun = (flags & 3) != 2;
            int force = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(force, shouldRun)) {
               NavController owner = this.owner;
               boolean ownerChanged = composerImpl.changedInstance(owner);
               Object value = composerImpl.rememberedValue();
               // The navigate action is rebuilt only when the NavController instance changes or
               // nothing has been remembered yet, so recompositions reuse the same action object.
               if (ownerChanged || value == ComposerCompanion.EMPTY) {
                  value = new NavigateAction(owner, 2);
                  composerImpl.updateRememberedValue(value);
               }
               // The bar receives the remembered action and the shared screenContent lambda, while
               // the remaining parameters fall back to their defaults.
               ActionBottomBar.bottomBar((Function0) value, null, false, null, ComposeScreenHost.screenContent, composerImpl, 196608, 30);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            // This branch ignores the incoming changed value and passes flags derived from
            // keyOf(1) to DeadlineTabs instead.
            int flags = ComposeStateKt.keyOf(1);
            DeadlineComposables.DeadlineTabs(this.owner, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }

   public ScreenLambda(NavController owner) {
      this.kind = 0;
      this.owner = owner;
   }

   public ScreenLambda(NavController owner, int marker) {
      this.kind = 1;
      this.owner = owner;
   }
}
