package app.ui.screen2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.routes.RouteLambda
import app.theme.AppTheme
import app.ui.screens.AppNavHost
import com.selnenix.app.MainActivity
import com.selnenix.app.R

/** Routes on which the bottom bar is hidden (sign-in and onboarding), matched as prefixes. */
private val authRoutes = setOf("login", "stage_selection", "academic_info", "visa_info", "complete_profile")

/** The five root tabs; back on one of them asks to leave the app. */
val rootRoutes = setOf("home", "Deadline/main", "consultation", "partnership/main", "embassy_appointment")

/** Start route: signed in and onboarded gives home, signed in only gives stage selection, else login. */
fun startRouteOf(activity: MainActivity): String {
    val session = activity.sessionManager
    val userId = session.getCurrentUserId()
    val onboarded = session.prefs.getBoolean("onboarding_complete", false)
    return when {
        userId != null && onboarded -> "home"
        userId != null -> "stage_selection/$userId"
        else -> "login"
    }
}

/**
 * The app shell, the Kotlin form of AppContentLambda (theme, surface, scaffold): navigation
 * controller, start route, bottom bar, snackbar host, navigation host, exit dialog and back
 * handling.
 */
@Composable
fun AppContent(activity: MainActivity, snackbarHostState: SnackbarHostState, languageState: MutableState<String>) {
    AppTheme.ThemeContent(false) {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            val navController = rememberNavController()
            // Chosen once: signing in later does not change the start destination.
            val startDestination = remember { startRouteOf(activity) }
            val currentEntry by navController.currentBackStackEntryAsState()
            val currentRoute = currentEntry?.destination?.route
            val showExitDialog = remember { mutableStateOf(false) }
            val showBottomBar = currentRoute != null && authRoutes.none { currentRoute.startsWith(it) }

            Scaffold(
                bottomBar = { if (showBottomBar) AppBottomBar(navController, currentRoute) },
                snackbarHost = { SnackbarHost(snackbarHostState) },
            ) { padding ->
                AppNavHost(navController, startDestination, activity, languageState, padding)
            }

            if (showExitDialog.value) {
                ExitDialog(onConfirm = { activity.finish() }, onDismiss = { showExitDialog.value = false })
            }

            // The callback holds the route it was made on, so it is rebuilt when the route changes.
            val callback = remember(currentRoute) { BackPressCallback(rootRoutes, currentRoute, navController, showExitDialog) }
            DisposableEffect(activity, callback) {
                RouteLambda(activity, 20, callback).invoke(this) as DisposableEffectResult
            }
        }
    }
}

private class Tab(val route: String, val label: Int, val icon: ImageVector)

private val tabs = listOf(
    Tab("home", R.string.nav_home, Icons.Filled.Home),
    Tab("Deadline/main", R.string.nav_deadlines, Icons.Filled.DateRange),
    Tab("consultation", R.string.nav_consultation, Icons.Filled.Call),
    Tab("partnership/main", R.string.nav_partnership, Icons.Filled.Face),
    Tab("embassy_appointment", R.string.nav_embassy, Icons.Filled.LocationOn),
)

/** The bottom bar with the five root tabs; a tab keeps its own back stack. */
@Composable
fun AppBottomBar(navController: NavHostController, currentRoute: String?) {
    NavigationBar {
        tabs.forEach { tab ->
            NavigationBarItem(
                selected = currentRoute == tab.route,
                onClick = {
                    navController.navigate(tab.route) {
                        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = { Icon(tab.icon, contentDescription = null) },
                label = { Text(stringResource(tab.label)) },
            )
        }
    }
}

/** Asks before leaving the app: "yes" finishes the activity, "no" closes the dialog. */
@Composable
fun ExitDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.yes)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.no)) } },
        title = { Text(stringResource(R.string.exit_dialog_title)) },
        text = { Text(stringResource(R.string.exit_dialog_message)) },
    )
}
