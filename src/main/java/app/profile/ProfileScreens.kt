/*
 * Compose pieces for showing a user's profile and their partner connections, plus the conversion
 * of a User into string-only edit state. The profile screen collects the view model's state flow,
 * asks it to load the profile once, and hands that state to the top bar, the content and the
 * full-size picture dialog. A single showFullImage flag is created here and shared by reference
 * with the content and the picture composables, so any of them can open or close the dialog. The
 * connection buttons are picked only from the connection's status string and from whether the
 * current user sent the request.
 */
@file:JvmName("ProfileScreens")
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import app.theme.AppDimensions
import app.ui.ActionButton
import app.ui.OutlinedActionButton
import app.ui.SecondaryActionButton
import com.selnenix.app.R
import com.selnenix.app.data.model.PartnerConnection
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Composable for Academic Info section. */
@Composable
fun AcademicInfoSection(
    user: User,
    degreeDisplay: String,
    countryDisplayMap: Map<String, String>
) {
    // Remembered against the raw JSON, so it is parsed again only when that string changes; null
    // or malformed JSON gives an empty list, e.g. ["IELTS","TOEFL"] becomes two entries.
    val languageCertsList = remember(user.languageCert) {
        user.languageCert?.let { json ->
            try {
                Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()
    }

    // Country codes are mapped to display names; blank entries are dropped
    val preferredCountriesNames = remember(user.preferredCountries, countryDisplayMap) {
        // Example with map {US to United States}: "US, ,XX" gives "United States, XX", because the
        // blank entry is dropped and an unknown code is kept as written; a null or blank field
        // gives null rather than an empty string.
        user.preferredCountries?.takeIf { it.isNotBlank() }?.split(",")?.mapNotNull { code ->
            val trimmed = code.trim()
            countryDisplayMap[trimmed] ?: trimmed.takeIf { it.isNotEmpty() }
        }?.joinToString(", ")
    }

    profileSection(stringResource(R.string.academic_information)) {
        TextAction(
            degree = degreeDisplay,
            user = user,
            preferredCountriesNames = preferredCountriesNames,
            languageCertsList = languageCertsList
        )
    }
}

@Composable
fun PartnerRequestCard(
    request: PartnerRequest,
    requesterNames: Map<String, String>,
    countryDisplayMap: Map<String, String>
) {
    // Read during composition and passed down so RequestDetails has a Context without looking it
    // up itself.
    val context = LocalContext.current

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimensions.screenPadding),
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = AppDimensions.cardElevation
        ),
        content = {
            RequestDetails(request, context, requesterNames, countryDisplayMap)
        }
    )
}

@Composable
fun ConnectionActions(
    connection: PartnerConnection?,
    currentUserId: String,
    onSendRequest: () -> Unit,
    onCancelRequest: () -> Unit,
    onAcceptRequest: () -> Unit,
    onBlockUser: () -> Unit
) {
    // A null connection gives a null status, which falls through to the send-request branch below.
    val connectionStatus = connection?.status

    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimensions.screenPadding),
        horizontalArrangement = Arrangement.spacedBy(AppDimensions.itemSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (connectionStatus == "accepted") {
            Text(
                text = stringResource(R.string.connection_established),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium
            )
        } else if (connectionStatus == "pending") {
            // Only the user who sent the pending request sees the sent/cancel pair; the receiver
            // gets accept and block-and-reject instead.
            if (connection?.requesterId == currentUserId) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(AppDimensions.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The empty lambda gives this button no click action.
                    SecondaryActionButton(
                        stringResource(R.string.request_sent),
                        {},
                        Modifier.weight(1f),
                        false
                    )
                    OutlinedActionButton(
                        stringResource(R.string.cancel_request),
                        onCancelRequest,
                        Modifier.weight(1f)
                    )
                }
            } else {
                // Both buttons take weight 1f in the outer Row, so they split its width equally.
                ActionButton(stringResource(R.string.accept_request), onAcceptRequest, Modifier.weight(1f))
                OutlinedActionButton(stringResource(R.string.block_and_reject), onBlockUser, Modifier.weight(1f))
            }
        } else {
            // Any other status, including no connection at all
            ActionButton(stringResource(R.string.send_connect_request), onSendRequest, Modifier.weight(1f))
            OutlinedActionButton(stringResource(R.string.block_user), onBlockUser, Modifier.weight(1f))
        }
    }
}

@Composable
fun TwoColumnRow(label: String, value: String) {
    // Label and value take 40% and 60% of the row width, so labels line up across rows whatever
    // their length.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.weight(0.4f)
        )
        Text(
            text = value,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.weight(0.6f)
        )
    }
}

@Composable
fun ProfilePictureSection(
    navController: NavHostController,
    viewModel: ComposeDialogAction
) {
    val state by viewModel.state.collectAsState()
    // The flag is passed by reference to ProfileContent and ProfilePicture, so their changes to it
    // decide here whether the dialog shows.
    val showFullImage = remember { mutableStateOf(false) }

    // A Unit key runs loadProfile once when this composable enters composition, not on every
    // recomposition; it runs again if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.loadProfile()
    }

    Scaffold(
        topBar = { ProfileTopBar(state, navController) }
    ) { padding ->
        ProfileContent(padding, state, viewModel, showFullImage, navController)
    }

    // Drawn after the Scaffold, so the dialog sits above the whole screen and not inside its
    // padded content.
    if (showFullImage.value) {
        val profilePictureUrl = state.user?.profilePictureUrl

        // Full-size picture is only shown when there is a picture to show
        if (!profilePictureUrl.isNullOrBlank()) {
            // usePlatformDefaultWidth = false lets the picture be wider than the platform's
            // default dialog width; dismissing the dialog clears the shared flag.
            Dialog(
                onDismissRequest = { showFullImage.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                ProfilePicture(showFullImage, state)
            }
        }
    }
}

/**
 * Optional numbers become text via toString, e.g. age 21 becomes "21" and a null gpa becomes "".
 * languageCert is copied as its raw string and not parsed into a list, unlike in
 * AcademicInfoSection.
 */
fun toEditableState(user: User): EditableProfileState {
    return EditableProfileState(
        name = user.name,
        age = user.age?.toString() ?: "",
        gender = user.gender ?: "",
        major = user.major ?: "",
        degree = user.degree ?: "",
        gpa = user.gpa?.toString() ?: "",
        languages = user.languages?.toString() ?: "",
        languageCert = user.languageCert?.toString() ?: "",
        budget = user.budget?.toString() ?: "",
        preferredCountries = user.preferredCountries?.toString() ?: "",
        currentCountry = user.currentCountry?.toString() ?: "",
        visaCountry = user.visaCountry?.toString() ?: ""
    )
}

/** The public profile as the router's dialog-action route shows it. */
@Composable
fun dialogActionScreen(navController: NavHostController, viewModel: ComposeDialogAction) {
    // Only forwards its arguments, so this route shows exactly the same screen and view model as
    // ProfilePictureSection.
    ProfilePictureSection(navController, viewModel)
}
