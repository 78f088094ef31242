/*
 * Wraps a loaded MarketAd as one AdState value. Equality, hash and text all delegate to the
 * wrapped ad, so two instances holding equal ads compare equal.
 */
package app.calculator2;

import com.selnenix.app.data.model.MarketAd;

public final class AdLoaded
        implements AdState {
    public final MarketAd ad;

    public AdLoaded(MarketAd marketAd) {
        this.ad = marketAd;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AdLoaded)) {
            return false;
        }
        return this.ad.equals(((AdLoaded) object).ad);
    }

    public final int hashCode() {
        return this.ad.hashCode();
    }

    public final String toString() {
        return "Success(ad=" + this.ad + ")";
    }
}
