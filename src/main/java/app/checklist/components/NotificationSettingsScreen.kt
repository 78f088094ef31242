/*
 * Draws the notification settings page as three switch rows. Each row shows a Boolean state flow
 * of SettingsViewModel and saves a change through PreferenceSaveJob, launched in the view model's
 * scope. The shown values come only from the flows, so a switch moves once its flow emits the
 * saved value. settingSwitchRow is the shared row layout, and JvmName puts both functions on
 * ChecklistComposables for Java callers.
 */
@file:JvmName("ChecklistComposables")

package app.checklist.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.selnenix.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The notification settings: deadline reminders, general information and partner requests, each
 * a switch saved under its own preference key (PreferenceSaveJob case 0, 1, 2).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun notificationSettingsScreen(navController: NavHostController, viewModel: SettingsViewModel) {
    // The flows must be StateFlows of Boolean. The cast is unchecked, so a different element type
    // fails only where the value is read. collectAsState recomposes the screen on every emission.
    val deadline by (viewModel.deadlineFlow as StateFlow<Boolean>).collectAsState()
    val generalInfo by (viewModel.generalInfoFlow as StateFlow<Boolean>).collectAsState()
    val partnerRequest by (viewModel.partnerRequestFlow as StateFlow<Boolean>).collectAsState()
    // Each call starts a new job in viewModelScope, so a save keeps running after the screen
    // leaves. The index picks the preference: 0, 1 or 2, as the rows below pass it. The trailing
    // Unit gives the lambda a Unit result instead of the launched Job.
    val save = { index: Int, enabled: Boolean ->
        viewModel.viewModelScope.launch(block = PreferenceSaveJob(viewModel, enabled, null, index) as suspend CoroutineScope.() -> Unit)
        Unit
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.notification_settings)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each row passes the new switch position with its own index; for example, turning
            // general info off calls save(1, false).
            settingSwitchRow(stringResource(R.string.setting_deadline_reminders), stringResource(R.string.setting_deadline_reminders_desc), deadline) { save(0, it) }
            settingSwitchRow(stringResource(R.string.setting_general_info), stringResource(R.string.setting_general_info_desc), generalInfo) { save(1, it) }
            settingSwitchRow(stringResource(R.string.setting_partner_requests), stringResource(R.string.setting_partner_requests_desc), partnerRequest) { save(2, it) }
        }
    }
}

/** A full-width row: [title] over [subtitle], and the switch bound to [selected]. */
@Composable
fun settingSwitchRow(title: String, subtitle: String, selected: Boolean, onClick: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The weight gives the text column all the width the switch leaves free, so long
        // descriptions wrap and the switch stays at the end of the row.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Switch(checked = selected, onCheckedChange = onClick)
    }
}
