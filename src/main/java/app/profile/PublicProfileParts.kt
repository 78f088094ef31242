package app.profile

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.theme.AppDimensions
import coil.compose.AsyncImage
import com.selnenix.app.R
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User

// The pieces of the public-profile screen (ProfileScreens.ProfilePictureSection).

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileTopBar(state: PublicProfileUiState, navController: NavHostController) {
    // The title shows the user's name, or the generic profile title until the user is loaded.
    TopAppBar(
        title = { Text(state.profileUser?.name ?: stringResource(R.string.title_profile)) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}

/**
 * Shows a spinner, a message or the profile, depending on the loading flag and whether a user is
 * present.
 */
@Composable
fun ProfileContent(
    padding: PaddingValues,
    state: PublicProfileUiState,
    viewModel: ComposeDialogAction,
    showFullImage: MutableState<Boolean>,
    navController: NavHostController
) {
    val user = state.profileUser
    Box(Modifier.fillMaxSize().padding(padding)) {
        when {
            // The spinner shows only before any user has arrived; later reloads keep the content
            // on screen.
            state.isLoading && user == null -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            // With no user and no loading, this shows the error if there is one, else "not found".
            user == null -> Text(
                state.error ?: stringResource(R.string.profile_not_found),
                modifier = Modifier.align(Alignment.Center)
            )
            else -> Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = AppDimensions.spacing),
                verticalArrangement = Arrangement.spacedBy(AppDimensions.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The placeholder covers loading and failure. A tap opens the picture at full
                // size.
                AsyncImage(
                    model = user.profilePictureUrl,
                    contentDescription = stringResource(R.string.profile_picture_description),
                    placeholder = painterResource(R.drawable.ic_profile_placeholder),
                    error = painterResource(R.drawable.ic_profile_placeholder),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(AppDimensions.avatarSize).clip(CircleShape)
                        .clickable { showFullImage.value = true }
                )
                Text(user.name, style = MaterialTheme.typography.headlineSmall)
                // Shown above the rest when a user is loaded, for example after a failed
                // connection action.
                state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                ConnectionActions(
                    state.connectionStatus,
                    viewModel.currentUserId,
                    onSendRequest = { viewModel.sendConnectionRequest() },
                    onCancelRequest = { viewModel.cancelConnectionRequest() },
                    onAcceptRequest = { viewModel.acceptConnectionRequest() },
                    onBlockUser = { viewModel.blockUser() }
                )
                Column(Modifier.padding(horizontal = AppDimensions.screenPadding)) {
                    AcademicInfoSection(user, state.majorDisplayName, state.countryIdToName)
                }
                // Holds only the shown user's name. Requests from any other userId fall back to
                // their Telegram username.
                val names = mapOf(user.appwriteId to user.name)
                // One card per request, in the order the repository emits them.
                state.partnerRequests.forEach { request ->
                    PartnerRequestCard(request, names, state.countryIdToName)
                }
            }
        }
    }
}

/** The profile picture at full size, shown over the screen. */
@Composable
fun ProfilePicture(showFullImage: MutableState<Boolean>, state: PublicProfileUiState) {
    // A tap anywhere closes the full-size picture.
    Box(
        Modifier.fillMaxSize().clickable { showFullImage.value = false },
        contentAlignment = Alignment.Center
    ) {
        // Fit keeps the whole picture visible within 95% of the width.
        AsyncImage(
            model = state.profileUser?.profilePictureUrl,
            contentDescription = stringResource(R.string.profile_picture_description),
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxWidth(0.95f)
        )
    }
}

/** The rows of the academic-information section. */
@Composable
fun TextAction(degree: String, user: User, preferredCountriesNames: String?, languageCertsList: List<String>) {
    // Any value that is missing shows "-".
    Column(verticalArrangement = Arrangement.spacedBy(AppDimensions.spacingXS)) {
        TwoColumnRow(stringResource(R.string.label_major), degree)
        TwoColumnRow(stringResource(R.string.label_degree), user.degree ?: "-")
        TwoColumnRow(stringResource(R.string.label_gpa), user.gpa?.toString() ?: "-")
        // Joins ["A", "B"] into "A, B"; an empty list shows "-".
        TwoColumnRow(stringResource(R.string.label_language_certificates), languageCertsList.joinToString(", ").ifEmpty { "-" })
        TwoColumnRow(stringResource(R.string.label_preferred_countries), preferredCountriesNames ?: "-")
    }
}

/** One partner request of the shown user: its kind, place and description. */
@Composable
fun RequestDetails(
    request: PartnerRequest,
    context: Context,
    requesterNames: Map<String, String>,
    countryDisplayMap: Map<String, String>
) {
    // The destination fields win; the housing ones are used only when the destination is null.
    val country = request.destinationCountry ?: request.housingCountry
    val city = request.destinationCity ?: request.housingCity
    Column(Modifier.padding(AppDimensions.spacing), verticalArrangement = Arrangement.spacedBy(AppDimensions.spacingXS)) {
        // Falls back to the Telegram username when the requester is not in the map.
        Text(requesterNames[request.userId] ?: request.telegramUsername, style = MaterialTheme.typography.titleSmall)
        TwoColumnRow(stringResource(R.string.label_request_type), request.listingType)
        if (country != null) {
            // Shows the country's name if it is known, else the raw value.
            TwoColumnRow(stringResource(R.string.label_country), countryDisplayMap[country] ?: country)
        }
        // The city is shown raw, with no name lookup.
        if (city != null) TwoColumnRow(stringResource(R.string.label_city), city)
        request.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        TwoColumnRow(stringResource(R.string.telegram_id), request.telegramUsername)
    }
}
