/*
 * Provides the smaller Compose pieces of the market, ad, picker and calendar screens. The ad
 * detail switches on the AdState snapshot. ListBody and SearchBody keep their selection and search
 * text in MutableState supplied by the caller, and call back only to report a choice. Web pages
 * are built once inside an AndroidView, and the calendar helpers fill a lazy grid with leading
 * blank cells, day numbers and a full-width footer. dueDateOf turns a checklist deadline into a
 * LocalDate and treats text it cannot parse as no date.
 */
package app.calculator2

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.template.AppDateFormats
import app.theme.AppDimensions
import com.selnenix.app.R
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.MarketAd
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

// The smaller pieces ComposeScreens composes: top bar, ad state, list and search bodies, web
// content, calendar cells.

/** Top bar with a back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(navController: NavController) {
    // The title is always the market string, whichever screen uses this bar.
    TopAppBar(
        title = { Text(stringResource(R.string.market)) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        }
    )
}

/** The ad detail: a spinner while loading, the ad and its landing text, or the not-found message. */
@Composable
fun ViewModelContent(state: State<AdState>, context: Context, navController: NavController) {
    when (val adState = state.value) {
        is Loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is AdLoaded -> Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.page)
        ) {
            // For a loaded ad, the landing text is drawn above the card.
            ComposeScreens.MarketAdLanding(adState.ad)
            ComposeScreens.AdCard(adState.ad, context)
        }
        is AdNotFoundError -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.ad_not_found))
        }
    }
}

/** Body of ComposeScreens.ListSection: the items, the current selection marked, and OK / cancel. */
@Composable
fun <T> ListBody(
    items: List<T>,
    content: (T, String) -> Unit,
    onSelect: (T) -> Unit,
    label: (T) -> String,
    onConfirm: () -> Unit,
    selected: MutableState<T?>,
    onDismiss: () -> Unit,
    onItem: (T) -> Unit
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        LazyColumn(modifier = Modifier.fillMaxWidth().height(AppDimensions.cardMaxHeight)) {
            items(items) { item ->
                val text = label(item)
                Text(
                    text = text,
                    color = if (selected.value == item) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.fillMaxWidth().clickable {
                        // A tap marks the item, then reports it through onSelect and through
                        // content along with its label. The choice is confirmed only by OK.
                        selected.value = item
                        onSelect(item)
                        content(item, text)
                    }.padding(AppDimensions.itemPadding)
                )
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Cancel leaves the marked item as it is and only calls onDismiss.
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
            // OK passes the marked item to onItem when there is one, then calls onConfirm even
            // when nothing is marked.
            TextButton(onClick = {
                selected.value?.let(onItem)
                onConfirm()
            }) { Text(stringResource(android.R.string.ok)) }
        }
    }
}

/** Body of ComposeScreens.SearchableList: the field (typing filters when searchable) and the menu. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> ExposedDropdownMenuBoxScope.SearchBody(
    query: String,
    enabled: Boolean,
    title: String,
    expanded: MutableState<Boolean>,
    searchText: MutableState<String>,
    searchable: Boolean,
    onItem: (T) -> Unit,
    filtered: List<T>,
    label: (T) -> String
) {
    // While the menu is open on a searchable field, the field shows what the user types; otherwise
    // it shows query. Typing only changes searchText, and the caller filters the list it passes as
    // filtered.
    OutlinedTextField(
        value = if (expanded.value && searchable) searchText.value else query,
        onValueChange = { searchText.value = it },
        readOnly = !searchable,
        enabled = enabled,
        singleLine = true,
        label = { Text(title) },
        placeholder = { Text(stringResource(R.string.search_placeholder)) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        modifier = Modifier.fillMaxWidth().menuAnchor(
            if (searchable) ExposedDropdownMenuAnchorType.PrimaryEditable else ExposedDropdownMenuAnchorType.PrimaryNotEditable,
            enabled
        )
    )
    // Dismissing the menu or choosing an item clears searchText, so the next opening starts with
    // an empty search. The menu is closed before onItem runs.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = {
            expanded.value = false
            searchText.value = ""
        }
    ) {
        filtered.forEach { item ->
            DropdownMenuItem(
                text = { Text(label(item)) },
                onClick = {
                    expanded.value = false
                    searchText.value = ""
                    onItem(item)
                }
            )
        }
    }
}

/** A web page under the top bar, with JavaScript and DOM storage on. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebContent(navController: NavController, url: String) {
    Scaffold(topBar = { ScreenTopBar(navController) }) { padding ->
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // JavaScript and DOM storage are switched on before loadUrl, so the first page
                    // load already uses them.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // The factory runs once per view, so the page stays on the url given at first
                    // composition.
                    loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxSize().padding(padding)
        )
    }
}

/** The ad's page in a web view; MarketAdWebViewFactory creates it and reloads it on update. */
@Composable
fun AdCardBody(ad: MarketAd) {
    AndroidView(
        factory = { context -> MarketAdWebViewFactory(ad, 1).invoke(context) as WebView },
        update = { view -> MarketAdWebViewFactory(ad, 0).invoke(view) },
        modifier = Modifier.fillMaxSize()
    )
}

/** Label of the internal ad's button. */
@Composable
fun InternalAdButtonLabel() {
    Text(stringResource(R.string.ad_internal_open))
}

/** An internal ad leads to the market page of the app. */
fun openAdTarget(navController: NavController) {
    // The route object takes no arguments, so the ad itself is not passed to the market page.
    navController.navigate(com.selnenix.app.ui.navigation.MarketPage())
}

/** Day cells of a month, Sunday in the first column, then the calendar's own content across the grid. */
fun LazyGridScope.monthDays(month: YearMonth, content: @Composable () -> Unit) {
    // dayOfWeek counts Monday as 1 and Sunday as 7, so % 7 makes Sunday 0. Example: April 2025
    // starts on a Tuesday, value 2, so two blank cells come before day 1.
    val offset = month.atDay(1).dayOfWeek.value % 7
    // Blank cells and day cells are square, so the rows line up.
    items(offset) { Box(modifier = Modifier.aspectRatio(1f)) }
    // Days are numbered index + 1, from 1 to the month's length, and no date is marked.
    items(month.lengthOfMonth()) { index ->
        Box(modifier = Modifier.aspectRatio(1f), contentAlignment = Alignment.Center) {
            Text(text = (index + 1).toString(), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        }
    }
    // The content item spans the full row, so it always starts on a new line below the days.
    item(span = { GridItemSpan(maxLineSpan) }) { content() }
}

@Composable
fun PreviousMonthIcon() {
    // AutoMirrored icons flip in right-to-left layouts, so this arrow always points backward in
    // the reading direction.
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = stringResource(R.string.previous_month))
}

@Composable
fun NextMonthIcon() {
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = stringResource(R.string.next_month))
}

/** The month's full English name and the year as a bold title, for example "April 2025". */
@Composable
fun MonthTitle(month: YearMonth) {
    // The month name is always in English, whatever the device locale, and the year follows after
    // one space.
    Text(
        text = month.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + month.year,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium
    )
}

/** The item's due date for sorting: ISO dates first, else the localized format; null when there is none. */
fun dueDateOf(item: ChecklistItem, formatter: DateTimeFormatter): LocalDate? {
    // A missing deadline gives null.
    val deadline = item.deadline ?: return null
    // The formatter parse is tried only when parseDate returns null, and any exception from it
    // also gives null. Text that neither format can read is therefore treated as having no date.
    return AppDateFormats.parseDate(deadline) ?: try {
        LocalDate.parse(deadline, formatter)
    } catch (e: Exception) {
        null
    }
}
