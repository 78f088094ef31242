/*
 * Shows the academic info form. It collects the view model's state, forwards every route the view
 * model emits to the NavController, and hands that state to ApplicantFormContent inside the app
 * theme, along with a bottom sheet state, a coroutine scope, the focus manager and fixed lists of
 * education levels and major categories.
 */
@file:JvmMultifileClass
@file:JvmName("ApplicantFormComposables")

package app.academic.state

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.catalog.MajorCatalog
import app.theme.AppTheme

/* The academic info screen's entry, kept apart from the other form composables of
 * ApplicantFormComposables so that those build without the academic info view model. */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EducationLevelSection(
    navController: NavController,
    viewModel: ApplicantFormViewModel,
) {
    // Collection follows the lifecycle and pauses while the screen is not at least started.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    val focusManager = LocalFocusManager.current
    // The constant key starts the route collection once per entry.
    LaunchedEffect(true) {
        viewModel.navigationEvents.collect { route -> navController.navigate(route) }
    }
    val educationLevels = listOf("diploma", "bachelor", "master")
    val majorCategories = MajorCatalog.categories
    AppTheme.ThemeContent(false) {
        ApplicantFormContent(
            viewModel,
            sheetState,
            state,
            scope,
            educationLevels,
            focusManager,
            majorCategories,
        )
    }
}
