/*
 * Produces an ActionBottomBar.Button whose click action is a TimeFormatAction over target, state1
 * and state2. Index 0 builds that action with index 0 and button content ComposeScreens.lambdaC;
 * every other index uses action index 1 and lambdaN0Alt. The action object is kept across calls
 * through the composer and rebuilt only on the condition below.
 */
package app.ui.screens2;

import app.ui.ActionBottomBar;
import app.ui.TabState;
import app.ui.TabStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

  public final TabState target;
  public final e1.e1_2 state1;
  public final e1.e1_2 state2;
  public final int index;

  public ScreenContentLambda(
      TabStateHolder target, e1.e1_2 state1, e1.e1_2 state2, int index) {
    this.index = index;
    this.target = target;
    this.state1 = state1;
    this.state2 = state2;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Object kebab;
    switch (this.index) {
      case 0: {
        e1.t_2 composer = (e1.t_2) p1;
        int changed = ((Integer) p2).intValue();
        // With changed whose low two bits are 2 the second argument to S is false; when S returns
        // false only V is called and no button is produced.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          TabState state = target;
          boolean shouldExecute = composer.i(state);
          kebab = composer.P();
          // A new TimeFormatAction is built and stored through l0 only when i reports true for
          // target or P returns e1.n_2.a; otherwise the object from P is reused. Only target is
          // passed to i, so a different state1 or state2 alone does not cause a rebuild.
          if (shouldExecute || kebab == e1.n_2.a) {
            kebab = new TimeFormatAction(state, state1, state2, 0);
            composer.l0(kebab);
          }
          Function0 function0 = (Function0) kebab;
          
          ActionBottomBar.Button(function0, null, false, null, null, null, ComposeScreens.lambdaC, composer, 0x30000000, 510);
        } else {
          composer.V();
        }
        return Unit.INSTANCE;
      }
      default: {
        e1.t_2 composer = (e1.t_2) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          TabState state = target;
          boolean shouldExecute = composer.i(state);
          kebab = composer.P();
          if (shouldExecute || kebab == e1.n_2.a) {
            kebab = new TimeFormatAction(state, state1, state2, 1);
            composer.l0(kebab);
          }
          Function0 function02 = (Function0) kebab;
          
          ActionBottomBar.Button(function02, null, false, null, null, null, ComposeScreens.lambdaN0Alt, composer, 0x30000000, 510);
        } else {
          composer.V();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
