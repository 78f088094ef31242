package market

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * The market web page and the ad landing screen under the owner the routers import; both screens are
 * app.calculator2.ComposeScreens'.
 */
object ComposeScreens {
    /** Route market_page/{encodedUrl} (and typed MarketPage): the url arrives encoded. */
    @JvmStatic
    @Composable
    fun MarketWebView(navController: NavController, url: String) {
        // The url is passed on exactly as it arrived; this wrapper does not decode it.
        app.calculator2.ComposeScreens.MarketWebView(navController, url)
    }

    /** Typed route AdLanding(adId): one market ad. */
    @JvmStatic
    @Composable
    fun ViewModelScreen(navController: NavController, adId: Int) {
        // Forwards adId unchanged.
        app.calculator2.ComposeScreens.ViewModelScreen(navController, adId)
    }
}
