/*
 * A no-argument callback that passes its stored account to the host view model: index 0 sets it as
 * the detail account, any other index sets it for delete confirmation, and it always returns Unit.
 */
package app.ui.screens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {

  public final int index;
  public final AccountsViewModel host;
  public final UniversityAccount item;

  public ActionDispatcher(AccountsViewModel host, UniversityAccount item, int index) {
    this.index = index;
    this.host = host;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    Object invoke;
    switch (this.index) {
      case 0:
        host.setDetailAccount(item);
        invoke = Unit.INSTANCE;
        break;
      default:
        host.setDeleteConfirmAccount(item);
        invoke = Unit.INSTANCE;
        break;
    }
    return invoke;
  }
}
