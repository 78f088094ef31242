/*
 * Builds the home screen and the single-type recommendations list from HomeViewModel's uiState,
 * plus small composables that other screens share. Both screens collect the same state flow and
 * send card taps through clicks(), which forwards the tapped item to a new ItemClickNavigator for
 * a numeric kind. Both also end with HomeDialog, which shows whatever dialog type
 * state.dialogContent holds and sends its callbacks back to the view model. Home sections appear
 * only when their lists have entries. Recommendations show their first three items inline, with a
 * show-more button that opens the full list route. The student events card gets its own
 * StudentEventViewModel.
 */
package app.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.feedback.StudentEventViewModel
import app.theme.AppDimensions
import app.ui.detail.ContentCategoryAction
import app.ui.detail.showDeadlineDetails
import app.ui.detail.showDeadlineTimeline
import app.ui.detail.showLocationMap
import app.ui.detail.showMarketAd
import app.ui.detail.showScholarshipDetails
import app.ui.detail.showChecklistDeadlines
import app.ui.detail.showStageProgress
import app.ui.detail.showContentSurface
import app.ui.detail.showStudentLifeGuide
import app.ui.detail.showToolsMenu
import app.ui.detail.showVisaExperiences
import app.ui.detail.showWeatherCard
import app.ui.detail.showWelcomeCard
import com.selnenix.app.R
import com.selnenix.app.data.model.ImportantLocation
import com.selnenix.app.data.model.ScholarshipWithDetails
import com.selnenix.app.data.model.University as UniversityModel

/** Hilt's lazy class key of HomeViewModel (the key ViewModelComponent2's map is built with). */
const val LAZY_CLASS_KEY = "app.ui.screen.HomeViewModel"

/** Loading placeholder handed to the feedback screens as a composable lambda. */
@JvmField
val LambdaLoading: @Composable () -> Unit = { LoadingBox() }

/**
 * Shows a spinner in a full-width box with 32 dp padding. It appears inline on the home screen
 * while loading and as the whole list body of RecommendationsSection while content is null.
 */
