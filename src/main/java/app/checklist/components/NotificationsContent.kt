/*
 * Draws the notifications screen from the view model's state flow. The screen function collects
 * the state, reads it as NotificationsUiState and shows one of four bodies in a fixed order of
 * priority: loading, error, empty, or the list. The list renders each day group as a header
 * followed by that day's cards. Mark-read actions are passed to markAllAsRead and markAsRead along
 * with the view model, and tapping a card that has a sender opens that sender's public profile.
 * The header and card functions hold no state and get everything they show as parameters.
 */
package app.checklist.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.selnenix.app.R
import com.selnenix.app.data.model.NotificationWithSenderInfo

/** The notifications screen (route "notifications") of LoginViewModel, the notifications view model. */
object NotificationsContent {

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun showNotificationsScreen(navController: NavController, viewModel: LoginViewModel) {
        val state by viewModel.uiState.collectAsState()
        // The collected value is cast to NotificationsUiState, and its three fields drive every
        // branch below.
        val uiState = state as NotificationsUiState
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.notifications_title)) },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        TextButton(onClick = { markAllAsRead(viewModel) }) {
                            Text(stringResource(R.string.notifications_mark_all_read))
                        }
                    }
                )
            }
        ) { padding ->
            // Loading wins over an error, and an error over the empty list.
            when {
                uiState.isLoading -> Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                uiState.error != null -> Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(uiState.error, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                }
                uiState.groupedNotifications.isEmpty() -> Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.notifications_empty))
                }
                else -> LazyColumn(
                    modifier = Modifier.padding(padding).fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Days appear in the iteration order of the map as the view model built it.
                    // Header keys are strings and card keys are notification ids, so each id may
                    // appear only once across all groups.
                    uiState.groupedNotifications.forEach { (day, notifications) ->
                        item(key = "header-$day") { showSectionHeader(day) }
                        items(notifications, key = { it.notification.id }) { info ->
                            showNotificationItem(
                                info,
                                onClick = {
                                    info.notification.senderId?.let { navController.navigate("public_profile/$it") }
                                },
                                onMarkRead = { markAsRead(viewModel, info.notification.id) }
                            )
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun showSectionHeader(text: String) {
        Text(
            text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    @JvmStatic
    @Composable
    fun showNotificationItem(
        notification: NotificationWithSenderInfo,
        onClick: () -> Unit,
        onMarkRead: () -> Unit
    ) {
        val item = notification.notification
        // clickable comes after the horizontal padding, so the 16 dp margins beside the card do
        // not take taps.
        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable(onClick = onClick)) {
            Column(Modifier.padding(12.dp)) {
                Text(
                    item.title,
                    fontWeight = if (item.isRead == 0) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.titleSmall
                )
                // The sender line is left out when there is no sender name.
                notification.senderName?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
                Text(item.message, style = MaterialTheme.typography.bodyMedium)
                if (item.isRead == 0) TextButton(onClick = onMarkRead) { Text(stringResource(R.string.notifications_mark_read)) }
            }
        }
    }
}
