/*
 * Draws the university accounts screen: a scaffold with a back-navigating top bar, a floating add
 * button and the account list, plus add, delete-confirmation and password-detail dialogs. Which
 * dialogs appear depends only on fields of the state collected from the view model. User actions
 * call the view model, and it emits the new state that opens or closes each dialog. Text typed
 * into the add dialog and the password visibility flag live only in local composition state. A
 * separate composable shows a placeholder text for a university id.
 */
@file:JvmName("UniversityAccountsScreenKt")
@file:JvmMultifileClass
package app.ui.screens2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.selnenix.app.R

@Composable
fun UniversityAccountsContent(navController: NavController, viewModel: AccountsViewModel) {
    // Collecting the flow recomposes this whole screen on every emitted state, so every dialog
    // below opens or closes as soon as the view model changes the matching field.
    val state by viewModel.stateFlow.collectAsState()

    // A tap on an account opens its detail dialog. A long press does not delete the account; it
    // only asks the view model to set the account that the confirmation dialog shows.
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.university_accounts),
                onBackPressed = { navController.popBackStack() }
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { viewModel.showAddDialog() },
                containerColor = MaterialTheme.colorScheme.primary
            ) {
                Icon(Icons.Default.Add, contentDescription = stringResource(R.string.btn_add_account))
            }
        }
    ) { innerPadding ->
        ScreenContent(
            state = state,
            modifier = Modifier.padding(innerPadding),
            onAccountClick = { account -> viewModel.showDetailAccount(account) },
            onAccountLongPress = { account -> viewModel.requestDelete(account) }
        )
    }

    // The remembered fields sit inside this branch, so they leave composition when the dialog
    // closes and start empty each time it opens again.
    if (state.showAddDialog) {
        var uniName by remember { mutableStateOf("") }
        var accountUsername by remember { mutableStateOf("") }
        var accountPassword by remember { mutableStateOf("") }

        // The dialog's outside-tap dismissal and Cancel both call hideAddDialog, so whether the
        // dialog stays open is decided only by the view model's state.
        AlertDialog(
            onDismissRequest = { viewModel.hideAddDialog() },
            title = { Text(stringResource(R.string.account_title)) },
            text = {
                DialogContent(
                    uniName = uniName, onUniNameChange = { uniName = it },
                    username = accountUsername, onUsernameChange = { accountUsername = it },
                    password = accountPassword, onPasswordChange = { accountPassword = it }
                )
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        if (uniName.isNotBlank() && accountUsername.isNotBlank() && accountPassword.isNotBlank()) {
                            // The click handler repeats the enabled check before saving.
                            // University name and username are trimmed, so "  Uni  " is saved as
                            // "Uni", but the password is saved exactly as typed. A field holding
                            // only spaces counts as blank, which keeps Save disabled.
                            viewModel.addAccount(
                                UniversityAccount(
                                    universityName = uniName.trim(),
                                    username = accountUsername.trim(),
                                    password = accountPassword
                                )
                            )
                        }
                    },
                    enabled = uniName.isNotBlank() && accountUsername.isNotBlank() && accountPassword.isNotBlank()
                ) { Text(stringResource(R.string.btn_save)) }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.hideAddDialog() }) {
                    Text(stringResource(R.string.btn_cancel))
                }
            }
        )
    }

    // Confirmation dialog for delete
    state.deleteConfirmAccount?.let { account ->
        AlertDialog(
            onDismissRequest = { viewModel.dismissDeleteConfirm() },
            title = { Text(stringResource(R.string.delete_account_title)) },
            text = { Text(stringResource(R.string.delete_account_message, account.universityName)) },
            confirmButton = {
                TextButton(
                    onClick = { viewModel.confirmDelete() },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.error
                    )
                ) { Text(stringResource(R.string.btn_delete)) }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.dismissDeleteConfirm() }) {
                    Text(stringResource(R.string.btn_cancel))
                }
            }
        )
    }

    // Password detail dialog with toggle to view plaintext
    state.showDetailAccount?.let { account ->
        val context = LocalContext.current
        // The flag is remembered inside the let block, so the password starts masked each time a
        // detail dialog opens.
        val isPasswordVisible = remember { mutableStateOf(false) }
        AlertDialog(
            onDismissRequest = { viewModel.dismissDetailAccount() },
            title = { Text(account.universityName) },
            text = {
                Column {
                    // The summary format gets the username and an empty second argument; the
                    // password is shown separately in the row below.
                    Text(stringResource(R.string.account_summary, account.username, ""))
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Weight 1f lets the text fill the width left over by the toggle icon. The
                        // masked form is always eight dots, whatever the password's length.
                        Text(
                            text = if (isPasswordVisible.value) account.password else "••••••••",
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier.weight(1f)
                        )
                        // Each tap flips the flag, and the icon and its description show the
                        // action that the next tap will perform.
                        IconButton(onClick = { isPasswordVisible.value = !isPasswordVisible.value }) {
                            Icon(
                                imageVector = if (isPasswordVisible.value) Icons.Default.VisibilityOff
                                    else Icons.Default.Visibility,
                                contentDescription = if (isPasswordVisible.value) "Hide password" else "Show password"
                            )
                        }
                    }
                    // The copy takes the plaintext password from the account, whether or not the
                    // password is currently shown.
                    TextButton(onClick = {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("Password", account.password))
                        Toast.makeText(context, S.get("password_copied"), Toast.LENGTH_SHORT).show()
                    }) {
                        Text(S.get("copy_to_clipboard"))
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { viewModel.dismissDetailAccount() }) {
                    Text(stringResource(R.string.btn_cancel))
                }
            }
        )
    }
}

/**
 * Fills the available space and pins the formatted placeholder string, which includes uniId, to
 * the top-start corner.
 */
@Composable
fun UniversityDetailTitle(uniId: Int) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Text(
            text = stringResource(R.string.placeholder_university_detail, uniId)
        )
    }
}
