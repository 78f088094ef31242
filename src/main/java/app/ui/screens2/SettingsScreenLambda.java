/*
 * Draws one of many small composable bodies, picked by the index given at construction, when the
 * Compose runtime calls invoke with a receiver scope, a composer and a boxed changed mask. Indices
 * 0 to 28 each have a branch, and any other value gets the default body. Most bodies draw one
 * localized label through TextKt.Text; a few draw a divider, a section subtitle through
 * ComposeScreens, or a styled description paragraph. Each branch checks the changed mask against
 * the composer to decide whether to draw or skip, and each returns Unit. Indices 3, 8, 9 and 10
 * expect the lazy a_2 receiver, and all the others expect a ColumnScope, so the caller must pass
 * the scope that matches the index.
 */
package app.ui.screens2;

import functions.ComposeFunction3;
import app.db.ComposerImpl;
import app.font.FontWeight;
import app.theme.AppDimensions;
import app.ui.ActionBottomBar;
import app.ui.LocalColors;
import app.ui.LocalTypography;
import app.ui.TextKt;
import app.ui.ThemeColors;
import app.ui.Typography;
import text.TextStyle2;
import layout.ColumnScope;
import resources.StringResources;
import style.ClickCallback;
import base.Unit;
import modifier.ModifierCompanion;

import com.selnenix.app.R;

// Composable content lambdas shared by several screens; the index picks which slot is rendered.
public final class SettingsScreenLambda implements ComposeFunction3 {
   /**
    * Fixed at construction and read on every invoke. Values 0 to 28 select a case, and anything
    * else, including negatives, falls to the default branch.
    */
   public final int index;

   public SettingsScreenLambda(int index) {
      this.index = index;
   }

   /**
    * Arguments arrive as Object, as ComposeFunction3 requires: the receiver scope, the
    * ComposerImpl and the boxed changed mask. A receiver of the wrong type for the chosen index
    * throws ClassCastException. The return value is always Unit.INSTANCE, whether the body drew or
    * skipped.
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Hoisted for every branch, but only indices 3, 9 and 10 read it, as the base of their
      // modifier chains.
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Unit unit = Unit.INSTANCE;
      // Each case ends in return, so the order of the branches does not matter. The one exception
      // is case 0, which is empty and drops out of the switch to the shared save body below.
      switch (this.index) {
         // Reached for any index not listed, for example 29 or -1. It draws the reminder deletion
         // label in the error color from LocalColors, and it is the only label here given an
         // explicit color.
         default: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            // Unboxing throws NullPointerException if the mask is null.
            int changed = (Integer) changedArg;
            // Called only for its null check: a null receiver throws NullPointerException here,
            // and the scope is not otherwise used.
            scope.getClass();
            // The second argument is true unless bits 0 and 4 read exactly 16. For changed = 16,
            // 16 & 17 == 16, so the composer may skip; for changed = 17, 17 & 17 == 17, so the
            // body must run. When shouldExecute returns false, skipToGroupEnd skips the rest of
            // this group instead of drawing the label again.
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            // Modifier and style are null, so their defaults apply. The trailing mask 131066
            // differs from the 131070 of the plain labels by one bit (4), and this call also
            // passes a color in third position.
            TextKt.Text(StringResources.stringResource(composer, R.string.reminder_delete), null, ((ThemeColors) composer.consume(LocalColors.local)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return unit;
         }
         // Settings label. Like the other plain labels, it passes only the text and the composer,
         // and mask 131070 has every bit set except bit 0.
         case 28: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            // Same skip check as the default branch. Every case repeats it, so each body is
            // skipped or drawn on its own.
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.settings), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         // Confirmation text for enabling notifications, drawn with the plain-label arguments.
         case 27: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.enable_notifications_confirm), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         // Mark-all-read label with the plain-label arguments.
         case 26: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.notifications_mark_all_read), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         // Cases 25 and 24 are the only bold labels: FontWeight.W700 fills the fifth argument, and
         // the flags 196608 and mask 131038 replace the 0 and 131070 of the plain labels.
         case 25: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.notifications_accept), null, 0L, 0L, FontWeight.W700, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
            return unit;
         }
         // Differs from case 25 only in the string resource it reads.
         case 24: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.notifications_block_reject), null, 0L, 0L, FontWeight.W700, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
            return unit;
         }
         // One of eight indices (1, 6, 11, 13, 15, 18, 20 and 23) that each draw the cancel label
         // with identical arguments. They are separate branches, so editing one leaves the other
         // seven unchanged.
         case 23: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         // Confirm label with the plain-label arguments.
         case 22: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.confirm), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         // One of four indices (2, 12, 16 and 21) whose bodies draw the ok label identically.
         case 21: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         case 20: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         case 19: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.delete), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         case 18: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         // Save label, also drawn by case 14 and by index 0 through the code after the switch.
         case 17: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.save), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         case 16: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         case 15: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         case 14: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.save), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         case 13: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         case 12: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         case 11: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         // Expects the lazy a_2 receiver rather than ColumnScope, and casting any other receiver
         // throws ClassCastException here. The body is only the divider, whose modifier is built
         // from the shared companion with AppDimensions.spacing.
         case 10: {
            androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            ActionBottomBar.Divider(androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, AppDimensions.spacing, 1), 0.0F, 0L, composer, 6, 6);
            return unit;
         }
         // Emits the same divider call as case 10 and then the subtitle for the app section, in
         // that order.
         case 9: {
            androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            ActionBottomBar.Divider(androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, AppDimensions.spacing, 1), 0.0F, 0L, composer, 6, 6);
            ComposeScreens.showSubtitle(StringResources.stringResource(composer, R.string.settings_section_app), composer, 0);
            return unit;
         }
         // Subtitle for the account section, without the divider that case 9 adds.
         case 8: {
            androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            ComposeScreens.showSubtitle(StringResources.stringResource(composer, R.string.settings_section_account), composer, 0);
            return unit;
         }
         // Cases 7 and 5 give the no and yes labels, both with plain-label arguments.
         case 7: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.no), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         case 6: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         case 5: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.yes), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         // Label for an active payment, drawn with the plain-label arguments.
         case 4: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.payment_active), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         // The only body that does more than one lookup: it resolves the description string and a
         // text style before calling Text.
         case 3: {
            androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            String description = StringResources.stringResource(composer, R.string.payment_page_description);
            // bodyStyle comes from the Typography provided through LocalTypography at this point
            // in the composition.
            TextStyle2 style = ((Typography) composer.consume(LocalTypography.local)).bodyStyle;
            // Unlike the labels, it passes a modifier chain, a new ClickCallback(3) on every run
            // and the style, with flags 48 and mask 65020 in place of 0 and 131070.
            TextKt.Text(description, androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 8, 7), 0L, 0L, null, 0L, new ClickCallback(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65020);
            return unit;
         }
         case 2: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         case 1: {
            ColumnScope scope = (ColumnScope) receiver;
            ComposerImpl composer = (ComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }
            TextKt.Text(StringResources.stringResource(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return unit;
         }
         // Has no statements, so control leaves the switch and runs the save body below. Index 0
         // is the only value that reaches that code, since every other branch returns.
         case 0:
      }
      // Same casts and null checks as the branches above, here for index 0.
      ColumnScope scope = (ColumnScope) receiver;
      ComposerImpl composer = (ComposerImpl) composerArg;
      int changed = (Integer) changedArg;
      scope.getClass();
      if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composer.skipToGroupEnd();
         return unit;
      }
      TextKt.Text(StringResources.stringResource(composer, R.string.save), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      return unit;
   }
}
