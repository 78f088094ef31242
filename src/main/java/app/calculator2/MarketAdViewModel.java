/*
 * Exposes the ad list as a state flow that starts empty, and hands itself to
 * MarketAdLoaderKt.loadAds once the DAO and the flow are set.
 */
package app.calculator2;

import androidx.lifecycle.ViewModel;
import com.selnenix.app.data.local.MarketAdDao;
import com.selnenix.app.data.model.MarketAd;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MarketAdViewModel extends ViewModel {
    public final MarketAdDao adDao;
    public final MutableStateFlow<List<MarketAd>> uiState;

    public MarketAdViewModel(MarketAdDao marketAdDao) {
        this.adDao = marketAdDao;
        this.uiState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        // Called last, so both fields are assigned before loadAds receives this.
        MarketAdLoaderKt.loadAds(this);
    }
}
