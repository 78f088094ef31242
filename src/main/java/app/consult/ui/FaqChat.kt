/*
 * Lays out the FAQ chat as a scrolling list of message bubbles above a row holding a question
 * field and a send button. When the composable enters composition, it starts loading the FAQ
 * knowledge base once on the IO dispatcher. The query and the message list live in remembered
 * state. Both states are handed to one remembered ChatQueryAction, which also serves as the send
 * button's click handler.
 */
package app.consult.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.filter.ChatQueryAction
import app.ui.screen.WeatherItemContent
import com.selnenix.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The FAQ chat of the assistant screen: the messages as bubbles (WeatherItemContent kind 1), a
 * question field and its send button, which runs ChatQueryAction's FAQ kind against [faqCache]
 * (loaded from assets/faq.json when the chat opens).
 */
@Composable
fun FaqChat(modifier: Modifier) {
    val context = LocalContext.current
    // Keyed on Unit, the effect runs once per entry into composition rather than on every
    // recomposition, and loadFaqCache returns at once when the cache is already filled.
    LaunchedEffect(Unit) {
        try {
            // The IO dispatcher keeps the asset read and JSON parsing off the main thread.
            withContext(Dispatchers.IO) { loadFaqCache(context) }
        } catch (e: Exception) {
            // Without FAQs every question gets the fallback reply.
        }
    }
    // Both states are typed Any?, and the casts below assume the query always holds a String and
    // the messages a List<ChatMessage>.
    val query = remember { mutableStateOf<Any?>("") }
    val messages = remember { mutableStateOf<Any?>(emptyList<ChatMessage>()) }
    // remember keeps a single action across recompositions, so every click works on these same two
    // states.
    val send = remember { ChatQueryAction(query, messages, 15) }
    @Suppress("UNCHECKED_CAST")
    val lines = messages.value as List<ChatMessage>
    // The bubble renderer is rebuilt from the current list on each recomposition, so new messages
    // are drawn without further wiring.
    val bubble = WeatherItemContent(1, lines)
    Column(modifier) {
        LazyColumn(
            Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items are addressed by position only, with no keys.
            items(lines.size) { index -> bubble(index) }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                query.value as String,
                { query.value = it },
                Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.faq_type_question)) },
            )
            IconButton(onClick = send) {
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = stringResource(R.string.faq_send))
            }
        }
    }
}
