/*
 * Adapts a one-argument callback into a no-argument action that feeds it one fixed value chosen by
 * index: a string, a boxed Long of 1 or -1, AiServiceTier.BASIC, or null, and then returns Unit.
 */
package app.ui.screens2;

import com.selnenix.app.data.model.AiServiceTier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {

  /**
   * Selects the argument passed to callback; values 0 to 6 each have their own case, and any other
   * value, including a negative one, passes "female".
   */
  public final int index;
  public final Function1 callback;

  public CallbackInvoker(int index, Function1 callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    Object invoke;
    switch (this.index) {
      case 0:
        callback.invoke("sent");
        invoke = Unit.INSTANCE;
        break;
      case 1:
        callback.invoke("followed");
        invoke = Unit.INSTANCE;
        break;
      case 2:
        // Cases 2 and 3 share this Long variable, so the callback receives a boxed Long, not an
        // int.
        Long date = 1L;
        callback.invoke(date);

        invoke = Unit.INSTANCE;
        break;
      case 3:
        date = -1L;
        callback.invoke(date);

        invoke = Unit.INSTANCE;
        break;
      case 4:
        callback.invoke(AiServiceTier.BASIC);
        invoke = Unit.INSTANCE;
        break;
      case 5:
        callback.invoke(null);
        invoke = Unit.INSTANCE;
        break;
      case 6:
        callback.invoke("male");
        invoke = Unit.INSTANCE;
        break;
      default:
        callback.invoke("female");
        invoke = Unit.INSTANCE;
        break;
    }
    return invoke;
  }
}
