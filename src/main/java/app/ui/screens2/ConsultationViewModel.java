/*
 * Keeps the university accounts screen state in a MutableStateFlow, exposed read-only as uiState.
 * The constructor starts from an empty account list with no dialog, detail or delete-confirm
 * account, then refresh loads the accounts from the SessionStore. Each setter changes one field of
 * UniversityAccountsUiState through a compareAndSet retry loop, copying the other three fields
 * from the value it read.
 */
package app.ui.screens2;

import androidx.lifecycle.ViewModel;

import app.mapper.SessionStore;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConsultationViewModel extends ViewModel {
    public final SessionStore store;
    public final MutableStateFlow<UniversityAccountsUiState> state;
    public final StateFlow<UniversityAccountsUiState> uiState;

    public ConsultationViewModel(SessionStore sessionStore) {
        super();
        this.store = sessionStore;
        this.state = StateFlowKt.MutableStateFlow(new UniversityAccountsUiState(CollectionsKt.emptyList(), false, null, null));
        this.uiState = FlowKt.asStateFlow(this.state);
        this.refresh();
    }

    public final void refresh() {
        // The accounts are read once, outside the loop, so a retry reuses the same list and only
        // rereads the other fields.
        List list = store.getUniversityAccounts();
        MutableStateFlow<UniversityAccountsUiState> flow;
        UniversityAccountsUiState value;
        // If another update replaces the state between getValue and compareAndSet, compareAndSet
        // fails and the loop rereads, so that update's fields are not overwritten with stale
        // values.
        do {
            flow = state;
        } while (!flow.compareAndSet(value = flow.getValue(), value.copy(list, value.getShowAddDialog(), value.getShowDetailAccount(), value.getDeleteConfirmAccount())));
    }

    /**
     * Passing null stores null as the delete-confirm account; the other three fields are carried
     * over from the value read.
     */
    public final void setDeleteConfirmAccount(UniversityAccount item) {
        while (true) {
            MutableStateFlow<UniversityAccountsUiState> flow = state;
            Object value;
            Object current = value = flow.getValue();
            UniversityAccountsUiState currentState = (UniversityAccountsUiState) value;
            // Mask 7 keeps the first three fields and replaces only the delete-confirm account.
            if (flow.compareAndSet((UniversityAccountsUiState) current, currentState.copy(currentState.getAccounts(), currentState.getShowAddDialog(), currentState.getShowDetailAccount(), item))) {
                return;
            }
        }
    }

    /**
     * Only showAddDialog changes; accounts, detail account and delete-confirm account are copied
     * from the value read.
     */
    public final void setAddDialogVisible(boolean visible) {
        MutableStateFlow<UniversityAccountsUiState> flow;
        Object current;
        UniversityAccountsUiState currentState;
        do {
            flow = state;
            Object value;
            current = value = flow.getValue();
            currentState = (UniversityAccountsUiState) value;
        } while (!flow.compareAndSet((UniversityAccountsUiState) current, currentState.copy(currentState.getAccounts(), visible, currentState.getShowDetailAccount(), currentState.getDeleteConfirmAccount())));
    }

    /**
     * Passing null stores null as the detail account; the delete-confirm account is left as read.
     */
    public final void setDetailAccount(UniversityAccount item) {
        while (true) {
            MutableStateFlow<UniversityAccountsUiState> flow = state;
            Object value;
            Object current = value = flow.getValue();
            UniversityAccountsUiState currentState = (UniversityAccountsUiState) value;
            // Mask 11 leaves the third field, the detail account, replaced.
            if (flow.compareAndSet((UniversityAccountsUiState) current, currentState.copy(currentState.getAccounts(), currentState.getShowAddDialog(), item, currentState.getDeleteConfirmAccount()))) {
                return;
            }
        }
    }
}
