/*
 * Renders the body of one of several Compose screens from a single class: appointment detail,
 * embassy header, tabbed pager, profile, academic info form, or a multi-select dropdown. Each
 * secondary constructor fixes a stateIndex and spreads its typed arguments over eight untyped
 * slots in its own order. invoke is called with the slot receiver (padding values or a dropdown
 * box scope), switches on stateIndex, casts each slot back to the type its constructor stored, and
 * emits the matching layout. The cast order in each branch must match the slot order of its
 * constructor, or invoke fails with a ClassCastException.
 */
package app.ui.screens

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.academic.AcademicInfoSheetContent
import app.academic.state.AcademicInfoUiState
import app.ui.academic.AcademicInfoViewModel
import app.ui.academic.DestinationSection
import app.ui.academic.EducationSection
import app.ui.academic.LanguageSection
import app.ui.academic.SaveButtonContent
import app.ui.academic.SectionCard
import app.ui.academic.destinationIcon
import app.ui.academic.educationIcon
import app.ui.academic.languageIcon
import app.ui.account.AccountViewModel
import app.ui.embassy.EmbassyHeaderIcon
import app.ui.embassy.EmbassyMenuItems
import app.ui.embassy.SwitchEmbassyLabel
import app.ui.embassy.VisaGuideIcon
import app.ui.embassy.openVisaGuide
import app.ui.profile.ProfileActions
import app.ui.profile.UserUiState
import app.ui.tabs.PagerTabs
import app.ui.tabs.TabPageContent
import app.ui.tabs.TabsViewModel
import app.ui.theme.Dimens
import com.selnenix.app.R
import com.selnenix.app.data.model.AppointmentWithEmbassy
import com.selnenix.app.data.model.Embassy
import com.selnenix.app.data.model.EmbassyWithTranslations
import com.selnenix.app.data.model.User
import kotlinx.coroutines.CoroutineScope

