/*
 * Builds the partnership screens in Compose: a hub of three animated cards that navigate by route,
 * and one category screen that the language, migration and housing entry points fill with their
 * own title, type key, starting filters, filter dialog and editor dialog. The category screen
 * reads a shared PartnerViewModel's uiState flow, clears its filterRequest and loads the type on
 * entry, and opens each dialog from a remembered flag. Each dialog keeps its fields as remembered
 * MutableState values and hands them, with onDismiss, to a callable builder or submitter that runs
 * on Apply or Submit. Small field composables write straight into those states, and number fields
 * keep digits only.
 */
@file:JvmName("PartnershipScreens")

package app.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.data.query.MenuItem
import app.options.LevelOptions
import app.options.TalkTimeOptions
import app.options.VisaTypeOptions
import app.resume.PartnerRequestSubmitAction
import app.template.ResourceString
import app.theme.AppDimensions
import app.theme.AppTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selnenix.app.R
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import com.selnenix.app.ui.navigation.PublicProfile

/*
 * Kotlin form of PartnershipScreens.java (left out of the build) under the names the routers call:
 * the partner hub (partnership/main) and the language, migration and housing request lists with
 * their filter dialogs, request editors and the delete confirmation.
 */

/** Partner hub (partnershipList): language, migration and housing cards, in this order. */
@Composable
fun lambdaCardStart(navController: NavHostController) {
    // Built on every composition, so the titles follow the current locale. The list order is the
    // on-screen order, and each MenuItem carries the route, background drawable and raw animation
    // resource that PartnerMenuCard reads.
    val items = listOf(
        MenuItem(stringResource(R.string.language), "partnership/language", R.drawable.partner_language_bg, R.raw.partner_language),
        MenuItem(stringResource(R.string.migration_partner), "partnership/migration", R.drawable.partner_migration_bg, R.raw.partner_migration),
        MenuItem(stringResource(R.string.housing_partner), "partnership/housing", R.drawable.partner_housing_bg, R.raw.partner_housing),
    )
    AppTheme.ThemeContent(false) {
        Column(
            Modifier.fillMaxSize().padding(AppDimensions.screenPadding),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.sectionSpacing),
        ) {
            // Each card navigates to its own route, for example partnership/housing for the third
            // card. No professional argument is added, so the language list opened from here lists
            // everyone.
            items.forEach { item -> PartnerMenuCard(item) { navController.navigate(item.route) } }
        }
    }
}

/**
 * Draws one hub card: a cropped background image fills a fixed 140 dp card, with the looping
 * animation and the white bold title laid over it. A tap anywhere on the card runs onClick.
 */
