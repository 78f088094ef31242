package app.ui.screens2;

import androidx.lifecycle.ViewModel;

import app.mapper.SessionStore;

import java.util.List;

import nc.EmptyList;

/**
 * Exposes consultation state as a read-only wrapper over a mutable flow that starts empty and is
 * filled at once by refresh.
 */
public final class ConsultationViewModel extends ViewModel {
    public final SessionStore store;
    public final pd.f1_2 state;
    public final pd.r0_2 uiState;

    public ConsultationViewModel(SessionStore sessionStore) {
        super();
        this.store = sessionStore;
        this.state = pd.w0_2.c(new ConsultationUiState(EmptyList.INSTANCE, false, null, null));
        this.uiState = new pd.r0_2(this.state);
        this.refresh();
    }

    /**
     * Each update retries compare-and-set until no concurrent write intervened, so no change is
     * lost; the mask argument chooses which fields are replaced.
     */
    public final void refresh() {
        List list = store.getSavedItems();
        pd.f1_2 flow;
        Object value;
        do {
            flow = state;
        } while (!flow.l(value = flow.getValue(), ConsultationUiState.copy$default((ConsultationUiState) value, list, false, null, null, 14)));
    }

    public final void updateBanner(ConsultationItem item) {
        while (true) {
            pd.f1_2 flow = state;
            Object value;
            Object current = value = flow.getValue();
            ConsultationUiState currentState = (ConsultationUiState) value;
            ConsultationItem selected = item;
            // Mask 7 keeps the first three fields and replaces only the banner item.
            if (flow.l(current, ConsultationUiState.copy$default(currentState, null, false, null, selected, 7))) {
                return;
            }
            item = selected;
        }
    }

    public final void setLoading(boolean z) {
        pd.f1_2 flow;
        Object current;
        ConsultationUiState currentState;
        do {
            flow = state;
            Object value;
            current = value = flow.getValue();
            currentState = (ConsultationUiState) value;
        } while (!flow.l(current, ConsultationUiState.copy$default(currentState, null, z, null, null, 13)));
    }

    public final void updateSheet(ConsultationItem item) {
        while (true) {
            pd.f1_2 flow = state;
            Object value;
            Object current = value = flow.getValue();
            ConsultationUiState currentState = (ConsultationUiState) value;
            ConsultationItem selected = item;
            // Mask 11 leaves the third field, the sheet item, replaced.
            if (flow.l(current, ConsultationUiState.copy$default(currentState, null, false, selected, null, 11))) {
                return;
            }
            item = selected;
        }
    }
}
