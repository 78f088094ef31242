/*
 * Defers one of three row-drawing calls until a composer and change flags arrive: index 0 calls
 * ComposeScreens.showIconLabelRow, 1 calls BundleListReader.showOptionRow and any other index
 * calls AiToolScreen.AiTierSection. The stored value, param, flag and callback are cast to the
 * types each target expects and passed in its argument order.
 */
package app.ui.screens2;

import app.components.BundleListReader;
import app.resume.AiToolScreen;
import com.selnenix.app.data.model.AiServiceTier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiStateBinder implements Function2 {
  public final Object value;
  public final Object param;
  public final boolean flag;
  public final Function0 callback;
  public final int defaultFlags;
  public final int changed;
  public final int index;

  /**
   * Fixes index at 1, so this form always leads to showOptionRow; its modifier lands in param,
   * which that case casts to q1.s_2.
   */
  public UiStateBinder(String text, Function0 onClick, q1.s_2 modifier, boolean isEnabled, int flags, int defaultFlags2) {
    this.index = 1;
    this.value = text;
    this.callback = onClick;
    this.param = modifier;
    this.flag = isEnabled;
    this.changed = flags;
    this.defaultFlags = defaultFlags2;
  }

  public UiStateBinder(
      Object value,
      Object param,
      boolean flag,
      Function0 callback,
      int changed,
      int defaultFlags,
      int index) {
    this.index = index;
    this.value = value;
    this.param = param;
    this.flag = flag;
    this.callback = callback;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int i = 1;
    switch (this.index) {
      case 0:
        Object composer = p1;
        // changed is always ORed with 1 before e1.b_2.C, so 6 becomes 7 and 7 stays 7. The Integer
        // cast on p2 throws if p2 is not an Integer and getClass throws on null; its value is
        // otherwise unused.
        int realChanged = changed | i;
        ((Integer) p2).getClass();
        ComposeScreens.showIconLabelRow(
            (String) value,
            (d2.f_2) param,
            flag,
            callback,
            (e1.o_2) composer,
            e1.b_2.C(realChanged),
            defaultFlags);
        break;
      case 1:
        composer = p1;
        realChanged = changed | i;
        ((Integer) p2).getClass();
        BundleListReader.showOptionRow(
            (String) value,
            callback,
            (q1.s_2) param,
            flag,
            (e1.o_2) composer,
            e1.b_2.C(realChanged),
            defaultFlags);
        break;
      default:
        composer = p1;
        realChanged = changed | i;
        ((Integer) p2).getClass();
        // The default branch expects value to be an AiServiceTier and param a Function1; a
        // constructor call with other types fails here with a ClassCastException.
        AiToolScreen.AiTierSection(
            (AiServiceTier) value,
            (Function1) param,
            flag,
            callback,
            (e1.o_2) composer,
            e1.b_2.C(realChanged),
            defaultFlags);
        break;
    }
    return Unit.INSTANCE;
  }
}
