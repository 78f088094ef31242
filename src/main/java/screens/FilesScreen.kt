/*
 * Lists the user's stored files from the view model's UI state and lets the user open, add or
 * delete them. While loading, the screen shows a spinner; with an empty list it shows a text;
 * otherwise it shows one card per file, keyed by its id, with any error text above. Tapping a card
 * opens the file's URL in another app, and the add button launches the system file picker, whose
 * result is uploaded. The delete icon only marks the file, so the deletion itself waits for the
 * confirmation dialog.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeScreens")

package screens

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.screens2.AccountViewModel2
import app.ui.screens2.deleteDocument
import app.ui.screens2.documentUrl
import app.ui.screens2.uploadDocument
import com.selnenix.app.R
import com.selnenix.app.data.model.UserFile

/**
 * The documents screen (route "documents"): the user's stored files, opened by a tap, added with
 * the file picker, deleted after a confirmation.
 */
@Composable
fun showFilesScreen(navController: NavController, viewModel: AccountViewModel2?) {
    // A passed view model is used as is; only a null one falls back to the view model Hilt
    // provides.
    val vm = viewModel ?: hiltViewModel<AccountViewModel2>()
    // Collecting the state flow as Compose state recomposes the screen on each new UI state.
    val state by vm.uiState.collectAsState()
    val context = LocalContext.current
    // The file waiting for confirmation; null means no dialog is shown, and remember keeps the
    // value across recompositions.
    val deleting = remember { mutableStateOf<UserFile?>(null) }
    // A cancelled pick gives no URI, and nothing is uploaded.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { vm.uploadDocument(it) }
    }
    Scaffold(
        floatingActionButton = {
            FloatingActionButton(onClick = { picker.launch("*/*") }) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.documents_upload))
            }
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Text(stringResource(R.string.settings_item_documents), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(16.dp))
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
            when {
                // The first true branch wins, so while isLoading is set the list stays hidden even
                // if files are already present.
                state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                state.files.isEmpty() -> Text(stringResource(R.string.documents_empty), modifier = Modifier.padding(16.dp))
                else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Keying items by file id keeps each card's state with its file when the list
                    // changes, for example after a deletion.
                    items(state.files, key = { it.id }) { file ->
                        Card(
                            Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable {
                                try {
                                    // The URL comes from documentUrl for this file's id, and an
                                    // ACTION_VIEW intent lets the system choose an app to show it.
                                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(vm.documentUrl(file.id))))
                                } catch (e: Exception) {
                                }
                            }
                        ) {
                            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                                // weight(1f) gives the text column the width left after the delete
                                // button, so a long name cannot push the icon off the row.
                                Column(Modifier.weight(1f)) {
                                    Text(file.name, style = MaterialTheme.typography.titleMedium)
                                    Text("${file.formattedSize} · ${file.formattedDate}", style = MaterialTheme.typography.bodySmall)
                                }
                                IconButton(onClick = { deleting.value = file }) {
                                    Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.documents_delete))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // The dialog is drawn outside the Scaffold whenever a file is pending. Confirming deletes that
    // file by id and clears the pending file; dismissing or cancelling only clears it.
    deleting.value?.let { file ->
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            title = { Text(stringResource(R.string.documents_delete)) },
            text = { Text(file.name) },
            confirmButton = { TextButton(onClick = { vm.deleteDocument(file.id); deleting.value = null }) { Text(stringResource(R.string.reminder_delete)) } },
            dismissButton = { TextButton(onClick = { deleting.value = null }) { Text(stringResource(R.string.settings_cancel)) } }
        )
    }
}
