/*
 * Builds the profile screen from the view model's UI state and routes its buttons, dialogs and
 * image picker back to view-model calls. profileScreen re-reads uiState on every emission and,
 * separately, drains the one-shot events stream into snackbars and navigation. It hands the loaded
 * user down to profileHeader, to infoRow lines inside profileSection cards, and to the password,
 * edit and delete dialogs. The password and delete dialogs follow flags in the state, while the
 * edit dialog follows a local flag. A local editable copy of the user goes to the view model only
 * when the edit dialog is saved.
 */
@file:JvmName("ProfileComposables2")
package app.profile

import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme.AppDimensions
import app.ui.AppColors
import app.ui.ScreenContent
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.selnenix.app.R
import com.selnenix.app.data.model.LanguageCertificate
import com.selnenix.app.data.model.User
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

/**
 * This file combines composable functions related to the user profile screen,
 * including reusable UI components (Header, Info Row),
 * dialogs (Change Password, Delete Account), and the main screen composable itself.
 */

/**
 * A dialog to change the user's password.
 *
 * @param onDismiss Callback triggered when the dialog is dismissed.
 * @param onConfirm Callback triggered when the user confirms the password change.
 *                  Passes the old password and the new password.
 */
@Composable
fun showPasswordDialog(
    onDismiss: () -> Unit,
    onConfirm: (String, String) -> Unit
) {
    // Each field's text lives in remembered state, so it survives recomposition but starts empty
    // again whenever the dialog re-enters composition.
    var oldPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    // Null hides the error line; it is set only when a submit finds the two new-password fields
    // differ, and typing does not clear it.
    var passwordError by remember { mutableStateOf<String?>(null) }

    // Use stringResource for validation message
    val passwordsDoNotMatchMessage = stringResource(R.string.error_passwords_no_match)

    // The mismatch message is resolved above because stringResource is composable and cannot be
    // called from the onClick and onKeyEvent lambdas. The dialog never closes itself: the caller
    // decides when to stop composing it, so confirming only reports the entered values.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.dialog_title_change_password)) },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppDimensions.spacing)
            ) {
                // All three fields are masked by PasswordVisualTransformation, and the Next action
                // moves focus on to the following field.
                OutlinedTextField(
                    value = oldPassword,
                    onValueChange = { oldPassword = it },
                    label = { Text(stringResource(R.string.label_old_password)) },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = newPassword,
                    onValueChange = { newPassword = it },
                    label = { Text(stringResource(R.string.label_new_password)) },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    modifier = Modifier.fillMaxWidth()
                )
                // Only this last field listens for Enter, so pressing it here submits through the
                // same check as the confirm button.
                OutlinedTextField(
                    value = confirmPassword,
                    onValueChange = { confirmPassword = it },
                    label = { Text(stringResource(R.string.label_confirm_new_password)) },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    modifier = Modifier
                        .fillMaxWidth()
                        .onKeyEvent { keyEvent ->
                            if (keyEvent.type == KeyEventType.KeyUp && keyEvent.key == Key.Enter) {
                                // Only the new and confirmation values are compared; the old
                                // password is passed through unchecked, and two empty fields count
                                // as a match. Example: "abc1" and "abc1" call onConfirm(old,
                                // "abc1"), while "abc1" and "abc2" set the error instead.
                                if (newPassword == confirmPassword) {
                                    passwordError = null
                                    onConfirm(oldPassword, newPassword)
                                } else {
                                    passwordError = passwordsDoNotMatchMessage
                                }
                                // Returning true consumes the Enter key-up so nothing else handles
                                // it; any other key or event type returns false and reaches normal
                                // text input.
                                true
                            } else {
                                false
                            }
                        }
                )
                // The error line appears only after a failed submit; this null check is what the
                // !! below relies on.
                if (passwordError != null) {
                    Text(
                        text = passwordError!!,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        },
        dismissButton = {
            Button(
                onClick = onDismiss,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.ButtonDarkBlue()
                )
            ) {
                Text(stringResource(R.string.action_cancel))
            }
        },
        confirmButton = {
            Button(onClick = {
                if (newPassword == confirmPassword) {
                    passwordError = null // Clear error
                    onConfirm(oldPassword, newPassword) // Dismiss handled by calling function
                } else {
                    passwordError = passwordsDoNotMatchMessage
                }
            }) {
                Text(stringResource(R.string.action_change_button))
            }
        }
    )
}
/**
 * Displays the user's profile header information.
 *
 * @param user The user data to display.
 */
