@file:JvmName("AppNavHost")

package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.routes.RouteLambda
import com.selnenix.app.MainActivity

/**
 * The navigation host inside the scaffold: the graph RouteLambda kind 22 builds, opened at the
 * start route. A deep link the activity took (selnenix://route/...) is navigated to once the
 * graph stands. A language chosen in a screen is kept and switches the layout direction.
 */
@Composable
fun AppNavHost(
    navController: NavHostController,
    startDestination: String,
    activity: MainActivity,
    languageState: MutableState<String>,
    padding: PaddingValues,
) {
    val onLanguage: (String) -> Unit = remember(activity, languageState) {
        { language ->
            activity.preferencesManager().prefs.edit().putString("app_language", language).apply()
            languageState.value = language
        }
    }
    val builder = remember(navController, onLanguage) { RouteLambda(navController, 22, onLanguage) }
    NavHost(navController, startDestination, modifier = Modifier.padding(padding)) { builder(this) }

    val deepLinkRoute = activity.deepLinkRoute
    LaunchedEffect(deepLinkRoute) {
        if (deepLinkRoute != null) {
            navController.navigate(deepLinkRoute)
            activity.deepLinkRoute = null
        }
    }
}
