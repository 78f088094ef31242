/*
 * Provides the shared pieces of the university accounts screen. S looks English labels up by key.
 * AppTopBar is the title bar with a back arrow, and the study planner uses it too. ScreenContent
 * lists the accounts and reports taps and long presses as callbacks. DialogContent draws the three
 * account fields, whose values belong to the caller. universityAccountsScreen hands the whole
 * route to UniversityAccountsContent.
 */
@file:JvmName("UniversityAccountsScreenKt")
@file:JvmMultifileClass
package app.ui.screens2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selnenix.app.R

/** Plain labels this screen reads by key. */
object S {
    /**
     * Only these two keys have labels.
     */
    private val labels = mapOf(
        "password_copied" to "Password copied",
        "copy_to_clipboard" to "Copy to clipboard"
    )

    /**
     * An unknown key comes back as itself: S.get("x") returns "x".
     */
    fun get(key: String): String = labels[key] ?: key
}

/**
 * Every screen using this bar shows a back arrow; actions defaults to an empty row.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: String, actions: @Composable RowScope.() -> Unit = {}, onBackPressed: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        actions = actions,
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // The arrow has no content description.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}

/** The saved accounts: a tap opens the detail dialog, a long press asks to delete. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ScreenContent(
    state: UniversityAccountsUiState,
    modifier: Modifier,
    onAccountClick: (UniversityAccount) -> Unit,
    onAccountLongPress: (UniversityAccount) -> Unit
) {
    // The caller's modifier goes to whichever view is shown: the empty text here, or the
    // LazyColumn below.
    if (state.accounts.isEmpty()) {
        Text(stringResource(R.string.no_university_accounts), modifier = modifier.padding(16.dp))
        // Returning early keeps the list from being composed when there are no accounts.
        return
    }
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // Each card gets its own callbacks, so the account handed to onAccountClick or
        // onAccountLongPress is the one on that card.
        items(state.accounts) { account ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 6.dp)
                    .combinedClickable(
                        onClick = { onAccountClick(account) },
                        onLongClick = { onAccountLongPress(account) }
                    )
            ) {
                // Name above username; the password is never shown in the list.
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(account.universityName, style = MaterialTheme.typography.titleMedium)
                    Text(account.username, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/**
 * Holds no state of its own: the caller owns all three strings and gets each edit back through the
 * matching callback.
 */
@Composable
fun DialogContent(
    uniName: String, onUniNameChange: (String) -> Unit,
    username: String, onUsernameChange: (String) -> Unit,
    password: String, onPasswordChange: (String) -> Unit
) {
    Column {
        OutlinedTextField(uniName, onUniNameChange, label = { Text(stringResource(R.string.account_university_name)) })
        OutlinedTextField(username, onUsernameChange, label = { Text(stringResource(R.string.account_username)) })
        // The password is masked only on screen and gets a password keyboard; the value passed to
        // onPasswordChange is the text exactly as typed.
        OutlinedTextField(
            password, onPasswordChange,
            label = { Text(stringResource(R.string.account_password)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )
    }
}

/** Entry of the university_accounts route: the router hands over the Hilt-built view model. */
@Composable
fun universityAccountsScreen(navController: NavHostController, viewModel: ConsultationViewModel) {
    // The router's view model is handed on unchanged.
    UniversityAccountsContent(navController, viewModel)
}
