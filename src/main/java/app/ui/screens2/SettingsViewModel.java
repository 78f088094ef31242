/*
 * Holds settings screen state in a MutableStateFlow exposed read-only as uiState. It starts from
 * an empty plan list with the flag false, then loads study plans from the session store in the
 * constructor. Both reload and setAddDialogVisible replace the state through compare-and-set retry
 * loops built on SettingsUiState.copy, so a concurrent update is never overwritten by a stale
 * copy.
 */
package app.ui.screens2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.mapper.SessionStore;
import kotlin.collections.CollectionsKt;

public final class SettingsViewModel extends ViewModel {
   public final Context context;
   public final SessionStore sessionStore;
   public final MutableStateFlow state;
   public final StateFlow<SettingsUiState> uiState;

   public SettingsViewModel(Context context, SessionStore sessionStore) {
      super();
      context.getClass();
      sessionStore.getClass();
      this.context = context;
      this.sessionStore = sessionStore;
      this.state = StateFlowKt.MutableStateFlow(new SettingsUiState(CollectionsKt.emptyList(), false));
      this.uiState = FlowKt.asStateFlow(this.state);
      // Must come after the state is assigned, because reload reads this.state. It fills the plan
      // list before any other object can collect uiState.
      this.reload();
   }

   public final void reload() {
      MutableStateFlow stateFlowImpl;
      Object obj;
      // Retry until the state is swapped without a concurrent update in between.
      do {
         stateFlowImpl = this.state;
         obj = stateFlowImpl.getValue();
      } while (!stateFlowImpl.compareAndSet(obj, SettingsUiState.copy((SettingsUiState) obj, this.sessionStore.getStudyPlans(), false, 2)));
   }

   public final void setAddDialogVisible(boolean visible) {
      MutableStateFlow stateFlowImpl;
      Object obj;
      do {
         stateFlowImpl = this.state;
         obj = stateFlowImpl.getValue();
      } while (!stateFlowImpl.compareAndSet(obj, SettingsUiState.copy((SettingsUiState) obj, null, visible, 1)));
   }
}
