/*
 * Runs payment verification once for each authority and status pair, then shows a title with the
 * view model's current message beneath it. The verification is launched in the view model's scope,
 * not the composition's, so leaving the screen does not cancel it. Its outcome reaches the screen
 * only through errorFlow.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeScreens")

package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.screens2.AccountViewModel
import app.ui.screens2.PaymentVerifyCoroutine
import com.selnenix.app.R
import kotlinx.coroutines.launch

/**
 * Where the gateway sends the user back (`Authority`, `Status`): verifies the payment and shows the
 * result. Only a verified payment upgrades the account or confirms the booking.
 */
@Composable
fun showCredentialsScreen(navController: NavController, authority: String, status: String, viewModel: AccountViewModel?) {
    val vm = viewModel ?: hiltViewModel<AccountViewModel>()
    val context = LocalContext.current
    // Keyed on both values, so verification starts again only when the gateway's parameters
    // change, not on recomposition.
    LaunchedEffect(authority, status) {
        vm.viewModelScope.launch(block = PaymentVerifyCoroutine(vm, context, authority, status, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
    val message by vm.errorFlow.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.payment_return_title), style = MaterialTheme.typography.headlineSmall)
        // While the message is null, nothing is shown below the title.
        message?.let { Text(it) }
    }
}
