/*
 * Shows the paywall plans for one feature and starts a payment from a plan's button. On entry, and
 * whenever featureId changes, it asks the view model to load plans for the session's user. It then
 * renders whatever the plan, error and loading flows hold, and the pay button hands the chosen
 * PlanInfo to startPlanPayment.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeScreens")

package app.ui.screens2

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import app.mapper.SessionStore
import com.selnenix.app.R

/** The paywall of [featureId]: its plans, each with a button that pays through the gateway. */
@Composable
fun showProfileScreen(navController: NavController, featureId: String?, viewModel: AccountViewModel?) {
    // A passed view model takes precedence; otherwise one is obtained from hiltViewModel.
    val vm = viewModel ?: hiltViewModel<AccountViewModel>()
    val context = LocalContext.current
    LaunchedEffect(featureId) {
        // Keyed on featureId only, so a change of signed-in user while the screen stays open does
        // not reload; a null user id makes loadPlans treat the user as "free".
        vm.loadPlans(SessionStore(context).getCurrentUserId(), featureId)
    }
    val plans by vm.plansFlow.collectAsState()
    val message by vm.errorFlow.collectAsState()
    val loading by vm.isLoadingFlow.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.payment_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.payment_page_description))
        // The error text comes from the view model; startPlanPayment clears it before each new
        // attempt.
        message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(plans) { info ->
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp)) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(info.plan.name, style = MaterialTheme.typography.titleMedium)
                            // Active takes precedence: a plan that is both current and best value
                            // shows only the active label.
                            if (info.isCurrent) Text(stringResource(R.string.payment_active))
                            else if (info.isBestValue) Text(stringResource(R.string.payment_best_value))
                        }
                        Text(info.plan.description)
                        Text(info.plan.priceText)
                        // The free plan and the user's current plan get no pay button, so only
                        // other plans can be bought here.
                        if (!info.isCurrent && info.plan.planId != "free") {
                            // Disabled while loading, which startPlanPayment switches on, so a
                            // second tap cannot start another gateway payment until loading ends.
                            Button(
                                onClick = { vm.startPlanPayment(context as Activity, info) },
                                enabled = !loading
                            ) { Text(stringResource(R.string.payment_pay)) }
                        }
                    }
                }
            }
        }
    }
}