@Composable
private fun PartnerMenuCard(item: MenuItem, onClick: () -> Unit) {
    // The composition is null until the raw resource has loaded, so the animation area stays empty
    // until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(item.lottieRes))
    // Int.MAX_VALUE iterations keep the animation repeating while the card is shown. Progress
    // reaches LottieAnimation as a lambda, so each frame's value is read at draw time.
    val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
    Card(Modifier.fillMaxWidth().height(140.dp).clickable(onClick = onClick)) {
        Box(Modifier.fillMaxSize()) {
            // The null content description marks the background as decorative, so only the title
            // is announced.
            Image(painterResource(item.imageRes), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            Row(Modifier.fillMaxSize().padding(AppDimensions.cardPadding), verticalAlignment = Alignment.CenterVertically) {
                LottieAnimation(composition, { progress }, Modifier.size(96.dp))
                Text(
                    item.title,
                    Modifier.padding(start = AppDimensions.medium),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
    }
}

/** Language partners (languagePartnerTab); partnership/language?professional=true lists professionals only. */
@Composable
fun lambdaLanguageHint(navController: NavHostController, viewModel: PartnerViewModel) {
    // The destination's own entry holds its arguments (the NavHost provides it as the owner).
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry ?: navController.currentBackStackEntry
    // Only the exact string "true" turns the flag on. A missing entry, a missing argument or any
    // other value, such as "1", leaves it false.
    val professional = entry?.arguments?.getString("professional") == "true"
    // A professional list loads with professionalOnly set to true, and its filter dialog's
    // checkbox starts checked. Otherwise the list loads with no starting filters.
    PartnerCategoryScreen(
        navController, viewModel, stringResource(R.string.language), "language",
        if (professional) mapOf("professionalOnly" to true) else emptyMap(),
        filterDialog = { onDismiss -> LanguageFilterDialog(viewModel, professional, onDismiss) },
        editorDialog = { user, request, onDismiss -> LanguageRequestEditor(viewModel, user, request, onDismiss) },
    )
}

/** Migration partners (migrationPartnerTab). */
@Composable
fun lambdaHousingHint(navController: NavHostController, viewModel: PartnerViewModel) {
    // Migration and housing share PlaceFilterDialog. Variant 1 here gives the visa type choice,
    // and variant 0 in the housing tab gives the maximum rent field.
    PartnerCategoryScreen(
        navController, viewModel, stringResource(R.string.migration_partner), "migration", emptyMap(),
        filterDialog = { onDismiss -> PlaceFilterDialog(viewModel, 1, onDismiss) },
        editorDialog = { user, request, onDismiss -> MigrationRequestEditor(viewModel, user, request, onDismiss) },
    )
}

/** Housing partners (housingPartnerTab). */
@Composable
fun lambdaHousingTab(navController: NavHostController, viewModel: PartnerViewModel) {
    // Same screen as migration, but with the housing type key, the rent variant of the place
    // filter and the housing editor.
    PartnerCategoryScreen(
        navController, viewModel, stringResource(R.string.housing_partner), "housing", emptyMap(),
        filterDialog = { onDismiss -> PlaceFilterDialog(viewModel, 0, onDismiss) },
        editorDialog = { user, request, onDismiss -> HousingRequestEditor(viewModel, user, request, onDismiss) },
    )
}

/**
 * One partner category (partnerCategoryCard): loads the type once, shows the error and the action
 * message in a snackbar and clears each, and lists my request first, then the others' requests.
 */
@Composable
internal fun PartnerCategoryScreen(
    navController: NavHostController,
    viewModel: PartnerViewModel,
    title: String,
    type: String,
    initialFilters: Map<String, Any?>,
    filterDialog: @Composable (() -> Unit) -> Unit,
    editorDialog: @Composable (User, PartnerRequest?, () -> Unit) -> Unit,
) {
    // The State object is kept alongside its value because partnerRequestCoroutine is given the
    // State itself. It reads through that State instead of a value copied when the effect
    // launched.
    val state = viewModel.uiState.collectAsState()
    val uiState by state
    val snackbar = remember { SnackbarHostState() }
    // These flags live only in this composition. editorVisible and filterVisible open the two
    // dialogs, and a non-null selectedRequest is what opens the delete confirmation.
    val editorVisible = remember { mutableStateOf(false) }
    val filterVisible = remember { mutableStateOf(false) }
    val selectedRequest = remember { mutableStateOf<PartnerRequest?>(null) }
    // The view model is shared by the three lists: a filter kept from another list is dropped, so
    // applying it here again loads again.
    LaunchedEffect(Unit) {
        viewModel.filterRequest.value = null
        // Keyed on Unit, so clearing and loading run once each time the screen enters composition,
        // not on recompositions.
        viewModel.load(type, initialFilters)
    }
    // Each effect restarts when its key changes, so each new error or action message is handled
    // once. Index 0 is used for the error and 1 for the action message, and both share one
    // snackbar host.
    LaunchedEffect(uiState.error) { partnerRequestCoroutine(0, state, snackbar, viewModel) }
    LaunchedEffect(uiState.actionMessage) { partnerRequestCoroutine(1, state, snackbar, viewModel) }
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        if (uiState.isLoading) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Returning early while loading drops the list and the editor, filter and delete
            // dialogs below. An open dialog disappears during a load and comes back afterwards
            // with its fields reset, because its flag survives but its remembered field state does
            // not.
            return@Scaffold
        }
        Column(
            Modifier.fillMaxSize().padding(padding).padding(AppDimensions.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(title, Modifier.padding(bottom = AppDimensions.screenPadding), style = MaterialTheme.typography.headlineSmall)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(AppDimensions.spacing), verticalAlignment = Alignment.CenterVertically) {
                // The label follows whether the user already has a request: none gives the create
                // label, and an existing one gives the edit label.
                val label = if (uiState.myRequest == null) R.string.create_new_request else R.string.edit_my_request
                // With no current user the tap does nothing, because the editor needs a User to
                // prefill its personal fields.
                Button(onClick = { if (uiState.currentUser != null) editorVisible.value = true }, modifier = Modifier.weight(1f)) {
                    Text(stringResource(label))
                }
                IconButton(onClick = { filterVisible.value = true }) {
                    Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.filter_requests))
                }
            }
            // The empty message appears only when both the others' list and my own request are
            // missing. My request alone still builds the list, holding just the pinned card.
            if (uiState.partnerRequestsWithUsers.isEmpty() && uiState.myRequest == null) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.no_requests_found)) }
            } else {
                LazyColumn(Modifier.padding(top = AppDimensions.screenPadding), verticalArrangement = Arrangement.spacedBy(AppDimensions.itemSpacing)) {
                    // My request always comes first. Tapping its body does nothing, and its delete
                    // icon only stores it in selectedRequest, which opens the confirmation below
                    // instead of deleting at once.
                    uiState.myRequest?.let { mine ->
                        item { PartnerRequestCard(mine, uiState.currentUser, true, onClick = {}, onDelete = { selectedRequest.value = mine }) }
                    }
                    // Other users' cards open that user's public profile by appwriteId and have no
                    // delete action.
                    items(uiState.partnerRequestsWithUsers) { entry ->
                        PartnerRequestCard(entry.request, entry.user, false, onClick = {
                            navController.navigate(PublicProfile(entry.user.appwriteId))
                        }, onDelete = {})
                    }
                }
            }
        }
        val user = uiState.currentUser
        // The editor gets myRequest, so it edits the existing request or, when that is null,
        // starts a new one. Its onDismiss lambda only lowers the flag.
        if (editorVisible.value && user != null) editorDialog(user, uiState.myRequest) { editorVisible.value = false }
        if (filterVisible.value) filterDialog { filterVisible.value = false }
        // Deletion happens only from the confirm button, which calls deleteRequest with the
        // captured request and then clears the selection. Outside taps and cancel only clear it.
        selectedRequest.value?.let { pending ->
            AlertDialog(
                onDismissRequest = { selectedRequest.value = null },
                title = { Text(stringResource(R.string.confirm_delete_title)) },
                text = { Text(stringResource(R.string.confirm_delete_request_message)) },
                confirmButton = {
                    TextButton(onClick = { viewModel.deleteRequest(pending); selectedRequest.value = null }) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                dismissButton = { TextButton(onClick = { selectedRequest.value = null }) { Text(stringResource(android.R.string.cancel)) } },
            )
        }
    }
}