// Content lambdas of several screens share this class; stateIndex selects which one runs.
@OptIn(ExperimentalMaterial3Api::class)
class ScreenContentLambda private constructor(
   val stateIndex: Int,
   val secondaryState: Any?,
   val controller: Any?,
   val scope: Any?,
   val state: Any?,
   val argument: Any?,
   val extra: Any?,
   val context: Any?
) {
  /**
   * Stores index 0 for the appointment detail body: secondState goes to secondaryState,
   * navController to controller, viewModel to scope, firstState to state, appointment to argument,
   * label to extra, and context to context.
   */
  constructor(
    viewModel: AppointmentDetailViewModel,
    context: Context,
    appointment: AppointmentWithEmbassy,
    firstState: MutableState<Boolean>,
    secondState: MutableState<Boolean>,
    navController: NavHostController,
    label: String
  ) : this(0, secondState, navController, viewModel, firstState, appointment, label, context)

  /**
   * The cast warnings are suppressed because generic casts such as MutableState<Boolean> or
   * List<String> cannot be checked at runtime, so a wrong element type only fails later, at the
   * point of use.
   */
  @Suppress("UNCHECKED_CAST")
  @Composable
  operator fun invoke(receiver: Any?) {
    // The receiver and the eight slots mean different things in each branch, so every branch first
    // casts them back; field names such as context or scope do not say what a slot holds (branch 4
    // keeps a CoroutineScope in context).
    when (stateIndex) {
      0 -> {
        val innerPadding = receiver as PaddingValues
        val firstState = state as MutableState<Boolean>
        val viewModel = scope as AppointmentDetailViewModel
        val context = context as Context
        val navController = controller as NavHostController
        val appointment = argument as AppointmentWithEmbassy
        val label = extra as String
        val secondState = secondaryState as MutableState<Boolean>
        // Applies the scaffold padding passed as the receiver so the list does not sit under the
        // bars; the rows themselves come from appointmentDetailItems.
        LazyColumn(
          modifier = Modifier.fillMaxSize().padding(innerPadding),
          verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          appointmentDetailItems(viewModel, context, appointment, firstState, secondState, navController, label)
        }
      }
      // Branch 1 ignores the receiver and draws the embassy header row, with the embassy switcher
      // button under it.
      1 -> {
        val uiState = secondaryState as EmbassyDetailUiState
        val navController = controller as NavHostController
        val onBack = scope as () -> Unit
        val menuExpanded = state as MutableState<Boolean>
        val onSelect = argument as (Any?, Any?) -> Unit
        val onAction = extra as (Any?) -> Unit
        val context = context as Context
        Column(
          modifier = Modifier.padding(8.dp).fillMaxWidth(),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
          ) {
            // The back button shows an icon chosen from uiState and runs the onBack callback from
            // the scope slot.
            IconButton(onClick = onBack, modifier = Modifier.size(40.dp)) {
              EmbassyHeaderIcon(uiState)
            }
            // The menu opens only while menuExpanded is true, and dismissing it resets the flag so
            // the next tap can open it again.
            DropdownMenu(
              expanded = menuExpanded.value,
              onDismissRequest = { menuExpanded.value = false }
            ) {
              EmbassyMenuItems(uiState, menuExpanded, onSelect, onAction)
            }
            // The visa guide button needs the embassy and its visaGuideUrl to all be non-null; if
            // any link in this chain is null, no button is drawn.
            val embassyWithTranslations: EmbassyWithTranslations? = uiState.embassy
            val embassy: Embassy? = embassyWithTranslations?.embassy
            val visaGuideUrl = embassy?.visaGuideUrl
            if (visaGuideUrl != null) {
              IconButton(
                onClick = { openVisaGuide(context, visaGuideUrl) },
                modifier = Modifier.size(40.dp)
              ) {
                VisaGuideIcon()
              }
            }
          }
          // The switcher appears only if uiState asks for it and there are at least two embassies
          // to pick from; with options of size 1 the button is hidden even when showSwitcher is
          // true.
          if (uiState.showSwitcher && uiState.options.size >= 2) {
            Button(
              onClick = { openEmbassySwitcher(navController, uiState) },
              modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
              colors = ButtonDefaults.filledTonalButtonColors()
            ) {
              SwitchEmbassyLabel()
            }
          }
        }
      }
      // Branch 2 links a TabRow and a HorizontalPager through one PagerState, with selectedTab as
      // the index the tab row highlights.
      2 -> {
        val innerPadding = receiver as PaddingValues
        val pagerState = state as PagerState
        val selectedTab = secondaryState as MutableIntState
        val coroutineScope = scope as CoroutineScope
        val profileState = controller as State<*>
        val context = context as Context
        val viewModel = argument as TabsViewModel
        val items = extra as List<Any?>
        Column(modifier = Modifier.padding(innerPadding)) {
          TabRow(selectedTabIndex = selectedTab.intValue) {
            PagerTabs(coroutineScope, pagerState, selectedTab)
          }
          // Keyed on currentPage, so the effect restarts after every settled page change and
          // copies that page into selectedTab; without it, swiping to page 2 would leave the
          // TabRow still highlighting the earlier tab.
          LaunchedEffect(pagerState.currentPage) {
            selectedTab.intValue = pagerState.currentPage
          }
          // Each page gets the same padding, profile state, context, view model and item list;
          // only the page index differs.
          HorizontalPager(state = pagerState) { page ->
            TabPageContent(page, innerPadding, profileState, context, viewModel, items)
          }
        }
      }
      // Branch 3 shows the profile in one of three exclusive states, checked in order: loading,
      // then error, then a loaded user.
      3 -> {
        val innerPadding = receiver as PaddingValues
        val userUiState = state as MutableState<UserUiState>
        val accountViewModel = scope as AccountViewModel
        val launcher = controller as ActivityResultLauncher<String>
        val secondState = secondaryState as MutableState<Boolean>
        val items = argument as List<Any?>
        val actions = extra as ProfileActions
        val context = context as Context
        // Loading wins even if an error or a user is also set; if the state is not loading, has no
        // error and has no user, the branch draws nothing.
        if (userUiState.value.isLoading) {
          Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
          }
        } else if (userUiState.value.error != null) {
          Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The double-bang assertion rests on the null check just above, read from the same
            // state value within this composition.
            val error = userUiState.value.error!!
            Text(text = error.asString(context), color = MaterialTheme.colorScheme.error)
          }
        } else if (userUiState.value.user != null) {
          val user: User = userUiState.value.user!!
          LazyColumn(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentPadding = PaddingValues(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
          ) {
            // The LazyColumn receives both the scaffold padding and an inner content padding of
            // Dimens.screenPadding, so its rows are inset twice.
            profileItems(user, accountViewModel, launcher, userUiState, secondState, items, actions)
          }
        }
      }
      // Branch 4 builds the academic info form: an optional bottom sheet, three section cards and
      // a save button, all reading the same academicState.
      4 -> {
        val innerPadding = receiver as PaddingValues
        val viewModel = state as AcademicInfoViewModel
        val sheetState = secondaryState as SheetState
        val academicState = scope as State<AcademicInfoUiState>
        // In this branch the context slot holds the CoroutineScope, which is passed on to the
        // sheet content together with sheetState.
        val coroutineScope = context as CoroutineScope
        val educationLevels = controller as List<String>
        val focusManager = argument as FocusManager
        val countries = extra as List<String>
        // The sheet is in the composition only while showSheet is true; dismissing it notifies the
        // view model through onDismissSheet instead of changing local state.
        if (academicState.value.showSheet) {
          ModalBottomSheet(
            onDismissRequest = { viewModel.onDismissSheet() },
            sheetState = sheetState
          ) {
            AcademicInfoSheetContent(viewModel, coroutineScope, sheetState, academicState)
          }
        }
        // verticalScroll with a remembered scroll state lets the long form scroll, and the scroll
        // position survives recomposition.
        Column(
          modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(horizontal = Dimens.screenPadding)
            .verticalScroll(rememberScrollState()),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          Spacer(modifier = Modifier.height(Dimens.headerSpacing))
          Text(
            text = stringResource(R.string.academic_info_title),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
          )
          Text(
            text = stringResource(R.string.academic_info_subtitle),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
          )
          Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
          SectionCard(stringResource(R.string.education_info), educationIcon) {
            EducationSection(viewModel, educationLevels, academicState, focusManager)
          }
          Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
          SectionCard(stringResource(R.string.language_info), languageIcon) {
            LanguageSection(viewModel, academicState)
          }
          Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
          SectionCard(stringResource(R.string.destination_and_budget), destinationIcon) {
            DestinationSection(viewModel, countries, academicState)
          }
          Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
          val value = academicState.value
          // Save is enabled only when every required field is filled and no save is running; for
          // example, with an education level set but a fieldOfStudy of "  ", isNotBlank fails and
          // the button stays disabled, and an empty preferredCountries list also disables it.
          Button(
            onClick = viewModel::onSaveAndContinue,
            modifier = Modifier.fillMaxWidth().height(Dimens.buttonHeight),
            enabled = value.educationLevel != null &&
              value.fieldOfStudy.isNotBlank() &&
              value.institutionName.isNotBlank() &&
              value.graduationYear.isNotBlank() &&
              value.preferredCountries.isNotEmpty() &&
              !academicState.value.isSaving
          ) {
            SaveButtonContent(academicState)
          }
          Spacer(modifier = Modifier.height(Dimens.screenPadding))
        }
      }
      else -> {
        // Any stateIndex outside 0 to 4 lands here, and only the constructor that passes 5 fills
        // the slots this branch expects.
        val menuBoxScope = receiver as ExposedDropdownMenuBoxScope
        val selectedText = extra as String
        val label = secondaryState as String
        val expanded = state as MutableState<Boolean>
        val options = scope as List<String>
        val onSelect = context as (String) -> Unit
        val selected = controller as Set<String>
        val onToggle = argument as (String) -> Unit
        // menuAnchor and ExposedDropdownMenu are members of ExposedDropdownMenuBoxScope, so they
        // can only be called inside this with block on the receiver.
        with(menuBoxScope) {
          // The field is read-only and ignores edits, so it only shows selectedText; menuAnchor
          // ties the menu's position to this field.
          OutlinedTextField(
            value = selectedText,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().menuAnchor(),
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }
          )
          // Dismissing the menu resets the shared expanded flag, which also flips the trailing
          // arrow icon above.
          ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
          ) {
            MultiSelectMenuItems(options, onSelect, selected, onToggle)
          }
        }
      }
    }
  }

  /**
   * Stores index 1 for the embassy header: uiState goes to secondaryState, navController to
   * controller, onBack to scope, menuExpanded to state, onSelect to argument, onAction to extra,
   * and context to context.
   */
  constructor(
    uiState: EmbassyDetailUiState,
    navController: NavHostController,
    onBack: () -> Unit,
    menuExpanded: MutableState<Boolean>,
    onSelect: (Any?, Any?) -> Unit,
    onAction: (Any?) -> Unit,
    context: Context
  ) : this(1, uiState, navController, onBack, menuExpanded, onSelect, onAction, context)

  /**
   * Stores index 3 for the profile: secondState goes to secondaryState, launcher to controller,
   * accountViewModel to scope, userUiState to state, items to argument, actions to extra, and
   * context to context.
   */
  constructor(
    userUiState: MutableState<UserUiState>,
    accountViewModel: AccountViewModel,
    launcher: ActivityResultLauncher<String>,
    secondState: MutableState<Boolean>,
    items: List<Any?>,
    actions: ProfileActions,
    context: Context
  ) : this(3, secondState, launcher, accountViewModel, userUiState, items, actions, context)

  /**
   * Stores index 2 for the tabbed pager: selectedTab goes to secondaryState, profileState to
   * controller, coroutineScope to scope, pagerState to state, viewModel to argument, items to
   * extra, and context to context; invoke reads profileState back only as a read-only State.
   */
  constructor(
    pagerState: PagerState,
    selectedTab: MutableIntState,
    coroutineScope: CoroutineScope,
    profileState: MutableState<*>,
    context: Context,
    viewModel: TabsViewModel,
    items: List<Any?>
  ) : this(2, selectedTab, profileState, coroutineScope, pagerState, viewModel, items, context)

  /**
   * Stores index 5 for the multi-select dropdown: label goes to secondaryState, selected to
   * controller, options to scope, expanded to state, onToggle to argument, selectedText to extra,
   * and onSelect to context.
   */
  constructor(
    selectedText: String,
    label: String,
    expanded: MutableState<Boolean>,
    options: List<String>,
    onSelect: (String) -> Unit,
    selected: Set<String>,
    onToggle: (String) -> Unit
  ) : this(5, label, selected, options, expanded, onToggle, selectedText, onSelect)

  /**
   * Stores index 4 for the academic form: sheetState goes to secondaryState, educationLevels to
   * controller, academicState to scope, viewModel to state, focusManager to argument, countries to
   * extra, and coroutineScope to context.
   */
  constructor(
    viewModel: AcademicInfoViewModel,
    sheetState: SheetState,
    academicState: State<AcademicInfoUiState>,
    coroutineScope: CoroutineScope,
    educationLevels: List<String>,
    focusManager: FocusManager,
    countries: List<String>
  ) : this(4, sheetState, educationLevels, academicState, viewModel, focusManager, countries, coroutineScope)
}