@Composable
private fun LoadingBox() {
    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * The home screen (route "home"): settings and notifications icons, greeting and quote, stage progress,
 * recommendations, bookmarked scholarships, favourite deadlines, student events, market ads, tools, weather, important
 * locations, and the deadline or scholarship dialog the view model holds in dialogContent.
 */
@Composable
fun RecommendationsContent(navController: NavController, viewModel: HomeViewModel) {
    // Recomposes this screen whenever the view model emits a new home state.
    val state by viewModel.uiState.collectAsState()
    val user = state.user
    // A missing user, or a user with no selected stage, gets the progress for the stage code zero.
    val stage = user?.selectedStage ?: "zero"
    // The home screen is one vertically scrolling Column rather than a lazy list, so all sections
    // compose on each pass. Only horizontal LazyRows are nested in it, since a lazy list scrolling
    // the same way inside verticalScroll would get unbounded height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(AppDimensions.paddingMd),
        verticalArrangement = Arrangement.spacedBy(AppDimensions.spacingMd)
    ) {
        // The top bar's settings and notifications icons (SettingsRowContent kinds 0 and 1; NavigationAction kinds 6 and 7).
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = { navController.navigate("settings") }) {
                Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings))
            }
            IconButton(onClick = { navController.navigate("notifications") }) {
                Icon(Icons.Filled.Notifications, contentDescription = stringResource(R.string.notifications))
            }
        }
        // The welcome card needs a user, so it is left out until one has been loaded.
        if (user != null) {
            showWelcomeCard(user, state.quote)
        }
        // The error text is resolved with the current context and drawn above the other sections,
        // which still render below it.
        state.error?.let { Text(text = it.asString(LocalContext.current), color = MaterialTheme.colorScheme.error) }
        // The spinner is added to the sections, not shown instead of them, so old content stays
        // visible while loading.
        if (state.isLoading) {
            LoadingBox()
        }
        showStageProgress(stage)
        showChecklistDeadlines(state.checklist) { navController.navigate("checklist") }

        val content = state.mainHomeContent
        // A null mainHomeContent behaves like empty lists, so neither recommendation section
        // appears until content arrives.
        val universities = content?.recommendedUniversities.orEmpty()
        val scholarships = content?.featuredScholarships.orEmpty()
        if (universities.isNotEmpty()) {
            SectionTitle(stringResource(R.string.recommended_universities))
            // Only the first three universities are drawn, numbered from 1. The navigator is built
            // inside the tap handler with kind 6 and receives the tapped university.
            universities.take(3).forEachIndexed { index, university ->
                UniversityItem(index + 1, university, university.localizedName, emptyList<String>()) {
                    clicks(viewModel, 6)(university)
                }
            }
            // remaining is size minus 3. With 5 universities the button reads (2/5); with 3 or
            // fewer, remaining is 0 or negative and ActionButton draws nothing.
            ActionButton(universities.size, universities.size - 3) {
                navController.navigate("recommendations/UNIVERSITY")
            }
        }
        if (scholarships.isNotEmpty()) {
            SectionTitle(stringResource(R.string.recommended_scholarships))
            // Same pattern as universities, with kind 0 for the tap and the scholarship's name as
            // both title and subtitle.
            scholarships.take(3).forEachIndexed { index, scholarship ->
                ScholarshipItem(index + 1, scholarship, scholarship.scholarship.name) {
                    clicks(viewModel, 0)(scholarship)
                }
            }
            // The full list opens at the SCHOLARSHIP route, which RecommendationsSection reads as
            // its type.
            ActionButton(scholarships.size, scholarships.size - 3) {
                navController.navigate("recommendations/SCHOLARSHIP")
            }
        }

        // The bookmarked list is driven by the id set: title and rows appear only when at least
        // one id is bookmarked.
        if (state.bookmarkedScholarshipIds.isNotEmpty()) {
            SectionTitle(stringResource(R.string.bookmarked_scholarships))
            // Rows come from bookmarkedScholarships while the guard tests the id set, so
            // bookmarked ids without loaded details show the title with no rows under it.
            state.bookmarkedScholarships.forEach { details ->
                ListItem(
                    headlineContent = { Text(details.scholarship.name) },
                    modifier = Modifier.clickable { clicks(viewModel, 0)(details) }
                )
            }
        }

        // This heading is always drawn; an empty favourites list shows a placeholder line instead
        // of the timeline.
        SectionTitle(stringResource(R.string.favorite_universities_timeline))
        if (state.favoriteDeadlines.isEmpty()) {
            Text(text = stringResource(R.string.no_favorite_deadlines), style = MaterialTheme.typography.bodyMedium)
        } else {
            // Each timeline tap sends the tapped entry through kind 1.
            showDeadlineTimeline(state.favoriteDeadlines) { clicks(viewModel, 1)(it) }
        }

        StudentEventsCard { navController.navigate("student_events") }

        // Ads come from mainHomeContent like the recommendations, so a null content hides the
        // market section.
        val ads = content?.recentMarketAds.orEmpty()
        if (ads.isNotEmpty()) {
            SectionTitle(stringResource(R.string.market))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(AppDimensions.spacingMd)) {
                items(ads) { ad -> showMarketAd(ad, navController) }
            }
        }

        showToolsMenu(navController)

        // Weather cards have no section title and are hidden entirely when the list is empty.
        if (state.weatherInfoList.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(AppDimensions.spacingMd)) {
                items(state.weatherInfoList) { info -> showWeatherCard(info) }
            }
        }

        if (state.importantLocations.isNotEmpty()) {
            SectionTitle(stringResource(R.string.important_locations_map))
            // The selected marker survives recomposition and resets to none whenever the list of
            // locations changes, because the list is the remember key.
            var selected by remember(state.importantLocations) { mutableStateOf<ImportantLocation?>(null) }
            // The map receives the current selection and a setter, so tapping a marker writes back
            // into this remembered state.
            showLocationMap(state.importantLocations, selected, { selected = it })
        }

        // The surface is always composed; the third argument tells it whether the contents list is
        // empty.
        showContentSurface(state.educationalContents, navController, state.educationalContents.isEmpty())
        if (state.studentLifeGuides.isNotEmpty()) {
            showStudentLifeGuide(state.studentLifeGuides, navController)
        }
        if (state.visaExperiences.isNotEmpty()) {
            showVisaExperiences(state.visaExperiences, navController)
        }

        // A section hands its list to the content list it opens (ContentCategoryAction kinds 0, 1, 2).
        state.educationalResources.forEach { resource ->
            val (items, kind) = when (resource.route) {
                "content_list/student_life" -> state.studentLifeGuides to 1
                "content_list/visa_experience" -> state.visaExperiences to 2
                else -> state.educationalContents to 0
            }
            // The resource's route chooses which list is handed over and with which kind: the
            // student life route passes the guides with 1, the visa experience route passes the
            // experiences with 2, and any other route passes the educational contents with 0. A
            // new action is built and invoked on each tap.
            TextButton(onClick = { ContentCategoryAction(items, navController, kind).invoke() }) {
                Text(text = stringResource(resource.titleResId))
            }
        }
    }

    // The dialog is composed outside the scrolling column and draws nothing unless dialogContent
    // holds one of its two handled types.
    HomeDialog(state, viewModel, navController)
}

