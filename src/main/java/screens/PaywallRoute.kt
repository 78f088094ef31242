@file:JvmMultifileClass
@file:JvmName("ComposeScreens")

package screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.screens2.AccountViewModel

/** The `payment` route's paywall: the same screen as the typed PaymentScreen route (app.ui.screens2). */
@Composable
fun showProfileScreen(navController: NavController, featureId: String?, viewModel: AccountViewModel?) {
    // Passes every argument on unchanged, including a null featureId or viewModel.
    app.ui.screens2.showProfileScreen(navController, featureId, viewModel)
}