/** A request with its owner; my own request is pinned and can be deleted. */
@Composable
private fun PartnerRequestCard(request: PartnerRequest, owner: User?, mine: Boolean, onClick: () -> Unit, onDelete: () -> Unit) {
    // The whole card is clickable; for my own card the caller passes an empty onClick.
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.fillMaxWidth().padding(AppDimensions.cardPadding), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                if (mine) Text(stringResource(R.string.pinned_request_title), style = MaterialTheme.typography.labelMedium)
                Text(owner?.name.orEmpty(), fontWeight = FontWeight.Bold)
                // Housing fields win over destination fields, then nulls are dropped and the rest
                // joined. For example, housingCity Berlin, housingCountry Germany and no
                // languageLevel give "Berlin, Germany", while a request with only
                // destinationCountry gives just that country.
                val place = listOfNotNull(
                    request.housingCity ?: request.destinationCity,
                    request.housingCountry ?: request.destinationCountry,
                    request.languageLevel,
                ).joinToString(", ")
                // When all three parts are null the joined text is empty, and the line is left
                // out.
                if (place.isNotEmpty()) Text(place)
                request.description?.let { Text(it) }
                // The Telegram username is shown on every card exactly as stored.
                Text(request.telegramUsername, style = MaterialTheme.typography.bodySmall)
            }
            // Only the pinned card gets the delete icon; other cards receive an empty onDelete
            // anyway.
            if (mine) {
                IconButton(onClick = onDelete) {
                    Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.partner_delete_request))
                }
            }
        }
    }
}

