package app.calculator2;

import androidx.lifecycle.ViewModel;
import app.coroutines.state.FlowUtils;
import app.coroutines.state.MutableStateFlow;
import app.coroutines.state.ReadOnlyStateFlow;
import com.selnenix.app.data.local.MarketAdDao;

/**
 * Holds the ad screen state, which starts as Loading.
 */
public final class MigrationViewModel extends ViewModel {

    public final MarketAdDao marketAdDao;
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow uiStateFlow;

    public MigrationViewModel(MarketAdDao marketAdDao) {
        this.marketAdDao = marketAdDao;
        Loading loading = Loading.INSTANCE;
        // Subscribers see Loading until something writes another state.
        this.uiState = FlowUtils.newStateFlow(loading);
        // Read-only view of the same flow, so only this view model can change the state.
        this.uiStateFlow = new ReadOnlyStateFlow(this.uiState);
    }
}
