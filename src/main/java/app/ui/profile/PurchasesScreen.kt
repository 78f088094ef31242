@file:JvmName("ProfileComposables")

package app.ui.profile

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.repository.UserRepository
import app.ui.screen2.ApplicationComponentImpl
import com.selnenix.app.R
import com.selnenix.app.data.model.UserFile
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The purchases screen (route "purchases", Settings › Purchases): a loading spinner, the error of
 * the last load, an empty state, or the bought files with their download links.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun purchasesScreen(navController: NavController, viewModel: PurchasesViewModel = purchasesViewModel()) {
    val state by viewModel.uiState.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.purchases_title)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                }
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            // Loading wins over an error, an error over an empty list.
            when {
                state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                // state is a delegated property, so it cannot be smart-cast after the null check
                // and needs !!. The check in the condition is what keeps it from throwing.
                state.errorMessage != null -> Text(state.errorMessage!!, color = MaterialTheme.colorScheme.error, modifier = Modifier.align(Alignment.Center))
                // Reached only once loading ended without an error, so an empty list before the
                // first load shows the spinner instead.
                state.purchases.isEmpty() -> emptyState(stringResource(R.string.purchases_empty_state), Icons.Filled.ShoppingCart)
                else -> purchaseList(state.purchases, viewModel::getPurchaseDownloadUrl)
            }
        }
    }
}

/** An icon over a message, centred, for a list with nothing in it. */
@Composable
fun emptyState(text: String, icon: ImageVector) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(text, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(top = 8.dp))
    }
}

/** The bought files: name, size and date; the download button opens the file's link. */
@Composable
fun purchaseList(purchases: List<UserFile>, downloadUrlFor: (String) -> String) {
    val context = LocalContext.current
    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Rows are keyed by file id; the ids in one list must be distinct, since LazyColumn
        // rejects duplicate keys.
        items(purchases, key = { it.id }) { file ->
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(file.name, style = MaterialTheme.typography.titleMedium)
                        Text("${file.formattedSize} - ${file.formattedDate}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    IconButton(onClick = {
                        try {
                            // The link is opened by whatever app handles ACTION_VIEW. If none can,
                            // or building the link fails, the exception is dropped and the tap
                            // does nothing.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrlFor(file.id))))
                        } catch (e: Exception) {
                        }
                    }) {
                        Icon(Icons.Filled.Download, contentDescription = stringResource(R.string.purchases_download))
                    }
                }
            }
        }
    }
}

/**
 * The Hilt graph has no binding for [PurchasesViewModel], so it is built here over the
 * application component's user repository (the one the other screens get).
 */
@Composable
fun purchasesViewModel(): PurchasesViewModel {
    val application = LocalContext.current.applicationContext
    return viewModel {
        // The factory runs only when the owner has no PurchasesViewModel yet, so the repository is
        // fetched once per owner. The application must be a Hilt holder whose component is
        // ApplicationComponentImpl, else this throws ClassCastException.
        val component = (application as GeneratedComponentManagerHolder).generatedComponent() as ApplicationComponentImpl
        PurchasesViewModel(component.userRepositoryProvider.get() as UserRepository)
    }
}
