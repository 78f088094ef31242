/*
 * Wraps a TabsKt.TabRow call for one tab state as a two-argument function taking an e1.t_2 and an
 * Integer flag word; both index branches do the same thing.
 */
package app.ui.screens2;

import app.ui.TabsKt;
import app.ui.TabState;
import app.ui.TabStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {

  /**
   * The constructor takes a TabStateHolder and stores it here, which compiles only because
   * TabStateHolder is assignable to TabState.
   */
  public final TabState target;
  public final int index;

  public PreviewContent(TabStateHolder target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.index) {
      case 0: {
        e1.t_2 composer = (e1.t_2) p1;
        int changed = ((Integer) p2).intValue();
        // The second argument to S is false only when the low two bits of changed equal 2; for
        // example changed 6 gives 6 & 3 = 2, so false, while 7 gives 3, so true. When S returns
        // false only V is called and TabRow is skipped.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          TabsKt.TabRow(0, 0, 14, null, target, composer, null);
        } else {
          composer.V();
        }
        return Unit.INSTANCE;
      }
      default: {
        e1.t_2 composer = (e1.t_2) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          TabsKt.TabRow(0, 0, 14, null, target, composer, null);
        } else {
          composer.V();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
