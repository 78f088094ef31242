/*
 * Produces one of five clickable elements for an AccountsViewModel, each wired to a DismissHandler
 * built over the same host. Index 0 maps to handler 0 with lambdaQ0, 1 to handler 7 inside a
 * ComposeCard.Card with lambdaF0, 2 to handler 5 with lambdaI0, 3 to handler 6 with lambdaN0, and
 * any other index to handler 4 with lambdaO0; all but index 1 use ActionBottomBar.Button. Each
 * handler is kept across calls through the composer and rebuilt only when i reports true for host
 * or P returns e1.n_2.a.
 */
package app.ui.screens2;

import app.ui.ActionBottomBar;
import app.ui.ComposeCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {

  /**
   * Chooses both the DismissHandler index and the content lambda; the two indexes match only for
   * 0.
   */
  public final int index;
  public final AccountsViewModel host;

  public SectionContent(AccountsViewModel host, int index) {
    this.index = index;
    this.host = host;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Object rememberedValue;
    switch (this.index) {
      case 0: {
        e1.t_2 composer = (e1.t_2) p1;
        int changed = ((Integer) p2).intValue();
        // If S returns false, V is called instead and no element is produced; with changed = 2 the
        // second argument is false, with 3 it is true.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          // The local shadows the field, so the same reference goes to i and to the DismissHandler
          // constructor.
          AccountsViewModel host = this.host;
          boolean shouldExecute = composer.i(host);
          rememberedValue = composer.P();
          if (shouldExecute || rememberedValue == e1.n_2.a) {
            rememberedValue = new DismissHandler(host, 0);
            composer.l0(rememberedValue);
          }
          Function0 function0 = (Function0) rememberedValue;
          
          ActionBottomBar.Button(function0, null, false, null, null, null, ComposeScreens.lambdaQ0, composer, 0x30000000, 510);
        } else {
          composer.V();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        e1.t_2 composer = (e1.t_2) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          AccountsViewModel host = this.host;
          boolean shouldExecute = composer.i(host);
          rememberedValue = composer.P();
          if (shouldExecute || rememberedValue == e1.n_2.a) {
            rememberedValue = new DismissHandler(host, 7);
            composer.l0(rememberedValue);
          }
          Function0 function02 = (Function0) rememberedValue;
          
          // Unlike the other cases this builds a Card, passing its own trailing arguments
          // 0x00c00000 and 126 in place of the 0x30000000 and 510 used for Button.
          ComposeCard.Card(function02, null, null, 0L, 0L, null, ComposeScreens.lambdaF0, composer, 0x00c00000, 126);
        } else {
          composer.V();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        e1.t_2 composer = (e1.t_2) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          AccountsViewModel host = this.host;
          boolean shouldExecute = composer.i(host);
          rememberedValue = composer.P();
          if (shouldExecute || rememberedValue == e1.n_2.a) {
            rememberedValue = new DismissHandler(host, 5);
            composer.l0(rememberedValue);
          }
          Function0 function03 = (Function0) rememberedValue;
          
          ActionBottomBar.Button(function03, null, false, null, null, null, ComposeScreens.lambdaI0, composer, 0x30000000, 510);
        } else {
          composer.V();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        e1.t_2 composer = (e1.t_2) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          AccountsViewModel host = this.host;
          boolean shouldExecute = composer.i(host);
          rememberedValue = composer.P();
          if (shouldExecute || rememberedValue == e1.n_2.a) {
            rememberedValue = new DismissHandler(host, 6);
            composer.l0(rememberedValue);
          }
          Function0 function04 = (Function0) rememberedValue;
          
          ActionBottomBar.Button(function04, null, false, null, null, null, ComposeScreens.lambdaN0, composer, 0x30000000, 510);
        } else {
          composer.V();
        }
        return Unit.INSTANCE;
      }
      // Reached for index 4 and for any value outside 0 to 3, including negatives.
      default: {
        e1.t_2 composer = (e1.t_2) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          AccountsViewModel host = this.host;
          boolean shouldExecute = composer.i(host);
          rememberedValue = composer.P();
          if (shouldExecute || rememberedValue == e1.n_2.a) {
            rememberedValue = new DismissHandler(host, 4);
            composer.l0(rememberedValue);
          }
          Function0 function05 = (Function0) rememberedValue;
          
          ActionBottomBar.Button(function05, null, false, null, null, null, ComposeScreens.lambdaO0, composer, 0x30000000, 510);
        } else {
          composer.V();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