/**
 * The recommendations list of one type (route "recommendations/{type}", type UNIVERSITY or
 * SCHOLARSHIP), ranked as the view model holds them.
 */
@Composable
fun RecommendationsSection(type: String, navController: NavController, viewModel: HomeViewModel) {
    val state by viewModel.uiState.collectAsState()
    val content = state.mainHomeContent
    // Any type other than SCHOLARSHIP gets the universities title and list, so UNIVERSITY and
    // unknown values behave alike.
    val title = if (type == "SCHOLARSHIP") R.string.recommended_scholarships else R.string.recommended_universities
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.back)) }
            SectionTitle(stringResource(title))
        }
        // While content is null the back row and a spinner show and return@Column skips the list;
        // HomeDialog below is still composed.
        if (content == null) {
            LoadingBox()
            return@Column
        }
        LazyColumn(
            contentPadding = PaddingValues(AppDimensions.paddingMd),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.spacingMd)
        ) {
            if (type == "SCHOLARSHIP") {
                val list = content.featuredScholarships
                // Items index into the list captured in this pass; each card is numbered index + 1
                // and a tap sends list[index] through kind 0.
                items(list.size) { index ->
                    ScholarshipItem(index + 1, list[index], list[index].scholarship.name) {
                        clicks(viewModel, 0)(list[index])
                    }
                }
            } else {
                val list = content.recommendedUniversities
                // Reasons are looked up by university id. listOfNotNull turns a missing entry into
                // an empty list and a present one into a single reason, so each card shows at most
                // one bullet.
                items(list.size) { index ->
                    val university = list[index]
                    // The card opens the university's page (NavigationAction kind 8).
                    UniversityItem(
                        index + 1,
                        university,
                        university.localizedName,
                        listOfNotNull(content.recommendationReasons[university.id])
                    ) { navController.navigate("university_detail/${university.id}") }
                }
            }
        }
    }
    // Shares the home screen's dialog handling, so a dialog opened from this list shows here too.
    HomeDialog(state, viewModel, navController)
}

/** The view model's click handlers (ItemClickNavigator kinds: 0 scholarship, 1 deadline, 2 bookmark,
 * 3 set reminder, 4 cancel reminder, 5 favourite, 6 university). */
private fun clicks(viewModel: HomeViewModel, kind: Int): (Any?) -> Unit {
    // Each call builds a new navigator for the given kind and returns a lambda that forwards its
    // argument. Callers build and invoke it inside the tap handler, so no navigator outlives the
    // tap.
    val navigator = ItemClickNavigator(viewModel, kind)
    return { navigator.invoke(it) }
}

