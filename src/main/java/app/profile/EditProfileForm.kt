package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selnenix.app.R
import com.selnenix.app.data.model.User

/**
 * The user with the edited name, age, gender and current country. An age is kept only when it is a
 * number from 1 to 99 (otherwise it is stored as not set); a blank gender or country is stored as
 * not set.
 */
fun EditableProfileState.applyTo(user: User): User {
    // The text is trimmed first: " 42 " gives 42, while "0", "100" or "abc" give null.
    val parsedAge = age.trim().toIntOrNull()?.takeIf { it in 1..99 }
    // The name is kept exactly as typed, even when blank.
    return user.copy(
        name = name,
        age = parsedAge,
        gender = gender.takeIf { it.isNotBlank() },
        currentCountry = currentCountry.takeIf { it.isNotBlank() }
    )
}

/** The edit-profile dialog over the editable copy of the user's fields. */
@Composable
fun EditProfileDialog(state: MutableState<EditableProfileState>, onDismiss: () -> Unit, onSave: () -> Unit) {
    // Read once per composition. The callbacks copy from state.value when they run, so quick edits
    // to different fields do not undo each other.
    val profile = state.value
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.action_edit_profile)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(profile.name, { state.value = state.value.copy(name = it) }, label = { Text(stringResource(R.string.label_name)) }, singleLine = true)
                // Age stays text while editing; it is parsed only in applyTo.
                OutlinedTextField(profile.age, { state.value = state.value.copy(age = it) }, label = { Text(stringResource(R.string.label_age)) }, singleLine = true)
                OutlinedTextField(profile.gender, { state.value = state.value.copy(gender = it) }, label = { Text(stringResource(R.string.label_gender)) }, singleLine = true)
                OutlinedTextField(profile.currentCountry, { state.value = state.value.copy(currentCountry = it) }, label = { Text(stringResource(R.string.label_current_country)) }, singleLine = true)
            }
        },
        confirmButton = { TextButton(onClick = onSave) { Text(stringResource(R.string.settings_save)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } }
    )
}
