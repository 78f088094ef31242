package app.ui2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.content.ContextCompat
import app.checklist.components.ShowMessageCoroutine
import app.ui.screen2.AppContent
import com.selnenix.app.MainActivity
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The root content MainActivity sets: the Kotlin form of ComposeLambda kind 7 (ComposeLambda.kt
 * is a merged lambda class whose other kinds belong to other screens). "fa" lays the app out
 * right to left; the notification permission is asked for once (API 33+).
 */
@Composable
fun MainContent(mainActivity: MainActivity) {
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Read once from the stored setting; later changes come through languageState.
    val savedLanguage = remember {
        // With no app_language stored, the device language code is used.
        mainActivity.preferencesManager().prefs.getString("app_language", null) ?: Locale.getDefault().language
    }
    val languageState = remember { mutableStateOf(savedLanguage) }
    // Only the exact code "fa" switches to right to left. Every other value, including a regional
    // form, stays left to right.
    val layoutDirection = if (languageState.value == "fa") LayoutDirection.Rtl else LayoutDirection.Ltr

    // The launcher is registered during composition on every API level. A denial only launches
    // ShowMessageCoroutine; nothing else changes.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) {
            coroutineScope.launch { ShowMessageCoroutine(2, snackbarHostState, context).invoke(this) }
        }
    }
    // The Unit key runs this once when MainContent enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
        ) {
            launcher.launch(permission)
        }
    }

    // Every screen under AppContent inherits this direction.
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        AppContent(mainActivity, snackbarHostState, languageState)
    }
}
