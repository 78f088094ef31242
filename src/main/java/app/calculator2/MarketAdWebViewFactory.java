/*
 * One-argument callback tied to a MarketAd that points a WebView at the ad. It uses the landing
 * page URL, falling back to the ad URL when that is null. Kind 0 treats its argument as an
 * existing WebView, loads the URL into it and returns Unit. Any other kind treats its argument as
 * a Context, builds a new WebView with JavaScript and DOM storage enabled, loads the URL and
 * returns the view.
 */
package app.calculator2;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selnenix.app.data.model.MarketAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarketAdWebViewFactory implements Function1 {
    public final int kind;
    public final MarketAd ad;

    public MarketAdWebViewFactory(MarketAd marketAd, int n) {
        this.kind = n;
        this.ad = marketAd;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        switch (n) {
            default: {
                object.getClass();
                Context context = (Context) object;
                object = new WebView(context);
                WebSettings webSettings = ((WebView) object).getSettings();
                boolean bl = true;
                webSettings.setJavaScriptEnabled(bl);
                ((WebView) object).getSettings().setDomStorageEnabled(bl);
                MarketAd marketAd = this.ad;
                String string2 = marketAd.getLandingPageUrl();
                if (string2 == null) {
                    string2 = marketAd.getAdUrl();
                }
                ((WebView) object).loadUrl(string2);
                return object;
            }
            // Kind 0 leaves the switch for the update path below, which loads the URL without
            // touching the view's settings.
            case 0:
        }
        object.getClass();
        WebView webView = (WebView) object;
        object = this.ad;
        String string2 = ((MarketAd) object).getLandingPageUrl();
        if (string2 == null) {
            string2 = ((MarketAd) object).getAdUrl();
        }
        webView.loadUrl(string2);
        return Unit.INSTANCE;
    }
}
