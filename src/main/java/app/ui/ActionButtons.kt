package app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The filled button of the profile actions (connect, accept). */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    // All three buttons take the same arguments, so a screen can change the style without changing
    // the call.
    Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
}

/** The outlined button of the profile actions (cancel, block). */
@Composable
fun OutlinedActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
}

/** The tonal button of a state that can't be acted on (request sent). */
@Composable
fun SecondaryActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    // When enabled is false, the label still shows but clicks never reach onClick.
    FilledTonalButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
}
