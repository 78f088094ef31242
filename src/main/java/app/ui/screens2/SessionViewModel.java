/*
 * A view model that exposes the reminder list as a read-only flow, which starts empty, and starts
 * a reminder load for the current user at construction. When no user id is stored, no load is
 * started and the constructor leaves the list empty.
 */
package app.ui.screens2;

import androidx.lifecycle.ViewModel;
import app.holder.ValueHolder;
import app.mapper.SessionStore;
import app.reminder.ReminderManager;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionViewModel extends ViewModel {

  public final ValueHolder repository;
  public final ReminderManager reminderManager;
  public final MutableStateFlow<List<com.selnenix.app.data.model.Reminder>> _uiState;
  public final StateFlow<List<com.selnenix.app.data.model.Reminder>> uiState;

  public SessionViewModel(ValueHolder repository, ReminderManager reminderManager, SessionStore sessionStore) {
    super();
    // getClass throws at once on a null argument, before any field is set.
    reminderManager.getClass();
    sessionStore.getClass();

    this.repository = repository;
    this.reminderManager = reminderManager;
    this._uiState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    this.uiState = FlowKt.asStateFlow(this._uiState);

    String userId = sessionStore.getCurrentUserId();
    if (userId != null) {
      SessionReminderTasksKt.loadReminders(this, userId);
    }
  }
}
