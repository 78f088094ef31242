/*
 * Compose building blocks for a detail screen: a label and value row, a fixed-height button, a
 * tappable action row, a titled card, two link-list sections and two dialogs for one scholarship
 * or one deadline. The list sections wrap their rows in sectionHeader, and recommendation stacks
 * them in a spaced column. Taps that change data go back through callback parameters, so the
 * caller owns the bookmark, reminder and timeline state and supplies the expanded flag that picks
 * the bookmark and reminder labels. Links open through the platform URI handler. The only local
 * state is the reminder-options flag and the scroll position inside showDeadlineDetails.
 */
package app.ui.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import app.calculator.CountryGpaTable
import app.theme.AppDimensions
import com.selnenix.app.R
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.ScholarshipWithDetails
import com.selnenix.app.data.model.User
import java.text.NumberFormat
import java.util.Locale

@Composable
fun labeledTimestamp(label: String, value: String?) {
    // A null, empty or whitespace-only value draws nothing at all, not even the divider, so
    // callers can pass optional timestamps without checking them first.
    if (value.isNullOrBlank()) return
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 0.35 and 0.65 weights split the row's width between label and value, and each
            // side is cut to one line with an ellipsis, so a long value cannot push the label out
            // of the row.
            Text(
                text = label,
                modifier = Modifier.weight(0.35f),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                text = value,
                modifier = Modifier.weight(0.65f),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The divider sits under each row, so stacked timestamps are separated and the last one
        // also gets a line beneath it.
        HorizontalDivider()
    }
}

/**
 * The caller's modifier comes first and the 36dp height is added after it, so every such button
 * keeps that height; the colours default to the theme's primary and onPrimary pairing.
 */
@Composable
fun titledButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(36.dp),
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
        contentPadding = PaddingValues(horizontal = 12.dp),
    ) {
        Text(text = text)
    }
}

/**
 * The whole row runs primaryAction when tapped, and it ends with a chevron drawn in the primary
 * colour.
 */
@Composable
fun showActionSection(title: String, subtitle: String, primaryAction: () -> Unit, secondaryAction: (() -> Unit)?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = primaryAction)
            .padding(vertical = AppDimensions.rowPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the icons leave over, so the icons stay
        // pinned to the end while the title is ellipsized to one line.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = subtitle,
                color = Color.Gray,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The info button appears only when secondaryAction is non-null. Because the IconButton
        // handles its own clicks, tapping it runs secondaryAction instead of the row's
        // primaryAction.
        if (secondaryAction != null) {
            IconButton(onClick = secondaryAction, modifier = Modifier.size(32.dp)) {
                Icon(imageVector = Icons.Filled.Info, contentDescription = null)
            }
        }
        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}

@Composable
fun sectionHeader(title: String, containerColor: Color, onClick: () -> Unit, content: @Composable () -> Unit) {
    // Only the title text responds to onClick; the content slot below it gets no click handling
    // from this card.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = containerColor),
    ) {
        Column {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
                style = MaterialTheme.typography.titleMedium,
            )
            content()
        }
    }
}

@Composable
fun showRecommendedScholarships(
    modifier: Modifier,
    showEmpty: Boolean,
    list: List<ScholarshipWithDetails>,
    map: Map<String, String>,
    onOpen: (ScholarshipWithDetails) -> Unit,
    onReset: () -> Unit
) {
    sectionHeader(
        title = stringResource(R.string.recommended_scholarships),
        containerColor = MaterialTheme.colorScheme.secondary,
        onClick = onReset,
    ) {
        // Each entry is shown as its scholarship's website, or an empty line when that is null,
        // and tapping it passes the whole entry to onOpen. An empty list leaves only the header,
        // and tapping the header calls onReset.
        list.forEach { entry ->
            Text(
                text = entry.scholarship.website.orEmpty(),
                modifier = Modifier.fillMaxWidth().clickable { onOpen(entry) },
            )
        }
    }
}

