/*
 * Draws a read-only dropdown selector. The field shows whatever value the caller passes, and
 * picking an option hands it to onSelect and closes the menu, so the caller owns the selection and
 * only the open flag lives here.
 */
@file:JvmMultifileClass
@file:JvmName("LoginScreens")

package app.academic.state

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/* The dropdown selector of LoginScreens.java (left out of the build), apart from the screen. */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListContent(selected: String, label: String, options: List<String>, onSelect: (String) -> Unit) {
    // Remembered per call site, so each selector opens and closes on its own and keeps its flag
    // across recompositions.
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
        // The empty onValueChange together with readOnly means typing never edits the text; the
        // field only anchors the menu and opens it when tapped.
        OutlinedTextField(
            value = selected,
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
        )
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // Options are listed in the given order; an empty list opens an empty menu.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        onSelect(option)
                        expanded.value = false
                    },
                )
            }
        }
    }
}
