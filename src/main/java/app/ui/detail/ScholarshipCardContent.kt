/*
 * Renders one of three card bodies inside a Compose column: a short list of matched universities,
 * a notification with optional actions, or a saved-scholarship summary. Each public constructor
 * packs its arguments into the same six generic slots and tags them with a numeric kind. The
 * invoke operator switches on that kind, casts the slots back to their concrete types and emits
 * the matching layout. Because the primary constructor is private, every instance is built by one
 * of the three public constructors, and that keeps each kind paired with the slot contents its
 * branch expects. Callers construct an instance and then call it like a composable function from
 * inside a ColumnScope.
 */
package app.ui.detail

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selnenix.app.R
import com.selnenix.app.data.model.Notification
import com.selnenix.app.data.model.NotificationWithSenderInfo
import com.selnenix.app.data.model.ScholarshipWithDetails
import com.selnenix.app.data.model.University
import app.template.AppDateFormats
import app.options.DegreeOptions
import app.theme.AppDimensions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The six slots have no fixed meaning on their own. The kind value selects the branch in invoke,
 * and enabled is that branch's boolean flag. The data, lookup, extras and callback slots hold
 * whatever the chosen constructor passed in those positions.
 */
class ScholarshipCardContent private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val data: Any?,
    private val lookup: Any?,
    private val extras: Any?,
    private val callback: Function<*>,
) {
    /**
     * Kind 2 builds the scholarship card. The isSaved flag becomes enabled, item goes to data,
     * onClick to lookup, onLoadDetails to extras and onDelete to callback. The else branch of
     * invoke reads them back from those same slots.
     */
    constructor(
        item: ScholarshipWithDetails,
        onClick: () -> Unit,
        onLoadDetails: () -> Unit,
        onDelete: () -> Unit,
        isSaved: Boolean,
    ) : this(2, isSaved, item, onClick, onLoadDetails, onDelete)

    /**
     * Kind 1 builds the notification card. The showActions flag becomes enabled, notification goes
     * to data, sender to lookup, onMarkAsRead to extras and onDelete to callback.
     */
    constructor(
        showActions: Boolean,
        notification: Notification,
        sender: NotificationWithSenderInfo,
        onMarkAsRead: () -> Unit,
        onDelete: () -> Unit,
    ) : this(1, showActions, notification, sender, onMarkAsRead, onDelete)

    /**
     * Kind 0 builds the university list. The isLoading flag becomes enabled, universities goes to
     * data, countryLookup to lookup and matchedCourses to extras. The per-university click handler
     * is stored as Function<*> in callback and is cast back to (University) -> Unit in invoke.
     */
    constructor(
        isLoading: Boolean,
        universities: List<University>,
        countryLookup: Map<*, String>,
        onClick: (University) -> Unit,
        matchedCourses: Map<*, List<String>>,
    ) : this(0, isLoading, universities, countryLookup, matchedCourses, onClick)

    /**
     * The casts are unchecked because generic type arguments are erased at runtime. A slot holding
     * the wrong element type may only fail later, with a ClassCastException, when the value is
     * used. Any new constructor must keep its kind and slot order in step with the matching branch
     * below.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Kinds 0 and 1 are matched explicitly. Every other value, which only the scholarship
        // constructor produces, falls through to the else branch.
        when (kind) {
            0 -> {
                val isLoading = enabled
                val universities = data as List<University>
                val countryLookup = lookup as Map<Any?, String>
                val onClick = callback as (University) -> Unit
                val matchedCourses = extras as Map<Any?, List<String>>
                when {
                    // Loading takes priority over data: while isLoading is true the spinner row
                    // shows, even if universities already holds entries.
                    isLoading -> {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(AppDimensions.contentPadding),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                color = MaterialTheme.colorScheme.primary,
                                strokeWidth = 2.dp
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            Text(
                                text = stringResource(R.string.matching_with_profile),
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    }
                    universities.isNotEmpty() -> {
                        // At most three universities are shown. A list of five renders its first
                        // three and drops the rest.
                        val displayList = universities.take(3)

                        Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
                            displayList.forEachIndexed { index, university ->
                                val rankText = university.rank?.let {
                                    stringResource(R.string.world_rank, it)
                                } ?: ""

                                Column {
                                    // A university whose countryId is absent from the lookup still
                                    // renders, with empty parentheses after its name.
                                    val countryName = countryLookup[university.countryId] ?: ""
                                    // The no-argument lambda captures this university, so each row
                                    // passes its own item to the shared handler when clicked.
                                    val onUniversityClick: () -> Unit = { onClick(university) }
                                    DetailListItem(
                                        "${university.name} ($countryName)",
                                        rankText,
                                        onUniversityClick,
                                        null
                                    )

                                    // Show met admission requirements if any
                                    val matched = matchedCourses[university.id]
                                    // Both a missing map entry and an empty list skip this block,
                                    // so the summary sentence below appears only when at least one
                                    // course matched.
                                    if (matched != null && matched.isNotEmpty()) {
                                        Column(
                                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                                            verticalArrangement = Arrangement.spacedBy(2.dp)
                                        ) {
                                            // Courses print in list order, one line each, with the
                                            // same marker prefixed to every entry.
                                            matched.forEach { course ->
                                                Text(
                                                    text = "\u2713 $course",
                                                    style = MaterialTheme.typography.bodySmall,
                                                    color = Color(0xFF388E3C)
                                                )
                                            }
                                            Text(
                                                text = "You currently meet all minimum admission requirements for this program.",
                                                style = MaterialTheme.typography.bodySmall,
                                                color = MaterialTheme.colorScheme.primary,
                                                fontWeight = FontWeight.Medium
                                            )
                                        }
                                    }

                                    // Dividers go only between rows. With three rows, indices 0
                                    // and 1 each get a divider and the last row gets none.
                                    if (index < displayList.size - 1) {
                                        HorizontalDivider()
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Reached only when loading is false and the list is empty.
                        Text(
                            text = stringResource(R.string.no_universities_found),
                            style = MaterialTheme.typography.bodyMedium,
                            color = Color.Gray,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(AppDimensions.contentPadding)
                        )
                    }
                }
            }
            1 -> {
                val notification = data as Notification
                val onMarkAsRead = extras as () -> Unit
                val onDelete = callback as () -> Unit
                // The read state is stored as an integer flag. Any nonzero value counts as read,
                // and only zero keeps the highlighted unread styling.
                val isRead = notification.isRead != 0
                // The animateContentSize modifier smooths changes to the card's height, for
                // example when the action row appears or disappears as enabled changes.
                Column(modifier = Modifier.padding(20.dp).animateContentSize()) {
                    Row(verticalAlignment = Alignment.Top) {
                        // Unread notifications get a primary-coloured ring around the avatar. Read
                        // ones keep the same 2 dp border with a transparent colour, so the avatar
                        // does not change size between the two states.
                        Surface(
                            modifier = Modifier.size(56.dp),
                            shape = CircleShape,
                            color = MaterialTheme.colorScheme.surface,
                            border = BorderStroke(
                                2.dp,
                                if (isRead) Color.Transparent else MaterialTheme.colorScheme.primary
                            )
                        ) {
                            Icon(Icons.Default.Person, contentDescription = null)
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        // The weight modifier lets the text column take all width left after the
                        // avatar and spacer.
                        Column(modifier = Modifier.weight(1f)) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    text = notification.title,
                                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                                    color = if (isRead) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onPrimaryContainer
                                )

                                // Relative time for the last week, a short date after that
                                val timestamp = notification.timestamp
                                // Elapsed time is measured against the device clock at composition
                                // time. The label changes only when this card recomposes.
                                val elapsed = System.currentTimeMillis() - timestamp
                                // Each unit uses integer division of the same elapsed value. For
                                // 90 minutes (5,400,000 ms), minutes is 90 and hours is 1, so the
                                // hours label shows 1.
                                val minutes = elapsed / 60000L
                                val hours = elapsed / 3600000L
                                val days = elapsed / 86400000L
                                // Branches are checked from the smallest unit up. A timestamp in
                                // the future gives a negative elapsed value, which is below one
                                // minute and shows the time_now string.
                                val timeText = when {
                                    minutes < 1L -> stringResource(R.string.time_now)
                                    minutes < 60L -> stringResource(R.string.time_minutes_ago, minutes)
                                    hours < 24L -> stringResource(R.string.time_hours_ago, hours)
                                    // A 6-day gap still gets the relative days label. At 7 days or
                                    // more, the else branch formats the month and day in the
                                    // default locale, without a year.
                                    days < 7L -> stringResource(R.string.time_days_ago, days)
                                    else -> SimpleDateFormat("MMM d", Locale.getDefault()).format(Date(timestamp))
                                }
                                Text(
                                    text = timeText,
                                    style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium),
                                    color = if (isRead) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.primary
                                )
                            }
                            Spacer(modifier = Modifier.height(6.dp))
                            Text(
                                text = notification.message,
                                style = MaterialTheme.typography.bodyMedium,
                                color = if (isRead) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.9f),
                                lineHeight = 20.sp
                            )
                        }
                    }
                    // The action row is composed only when enabled is true, and enabled carries
                    // the showActions argument.
                    if (enabled) {
                        Spacer(modifier = Modifier.height(20.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // Both buttons use weight 1f, so they split the row width evenly at a
                            // fixed 48 dp height.
                            OutlinedButton(
                                onClick = onDelete,
                                modifier = Modifier.weight(1f).height(48.dp),
                                shape = RoundedCornerShape(16.dp),
                                colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error),
                                border = BorderStroke(1.dp, MaterialTheme.colorScheme.error.copy(alpha = 0.5f))
                            ) {
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                            // The filled primary button invokes onMarkAsRead, which was taken from
                            // the extras slot.
                            Button(
                                onClick = onMarkAsRead,
                                modifier = Modifier.weight(1f).height(48.dp),
                                shape = RoundedCornerShape(16.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.primary,
                                    contentColor = MaterialTheme.colorScheme.onPrimary
                                )
                            ) {
                                Icon(Icons.Default.Check, contentDescription = null)
                            }
                        }
                    }
                }
            }
            else -> {
                // Slots are read back in the order the scholarship constructor filled them:
                // lookup, then extras, then callback.
                val item = data as ScholarshipWithDetails
                val onClick = lookup as () -> Unit
                val onLoadDetails = extras as () -> Unit
                val onDelete = callback as () -> Unit
                Column(
                    modifier = Modifier.padding(AppDimensions.contentPadding),
                    verticalArrangement = Arrangement.spacedBy(AppDimensions.itemSpacing)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight modifier lets a long title take the remaining width while the
                        // trailing icon button keeps its size.
                        Text(
                            text = item.title,
                            style = MaterialTheme.typography.titleMedium,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.weight(1f)
                        )
                        IconButton(onClick = onClick) {
                            Icon(Icons.Default.Delete, contentDescription = null)
                        }
                    }
                    HorizontalDivider(modifier = Modifier.padding(vertical = AppDimensions.dividerSpacing))
                    Text(
                        text = stringResource(R.string.country_label, item.countryName),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = stringResource(R.string.scholarship_card_city, item.cityName),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // DegreeOptions.labelRes turns the stored degree value into a resource id.
                    // That id is resolved first, and the resulting text is inserted into the
                    // degree label.
                    Text(
                        text = stringResource(
                            R.string.degree_label,
                            stringResource(DegreeOptions.labelRes(item.scholarship.degree))
                        ),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // A scholarship without a primaryDate shows the unknown string in place of a
                    // formatted deadline.
                    Text(
                        text = stringResource(
                            R.string.deadline_label,
                            item.primaryDate?.format(AppDateFormats.displayDate) ?: stringResource(R.string.unknown)
                        ),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Extra section spacing separates the detail lines from the action row, on top
                    // of the column's item spacing.
                    Spacer(modifier = Modifier.height(AppDimensions.sectionSpacing))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Button(onClick = onLoadDetails) {
                            Icon(Icons.Default.Info, contentDescription = null)
                        }
                        // The heart icon follows enabled, which carries isSaved. It is filled when
                        // the scholarship is saved and outlined otherwise.
                        Button(onClick = onDelete) {
                            Icon(
                                if (enabled) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }
}
