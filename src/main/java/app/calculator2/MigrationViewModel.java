/*
 * View model that holds a MarketAdDao and publishes the ad state, starting at Loading.
 */
package app.calculator2;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.selnenix.app.data.local.MarketAdDao;

public final class MigrationViewModel extends ViewModel {

    public final MarketAdDao marketAdDao;
    public final MutableStateFlow<AdState> uiState;
    public final StateFlow<AdState> uiStateFlow;

    public MigrationViewModel(MarketAdDao marketAdDao) {
        this.marketAdDao = marketAdDao;
        Loading loading = Loading.INSTANCE;
        // uiStateFlow is a read-only view over this same flow, so readers see every value written
        // to uiState.
        this.uiState = StateFlowKt.MutableStateFlow(loading);
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
    }
}