/** Housing (variant 0: max rent) and migration (variant 1: visa type) filters, built by FilterQueryBuilder. */
@Composable
private fun PlaceFilterDialog(viewModel: PartnerViewModel, variant: Int, onDismiss: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    // All fields start empty each time the dialog opens. The dialog leaves composition while
    // filterVisible is false, and these remembered states are dropped with it.
    val currentCountry = remember { mutableStateOf<String?>(null) }
    val country = remember { mutableStateOf<String?>(null) }
    val city = remember { mutableStateOf<String?>(null) }
    // Housing starts this shared field as an empty string, so the unchecked cast to
    // MutableState<String> for the rent field holds. Migration starts it as null, so the visa
    // picker can show All.
    val rentOrVisa = remember { mutableStateOf(if (variant == 0) "" else null as String?) }
    val gender = remember { mutableStateOf<String?>(null) }
    val minAge = remember { mutableStateOf("") }
    val maxAge = remember { mutableStateOf("") }
    // The last argument is 0 from the housing dialog, 2 from the migration dialog and 1 from the
    // language dialog, and onDismiss goes in with it.
    val onApply = FilterTrackingHandler(viewModel, onDismiss, if (variant == 0) 0 else 2)
    // Rebuilt on each recomposition with the current states and cityIdToName map. The fields are
    // read only when Apply invokes it.
    val apply = FilterQueryBuilder(variant, onApply, currentCountry, country, city, rentOrVisa, gender, minAge, maxAge, uiState.cityIdToName)
    FilterDialogFrame(onDismiss, { apply.invoke() }) {
        OptionField(stringResource(R.string.current_country), uiState.countryNames, currentCountry)
        OptionField(stringResource(R.string.country), uiState.housingMigrationCountryNames, country)
        // The city choices follow the chosen country. With no country chosen, or one missing from
        // citiesByCountry, the list is empty.
        OptionField(stringResource(R.string.city), uiState.citiesByCountry[country.value].orEmpty(), city)
        if (variant == 0) {
            @Suppress("UNCHECKED_CAST")
            NumberField(stringResource(R.string.max_rent_monthly_usd), rentOrVisa as MutableState<String>)
        } else {
            OptionField(stringResource(R.string.visa_type), VisaTypeOptions.OPTIONS, rentOrVisa)
        }
        // Gender uses the fixed keys male and female, and All leaves it null.
        OptionField(stringResource(R.string.gender), listOf("male", "female"), gender)
        NumberField(stringResource(R.string.min_age), minAge)
        NumberField(stringResource(R.string.max_age), maxAge)
    }
}

/** Language filters (partnerProfileForm), built by FilterSubmitAction variant 0. */
@Composable
private fun LanguageFilterDialog(viewModel: PartnerViewModel, professional: Boolean, onDismiss: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    val currentCountry = remember { mutableStateOf<String?>(null) }
    val level = remember { mutableStateOf<String?>(null) }
    val gender = remember { mutableStateOf<String?>(null) }
    val talkTime = remember { mutableStateOf<String?>(null) }
    val minAge = remember { mutableStateOf("") }
    val maxAge = remember { mutableStateOf("") }
    // Starts checked when the list was opened as professional-only, matching the starting filter
    // the screen loaded with.
    val professionalOnly = remember { mutableStateOf(professional) }
    val onApply = FilterTrackingHandler(viewModel, onDismiss, 1)
    // Unlike the place dialog, this builder receives no city map, and its last argument is 0.
    val apply = FilterSubmitAction(onApply, currentCountry, level, gender, talkTime, minAge, maxAge, professionalOnly, 0)
    FilterDialogFrame(onDismiss, { apply.invoke() }) {
        OptionField(stringResource(R.string.current_country), uiState.countryNames, currentCountry)
        OptionField(stringResource(R.string.partner_language_level), LevelOptions.OPTIONS, level)
        OptionField(stringResource(R.string.gender), listOf("male", "female"), gender)
        OptionField(stringResource(R.string.time_available), TalkTimeOptions.OPTIONS, talkTime)
        NumberField(stringResource(R.string.min_age), minAge)
        NumberField(stringResource(R.string.max_age), maxAge)
        CheckField(stringResource(R.string.filter_professional_only), professionalOnly)
    }
}

