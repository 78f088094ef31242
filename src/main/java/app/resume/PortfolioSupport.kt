package app.resume

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import com.selnenix.app.R
import com.selnenix.app.data.model.PortfolioProjectItem

/** One line of user text made safe for the generated HTML. */
fun escapeHtml(text: String?): String = HtmlText.escape(text)

/** User text over several lines: escaped, each line break kept as <br/>. */
fun escapeHtmlMultiline(text: String?): String = HtmlText.escape(text).replace("\r\n", "\n").replace("\n", "<br/>")

/**
 * The project editor's change: the new list is shown at once (the state) and reported to
 * onUpdated, which stores it in the project.
 */
fun updateProjectItems(
    onUpdated: (List<PortfolioProjectItem>) -> Unit,
    items: androidx.compose.runtime.MutableState<List<PortfolioProjectItem>>,
    list: List<PortfolioProjectItem>
) {
    // The state is set first so the editor shows the new list at once; then the owner stores it.
    items.value = list
    onUpdated(list)
}

/** The remove button of an image thumbnail. */
val removeImageButtonContent: @Composable () -> Unit = {
    androidx.compose.material3.Icon(
        Icons.Filled.Close,
        contentDescription = stringResource(R.string.ai_remove_image)
    )
}

/** A generated page shown full screen in a WebView, with its title and a close button. */
@Composable
fun HtmlPreviewDialog(html: String, title: String, onDismiss: () -> Unit) {
    // usePlatformDefaultWidth = false lets the dialog take the whole screen instead of the
    // platform's dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the title take the width the close button leaves.
                    Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f).padding(start = 8.dp))
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.ai_close)) }
                }
                // factory loads the page when the WebView is created, and update loads it again
                // when a recomposition brings different html, so the view never keeps an old page.
                AndroidView(
                    factory = { ctx -> WebView(ctx).apply { loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) } },
                    update = { it.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) },
                    modifier = Modifier.fillMaxWidth().weight(1f)
                )
            }
        }
    }
}
