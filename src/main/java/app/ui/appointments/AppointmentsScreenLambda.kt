/*
 * Renders four kinds of Compose content from one Function3 class: a capped list of appointment
 * cards, a searchable result list with option chips, an account list with a loading overlay, and a
 * pinned partner-request card. Each secondary constructor packs its inputs into six untyped slots
 * plus a branch number, and invoke casts those slots back by position for the branch it runs. The
 * slot order must therefore match between the constructor that stores the values and the branch
 * that reads them, because a mismatch only shows up as a ClassCastException during composition.
 * Branches 1 and 2 also read the first invoke argument as PaddingValues.
 */
package app.ui.appointments

import android.app.Activity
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.options.GenderOptions
import app.theme.AppDimensions
import app.ui.screens2.AccountViewModel
import com.selnenix.app.R
import com.selnenix.app.data.model.AppointmentWithEmbassy
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Composable content lambdas sharing one class; [branch] selects which content is rendered. */
internal class AppointmentsScreenLambda private constructor(
    private val branch: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * General constructor for branch 0 and for the pinned-request branch, which runs for any
     * branch number other than 0, 1 or 2; the caller chooses the branch. Both callbacks arrive as
     * Function, so branch 0 needs one-argument callbacks and the pinned-request branch needs
     * no-argument ones, or the casts in invoke fail.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Function<*>,
        sixthArg: Function<*>,
        branch: Int,
    ) : this(branch, firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg)

    /**
     * Reorders its parameters so labels land in the first slot, results in the second and options
     * in the third, which is the order branch 1 casts them back in.
     */
    constructor(
        options: List<*>,
        labels: List<*>,
        results: List<*>,
        navController: NavController,
        query: MutableState<String>,
        selection: MutableState<Any?>,
    ) : this(1, labels, results, options, navController, query, selection)

    /**
     * Builds branch 2; the two states take the first two slots and the text moves to the fourth,
     * matching the order branch 2 reads them.
     */
    constructor(
        text: String,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        viewModel: AccountViewModel,
        activity: Activity,
        loading: MutableState<Boolean>,
    ) : this(2, firstState, secondState, viewModel, text, activity, loading)

    /**
     * Branches 1 and 2 cast financial to PaddingValues, so the caller must pass the padding from
     * the surrounding container as the first argument.
     */
    @Composable
    override fun invoke(financial: Any?, composableContext: Any?, bench: Any?) {
        when (branch) {
            0 -> {
                // The title shows the selected date, formatted with dateFormatter, when one is
                // set; otherwise it shows the generic list title.
                val normalizedQuery = firstArg as LocalDate?
                val dateFormatter = secondArg as DateTimeFormatter
                val lg = thirdArg as List<AppointmentWithEmbassy>
                val panel = fourthArg as String
                val group = fifthArg as (Any?) -> Unit
                val paid = sixthArg as (Any?) -> Unit
                Column(Modifier.padding(16.dp)) {
                    Text(
                        text = if (normalizedQuery != null) stringResource(R.string.appointments_on_date, normalizedQuery.format(dateFormatter)) else stringResource(R.string.appointment_list_title),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(Modifier.height(8.dp))
                    // At most five cards, separated by dividers
                    lg.take(5).forEachIndexed { shipment, pk ->
                        AppointmentCard(pk, panel, group, paid)
                        // A divider goes only between shown cards, never after the last list item
                        // or after the fifth card. With 7 appointments, cards 0–4 render and
                        // dividers follow cards 0–3; with 3 appointments, dividers follow cards 0
                        // and 1 only.
                        if (shipment < lg.size - 1 && shipment < 4) {
                            HorizontalDivider(Modifier.padding(vertical = 6.dp))
                        }
                    }
                    // Counts the appointments left out of the list. With 7 appointments it is 2
                    // and the more-count label appears; with 5 or fewer it is zero or negative and
                    // nothing is shown. An empty list renders only the title.
                    val legacyArg = lg.size - 5
                    if (legacyArg > 0) {
                        Text(
                            text = stringResource(R.string.appointment_more_count, legacyArg),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.padding(vertical = 4.dp)
                        )
                    }
                }
            }
            1 -> {

                val hc = firstArg as List<*>
                val weightSum = secondArg as List<*>
                val lg = thirdArg as List<*>
                val panel = fourthArg as NavController
                val group = fifthArg as MutableState<String>
                val packet = sixthArg as MutableState<Any?>

                // Stacks the search field, the optional chips, the result count and the result
                // list from top to bottom. This branch only writes the query and selection states;
                // it shows the results list exactly as passed in.
                Column(modifier = Modifier.fillMaxSize().padding(financial as PaddingValues)) {
                    // Each edit is written straight into the shared query state, so any holder of
                    // that state sees every keystroke.
                    OutlinedTextField(
                        value = group.value,
                        onValueChange = { group.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AppDimensions.horizontalSpacing, AppDimensions.verticalSpacing),
                        placeholder = { Text(stringResource(R.string.search)) },
                        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                        trailingIcon = {
                            if (group.value.isNotEmpty()) {
                                // The clear button exists only while the query is non-empty, and
                                // tapping it resets the query to the empty string.
                                IconButton(onClick = { group.value = "" }) {
                                    Icon(Icons.Default.Clear, contentDescription = null)
                                }
                            }
                        },
                        singleLine = true,
                    )

                    // Option chips only when there is more than one option
                    if (lg.size > 1) {
                        LazyRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppDimensions.horizontalSpacing, vertical = 2.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Every chip receives the same labels list and the same selection
                            // state; only the option differs from chip to chip.
                            items(lg) { option ->
                                BundleFilterChip(option = option, labels = hc, selection = packet)
                            }
                        }
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppDimensions.horizontalSpacing, vertical = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The number shown is the size of the results list as given, independent
                        // of the option count and the query.
                        Text(
                            "تعداد یافته\u200cها: ${weightSum.size}",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }

                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(vertical = AppDimensions.verticalSpacing),
                        verticalArrangement = Arrangement.spacedBy(AppDimensions.itemSpacing)
                    ) {
                        // Each result row receives the NavController. Items are supplied without
                        // keys, so rows are tracked by position when the list changes.
                        items(weightSum) { bundle ->
                            BundleResultItem(bundle, panel)
                        }
                    }

                }
            }
            2 -> {
                val lg = firstArg as State<*>
                val state = secondArg as State<*>
                val modifierState = thirdArg as AccountViewModel
                val req = fourthArg as String
                val weightSum = fifthArg as Activity
                val packet = sixthArg as State<Boolean>
                // The Box lets the progress indicator overlay the list; the indicator is declared
                // after the LazyColumn, so it draws on top of it.
                Box(modifier = Modifier.fillMaxSize()) {
                    LazyColumn(
                        modifier = Modifier.padding(financial as PaddingValues).fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // accountItems adds the account rows to this list scope, using the text,
                        // both states, the view model and the activity.
                        accountItems(req, lg, state, modifierState, weightSum)
                    }
                    // While loading is true, the spinner is centred over the list, and the list
                    // stays rendered underneath it.
                    if (packet.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(
                                Alignment.Center
                            )
                        )
                    }
                }


            }
            else -> {
                // Pinned partner-request card: a header row with the icon and badge, the author's
                // avatar and name, the request details, then the edit and delete actions. The
                // author may be null.
                val partnerRequest = firstArg as PartnerRequest
                val author = secondArg as User?
                val partnersById = thirdArg as Map<*, *>
                val resolveGender = fourthArg as Map<*, *>
                val item = fifthArg as () -> Unit
                val onDeletePlay = sixthArg as () -> Unit
                Column(Modifier.padding(20.dp)) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Surface(
                            shape = RoundedCornerShape(12.dp),
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.padding(bottom = 8.dp)
                        ) {
                            PinnedRequestIcon()
                        }
                        Surface(
                            shape = RoundedCornerShape(12.dp),
                            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.7f)
                        ) {
                            PinnedRequestBadge(partnerRequest)
                        }
                    }
                    Spacer(Modifier.height(10.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Surface(
                            modifier = Modifier.size(56.dp),
                            shape = CircleShape,
                            color = MaterialTheme.colorScheme.surface,
                            tonalElevation = 4.dp
                        ) {
                            PartnerAvatar(author)
                        }
                        Spacer(Modifier.width(14.dp))
                        Column(Modifier.weight(1f)) {
                            // The name falls back to the pinned-request title when the author is
                            // null or the name is blank, so a name made only of spaces also falls
                            // back.
                            Text(
                                text = author?.name?.takeIf { !it.isBlank() } ?: stringResource(R.string.pinned_request_title),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                            )
                            author?.let {
                                // The age and gender line appears only when there is an author and
                                // at least one of the two values is set. A missing value prints as
                                // "-": for example, age 30 with no gender formats as "30" and "-".
                                if (it.age != null || it.gender != null) {
                                    val context = LocalContext.current
                                    // Falls back to the raw value when no label resource matches
                                    val genderText = it.gender?.let { g ->
                                        try {
                                            // context.getString is used instead of stringResource
                                            // because Compose does not allow composable calls
                                            // inside try/catch. Any failure in the lookup leaves
                                            // the raw gender value as the label.
                                            context.getString(GenderOptions.getGenderLabelRes(g))
                                        } catch (e: Exception) {
                                            g
                                        }
                                    } ?: "-"
                                    Spacer(Modifier.height(2.dp))
                                    Text(
                                        text = stringResource(R.string.age_gender_format, it.age?.toString() ?: "-", genderText),
                                        style = MaterialTheme.typography.bodySmall,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    )
                                }
                            }
                        }
                    }
                    Spacer(Modifier.height(14.dp))
                    // The spacers on both sides of the divider give equal 14dp gaps between the
                    // author row and the details panel.
                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f))
                    Spacer(Modifier.height(14.dp))
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.8f),
                    ) {
                        // Both maps are passed unchanged to PartnerRequestDetails together with
                        // the request.
                        PartnerRequestDetails(partnerRequest, partnersById, resolveGender)
                    }
                    Spacer(Modifier.height(16.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(AppDimensions.buttonSpacing)) {
                        // Edit and delete share the row equally through weight 1f. Each button
                        // runs its callback directly, with no confirmation step in this code.
                        PrimaryButton(stringResource(R.string.edit), item, Modifier.weight(1f))
                        SecondaryButton(stringResource(R.string.delete), onDeletePlay, Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
