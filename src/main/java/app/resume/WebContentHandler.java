/*
 * Acts as a one-argument callback whose meaning depends on kind, and every kind works on one
 * MutableState. Most kinds store the incoming String, or a Boolean for any kind above 28, into
 * that state. Kind 2 builds a new WebView from a Context and renders the state's HTML in it. Kind
 * 3 re-renders the same HTML into a WebView it is given, so what both show depends on whatever
 * last wrote that state.
 */
package app.resume;

import android.content.Context;
import android.webkit.WebView;
import ad.Function1;
import app.db.MutableState;
import mc.Unit;

public final class WebContentHandler implements Function1 {
    public final int kind;
    /**
     * The state's type follows kind. It is a String for kinds 0 to 28, including the WebView
     * kinds, which cast its value to String. It is a Boolean for every kind not covered by a case,
     * such as negative values or 29.
     */
    public final MutableState state;

    public WebContentHandler(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // ad.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String it = (String) value;
                this.state.setValue(it);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) value;
                this.state.setValue(it2);
                return Unit.INSTANCE;
            case 2:
                // Creates the WebView and renders the stored HTML in it
                Context it3 = (Context) value;
                WebView webView = new WebView(it3);
                // JavaScript and DOM storage are turned on so the HTML's scripts and storage calls
                // run. Zoom works by gesture only, because the built-in zoom is enabled but its
                // on-screen controls are not displayed.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                // Wide viewport together with overview mode lays the page out at its declared or a
                // wide width, then zooms out so the whole width fits the screen at first.
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setAllowContentAccess(true);
                // With a null base URL and a null history URL, relative links in the HTML have no
                // base to resolve against. The content is given as text/html in UTF-8.
                webView.loadDataWithBaseURL(null, (String) this.state.getValue(), "text/html", "UTF-8", null);
                // Returns the view itself rather than Unit, so the caller receives the configured
                // WebView.
                return webView;
            case 3:
                // Reloads the current HTML into an existing WebView
                WebView it4 = (WebView) value;
                // Only the content is reloaded here; the settings made in kind 2 stay on the view.
                // Each call loads the page afresh from the current HTML.
                it4.loadDataWithBaseURL(null, (String) this.state.getValue(), "text/html", "UTF-8", null);
                return Unit.INSTANCE;
            case 4:
                String it5 = (String) value;
                this.state.setValue(it5);
                return Unit.INSTANCE;
            case 5:
                String it6 = (String) value;
                this.state.setValue(it6);
                return Unit.INSTANCE;
            case 6:
                String it7 = (String) value;
                this.state.setValue(it7);
                return Unit.INSTANCE;
            case 7:
                String it8 = (String) value;
                this.state.setValue(it8);
                return Unit.INSTANCE;
            case 8:
                String it9 = (String) value;
                this.state.setValue(it9);
                return Unit.INSTANCE;
            case 9:
                String it10 = (String) value;
                this.state.setValue(it10);
                return Unit.INSTANCE;
            case 10:
                String it11 = (String) value;
                this.state.setValue(it11);
                return Unit.INSTANCE;
            case 11:
                String it12 = (String) value;
                this.state.setValue(it12);
                return Unit.INSTANCE;
            case 12:
                String it13 = (String) value;
                this.state.setValue(it13);
                return Unit.INSTANCE;
            case 13:
                String it14 = (String) value;
                this.state.setValue(it14);
                return Unit.INSTANCE;
            case 14:
                String it15 = (String) value;
                this.state.setValue(it15);
                return Unit.INSTANCE;
            case 15:
                String it16 = (String) value;
                this.state.setValue(it16);
                return Unit.INSTANCE;
            case 16:
                String it17 = (String) value;
                this.state.setValue(it17);
                return Unit.INSTANCE;
            case 17:
                String it18 = (String) value;
                this.state.setValue(it18);
                return Unit.INSTANCE;
            case 18:
                String it19 = (String) value;
                this.state.setValue(it19);
                return Unit.INSTANCE;
            case 19:
                String it20 = (String) value;
                this.state.setValue(it20);
                return Unit.INSTANCE;
            case 20:
                String it21 = (String) value;
                this.state.setValue(it21);
                return Unit.INSTANCE;
            case 21:
                String it22 = (String) value;
                this.state.setValue(it22);
                return Unit.INSTANCE;
            case 22:
                String it23 = (String) value;
                this.state.setValue(it23);
                return Unit.INSTANCE;
            case 23:
                String it24 = (String) value;
                this.state.setValue(it24);
                return Unit.INSTANCE;
            case 24:
                String it25 = (String) value;
                this.state.setValue(it25);
                return Unit.INSTANCE;
            case 25:
                String it26 = (String) value;
                this.state.setValue(it26);
                return Unit.INSTANCE;
            case 26:
                String it27 = (String) value;
                this.state.setValue(it27);
                return Unit.INSTANCE;
            case 27:
                String it28 = (String) value;
                this.state.setValue(it28);
                return Unit.INSTANCE;
            case 28:
                String it29 = (String) value;
                this.state.setValue(it29);
                return Unit.INSTANCE;
            default:
                Boolean it30 = (Boolean) value;
                this.state.setValue(it30);
                return Unit.INSTANCE;
        }
    }
}
