/*
 * Compose building blocks for an applicant form: a two-button gender picker, a card and a label
 * wrapper, a language-certificate entry form with a score cap per certificate, multi-select and
 * search pickers for majors, and a two-step password-reset dialog. Most of them take the current
 * value plus a callback and leave storage to the caller. LanguageCertificateForm, ExpandableCard
 * and the dropdowns keep their own remembered state. LanguageCertificateForm drives two
 * CertificateDropdown instances, and GenderSelector draws two GenderOption buttons. The file
 * annotations place these top-level functions in a JVM facade class named
 * ApplicantFormComposables, which other files with the same JvmName can share.
 */
@file:JvmMultifileClass
@file:JvmName("ApplicantFormComposables")

package app.academic.state

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.selnenix.app.R
import com.selnenix.app.data.model.LanguageInfo
import app.theme.AppDimensions
import app.theme.AppTheme
import app.options.GenderOptions
import java.util.Locale

@Composable
fun GenderSelector(
    gender: String,
    onGenderChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the displayed labels are localized; the value passed to onGenderChange and compared
    // against gender is the raw key "male" or "female".
    val maleLabel = stringResource(GenderOptions.getGenderLabelRes("male"))
    val femaleLabel = stringResource(GenderOptions.getGenderLabelRes("female"))

    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.gender),
            modifier = Modifier
                .padding(bottom = AppDimensions.extraSmall)
                .align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium,
        )

        // Any gender other than the two keys, including an empty string, leaves both buttons
        // unselected.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppDimensions.medium),
        ) {
            // Both options get weight 1f, so the row is split into two equal halves whatever the
            // label lengths.
            GenderOption(
                label = maleLabel,
                selected = gender == "male",
                onClick = { onGenderChange("male") },
                modifier = Modifier.weight(1f),
            )
            GenderOption(
                label = femaleLabel,
                selected = gender == "female",
                onClick = { onGenderChange("female") },
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
fun GenderOption(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The selected option gets filled primary colors, while the unselected one reuses the
    // outlined-button palette on a regular Button.
    val colors = if (selected) {
        ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
        )
    } else {
        ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.primary)
    }
    // Unselected options are drawn with an outline instead of a fill
    val border = if (!selected) BorderStroke(1.dp, MaterialTheme.colorScheme.outline) else null
    Button(
        onClick = onClick,
        modifier = modifier.height(AppDimensions.buttonHeight),
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        colors = colors,
        border = border,
    ) {
        Text(text = label)
    }
}

@Composable
fun InfoCard(
    title: String,
    leading: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Card lays its children out in a column, so content() appears below the row holding the
    // leading slot and the title.
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = AppDimensions.cardElevation),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            leading()
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        content()
    }
}

@Composable
fun FieldLabel(label: String) {
    // Full width plus bottom padding keeps the label on its own line directly above the field it
    // names.
    Text(
        text = label,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppDimensions.extraSmall),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
fun LanguageScoreItem(language: LanguageInfo, onDelete: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppDimensions.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Builds text such as "IELTS (English): 7.5" from each field's string form; weight 1f lets
        // long text take the free space without pushing the delete button off the row.
        Text(
            text = "${language.certificateType} (${language.language}): ${language.score}",
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge,
        )
        IconButton(onClick = onDelete) {
            Icon(Icons.Default.Delete, contentDescription = null)
        }
    }
}