/** The dialog the view model holds in dialogContent: a deadline (University) or a Scholarship. */
@Composable
private fun HomeDialog(state: HomeUiState, viewModel: HomeViewModel, navController: NavController) {
    // Matches the dialog by type; any other value, null included, composes nothing. For a
    // deadline, dismiss runs NavigateConstantAction kind 0, save sends kind 3 when set is true and
    // 4 otherwise, and toggle sends kind 5. For a scholarship, the dialog is expanded when its
    // appwriteId is in the bookmarked id set, and onOpen sends kind 2.
    when (val dialog = state.dialogContent) {
        is University -> showDeadlineDetails(
            details = dialog.details,
            showEmpty = false,
            expanded = dialog.isReminderSet,
            user = state.user,
            onDismiss = { NavigateConstantAction(viewModel, 0).invoke() },
            onOpen = { navController.navigate(it) },
            onShare = { _, _ -> },
            onSave = { set ->
                clicks(viewModel, if (set) 3 else 4)(dialog.details)
            },
            onToggle = { clicks(viewModel, 5)(dialog.details) },
            navigation = navController
        )
        is Scholarship -> showScholarshipDetails(
            details = dialog.details,
            onDismiss = { NavigateConstantAction(viewModel, 0).invoke() },
            expanded = dialog.details.scholarship.appwriteId in state.bookmarkedScholarshipIds,
            onOpen = { clicks(viewModel, 2)(it) }
        )
        else -> Unit
    }
}


/** The student events card: the first three events and a button to the whole list (route student_events). */
@Composable
private fun StudentEventsCard(onViewAll: () -> Unit) {
    // Built from the application context, as SwitchingProvider builds it, so that a host without Hilt shows it too.
    val context = LocalContext.current.applicationContext
    // viewModel with an initializer creates the StudentEventViewModel once per ViewModelStoreOwner
    // and returns the same instance on later recompositions.
    val events = viewModel { StudentEventViewModel(context) }.eventState
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(AppDimensions.paddingMd), verticalArrangement = Arrangement.spacedBy(AppDimensions.spacingXs)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                SectionTitle(stringResource(R.string.student_events))
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = stringResource(R.string.view_all))
            }
            // Shows at most three events, in the order eventState holds them.
            events.take(3).forEach { event ->
                Row(horizontalArrangement = Arrangement.spacedBy(AppDimensions.spacingXs), verticalAlignment = Alignment.CenterVertically) {
                    // The icon is decorative, so it has no content description for accessibility
                    // services.
                    Icon(event.icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
                    Column(modifier = Modifier.weight(1f)) {
                        // Long titles are cut to one line; date and location lines are not
                        // limited.
                        Text(text = event.title, maxLines = 1, style = MaterialTheme.typography.bodyMedium)
                        Text(text = event.date, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
                        Text(text = event.location, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            // The whole list is reached only through this button. The arrow icon in the header row
            // has no click handler.
            TextButton(onClick = onViewAll) { Text(stringResource(R.string.view_all)) }
        }
    }
}

/** Bold section title of the home screen. */
@Composable
fun SectionTitle(text: String) {
    // Bold titleMedium text shared by every section heading.
    Text(text = text, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

/** Plain padded container the feedback screens put their content in. */
@Composable
fun ContentContainer(content: @Composable () -> Unit) {
    // Gives the content full width and medium padding, with no other layout.
    Box(modifier = Modifier.fillMaxWidth().padding(AppDimensions.paddingMd)) { content() }
}

/** "Show more" button under a truncated list; hidden when nothing is left to show. */
@Composable
fun ActionButton(total: Int, remaining: Int, onClick: () -> Unit) {
    // Nothing is drawn when remaining is zero or negative. Otherwise the label is the show-more
    // text followed by (remaining/total), such as (4/7).
    if (remaining <= 0) return
    TextButton(onClick = onClick) {
        Text(text = stringResource(R.string.show_more) + " ($remaining/$total)")
    }
}

/** One ranked university with the reasons it was recommended. */
@Composable
fun UniversityItem(position: Int, university: UniversityModel, text: String, items: List<String>, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(AppDimensions.paddingMd)) {
            // The position number prefixes the text, and each reason adds a bullet line below it;
            // an empty list shows only the numbered name.
            Text(text = "$position. $text", fontWeight = FontWeight.Bold)
            items.forEach { reason -> Text(text = "• $reason", style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/** One ranked scholarship card. */
@Composable
fun ScholarshipItem(number: Int, scholarship: ScholarshipWithDetails, subtitle: String, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(AppDimensions.paddingMd)) {
            Text(text = "$number. ${scholarship.scholarship.name}", fontWeight = FontWeight.Bold)
            // The subtitle line shows only when it is non-blank and differs from the name. Both
            // callers pass the scholarship's own name, so their cards show just the numbered name.
            if (subtitle.isNotBlank() && subtitle != scholarship.scholarship.name) {
                Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
