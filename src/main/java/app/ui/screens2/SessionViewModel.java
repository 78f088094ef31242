package app.ui.screens2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.holder.ValueHolder;
import app.mapper.SessionStore;
import app.reminder.ReminderManager;
import app.ui.ViewModelSuspendLambda;

public final class SessionViewModel extends ViewModel {

  public final ValueHolder repository;
  public final ReminderManager sessionStore;
  public final pd.f1_2 _uiState;
  public final pd.r0_2 uiState;

  public SessionViewModel(ValueHolder repository, ReminderManager sessionStore, SessionStore store) {
    super();
    sessionStore.getClass();
    store.getClass();

    this.repository = repository;
    this.sessionStore = sessionStore;
    this._uiState = pd.w0_2.c(nc.t_2.l);
    this.uiState = new pd.r0_2(this._uiState);

    String userId = store.getCurrentUserId();
    if (userId != null) {
      md.c0_2.x(
          ViewModelKt.getViewModelScope(this),
          null,
          null,
          new ViewModelSuspendLambda(this, userId, null, 15),
          3);
    }
  }
}