@Composable
fun LanguageCertificateForm(onSave: (LanguageInfo) -> Unit) {
    val focusManager = LocalFocusManager.current
    // The first entry is the default language when the form opens.
    val languages = listOf("English", "German", "French", "Italian")
    // Each language maps to the certificate types offered in the second dropdown, and the first
    // type in each list becomes the default after a language switch.
    val certificateTypes = mapOf(
        "English" to listOf("IELTS", "TOEFL", "Duolingo", "PTE"),
        "German" to listOf("GOETHE", "ÖSD", "TestDaF", "TELC"),
        "French" to listOf("DELF/DALF", "TEF"),
        "Italian" to listOf("CILS", "CELI"),
    )

    var language by remember { mutableStateOf(languages.first()) }
    // Computed from the initial language, so the form starts on "IELTS".
    var certificateType by remember {
        mutableStateOf(certificateTypes[language]?.firstOrNull().orEmpty())
    }
    var score by remember { mutableStateOf("") }
    // Recomputed on every recomposition from the current language; a key missing from the map
    // yields an empty list instead of null.
    val availableCertificates = certificateTypes[language].orEmpty()

    // Switching the language resets the certificate type to the first one available
    LaunchedEffect(language) {
        // This runs on the first composition too, where it just reassigns the same default.
        // Because it runs after composition, one frame can show the new language's list together
        // with the old certificate type.
        certificateType = availableCertificates.firstOrNull().orEmpty()
    }

    Column(verticalArrangement = Arrangement.spacedBy(AppDimensions.medium)) {
        Text(
            text = stringResource(R.string.add_new_certificate),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )

        CertificateDropdown(
            label = stringResource(R.string.language),
            options = languages,
            value = language,
            onSelect = { language = it },
        )

        // Every language above has at least one certificate, so this only hides the dropdown when
        // a language has no map entry.
        if (availableCertificates.isNotEmpty()) {
            CertificateDropdown(
                label = stringResource(R.string.certificate_type),
                options = availableCertificates,
                value = certificateType,
                onSelect = { certificateType = it },
            )
        }

        // Highest possible score of each certificate type
        val maxScores = mapOf(
            "IELTS" to 9.0,
            "TOEFL" to 120.0,
            "Duolingo" to 160.0,
            "PTE" to 90.0,
            "GOETHE" to 20.0,
            "ÖSD" to 20.0,
            "TestDaF" to 5.0,
            "TELC" to 100.0,
        )
        // For example, "IELTS" gives 9.0. French and Italian types have no entry, so maxScore is
        // null and any parseable number is accepted.
        val maxScore = maxScores[certificateType]
        // With a cap of 9.0, "7.5" is kept, while "10" (10.0 > 9.0) and "abc" (not a number) are
        // dropped and the field keeps its previous text. Clearing the field to empty is always
        // allowed. The label shows the cap, such as "9.0", or nothing when there is none.
        OutlinedTextField(
            value = score,
            onValueChange = { input ->
                val value = input.toDoubleOrNull()
                if (input.isEmpty() || (value != null && (maxScore == null || value <= maxScore))) {
                    score = input
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(maxScore?.toString().orEmpty()) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        )

        // Saving clears focus and passes the values to the caller, falling back to 0.0 if the text
        // does not parse. None of the fields are reset afterwards.
        Button(
            onClick = {
                focusManager.clearFocus()
                onSave(
                    LanguageInfo(
                        language = language,
                        certificateType = certificateType,
                        score = score.toDoubleOrNull() ?: 0.0,
                    ),
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !score.isBlank() && (maxScore == null || (score.toDoubleOrNull() ?: 0.0) <= maxScore),
        ) {
            Text(stringResource(R.string.save))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MajorChipGroup(
    title: String,
    majors: List<String>,
    availableMajors: Set<String>,
    onToggle: (String) -> Unit,
    onClear: (String) -> Unit,
) {
    // Only the menu's open state lives here; which majors are selected comes from the caller
    // through availableMajors.
    var isExpanded by remember { mutableStateOf(false) }
    // Selected majors are listed in the set's iteration order, for example "Physics, Biology", and
    // an empty set shows an empty field.
    val summaryText = if (availableMajors.isEmpty()) "" else availableMajors.joinToString(", ")

    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = { isExpanded = it },
    ) {
        OutlinedTextField(
            value = summaryText,
            onValueChange = {},
            readOnly = true,
            label = { Text(title) },
            modifier = Modifier
                .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                .fillMaxWidth(),
        )
        // Clicking an item does not close the menu, so several majors can be toggled in one visit.
        ExposedDropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
        ) {
            // Menu items follow the order of majors. The checkmark only changes once the caller
            // updates availableMajors in response to onClear or onToggle.
            majors.forEach { major ->
                val checked = major in availableMajors
                DropdownMenuItem(
                    text = { Text(major) },
                    onClick = { if (checked) onClear(major) else onToggle(major) },
                    leadingIcon = { Checkbox(checked = checked, onCheckedChange = null) },
                )
            }
        }
    }
}

@Composable
fun MajorSearchField(
    searchQuery: String,
    onSearchChange: (String) -> Unit,
    filteredMajors: List<String>,
    onSelect: (String) -> Unit,
) {
    // The default locale is read on each recomposition: language "en" picks the English resource,
    // and every other language gets the other resource.
    val searchLabel = stringResource(
        if (Locale.getDefault().language == "en") {
            R.string.search_major_en
        } else {
            R.string.search_major_fa
        },
    )

    Column(modifier = Modifier.padding(AppDimensions.large)) {
        OutlinedTextField(
            value = searchQuery,
            onValueChange = onSearchChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(searchLabel) },
        )

        Spacer(modifier = Modifier.height(AppDimensions.medium))

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppDimensions.small),
        ) {
            // Filtering is left to the caller; this row draws one chip per entry in filteredMajors
            // and reports a tapped chip through onSelect.
            items(filteredMajors) { major ->
                SuggestionChip(
                    onClick = { onSelect(major) },
                    label = { Text(major) },
                )
            }
        }
    }
}

/**
 * A two-step dialog. The confirm button first requests a code for the entered email, and once
 * resetState reports codeSent, it submits the email, code and new password.
 */
@Composable
fun ExpandableCard(
    onDismiss: () -> Unit,
    onSendCode: (String) -> Unit,
    onResetPassword: (String, String, String) -> Unit,
    resetState: PasswordResetState,
) {
    var email by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    // Nothing here sets this back to false, so once the second step is reached the dialog stays
    // there for as long as it remains composed.
    var isCodeSent by remember { mutableStateOf(false) }

    // Keyed on resetState, so it reruns whenever the caller supplies a state that differs by
    // equality, and it only ever moves the dialog forward.
    LaunchedEffect(resetState) {
        if (resetState.codeSent) isCodeSent = true
    }

    // The dialog never closes itself; dismissal happens only when the caller reacts to onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    if (isCodeSent) onResetPassword(email, code, newPassword) else onSendCode(email)
                },
            ) {
                // Uses the platform's built-in OK and Cancel strings rather than app resources.
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = {
            Text(
                stringResource(if (isCodeSent) R.string.reset_password else R.string.forgot_password),
            )
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(AppDimensions.small)) {
                // Email is locked after the code is sent, so the reset is submitted with the same
                // address the code went to.
                OutlinedTextField(
                    value = email,
                    onValueChange = { email = it },
                    enabled = !isCodeSent,
                    singleLine = true,
                )
                // The code and new-password fields appear only in the second step, and their
                // values stay empty until the user types into them there.
                if (isCodeSent) {
                    OutlinedTextField(
                        value = code,
                        onValueChange = { code = it },
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = newPassword,
                        onValueChange = { newPassword = it },
                        singleLine = true,
                    )
                }
            }
        },
    )
}

/**
 * A read-only picker: the field shows whatever value the caller passes, even if it is not one of
 * the options, and only the menu's open state is kept here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CertificateDropdown(
    label: String,
    options: List<String>,
    value: String,
    onSelect: (String) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            modifier = Modifier
                .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                .fillMaxWidth(),
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Choosing an option reports it to the caller and closes the menu. The displayed value
            // changes only when the caller passes the new value back in.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        onSelect(option)
                        expanded = false
                    },
                )
            }
        }
    }
}
