/*
 * Builds content lambdas for a BoxScope, each showing one MarketAd in a different form. The banner
 * version chooses between a text label and an image based on whether imageUrl is null. The image
 * version always loads imageUrl at full width in 16:9 with the theme's large shape. The view
 * version hosts a WebView. Its factory builds MarketAdWebViewFactory with 1 and uses the result as
 * the view, and each update builds it with 0 and passes the existing view.
 */
package app.ui.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import app.calculator2.MarketAdWebViewFactory
import coil.compose.AsyncImage
import com.selnenix.app.R
import com.selnenix.app.data.model.MarketAd

// Shows the ad image, or a "special offers" label when the ad has no image.
internal fun marketAdBannerContent(ad: MarketAd): @Composable BoxScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Only null selects the label. An empty string is not null, so it takes the image branch.
        if (ad.imageUrl == null) {
            Text(
                text = stringResource(R.string.special_offers),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall,
            )
        } else {
            // If loading fails, the placeholder drawable is shown. Crop fills the box and trims
            // whatever overflows.
            AsyncImage(
                model = ad.imageUrl,
                contentDescription = ad.title,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.placeholder_ad_image),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

// Full-width 16:9 ad image clipped to the theme's large shape.
internal fun marketAdImageContent(ad: MarketAd): @Composable BoxScope.() -> Unit = {
    AsyncImage(
        model = ad.imageUrl,
        contentDescription = ad.title,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clip(MaterialTheme.shapes.large),
        contentScale = ContentScale.Crop,
    )
}

// Hosts the ad in an Android view filling the available space.
internal fun marketAdViewContent(ad: MarketAd): @Composable BoxScope.() -> Unit = {
    AndroidView(
        factory = { context -> MarketAdWebViewFactory(ad, 1).invoke(context) as android.webkit.WebView },
        modifier = Modifier.fillMaxSize(),
        update = { view -> MarketAdWebViewFactory(ad, 0).invoke(view) },
    )
}
