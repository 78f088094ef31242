/*
 * Builds the home screen's sections as Compose functions that take plain data and report taps
 * through a NavController route or a callback. Sections do not share state. Each one remembers
 * only its own UI state, such as the search text, the chosen country, the shown card index or the
 * map toggle. The content sections all reuse showContentCard, which opens the content_detail/{id}
 * route. showLocationMap keeps one MapHolder and passes it to showMapView, so the same osmdroid
 * view is reused each time the map is shown. A URL placed in a route is always passed through
 * URLEncoder first.
 */
@file:JvmName("HomeScreenKt")

package app.ui.detail

import android.graphics.Paint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.AssignmentTurnedIn
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController

import app.map.MapHolder
import app.theme.AppDimensions

import com.selnenix.app.R
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.ContentWithDetails
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.ImportantLocation
import com.selnenix.app.data.model.MarketAd
import com.selnenix.app.data.model.Quote
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.WeatherInfo

import java.net.URLEncoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import kotlin.random.Random

import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

/**
 * Market ad item: round image card with the (shortened) ad title below it
 */
@Composable
fun showMarketAd(ad: MarketAd, navController: NavController) {
    // The fixed 100 dp column width sets how wide the two-line title may wrap. The landing page
    // URL is used when present, otherwise the ad URL. It is URL-encoded so its slashes and query
    // characters stay inside the single market_page argument and do not split the route.
    Column(
        modifier = Modifier
            .width(100.dp)
            .clickable { navController.navigate("market_page/" + URLEncoder.encode(ad.landingPageUrl ?: ad.adUrl, "UTF-8")) },
        verticalArrangement = Arrangement.spacedBy(AppDimensions.spacingXs),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same value is used for width and height, which makes the CircleShape card a true
        // circle and not an oval.
        val imageSize = 80.dp
        Card(
            modifier = Modifier
                .width(imageSize)
                .height(imageSize),
            shape = CircleShape,
            colors = CardDefaults.cardColors()
        ) {
            // A storefront icon stands in for the ad picture; the ad title doubles as its content
            // description for screen readers.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Icon(
                    imageVector = Icons.Filled.Storefront,
                    contentDescription = ad.title,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }

        // Titles longer than the ad's limit are cut and end with "..."
        val title = if (ad.title.length > ad.maxTitleLength) {
            // Example: with a limit of 10, a 14-character title keeps its first 10 characters plus
            // "..." and ends up 13 characters long. The substring cannot overrun because this
            // branch runs only when the title is longer than the limit.
            ad.title.substring(0, ad.maxTitleLength) + "..."
        } else {
            ad.title
        }

        // The title may already be shortened above, and maxLines with ellipsis still caps how tall
        // it can grow inside the narrow column.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Stage Progress - planet-themed 3-step progress indicator
 */
@Composable
fun showStageProgress(selectedStage: String) {
    // The planet names serve only as keys for picking the drawable and for the content
    // description; their order matches the three labels below.
    val planets = listOf("venus", "earth", "saturn")
    val labels = listOf(
        stringResource(R.string.progress_research),
        stringResource(R.string.progress_apply),
        stringResource(R.string.progress_visa)
    )

    // Maps the stored stage code to the highlighted step. Both post stages share the last planet,
    // and any unknown code falls back to the first one.
    val activeIndex = when (selectedStage) {
        "zero" -> 0
        "apply" -> 1
        "post_admission", "post_visa" -> 2
        else -> 0
    }

    // Pulsing scale of the active planet
    val infiniteTransition = rememberInfiniteTransition()
    // The scale runs from 1.0 to 1.1 over 800 ms and back, forever. Only the active planet reads
    // it; the others are fixed at 1.0.
    val pulseScale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Drives a one-time ring around the active planet, from 0 (just started) to 1 (finished).
    val ringProgress = remember { Animatable(0f) }
    var showRing by remember { mutableStateOf(true) }

    // The Unit key means the ring plays once each time this section enters composition, not on
    // every recomposition or stage change.
    LaunchedEffect(Unit) {
        ringProgress.animateTo(1f, animationSpec = tween(durationMillis = 1200))
        // Set only after animateTo returns, so the Canvas stays in the tree for the full 1200 ms
        // and is then removed.
        showRing = false
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The connector check uses planets.size, so the row always alternates planet, line,
        // planet, line, planet.
        planets.forEachIndexed { index, planet ->
            val isActive = index == activeIndex

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier.size(26.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The else branch only matters if a name is added to planets without a
                    // matching drawable.
                    val imageRes = when (planet) {
                        "venus" -> R.drawable.venus
                        "earth" -> R.drawable.earth
                        "saturn" -> R.drawable.saturn
                        else -> R.drawable.earth
                    }

                    Image(
                        painter = painterResource(imageRes),
                        contentDescription = stringResource(R.string.planet_cd, planet),
                        modifier = Modifier
                            .size(24.dp)
                            .scale(if (isActive) pulseScale else 1f)
                            .clip(CircleShape),
                        contentScale = ContentScale.Fit
                    )

                    // Example in the 26 dp box: the radius grows from 0.8 to 1.2 times 13 dp, that
                    // is 10.4 dp to 15.6 dp, while alpha drops from 1 to 0. At progress 0.5 the
                    // ring is 13 dp wide in radius at half opacity.
                    if (isActive && showRing) {
                        // matchParentSize sizes the Canvas to the 26 dp Box without changing the
                        // Box's own measured size.
                        Canvas(modifier = Modifier.matchParentSize()) {
                            drawCircle(
                                color = Color.White.copy(alpha = 1f - ringProgress.value),
                                radius = size.minDimension / 2f * (0.8f + 0.4f * ringProgress.value),
                                style = Stroke(width = 2.dp.toPx())
                            )
                        }
                    }
                }

                // labels[index] works because labels and planets have the same length and order.
                Text(
                    text = labels[index],
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // No connector is drawn after the last planet, so three planets get two 30 dp lines.
            if (index != planets.size - 1) {
                Box(
                    modifier = Modifier
                        .height(2.dp)
                        .width(30.dp)
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f))
                )
            }
        }
    }
}

/**
 * Checklist Deadlines - open checklist items whose deadline falls within the next month
 */
@Composable
fun showChecklistDeadlines(items: List<ChecklistItem>, onNavigateToChecklist: () -> Unit) {
    // Only ISO yyyy-MM-dd deadline strings are expected, so the default LocalDate parser and
    // ISO_LOCAL_DATE cover both reading and showing.
    val today = LocalDate.now()
    val formatter = DateTimeFormatter.ISO_LOCAL_DATE

    // The filtering is recomputed only when items changes. Both bounds are inclusive, so deadlines
    // that fall today or exactly one month from today are kept.
    val upcomingItems = remember(items) {
        items
            .filter { !it.isCompleted && it.deadline != null }
            .filter {
                // A deadline that cannot be parsed drops the item instead of crashing the card.
                try {
                    val date = LocalDate.parse(it.deadline!!)
                    date >= today && date <= today.plusMonths(1)
                } catch (e: Exception) {
                    // Returning false here treats a malformed date as not upcoming.
                    false
                }
            }
            .sortedBy { it.deadline }
    }

    // The whole card is clickable, so a tap anywhere, including on the empty-state text, opens the
    // checklist.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onNavigateToChecklist),
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        colors = CardDefaults.cardColors()
    ) {
        Column(
            modifier = Modifier.padding(AppDimensions.paddingMd),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.spacingXs)
        ) {
            Text(
                text = stringResource(R.string.upcoming_month_deadlines),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )

            if (upcomingItems.isNotEmpty()) {
                // The date is parsed again below; this cannot throw because only parsable
                // deadlines survived the filter.
                upcomingItems.forEach { item ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // weight(1f) lets the title take the leftover width and ellipsize, so the
                        // date on the right is never pushed out.
                        Text(
                            text = item.title,
                            modifier = Modifier.weight(1f),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // This shows the deadline in the same ISO form it is stored in; formatting
                        // it keeps the output normalised.
                        Text(
                            text = LocalDate.parse(item.deadline!!).format(formatter),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            } else {
                // Shown when nothing is due within the month, including when the list is empty or
                // all items are completed.
                Text(
                    text = stringResource(R.string.no_deadlines_upcoming_month),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // The count is items.size, the whole checklist including completed and undated items,
            // not only the upcoming ones shown above.
            Text(
                text = stringResource(R.string.view_full_checklist) + " (${items.size})",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Content Card - Opens in new page
 */
@Composable
fun showContentCard(
    content: ContentWithDetails,
    navController: NavController,
    backgroundColor: Color = MaterialTheme.colorScheme.secondaryContainer,
    accentColor: Color = MaterialTheme.colorScheme.onSecondaryContainer
) {
    // The fixed 220 by 150 dp size keeps cards uniform in horizontal rows. Tapping opens
    // content_detail with the content's id, the same route used by the visa experience card.
    Card(
        modifier = Modifier
            .width(220.dp)
            .height(150.dp)
            .clickable { navController.navigate("content_detail/${content.content.id}") },
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = backgroundColor)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(14.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // Title
            Text(
                text = content.localizedTitle,
                fontWeight = FontWeight.Bold,
                color = accentColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}

/**
 * Filtered Content Browser with search and country filter
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showFilteredContent(
    contents: List<ContentWithDetails>,
    languageCode: String,
    navController: NavController
) {
    // Both values live only in this composition. They reset when the screen leaves composition and
    // are not keyed to contents.
    var searchQuery by remember { mutableStateOf("") }
    // null stands for the "all countries" choice.
    var selectedCountryId by remember { mutableStateOf<String?>(null) }

    // Get unique country IDs from contents
    val countryIds = remember(contents) {
        // Blank or null country ids are left out, and distinct keeps first-seen order, so the
        // chips appear in the order the countries first occur in contents.
        contents.mapNotNull { it.content.countryId.takeIf { countryId -> !countryId.isNullOrBlank() } }.distinct()
    }

    // Filter contents
    val filteredContents = remember(searchQuery, selectedCountryId, contents) {
        // Recomputed whenever the query, the chosen country or the content list changes.
        contents.filter { content ->
            val matchesSearch = searchQuery.isBlank() ||
                content.localizedTitle.contains(searchQuery, ignoreCase = true) ||
                content.localizedContent.contains(searchQuery, ignoreCase = true) ||
                content.content.authorName.contains(searchQuery, ignoreCase = true)

            // The search is case-insensitive across title, body and author. A blank query, even
            // one made only of spaces, matches everything.
            val matchesCountry = selectedCountryId == null ||
                content.content.countryId == selectedCountryId

            // Both conditions must hold. Example: with the query "visa" and country X chosen, a
            // content must mention visa and also have countryId X.
            matchesSearch && matchesCountry
        }
    }

    // The back arrow pops the back stack. The language code is shown upper-cased as a label on the
    // right and is not used for filtering.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.search_content)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // contentDescription is null here, so screen readers get no label for the
                        // back button.
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    Text(
                        text = languageCode.uppercase(),
                        modifier = Modifier.padding(end = AppDimensions.paddingMd)
                    )
                }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // Search Bar
            OutlinedTextField(
                value = searchQuery,
                onValueChange = { searchQuery = it },
                placeholder = { Text(stringResource(R.string.search_content)) },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                    )
                },
                singleLine = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppDimensions.paddingMd)
            )

            // Country Filter Buttons
            if (countryIds.isNotEmpty()) {
                // The chip row appears only when at least one content has a country id, so a list
                // without countries shows just the search field.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = AppDimensions.paddingMd),
                    horizontalArrangement = Arrangement.spacedBy(AppDimensions.spacingXs)
                ) {
                    // The leading chip clears the filter and is selected whenever no country is
                    // chosen.
                    item {
                        FilterChip(
                            selected = selectedCountryId == null,
                            onClick = { selectedCountryId = null },
                            label = { Text(stringResource(R.string.all_countries)) }
                        )
                    }
                    // Picking a country chip sets that id; picking it again leaves it selected,
                    // since only the "all" chip clears the choice.
                    items(countryIds) { countryId ->
                        FilterChip(
                            selected = selectedCountryId == countryId,
                            onClick = { selectedCountryId = countryId },
                            label = { Text(countryId) }
                        )
                    }
                }
            }

            // The empty text covers both an empty contents list and a search or filter that
            // matches nothing.
            if (filteredContents.isEmpty()) {
                Text(
                    text = stringResource(R.string.no_content_found),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = AppDimensions.spacingLg),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                // weight(1f) gives the grid the height left under the search field and chips, so
                // it scrolls on its own.
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(AppDimensions.paddingMd),
                    verticalItemSpacing = AppDimensions.spacingMd,
                    horizontalArrangement = Arrangement.spacedBy(AppDimensions.spacingMd)
                ) {
                    // Each cell reuses the fixed-size content card, so a tap navigates to that
                    // content's detail route.
                    items(filteredContents) { content ->
                        showContentCard(content = content, navController = navController)
                    }
                }
            }
        }
    }
}

/**
 * Deadline Timeline (Gantt chart style): university names on the left, scrollable chart on the right
 */
@Composable
fun showDeadlineTimeline(
    deadlines: List<DeadlineWithDetails>,
    onNavigateToDeadline: (DeadlineWithDetails) -> Unit
) {
    // The range covers every open and close date present, widened by one month on each side. With
    // no dates at all it runs from one month before today to four months after.
    val timeRange = remember(deadlines) {
        val dates = deadlines.flatMap {
            listOfNotNull(it.openDateLocalDate, it.closeDateLocalDate)
        }
        // Without any dates, start falls back to today, and end to three months ahead, before the
        // one-month margins are added.
        val start = dates.minOrNull() ?: LocalDate.now()
        val end = dates.maxOrNull() ?: LocalDate.now().plusMonths(3)
        // The Pair is recomputed only when the deadlines list changes.
        start.minusMonths(1) to end.plusMonths(1)
    }
    val (startDate, endDate) = timeRange

    // The day count is at least 1, so the chart never gets a zero width. Example: a 160-day range
    // gives a chart width of 160 × 4 dp = 640 dp.
    val totalDays = ChronoUnit.DAYS.between(startDate, endDate).toFloat().coerceAtLeast(1f)

    // The density is needed to turn dp and sp into pixels for the Paint text size, the tap handler
    // and the drawing code.
    val density = LocalDensity.current
    val rowHeight = 48.dp
    val dayWidth = 4.dp
    // Dp times Float comes from the imported times operator.
    val chartWidth = dayWidth * totalDays
    // Every deadline takes one row, whether or not it has an open date.
    val chartHeight = deadlines.size * rowHeight
    val labelWidth = 110.dp

    // Each university gets a stable gradient derived from its id
    val barBrushes = remember(deadlines) {
        // Seeding Random with the university id makes it yield the same hue on every run, so a
        // university keeps its colour. The brush list is index-aligned with deadlines.
        deadlines.map { deadline ->
            val random = Random(deadline.universityId)
            // Example: a hue of 350 gives a second stop of (350 + 30) % 360 = 20, so the gradient
            // wraps through red.
            val hue = random.nextFloat() * 360f
            Brush.horizontalGradient(
                listOf(
                    Color.hsv(hue, 0.7f, 0.85f),
                    Color.hsv((hue + 30f) % 360f, 0.8f, 0.95f)
                )
            )
        }
    }

    // Labels stay fixed on the left while only the chart on the right scrolls horizontally.
    Row(modifier = Modifier.fillMaxWidth()) {
        // Each label is rowHeight minus spacing tall, so each label plus its gap takes one full 48
        // dp row step.
        val spacing = 8.dp
        Column(
            modifier = Modifier.width(labelWidth),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // This matches the chart's header height, so the first label lines up below the
            // header.
            val headerHeight = 32.dp
            Spacer(modifier = Modifier.height(headerHeight))

            // Each label also opens its deadline, just as a tap on the chart row does.
            deadlines.forEach { deadline ->
                Text(
                    text = deadline.universityName,
                    modifier = Modifier
                        .height(rowHeight - spacing)
                        .clickable { onNavigateToDeadline(deadline) },
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }

        // weight(1f) fills the space left of the 110 dp label column. horizontalScroll lets the
        // wide Canvas extend past it.
        Box(
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(rememberScrollState())
        ) {
            // One colour is used for both the dashed month lines and their date labels.
            val gridColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f)
            // 10 px dash, 10 px gap, starting at phase 0.
            val dashEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
            // A platform Paint is needed because drawText is called on the native canvas, not
            // through Compose text.
            val textPaint = Paint()
            textPaint.isAntiAlias = true
            // 12 sp is converted to pixels with the current density, so the labels follow the
            // user's font scale.
            textPaint.textSize = with(density) { 12.sp.toPx() }
            // For an sRGB color the packed value's hash equals its ARGB int
            textPaint.color = gridColor.hashCode()

            // The header is 32 dp tall. The month labels are drawn at 70% of it, and rows begin
            // right below it.
            val headerHeight = 32.dp

            // The height adds the header to one row per deadline. pointerInput is keyed on
            // deadlines so the tap handler restarts with the current list.
            Canvas(
                modifier = Modifier
                    .width(chartWidth)
                    .height(chartHeight + headerHeight)
                    .pointerInput(deadlines) {
                        // Example with 48 dp rows: a tap at y = 32 dp + 60 dp gives floor(60 / 48)
                        // = 1, the second deadline. A tap in the header gives a negative index.
                        detectTapGestures { offset ->
                            val rowPx = with(density) { rowHeight.toPx() }
                            // Rows start below the header, as the bars are drawn: floor((y - header)
                            // / row height). getOrNull ignores taps on the header or below the last row.
                            val index = kotlin.math.floor((offset.y - with(density) { headerHeight.toPx() }) / rowPx).toInt()
                            deadlines.getOrNull(index)?.let(onNavigateToDeadline)
                        }
                    }
            ) {
                // Pixel sizes are recomputed in the draw scope so the lines, bars and tap math use
                // the same density conversions.
                val dayPx = with(density) { dayWidth.toPx() }
                val rowPx = with(density) { rowHeight.toPx() }
                val headerPx = with(density) { headerHeight.toPx() }

                // Month grid lines with labels
                var date = startDate
                // The loop walks every day of the range including endDate and stops at the first
                // of each month. Example: a 160-day range is about five or six month lines.
                while (!date.isAfter(endDate)) {
                    if (date.dayOfMonth == 1) {
                        // x is the day offset from startDate times the day width, so the month
                        // lines match the bar coordinates.
                        val x = ChronoUnit.DAYS.between(startDate, date) * dayPx
                        // The line runs from below the header to the bottom of the chart, leaving
                        // the header free for the date text.
                        drawLine(
                            color = gridColor,
                            start = Offset(x, headerPx),
                            end = Offset(x, size.height),
                            strokeWidth = 1f,
                            pathEffect = dashEffect
                        )
                        // The label is the ISO date of the month's first day, placed 4 px right of
                        // the line and at 70% of the header height.
                        drawContext.canvas.nativeCanvas.drawText(date.toString(), x + 4f, headerPx * 0.7f, textPaint)
                    }
                    // Advances one day at a time; the loop cost grows with the length of the range
                    // in days.
                    date = date.plusDays(1)
                }

                // One bar per deadline, from open to close date
                deadlines.forEachIndexed { index, deadline ->
                    val open = deadline.openDateLocalDate ?: return@forEachIndexed
                    // A deadline with no open date returns from the loop body and draws no bar,
                    // though its row stays blank. A missing close date falls back to open, giving
                    // a one-day bar.
                    val close = deadline.closeDateLocalDate ?: open
                    // Example: open 31 days after startDate gives startX = 31 × dayPx.
                    val startX = ChronoUnit.DAYS.between(startDate, open) * dayPx
                    // The +1 makes the close day inclusive. Example: open on day 31 and close on
                    // day 40 gives a width of 10 days, 40 dp.
                    val endX = (ChronoUnit.DAYS.between(startDate, close) + 1) * dayPx
                    // The bar sits 20% of a row below the row's top and is 60% of a row tall, so
                    // it is centred with 20% margins above and below.
                    val top = headerPx + index * rowPx + rowPx * 0.2f
                    // barBrushes[index] is in bounds because the brushes were built by mapping
                    // this same deadlines list.
                    drawRoundRect(
                        brush = barBrushes[index],
                        topLeft = Offset(startX, top),
                        size = Size(endX - startX, rowPx * 0.6f),
                        cornerRadius = CornerRadius(8f, 8f)
                    )
                }
            }
        }
    }
}

/**
 * Educational resources: horizontal list of the first 10 contents
 */
@Composable
fun showEducationalResources(contents: List<ContentWithDetails>, navController: NavController) {
    // Same layout as showStudentLifeGuide, apart from the heading.
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.educational_resources),
            modifier = Modifier.padding(bottom = AppDimensions.spacingSm),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )

        if (contents.isNotEmpty()) {
            // Only the first ten contents are shown, in list order; a shorter list is shown in
            // full.
            val displayed = contents.take(10)
            LazyRow(
                contentPadding = PaddingValues(horizontal = AppDimensions.paddingMd),
                horizontalArrangement = Arrangement.spacedBy(AppDimensions.spacingMd)
            ) {
                items(displayed) { content ->
                    showContentCard(content = content, navController = navController)
                }
            }
        } else {
            Text(
                text = stringResource(R.string.no_content_found),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppDimensions.spacingLg),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Card listing the given items; each item is clickable
 */
@Composable
fun <T> showItemListCard(items: List<T>, onItemClick: (T) -> Unit) {
    // The elevation reuses the padding dimension as its value.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        elevation = CardDefaults.cardElevation(defaultElevation = AppDimensions.paddingMd)
    ) {
        Column(modifier = Modifier.padding(AppDimensions.paddingMd)) {
            // Each item's label is its toString(), so the caller's type decides what text appears.
            items.forEach { item ->
                Text(
                    text = item.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(item) }
                        .padding(vertical = AppDimensions.spacingXs),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Content list on a tinted surface; shows nothing when hidden
 */
@Composable
fun showContentSurface(contents: List<ContentWithDetails>, navController: NavController, isHidden: Boolean) {
    // Returning before any layout means a hidden surface takes no space at all.
    if (isHidden) return

    // The tonal surface only frames the educational resources list; it adds no behaviour of its
    // own.
    Surface(
        color = MaterialTheme.colorScheme.surfaceVariant,
        tonalElevation = 3.dp
    ) {
        Column(modifier = Modifier.padding(AppDimensions.paddingMd)) {
            showEducationalResources(contents, navController)
        }
    }
}

/**
 * Location Map section with toggle between list and map view
 */
@Composable
fun showLocationMap(
    locations: List<ImportantLocation>,
    important: ImportantLocation?,
    onLocationClick: (ImportantLocation) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts in list view. The toggle is local and resets when the card leaves composition.
    var showMap by remember { mutableStateOf(false) }

    // The context is captured once, when the MapHolder is first remembered.
    val context = LocalContext.current

    // Keeps the map view across recompositions and toggles
    val mapHolder = remember { MapHolder(context) }

    // Runs on first composition and again whenever locations changes. If nothing is marked
    // important yet, the first location is picked through the click callback; an empty list picks
    // nothing.
    LaunchedEffect(locations) {
        // important is read as it was when the effect launched, so a caller that sets it in
        // response stops later auto-selection only after locations changes again.
        if (important == null) {
            locations.firstOrNull()?.let(onLocationClick)
        }
    }

    // The caller's modifier is chained first, so its size or padding settings come before
    // fillMaxWidth.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(modifier = Modifier.padding(AppDimensions.paddingMd)) {
            // Header with toggle button
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(R.string.map_location),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )

                // The button label names the view a tap will switch to, not the one currently
                // shown.
                TextButton(onClick = { showMap = !showMap }) {
                    Text(
                        text = if (showMap) stringResource(R.string.list_view) else stringResource(R.string.map_view)
                    )
                }
            }

            // The map needs a chosen location with coordinates. Without them the list stays
            // visible even after map view is toggled on.
            val coordinates = important?.coordinates
            if (showMap && coordinates != null) {
                // A null name becomes an empty marker title.
                showMapView(mapHolder, coordinates, important?.name.orEmpty())
            } else {
                // List View
                locations.forEach { location ->
                    Text(
                        text = location.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onLocationClick(location) }
                            .padding(vertical = AppDimensions.spacingXs),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * Tool tile with an outlined border
 */
@Composable
fun showToolButton(title: String, icon: ImageVector, onClick: () -> Unit, modifier: Modifier) {
    // The caller's modifier gets clickable added, so in showToolsMenu the weight set by the caller
    // still sizes the tile.
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colorScheme.surface,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.5f))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp, horizontal = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Icon(
                imageVector = icon,
                contentDescription = title,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = title,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

/**
 * Tools Menu: tool tiles in rows of four
 */
@Composable
fun showToolsMenu(navController: NavController) {
    // Each Triple holds a label, an icon and a navigation route. The market URL is encoded so it
    // fits in one market_page argument, as in showMarketAd.
    val tools = listOf(
        Triple(stringResource(R.string.market), Icons.Filled.Storefront, "market_page/" + URLEncoder.encode("https://store.example/market", "UTF-8")),
        Triple(stringResource(R.string.calculator), Icons.Filled.Calculate, "calculator"),
        Triple(stringResource(R.string.portfolio), Icons.Filled.Work, "portfolio"),
        Triple(stringResource(R.string.interview), Icons.Filled.Mic, "interview"),
        Triple(stringResource(R.string.resume_builder), Icons.Filled.Description, "resume_builder"),
        Triple(stringResource(R.string.recommendation_builder), Icons.Filled.Groups, "recommendation_builder"),
        Triple(stringResource(R.string.sop_builder), Icons.Filled.Edit, "sop_builder"),
        Triple(stringResource(R.string.course_description), Icons.Filled.TextFields, "course_description")
    )

    // The same 5 dp gap is used between rows and between tiles in a row.
    val spacing = 5.dp
    Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
        // Eight tools in chunks of four give two rows of four tiles. A shorter last chunk would
        // hold fewer, still equally weighted, tiles.
        tools.chunked(4).forEach { rowTools ->
            Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                // Destructuring takes the label, icon and route from each Triple.
                rowTools.forEach { (title, icon, route) ->
                    showToolButton(
                        title = title,
                        icon = icon,
                        onClick = { navController.navigate(route) },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * Map View for "lat,lon" coordinates; shows nothing when they can't be parsed
 */
@Composable
fun showMapView(
    mapHolder: MapHolder,
    coordinates: String,
    locationName: String
) {
    // The package name is given to osmdroid as its user agent value when the map updates.
    val context = LocalContext.current
    // The observer is attached to the owner's lifecycle, so map resume and pause follow the
    // screen's own lifecycle.
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    val coords = remember(coordinates) {
        // Example: "52.5, 13.4" gives [52.5, 13.4]. In "52.5,x" the x is dropped, leaving one
        // number, which fails the size check below.
        coordinates.split(",").mapNotNull { it.trim().toDoubleOrNull() }
    }

    // Exactly two numbers are needed, taken as latitude then longitude; otherwise nothing is
    // drawn.
    if (coords.size != 2) return

    // The point is rebuilt only when the parsed numbers change, so update sees a new geoPoint only
    // on new coordinates.
    val geoPoint = remember(coords) { GeoPoint(coords[0], coords[1]) }

    // Forwards the screen's resume/pause events to the held map view
    val lifecycleObserver = remember(mapHolder) {
        // The observer is remembered per MapHolder so the same instance is added and later
        // removed.
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> mapHolder.onResume()
                Lifecycle.Event.ON_PAUSE -> mapHolder.onPause()
                else -> Unit
            }
        }
    }

    // Keyed on the lifecycle, so a new lifecycle owner detaches the old observer before attaching
    // to the new one.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            // Leaving composition, for example when toggling back to the list, detaches the
            // observer and pauses the map even though the screen may still be resumed.
            lifecycle.removeObserver(lifecycleObserver)
            mapHolder.onPause()
        }
    }

    // The map is fixed at 300 dp tall and clipped to rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp)
            .clip(RoundedCornerShape(12.dp))
    ) {
        // factory returns the map view kept in the holder, so it is reused and not rebuilt on each
        // toggle. update clears all overlays before adding one marker, so repeated updates leave a
        // single marker at the current point and zoom level 15.
        AndroidView(
            factory = { mapHolder.getMapView() },
            modifier = Modifier.fillMaxSize(),
            update = { mapView ->
                Configuration.getInstance().userAgentValue = context.packageName
                mapView.controller.setZoom(15.0)
                mapView.controller.setCenter(geoPoint)
                val marker = Marker(mapView)
                marker.position = geoPoint
                marker.title = locationName
                mapView.overlays.clear()
                mapView.overlays.add(marker)
                mapView.invalidate()
            }
        )
    }
}

/**
 * Dialog for picking the user's stage
 */
@Composable
fun showStageDialog(selectedStage: String?, onStageSelected: (String) -> Unit, onDismiss: () -> Unit) {
    // The wrapper is remembered once, so it keeps calling the onDismiss given on the first
    // composition.
    val dismiss = remember { { onDismiss() } }

    Dialog(onDismissRequest = dismiss) {
        // The labels are looked up inside the Dialog so they follow the current locale.
        val stages = listOf(
            stringResource(R.string.stage_zero),
            stringResource(R.string.stage_apply),
            stringResource(R.string.stage_post_admission),
            stringResource(R.string.stage_post_visa)
        )
        // The stage codes stored on the user, in the order of the labels above
        val codes = listOf("zero", "apply", "post_admission", "post_visa")

        // Tapping outside the card calls dismiss without choosing a stage.
        Card(shape = RoundedCornerShape(AppDimensions.cornerRadius)) {
            Column(modifier = Modifier.padding(AppDimensions.paddingMd)) {
                stages.forEachIndexed { index, stage ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The selected code is reported first and the dialog is closed
                                // second, so the caller sees the new stage before the dismiss.
                                onStageSelected(codes[index])
                                onDismiss()
                            }
                            .padding(vertical = AppDimensions.spacingXs),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The selection is matched on the stage code, the same code that is
                        // passed to onStageSelected; the label is only shown.
                        RadioButton(selected = codes[index] == selectedStage, onClick = null)
                        // The RadioButton has no click handler of its own, so the whole row is the
                        // single tap target.
                        Text(text = stage)
                    }
                }
            }
        }
    }
}

/**
 * Student Life Guide: horizontal list of the first 10 contents
 */
@Composable
fun showStudentLifeGuide(
    contents: List<ContentWithDetails>,
    navController: NavController
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.student_life_guide),
            modifier = Modifier.padding(bottom = AppDimensions.spacingSm),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )

        if (contents.isNotEmpty()) {
            val displayed = contents.take(10)
            LazyRow(
                contentPadding = PaddingValues(horizontal = AppDimensions.paddingMd),
                horizontalArrangement = Arrangement.spacedBy(AppDimensions.spacingMd)
            ) {
                items(displayed) { content ->
                    showContentCard(content = content, navController = navController)
                }
            }
        } else {
            Text(
                text = stringResource(R.string.no_content_found),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppDimensions.spacingLg),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Gradient Card
 */
@Composable
fun showGradientCard(onClick: () -> Unit) {
    // Both stops are at 15% alpha, so the card is a faint tint of the theme's primary and tertiary
    // colours.
    val gradient = Brush.linearGradient(
        listOf(
            MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
            MaterialTheme.colorScheme.tertiary.copy(alpha = 0.15f)
        )
    )

    // A transparent container lets the gradient drawn by the inner Box show through, and the shape
    // clips it to 20 dp corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(gradient)
                .padding(AppDimensions.paddingMd)
        ) {
            // The arrow is the card's only content and sits at the end edge, vertically centred.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}

/**
 * Visa experiences: header with "view all" and one experience card at a time
 */
@Composable
fun showVisaExperiences(contents: List<ContentWithDetails>, navController: NavController) {
    // Keyed on contents, so a new list resets the shown card to the first one.
    var currentIndex by remember(contents) { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppDimensions.paddingMd)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimensions.paddingMd, vertical = AppDimensions.paddingMd),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppDimensions.spacingXs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.AssignmentTurnedIn,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Text(
                    text = stringResource(R.string.visa_experiences_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            // The "view all" link, with its item count, appears only when there is something to
            // list.
            if (contents.isNotEmpty()) {
                // One 4 dp value is used both as the link's vertical padding and as the gap
                // between its text and arrow.
                val linkPadding = 4.dp
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(AppDimensions.cornerRadius))
                        .clickable { navController.navigate("visa_experiences") }
                        .padding(horizontal = AppDimensions.paddingMd, vertical = linkPadding),
                    horizontalArrangement = Arrangement.spacedBy(linkPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label ends with the total number of experiences in brackets.
                    Text(
                        text = "\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647 (" + contents.size + ")",
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelLarge
                    )
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = "\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647",
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
        }

        // At most one experience card is visible at a time; the arrows below step through the
        // list.
        if (contents.isNotEmpty()) {
            // coerceIn keeps the index valid even if a stored index is out of range, which cannot
            // happen after a reset.
            val index = currentIndex.coerceIn(0, contents.size - 1)
            // The card and its buttons use this clamped index, not currentIndex directly.
            val content = contents[index]

            // Tapping the card body opens the shown experience's detail page; the arrow buttons
            // inside handle their own taps.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimensions.paddingMd)
                    .clickable { navController.navigate("content_detail/${content.content.id}") },
                shape = RoundedCornerShape(AppDimensions.cornerRadius),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.65f)),
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
            ) {
                Column(
                    modifier = Modifier.padding(AppDimensions.paddingMd),
                    verticalArrangement = Arrangement.spacedBy(AppDimensions.spacingXs)
                ) {
                    Text(
                        text = content.localizedTitle,
                        fontWeight = FontWeight.Bold,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleSmall
                    )
                    Text(
                        text = content.localizedContent,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall
                    )

                    // The pager row appears only with two or more experiences; a single one shows
                    // just title and text.
                    if (contents.size > 1) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Adding size before the modulo keeps the result non-negative.
                            // Example: with 5 items, going back from 0 gives (0 − 1 + 5) % 5 = 4,
                            // the last card.
                            TextButton(onClick = { currentIndex = (index - 1 + contents.size) % contents.size }) {
                                Text("<")
                            }
                            Text(
                                text = "${index + 1} / ${contents.size}",
                                style = MaterialTheme.typography.labelMedium
                            )
                            // Going forward from the last card wraps to the first. Example: with 5
                            // items, (4 + 1) % 5 = 0.
                            TextButton(onClick = { currentIndex = (index + 1) % contents.size }) {
                                Text(">")
                            }
                        }
                    }
                }
            }
        } else {
            // An empty list shows a fainter placeholder card with no click action.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimensions.paddingMd),
                shape = RoundedCornerShape(AppDimensions.cornerRadius),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f))
            ) {
                Text(
                    text = stringResource(R.string.no_content_found),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppDimensions.paddingMd),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Weather card; shows nothing without weather info
 */
@Composable
fun showWeatherCard(info: WeatherInfo?) {
    // A null weather value means the card takes no space at all.
    if (info == null) return

    Card(
        modifier = Modifier.width(180.dp),
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.padding(AppDimensions.paddingMd),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.spacingXs)
        ) {
            Icon(
                imageVector = Icons.Filled.WbSunny,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
            // The temperature is shown as its plain string form, with no unit or rounding added
            // here.
            Text(
                text = "${info.temperature}",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = info.description,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Welcome card: greeting for the user's stage and an optional quote
 */
@Composable
fun showWelcomeCard(user: User, quote: Quote?) {
    // The stage code stored on the user (zero, apply, post_admission or post_visa) is the key
    val stageKey = user.selectedStage

    // Each stage code has its own greeting, and any other value falls back to the greeting for
    // stage zero.
    val welcomeMessage = when (stageKey) {
        "post_admission" -> stringResource(R.string.welcome_stage_post_admission)
        "zero" -> stringResource(R.string.welcome_stage_zero)
        "apply" -> stringResource(R.string.welcome_stage_apply)
        "post_visa" -> stringResource(R.string.welcome_stage_post_visa)
        else -> stringResource(R.string.welcome_stage_zero)
    }

    // The card is not clickable; it only shows text.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        Column(
            modifier = Modifier.padding(AppDimensions.paddingMd),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.spacingXs)
        ) {
            Text(
                text = welcomeMessage,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // Without a quote, only the greeting is shown.
            quote?.let {
                Text(
                    text = it.text,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
