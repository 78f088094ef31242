package app.calculator2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.selnenix.app.data.local.MarketAdDao;

/**
 * Holds the ad DAO and exposes state that starts at an initial default value.
 */
public final class MarketAdViewModel extends ViewModel {
    public final MarketAdDao adDao;
    public final pd.f1_2 uiState;

    public MarketAdViewModel(MarketAdDao marketAdDao) {
        this.adDao = marketAdDao;
        this.uiState = pd.w0_2.c(nc.t_2.l);
        // The loader coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        md.c0_2.x(ViewModelKt.getViewModelScope(this), null, null, new a1.v1_2(21, this, null), 3);
    }
}