@Composable
fun profileHeader(
    user: User,
    optimisticUri: Uri?,
    isUploading: Boolean,
    onPictureChange: () -> Unit
) {
    // Avatar, name and email stack vertically and centred, spaced by AppDimensions.spacing.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppDimensions.spacing),
        horizontalAlignment = Alignment.CenterHorizontally // Place header content column in center
    ) {
        Box(
            contentAlignment = Alignment.Center // Center the spinner over the image
        ) {
            // A locally picked image URI takes precedence over the stored URL, so a new picture
            // shows at once while its upload is still running. The placeholder covers both the
            // loading period and a failed load. Taps are ignored while isUploading is true, so
            // this path cannot start a second pick.
            AsyncImage( model = ImageRequest.Builder(LocalContext.current)
                .data(optimisticUri ?: user.getProfilePictureUrl())
                .crossfade(true)
                .build(),
                placeholder = painterResource(id = R.drawable.ic_profile_placeholder),
                error = painterResource(id = R.drawable.ic_profile_placeholder),
                contentDescription = stringResource(R.string.profile_picture_description),
                modifier = Modifier.size(AppDimensions.avatarSize)
                    .clip(CircleShape)
                    .border(2.dp, MaterialTheme.colorScheme.primary, shape = CircleShape)
                    .clickable(enabled = !isUploading, onClick = onPictureChange),
                contentScale = ContentScale.Crop
            )

            // Loading indicator while the new picture uploads
            if (isUploading) {
                // Drawn after the image inside the Box, so the spinner sits on top of it.
                CircularProgressIndicator()
            }
        }
        // Name and email come straight from the user rather than from the editable copy, so
        // unsaved edits do not show here.
        Text(
            text = user.getName(),
            style = MaterialTheme.typography.headlineMedium,
        )
        Text(
            text = user.getEmail(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * A reusable row for displaying a label and its corresponding value in the profile.
 *
 * @param label The descriptive label for the value.
 * @param value The actual value to display. Can be null.
 */
@Composable
fun infoRow(label: String, value: String?) {
    // The weights split the row width 35/65 between label and value: on a 300 dp row the label
    // gets 105 dp and the value 195 dp, each cut to two lines with an ellipsis.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.fillMaxWidth().padding(vertical = AppDimensions.spacingXS)
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(0.35f)
        )
        Text(
            text = value ?: "-", // Show dash if value is null
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(0.65f)
        )
    }
}

/**
 * The main screen composable for displaying the user's profile.
 * It ties together the data state, UI components, and dialogs.
 *
 * @param navController The NavController for handling navigation events.
 * @param viewModel The ViewModel providing the state and handling actions.
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
@Composable
fun profileScreen(
    navController: NavController,
    viewModel: ComposeDialogState
) {
    // Re-read on every emission, this drives every flag and value below; one-off actions come
    // through the events stream instead.
    val state by viewModel.uiState.collectAsState()
    // Remembered so the snackbar host and its queue survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Captured so UiText values in events and errors can be turned into strings with asString
    // outside composable scope.
    val context = LocalContext.current
    // Local visibility flag for the edit dialog; unlike the password and delete dialogs, it is not
    // tracked in ProfileUiState.
    val showEditDialog = remember { mutableStateOf(false) }

    // Editable copy of the profile fields, reset whenever the loaded user changes
    val editableProfile = remember(state.user) {
        // Keying on state.user rebuilds this holder when a different user object arrives; with no
        // user the form starts from twelve empty strings. Edits left behind by a dismiss stay here
        // and reappear when the dialog reopens, until the user changes.
        mutableStateOf(
            state.user?.toEditableProfile()
                ?: EditableProfile("", "", "", "", "", "", "", "", "", "", "", "")
        )
    }

    // Language certificates are stored on the user as a JSON list
    val languageCertificates = remember(state.user?.getLanguageCert()) {
        // Recomputed only when the raw certificate string changes. The TypeToken gives Gson the
        // element type, so each entry becomes a LanguageCertificate rather than a generic map.
        var certificates: List<LanguageCertificate> = emptyList()
        try {
            val languageCert = state.user?.getLanguageCert()
            if (languageCert != null) {
                val type = object : TypeToken<List<LanguageCertificate>>() {}.type
                // Gson may return null here, in which case the empty list is kept.
                val parsed: List<LanguageCertificate>? = Gson().fromJson(languageCert, type)
                if (parsed != null) {
                    certificates = parsed
                }
            }
        } catch (e: Exception) {
            // Malformed certificate JSON falls back to an empty list
        }
        // The block's result: the empty list unless parsing produced a list.
        certificates
    }

    // Get the non-null user object reference for convenience inside scope if loaded
    val currentUser = state.user

    // Runs after composition whenever the user changes and writes a fresh editable copy; a null
    // user leaves the previous copy as it was.
    LaunchedEffect(currentUser) {
        currentUser?.let { editableProfile.value = it.toEditableProfile() }
    }

    // Keyed on Unit, this collector starts once when the screen enters composition and is not
    // restarted by recomposition. showSnackbar suspends until the snackbar is dismissed, so the
    // next event is not taken until it returns; event types other than the two handled are
    // ignored.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is ProfileEvent.ShowMessage -> snackbarHostState.showSnackbar(event.message.asString(context))
                is ProfileEvent.Navigate -> navController.navigate(event.route)
                else -> {}
            }
        }
    }

    // GetContent returns null when the user backs out of the picker, so only a chosen image
    // reaches uploadProfilePicture.
    val imagePickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.uploadProfilePicture(it) }
    }

    // Android 13 (API 33, TIRAMISU) and later use the media-specific image permission; older
    // versions ask for general external-storage read access.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        "android.permission.READ_MEDIA_IMAGES"
    } else {
        "android.permission.READ_EXTERNAL_STORAGE"
    }
    // Reports whether that permission is granted and can launch the system request; the avatar tap
    // handler below checks it.
    val permissionState = rememberPermissionState(permission)

    // Password change dialog logic
    if (state.showPasswordDialog) {
        // Shown while the view model's flag is set; dismissing calls dismissPasswordDialog, and
        // confirming hands both passwords to updatePassword.
        showPasswordDialog(
            onDismiss = { viewModel.dismissPasswordDialog() },
            onConfirm = { oldPass, newPass -> viewModel.updatePassword(oldPass, newPass) }
        )
    }

    // Edit dialog for name, age, gender and current country; saving sends the edited user.
    if (showEditDialog.value && currentUser != null) {
        // Needs a loaded user because saving applies the edited fields onto currentUser to build
        // the user sent with OnUpdateUser. The dialog receives the state holder itself, so its
        // edits land directly in editableProfile. The local flag is cleared right after sending,
        // without waiting for a result.
        EditProfileDialog(
            state = editableProfile,
            onDismiss = { showEditDialog.value = false },
            onSave = {
                viewModel.onEvent(OnUpdateUser(editableProfile.value.applyTo(currentUser)))
                showEditDialog.value = false
            }
        )
    }

    // Delete account confirmation dialog
    if (state.showDeleteAccountDialog) {
        // Visibility comes from state.showDeleteAccountDialog; confirming calls deleteAccount,
        // while cancel and outside taps call dismissDeleteAccountDialog.
        AlertDialog(
            onDismissRequest = { viewModel.dismissDeleteAccountDialog() },
            confirmButton = {
                TextButton(onClick = { viewModel.deleteAccount() }) {
                    Text(stringResource(R.string.action_delete_account))
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.dismissDeleteAccountDialog() }) {
                    Text(stringResource(R.string.action_cancel))
                }
            },
            title = { Text(stringResource(R.string.dialog_title_delete_account)) },
            text = { Text(stringResource(R.string.dialog_text_delete_account)) }
        )
    }

    // Main content structure using standard M3 Scaffold
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.title_profile)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        ScreenContent(
            modifier = Modifier.padding(paddingValues).fillMaxSize(),
            isLoading = state.isLoading,
            error = state.error?.asString(context) ?: "",
            onRetry = null, // Assuming no retry needed
            isEmpty = state.user == null && state.error==null, // Handle null user case as empty
            emptyContent = {
                // Content to display when user data is null (and not loading)
                Column(
                    modifier = Modifier.fillMaxSize().padding(32.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Reached when isEmpty holds, that is with no user and no error; this logout
                    // button makes the same viewModel.logout call as the one under account
                    // settings.
                    Text(stringResource(R.string.label_loading_profile))
                    Spacer(modifier = Modifier.height(AppDimensions.spacing))
                    Button(onClick = {
                        viewModel.logout()
                    }) {
                        Text(stringResource(R.string.action_logout))
                    }
                }
            }
        ) {
                // --- Profile Details Layout ---
                // Only compose this part if currentUser is non-null
                if (currentUser != null) {
                    // The inner null check lets the sections treat currentUser as non-null, and
                    // the vertical scroll keeps all sections reachable on short screens.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight() // Fill the available space from the content block
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = AppDimensions.horizontalPadding),
                        verticalArrangement = Arrangement.Top, // Align profile content at the top
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A picked image shows through state.optimisticProfilePictureUri, while
                        // state.isUploadingPicture blocks further taps until the upload ends.
                        profileHeader(
                            user = currentUser, // Pass the non-null user
                            optimisticUri = state.optimisticProfilePictureUri, // Pass optimistic state
                            isUploading = state.isUploadingPicture,
                            onPictureChange = {
                                if (permissionState.status.isGranted) {
                                    imagePickerLauncher.launch("image/*")
                                } else {
                                    // This tap only asks for permission and does not open the
                                    // picker; once permission is granted, a further tap opens it.
                                    permissionState.launchPermissionRequest()
                                }
                            }
                        )

                        Spacer(modifier = Modifier.height(AppDimensions.spacing))
                        // Learning Preferences
                        profileSection(title = stringResource(R.string.section_learning_preferences)) {
                            // Rows here are spaced half as far apart as the header elements.
                            Column(modifier = Modifier.fillMaxWidth().padding(AppDimensions.spacing), verticalArrangement = Arrangement.spacedBy(AppDimensions.spacing / 2)) {
                                infoRow(stringResource(R.string.label_id), currentUser.getId()) // Use non-null user
                                // The major comes from a display name held in state rather than
                                // from the user, and defaults to "-".
                                infoRow(stringResource(R.string.label_major),state.majorDisplayName)
                                infoRow(stringResource(R.string.label_description), currentUser.getDescription())
                                // Only the first character is capitalised, using the device
                                // locale: "english" becomes "English" and "english (uk)" becomes
                                // "English (uk)".
                                infoRow(stringResource(R.string.label_language), currentUser.getLanguage().replaceFirstChar { it.titlecase(Locale.getDefault()) })
                                // Certificates are joined using each one's toString text; an empty
                                // or unparsable list shows "-".
                                infoRow(
                                    stringResource(R.string.label_language_certificates),
                                    languageCertificates.joinToString(", ").ifEmpty { "-" }
                                )
                                // Same first-letter capitalisation as the language row, for study
                                // style and privacy familiarity.
                                infoRow(stringResource(R.string.label_study_style), currentUser.getStudyGroupStyle().replaceFirstChar { it.titlecase(Locale.getDefault()) })
                                infoRow(stringResource(R.string.how_familiar_are_you_with_privacy), currentUser.getPrivacyFamiliarity().replaceFirstChar { it.titlecase(Locale.getDefault()) })
                                // Underscores become spaces and the code is upper-cased with
                                // Locale.ROOT, so the result does not change with the device
                                // language: ["cs_101", "ma_202"] becomes "CS 101, MA 202".
                                val formattedTakenCourses = currentUser.getTakenCourses()
                                    .joinToString(", ") { courseCode ->
                                        courseCode.replace("_", " ").uppercase(Locale.ROOT)
                                    }
                                    .ifEmpty { "-" } // Show dash if the list is empty
                                // The row after this one maps the three known notification codes
                                // to localised labels; any other value, such as "weekly", is shown
                                // as stored.
                                infoRow(stringResource(R.string.label_taken_courses), formattedTakenCourses)
                                // Encouragement Preferences
                                infoRow(
                                    label = stringResource(R.string.notification_preferences_title),
                                    value = when (currentUser.getNotificationPreferences()) {
                                        "none" -> stringResource(R.string.notification_option_none)
                                        "academic_only" -> stringResource(R.string.notification_option_academic)
                                        "all" -> stringResource(R.string.notification_option_all)
                                        else -> currentUser.getNotificationPreferences()
                                    }
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(AppDimensions.spacing))
                        // Account settings
                        profileSection(title = stringResource(R.string.label_account_settings)) {
                            // Account actions are full-width buttons spaced by
                            // AppDimensions.spacing.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(AppDimensions.spacing), // Keep padding consistent
                                verticalArrangement = Arrangement.spacedBy(AppDimensions.spacing)
                            ) {
                                // Change Password Button
                                Button(
                                    onClick = { viewModel.showPasswordDialog() },
                                    modifier = Modifier.fillMaxWidth(),
                                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.ButtonDarkBlue())
                                ) {
                                    Text(stringResource(R.string.action_change_password))
                                }
                                // Editing opens the local dialog directly, whereas the password
                                // button above goes through viewModel.showPasswordDialog and its
                                // state flag.
                                Button(onClick = { showEditDialog.value = true }, modifier = Modifier.fillMaxWidth()) {
                                    Text(stringResource(R.string.action_edit_profile))
                                }
                                // The same logout call as the button in the empty state.
                                OutlinedButton(onClick = { viewModel.logout() }, modifier = Modifier.fillMaxWidth()) {
                                    Text(stringResource(R.string.action_logout))
                                }
                                // Delete goes through onEvent(ShowDialog) rather than a direct
                                // call; the confirmation dialog above appears only once
                                // state.showDeleteAccountDialog is true.
                                OutlinedButton(onClick = { viewModel.onEvent(ShowDialog) }, modifier = Modifier.fillMaxWidth()) {
                                    Text(stringResource(R.string.action_delete_account))
                                }
                            }
                        }
                    }

                } // End of if (currentUser != null)

        }

    }
}

/**
 * A styled card for grouping related items in the profile.
 *
 * @param title The title of the section.
 * @param content The composable content for the section.
 */
@Composable
fun profileSection(
    title: String,
    content: @Composable () -> Unit
) {
    // Cards use the surface colour, the large shape and the app's card elevation, with the title
    // above the caller's content.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = AppDimensions.cardElevation)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimensions.spacing)
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(bottom = AppDimensions.spacingXS)
            )
            // Content goes into the same Column after the title, so callers supply their own inner
            // layout and padding, as profileScreen does with a padded Column.
            content()
        }
    }
}