@Composable
fun showScholarshipDetails(
    details: ScholarshipWithDetails,
    onDismiss: () -> Unit,
    expanded: Boolean,
    onOpen: (String) -> Unit
) {
    // The amount is converted with toInt() and grouped with US separators whatever the device
    // locale, so 25000 becomes "25,000" before it is placed into amount_format. A null amount
    // leaves amountText null, and no amount line is shown.
    val amountText = details.scholarship.amount?.let { amount ->
        NumberFormat.getNumberInstance(Locale.US).format(amount.toInt())
            .let { stringResource(R.string.amount_format, it) }
    }
    // The handler is read here in composable scope because CompositionLocal values cannot be read
    // inside the onClick lambda that uses it.
    val uriHandler = LocalUriHandler.current
    val website = details.scholarship.website
    Dialog(onDismissRequest = onDismiss) {
        Card(shape = RoundedCornerShape(AppDimensions.cornerRadius)) {
            Column(modifier = Modifier.padding(16.dp)) {
                amountText?.let { Text(text = it, style = MaterialTheme.typography.titleMedium) }
                // The website button shows the raw URL as its label and appears only when a
                // website is set.
                website?.let { url ->
                    titledButton(text = url, onClick = { uriHandler.openUri(url) }, modifier = Modifier)
                }
                // The bookmark (expanded: bookmarked), toggled with the scholarship's appwrite id.
                details.scholarship.appwriteId?.let { id ->
                    androidx.compose.material3.TextButton(onClick = { onOpen(id) }) {
                        // expanded picks the label: true shows remove_bookmark and false shows
                        // bookmark_scholarship. The button itself appears only when appwriteId is
                        // non-null.
                        Text(stringResource(if (expanded) R.string.remove_bookmark else R.string.bookmark_scholarship))
                    }
                }
            }
        }
    }
}

@Composable
fun recommendation(
    showEmpty: Boolean,
    scholarships: List<ScholarshipWithDetails>,
    scholarshipsExtra: List<ScholarshipWithDetails>,
    labels: Map<String, String>,
    labelsExtra: Map<String, String>,
    onOpenScholarship: (ScholarshipWithDetails) -> Unit,
    onOpenExtra: (ScholarshipWithDetails) -> Unit,
    onDismiss: () -> Unit,
    onReset: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppDimensions.sectionSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The universities section receives the scholarships list and both label maps, and its
        // header tap calls onDismiss. The scholarships section below it uses scholarshipsExtra,
        // and its header tap calls onReset.
        recommendedUniversities(
            modifier = Modifier,
            showEmpty = showEmpty,
            list = scholarships,
            map = labels,
            map1 = labelsExtra,
            onOpen = onOpenScholarship,
            onDismiss = onDismiss,
        )
        showRecommendedScholarships(
            modifier = Modifier,
            showEmpty = showEmpty,
            list = scholarshipsExtra,
            map = labels,
            onOpen = onOpenExtra,
            onReset = onReset
        )
    }
}

@Composable
fun recommendedUniversities(
    modifier: Modifier,
    showEmpty: Boolean,
    list: List<ScholarshipWithDetails>,
    map: Map<String, String>,
    map1: Map<String, String>,
    onOpen: (ScholarshipWithDetails) -> Unit,
    onDismiss: () -> Unit
) {
    // This has the same layout as showRecommendedScholarships, but a tap on the header calls
    // onDismiss instead of onReset.
    sectionHeader(
        title = stringResource(R.string.recommended_universities),
        containerColor = MaterialTheme.colorScheme.secondary,
        onClick = onDismiss,
    ) {
        list.forEach { entry ->
            Text(
                text = entry.scholarship.website.orEmpty(),
                modifier = Modifier.fillMaxWidth().clickable { onOpen(entry) },
            )
        }
    }
}