/**
 * Shared filter dialog: the fields scroll inside the body, Apply calls onApply, and Cancel or an
 * outside tap calls onDismiss. Apply itself does not close the dialog, so closing after apply
 * rests on the callback that was given onDismiss.
 */
@Composable
private fun FilterDialogFrame(onDismiss: () -> Unit, onApply: () -> Unit, content: @Composable () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.filter_requests)) },
        text = { Column(Modifier.verticalScroll(rememberScrollState())) { content() } },
        confirmButton = { Button(onClick = onApply) { Text(stringResource(R.string.apply_filters)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/** Housing request editor (partnerRequestDetail), checked and built by SubmitPartnerRequest. */
@Composable
private fun HousingRequestEditor(viewModel: PartnerViewModel, user: User, request: PartnerRequest?, onDismiss: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    val form = rememberPersonForm(user)
    val error = remember { mutableStateOf<ResourceString?>(null) }
    // Fields are seeded once from the existing request, or from the user and fixed defaults when
    // creating. Country falls back to the user's current country, then to an empty string.
    val country = remember { mutableStateOf(request?.housingCountry ?: user.currentCountry.orEmpty()) }
    val city = remember { mutableStateOf(request?.housingCity) }
    // A new request starts the Telegram field with "@" already typed.
    val telegram = remember { mutableStateOf(request?.telegramUsername ?: "@") }
    val maxRent = remember { mutableStateOf(request?.maxRent?.toString().orEmpty()) }
    // isSmoker is stored as a number, and only 1 checks the box; null or 0 leave it unchecked.
    val smoker = remember { mutableStateOf(request?.isSmoker == 1) }
    val description = remember { mutableStateOf(request?.description.orEmpty()) }
    // Gender preference starts at "any", one of the three values the required picker offers.
    val genderPreference = remember { mutableStateOf(request?.partnerGenderPreference ?: "any") }
    val hidden = remember { mutableStateOf(request?.isHidden ?: false) }
    // The view model action is cast to a (User, PartnerRequest) function so the submitter can call
    // it with the built request. The housing editor passes 0 here, the language editor 1 and the
    // migration editor 2.
    @Suppress("UNCHECKED_CAST")
    val submit = SubmitPartnerRequest(
        user, request, PartnerRequestAction(viewModel, onDismiss, 0) as (User, PartnerRequest) -> Unit,
        form, error, country, city, telegram, uiState.cityIdToName, maxRent, smoker, description, genderPreference, hidden,
    )
    // Any error the submitter sets is shown under the fields, and the dialog stays open until
    // onDismiss runs.
    EditorFrame(stringResource(R.string.housing_partner), error.value, onDismiss, submit) {
        PersonFields(form)
        RequiredOptionField(stringResource(R.string.country), uiState.housingMigrationCountryNames, country)
        OptionField(stringResource(R.string.city), uiState.citiesByCountry[country.value].orEmpty(), city)
        NumberField(stringResource(R.string.max_rent_monthly_usd), maxRent)
        CheckField(stringResource(R.string.partner_smoker), smoker)
        TextField(stringResource(R.string.description_housing_label), description)
        TextField(stringResource(R.string.telegram_id), telegram)
        RequiredOptionField(stringResource(R.string.partner_gender_preference), listOf("any", "male", "female"), genderPreference)
        CheckField(stringResource(R.string.profile_hidden_label), hidden)
    }
}

/** Language request editor (partnerRequestEditor), checked and built by PartnerRequestSaver. */
@Composable
private fun LanguageRequestEditor(viewModel: PartnerViewModel, user: User, request: PartnerRequest?, onDismiss: () -> Unit) {
    val form = rememberPersonForm(user)
    val error = remember { mutableStateOf<ResourceString?>(null) }
    // New requests start at level a1, certificate goal b2 and morning talk time; an existing
    // request supplies each of these instead.
    val level = remember { mutableStateOf(request?.targetLanguage ?: "a1") }
    val certificateGoal = remember { mutableStateOf(request?.languageCertificateGoal ?: "b2") }
    val talkTime = remember { mutableStateOf(request?.talkTime ?: "morning") }
    val interests = remember { mutableStateOf(request?.interests.orEmpty()) }
    val description = remember { mutableStateOf(request?.description.orEmpty()) }
    val telegram = remember { mutableStateOf(request?.telegramUsername ?: "@") }
    val hidden = remember { mutableStateOf(request?.isHidden ?: false) }
    val genderPreference = remember { mutableStateOf(request?.partnerGenderPreference ?: "any") }
    // Turning professional off hides the rate and credentials fields below, but their remembered
    // values are kept and still passed to the saver.
    val professional = remember { mutableStateOf(request?.isProfessional ?: false) }
    // The rate is held as text and is empty when the request has none.
    val hourlyRate = remember { mutableStateOf(request?.hourlyRate?.toString().orEmpty()) }
    val credentialsUrl = remember { mutableStateOf(request?.credentialsUrl.orEmpty()) }
    @Suppress("UNCHECKED_CAST")
    val submit = PartnerRequestSaver(
        user, request, PartnerRequestAction(viewModel, onDismiss, 1) as (User, PartnerRequest) -> Unit,
        form, error, level, telegram, level, certificateGoal, interests, genderPreference, description, talkTime,
        hidden, professional, hourlyRate, credentialsUrl,
    )
    EditorFrame(stringResource(R.string.language), error.value, onDismiss, submit) {
        PersonFields(form)
        RequiredOptionField(stringResource(R.string.current_language_level), LevelOptions.OPTIONS, level)
        RequiredOptionField(stringResource(R.string.target_certificate_goal), LevelOptions.OPTIONS, certificateGoal)
        RequiredOptionField(stringResource(R.string.time_available), TalkTimeOptions.OPTIONS, talkTime)
        TextField(stringResource(R.string.interests_label), interests)
        TextField(stringResource(R.string.description), description)
        TextField(stringResource(R.string.telegram_id), telegram)
        RequiredOptionField(stringResource(R.string.partner_gender_preference), listOf("any", "male", "female"), genderPreference)
        CheckField(stringResource(R.string.profile_hidden_label), hidden)
        CheckField(stringResource(R.string.partner_professional), professional)
        if (professional.value) {
            NumberField(stringResource(R.string.hourly_rate), hourlyRate)
            TextField(stringResource(R.string.credentials_url), credentialsUrl)
        }
    }
}

/** Migration request editor (destinationRequestDetail), checked and built by PartnerRequestSubmitAction. */
@Composable
private fun MigrationRequestEditor(viewModel: PartnerViewModel, user: User, request: PartnerRequest?, onDismiss: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    val form = rememberPersonForm(user)
    val error = remember { mutableStateOf<Any?>(null) }
    val country = remember { mutableStateOf(request?.destinationCountry.orEmpty()) }
    val city = remember { mutableStateOf(request?.destinationCity.orEmpty()) }
    val telegram = remember { mutableStateOf(request?.telegramUsername ?: "@") }
    // Gender preference may stay null here, so its picker offers All, unlike in the housing and
    // language editors.
    val genderPreference = remember { mutableStateOf(request?.partnerGenderPreference) }
    val description = remember { mutableStateOf(request?.description.orEmpty()) }
    // A new request starts with visa type "student".
    val visaType = remember { mutableStateOf(request?.visaType ?: "student") }
    val hidden = remember { mutableStateOf(request?.isHidden ?: false) }
    @Suppress("UNCHECKED_CAST")
    val submit = PartnerRequestSubmitAction(
        user, request, PartnerRequestAction(viewModel, onDismiss, 2) as (User, PartnerRequest) -> Unit,
        form, error, country, city, telegram, genderPreference, description, visaType, hidden, emptyMap(),
    )
    // The title depends on whether a request exists: none means registering, and an existing one
    // means editing.
    val title = if (request == null) R.string.register_migration_partner_title else R.string.edit_migration_partner_title
    EditorFrame(stringResource(title), error.value as ResourceString?, onDismiss, submit) {
        PersonFields(form)
        RequiredOptionField(stringResource(R.string.destination_country), uiState.housingMigrationCountryNames, country)
        // City choices come from the chosen destination country and stay empty until a country
        // with cities is picked.
        RequiredOptionField(stringResource(R.string.destination_city_optional), uiState.citiesByCountry[country.value].orEmpty(), city)
        RequiredOptionField(stringResource(R.string.visa_type), VisaTypeOptions.OPTIONS, visaType)
        TextField(stringResource(R.string.telegram_id), telegram)
        OptionField(stringResource(R.string.partner_gender_preference), listOf("any", "male", "female"), genderPreference)
        TextField(stringResource(R.string.description_migration_label), description)
        CheckField(stringResource(R.string.profile_hidden_label), hidden)
    }
}

/**
 * The form is seeded from the user once per dialog opening, and a null age or gender becomes an
 * empty string. Later changes to user do not reset it, because remember has no key.
 */
@Composable
private fun rememberPersonForm(user: User): MutableState<EditablePartnerFormState> =
    remember { mutableStateOf(EditablePartnerFormState(user.name, user.age?.toString().orEmpty(), user.gender.orEmpty())) }

@Composable
private fun PersonFields(form: MutableState<EditablePartnerFormState>) {
    Text(stringResource(R.string.personal_information), style = MaterialTheme.typography.titleSmall)
    // Each edit replaces the whole form value with a copy, so name, age and gender stay together
    // in one state object.
    OutlinedTextField(form.value.name, { form.value = form.value.copy(name = it) }, label = { Text(stringResource(R.string.name)) })
    // Age keeps digits only and at most two of them. For example, typing "1a23" filters to "123",
    // and take(2) leaves "12".
    OutlinedTextField(
        form.value.age,
        { text -> form.value = form.value.copy(age = text.filter { it.isDigit() }.take(2)) },
        label = { Text(stringResource(R.string.age)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/**
 * Shared editor dialog: the fields scroll, an error message is drawn under them from its string
 * resource, and Submit only calls onSubmit. Cancel and outside taps call onDismiss.
 */
@Composable
private fun EditorFrame(title: String, error: ResourceString?, onDismiss: () -> Unit, onSubmit: () -> Unit, content: @Composable () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                content()
                if (error != null) Text(stringResource(error.resId), color = MaterialTheme.colorScheme.error)
            }
        },
        confirmButton = { Button(onClick = onSubmit) { Text(stringResource(R.string.submit)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

@Composable
private fun TextField(label: String, state: MutableState<String>) {
    OutlinedTextField(state.value, { state.value = it }, label = { Text(label) })
}

/**
 * Keeps digits only, so pasting "1,200" stores "1200". An empty value is allowed, and a minus sign
 * or decimal point is dropped.
 */
@Composable
private fun NumberField(label: String, state: MutableState<String>) {
    OutlinedTextField(
        state.value,
        { text -> state.value = text.filter { it.isDigit() } },
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/**
 * A checkbox with its label beside it; only the box itself toggles the state.
 */
@Composable
private fun CheckField(label: String, state: MutableState<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(state.value, { state.value = it })
        Text(label)
    }
}

/** A read-only field opening its options; "All" clears the choice. */
@Composable
private fun OptionField(label: String, options: List<String>, state: MutableState<String?>) {
    OptionPicker(label, options, state.value, true) { state.value = it }
}

/** An option field that always holds a choice. */
@Composable
private fun RequiredOptionField(label: String, options: List<String>, state: MutableState<String>) {
    // allowAll is false, so onSelect never receives null here, and orEmpty only satisfies the
    // non-null type.
    OptionPicker(label, options, state.value, false) { state.value = it.orEmpty() }
}

/**
 * Shows the current value on a full-width button, or the All label when the value is null or
 * empty; this also covers a required field that holds an empty string. Tapping the button opens a
 * dropdown anchored in the Box.
 */
@Composable
private fun OptionPicker(label: String, options: List<String>, value: String?, allowAll: Boolean, onSelect: (String?) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Column(Modifier.padding(vertical = AppDimensions.spacingXs)) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Box {
            OutlinedButton(onClick = { expanded.value = true }, modifier = Modifier.fillMaxWidth()) {
                Text(value?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.filter_option_all))
            }
            DropdownMenu(expanded.value, { expanded.value = false }) {
                // The All item exists only for clearable fields and selects null. Every choice
                // also closes the menu.
                if (allowAll) {
                    DropdownMenuItem(text = { Text(stringResource(R.string.filter_option_all)) }, onClick = { onSelect(null); expanded.value = false })
                }
                options.forEach { option ->
                    DropdownMenuItem(text = { Text(option) }, onClick = { onSelect(option); expanded.value = false })
                }
            }
        }
    }
}
