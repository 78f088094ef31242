/*
 * Returns the item lambda for a lazy list: kind 0 renders a WeatherInfo through showWeatherCard,
 * and any other kind renders a ChatMessage as a chat bubble. The lambda reads items by index at
 * call time, so items must cover every index the list requests.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.consult.ui.ChatMessage
import app.ui.detail.showWeatherCard
import com.selnenix.app.data.model.WeatherInfo

fun WeatherItemContent(kind: Int, items: List<Any?>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (kind) {
        // An element of the wrong type throws ClassCastException, and an index beyond items throws
        // IndexOutOfBoundsException.
        0 -> (items[index] as WeatherInfo).let { showWeatherCard(it) }
        else -> (items[index] as ChatMessage).let { item ->
            Row(
                horizontalArrangement = if (item.isUser) Arrangement.End else Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                // User messages align right and others left; the bubble is capped at 300 dp so
                // long text wraps.
                Box(
                    Modifier
                        .widthIn(max = 300.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            if (item.isUser) MaterialTheme.colorScheme.primary
                            else MaterialTheme.colorScheme.surfaceVariant
                        )
                        .padding(12.dp)
                ) {
                    // Bubble and text colours come in theme pairs, primary with onPrimary for the
                    // user and surfaceVariant with onSurface otherwise, so the text contrasts with
                    // its background.
                    Text(
                        text = item.text,
                        color = if (item.isUser) MaterialTheme.colorScheme.onPrimary
                        else MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