@Composable
fun showDeadlineDetails(
    details: DeadlineWithDetails,
    showEmpty: Boolean,
    expanded: Boolean,
    user: User?,
    onDismiss: () -> Unit,
    onOpen: (String) -> Unit,
    onShare: (String, String) -> Unit,
    onSave: (Boolean) -> Unit,
    onToggle: (Boolean) -> Unit,
    navigation: NavController
) {
    // The fee and fund are formatted like the scholarship amount, for example 1500 becomes "1,500"
    // inside fee_format or amount_format. Either one stays null when the deadline has no value for
    // it.
    val fee = details.deadline.fee?.let { amount ->
        NumberFormat.getNumberInstance(Locale.US).format(amount.toInt())
            .let { stringResource(R.string.fee_format, it) }
    }
    val fund = details.deadline.fund?.let { amount ->
        NumberFormat.getNumberInstance(Locale.US).format(amount.toInt())
            .let { stringResource(R.string.amount_format, it) }
    }
    val recipient = details.deadline.contact
    val uriHandler = LocalUriHandler.current

    // The table is created again on each recomposition, but formatGpa runs again only when user,
    // gpa or scale changes, because those are the keys passed to remember.
    val gpaTable = CountryGpaTable()
    val gpa = details.deadline.gpa
    val scale = details.deadline.gpaScale
    val totalLabel = remember(user, gpa, scale) {
        gpaTable.formatGpa(
            details.deadline.gpa,
            details.deadline.gpaScale,
            user?.selectedStage,
            user?.degreeCountry,
            user?.currentCountry,
        )
    }

    // A missing open or close date becomes an empty string, and the blank filter below then
    // removes it from the dialog.
    val openText = details.deadline.oDate?.toString().orEmpty()
    val closeText = details.deadline.cDate?.toString().orEmpty()

    // The flag survives recomposition and starts false, so the reminder option labels stay hidden
    // until it becomes true.
    val showReminderDialog = remember { mutableStateOf(false) }

    // Each option pairs an offset that matches its label in minutes (60 for one hour, 1440 = 24 ×
    // 60, 4320 = 72 × 60) with the label's text; only the text is drawn below.
    val options = listOf(
        0 to stringResource(R.string.reminder_at_appointment_time),
        60 to stringResource(R.string.reminder_1_hour_before),
        1440 to stringResource(R.string.reminder_24_hours_before),
        2880 to stringResource(R.string.reminder_48_hours_before),
        4320 to stringResource(R.string.reminder_72_hours_before),
    )

    // Dismissing the dialog only calls onDismiss, so the caller decides whether it closes.
    Dialog(onDismissRequest = onDismiss) {
        Card(shape = RoundedCornerShape(AppDimensions.cornerRadius)) {
            // The column scrolls so that a long list of details and buttons still fits in the
            // dialog, and rememberScrollState keeps the scroll position across recompositions.
            Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                // Null entries are dropped first and blank ones next, so only the values that are
                // present show, in the fixed order fee, fund, GPA, contact, open date and close
                // date.
                listOfNotNull(fee, fund, totalLabel, recipient, openText, closeText)
                    .filter { it.isNotBlank() }
                    .forEach { Text(text = it) }
                if (showReminderDialog.value) {
                    options.forEach { (_, label) -> Text(text = label) }
                }
                // The reminder (onSave with its new state, expanded being the set reminder) and
                // the timeline favourite (onToggle with its new state).
                androidx.compose.material3.TextButton(onClick = { onSave(!expanded) }) {
                    Text(stringResource(if (expanded) R.string.cancel_reminder else R.string.set_reminder))
                }
                // With no user the deadline is never a favourite. When the program is missing, id
                // 0 is passed in its place.
                val favorite = user != null && app.profile.info.UserUseCase.isFavorite(
                    user, details.university.id, details.program?.id ?: 0, details.deadline.degree
                )
                // The callback receives the requested state, the opposite of the current one, and
                // the favourite flag also picks the label: remove_from_timeline when true,
                // add_to_timeline when false.
                androidx.compose.material3.TextButton(onClick = { onToggle(!favorite) }) {
                    Text(stringResource(if (favorite) R.string.remove_from_timeline else R.string.add_to_timeline))
                }
                // The deadline's university page (UniversityNavigator kind 1) and its country's universities (kind 0).
                androidx.compose.material3.TextButton(onClick = { UniversityNavigator(navigation, details, 1).invoke() }) {
                    // The button is labelled with the university's name and opens that
                    // university's page.
                    Text(details.universityName)
                }
                androidx.compose.material3.TextButton(onClick = { UniversityNavigator(navigation, details, 0).invoke() }) {
                    // The label fills universities_of_country with the deadline's country name.
                    Text(stringResource(R.string.universities_of_country, details.countryName))
                }
            }
        }
    }
}
