/*
 * Shows the visa country screen. It collects the view model's state and forwards navigation and
 * snackbar events. It draws a title, then either a spinner while loading or a dropdown of listed
 * countries plus a localized other entry. Choosing other reveals a free-text name field, while
 * choosing a listed country shows its card with an image, sliding in from below. Save needs a
 * non-blank choice and no running save.
 */
@file:JvmName("OtherScreen")

package app.academic.state

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.template.NavigateAction
import app.template.ShowSnackbarAction
import app.theme.AppDimensions
import app.theme.AppTheme
import coil.compose.AsyncImage
import com.selnenix.app.R

/*
 * Kotlin form of OtherScreen.java (left out of the build): the visa country screen, choosing a
 * listed country or entering another by name.
 */

@Composable
fun OtherContent(navController: NavController, countryViewModel: CountryViewModel) {
    @Suppress("UNCHECKED_CAST")
    val uiState = countryViewModel.state.collectAsState() as State<VisaInfoUiState>
    // The localized other label is both the last dropdown option and the text shown while other is
    // selected.
    val otherLabel = stringResource(R.string.other)
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // The constant key starts collection once per entry; each event either navigates or shows its
    // text as a snackbar.
    LaunchedEffect(true) {
        countryViewModel.eventFlow.collect { event ->
            when (event) {
                is NavigateAction -> navController.navigate(event.route)
                is ShowSnackbarAction -> snackbarHostState.showSnackbar(event.uiText.asString(context))
            }
        }
    }
    // The chosen country's card slides in from below once a country is chosen.
    val offset by animateDpAsState(if (uiState.value.selectedCountry.isBlank()) 200.dp else 0.dp, tween(500))
    AppTheme.ThemeContent(false) {
        Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            val s = uiState.value
            Column(
                Modifier.fillMaxSize().padding(padding).padding(AppDimensions.screenPadding),
                verticalArrangement = Arrangement.spacedBy(AppDimensions.spacingMedium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.visa_country_title), style = MaterialTheme.typography.headlineSmall)
                // While loading, the spinner replaces the dropdown, the other field, the card and
                // the save button entirely.
                if (s.isLoading) {
                    CircularProgressIndicator()
                } else {
                    // Options are the countries' names followed by the other label. A pick is
                    // matched back by name: a listed name yields its country (the first one if
                    // names repeat), and the other label yields null unless a country bears that
                    // exact name.
                    ListContent(
                        selected = if (s.isOtherSelected) otherLabel else s.selectedCountry,
                        label = stringResource(R.string.country),
                        options = s.allCountries.map { it.name } + otherLabel,
                    ) { name ->
                        countryViewModel.selectCountry(s.allCountries.firstOrNull { it.name == name }, name)
                    }
                    // Shown only while other is selected; each edit goes straight to the view
                    // model.
                    AnimatedVisibility(s.isOtherSelected) {
                        OutlinedTextField(
                            value = s.otherCountryName,
                            onValueChange = { countryViewModel.onOtherCountryNameChange(it) },
                            modifier = Modifier.fillMaxWidth().padding(top = AppDimensions.cardPadding),
                            label = { Text(stringResource(R.string.enter_country_name)) },
                        )
                    }
                    // The card needs both a listed country and a non-blank name, so a blank
                    // selection or the other choice shows no card.
                    if (!s.isOtherSelected && s.selectedCountry.isNotBlank()) {
                        // The offset animates from 200 dp to 0 over 500 ms once selectedCountry
                        // turns non-blank, so the card slides up as it appears.
                        Card(Modifier.fillMaxWidth().offset(y = offset)) {
                            Column(Modifier.padding(AppDimensions.cardPadding), horizontalAlignment = Alignment.CenterHorizontally) {
                                AsyncImage(s.selectedCountryImageUrl, contentDescription = null, modifier = Modifier.size(96.dp))
                                Text(s.selectedCountry, style = MaterialTheme.typography.titleMedium)
                            }
                        }
                    }
                    // For example, other selected with only spaces typed gives false, while
                    // choosing a listed country gives true as soon as its name is non-blank.
                    val canSave = if (s.isOtherSelected) s.otherCountryName.isNotBlank() else s.selectedCountry.isNotBlank()
                    // Also disabled while isSaving, so a second save cannot start while one is
                    // running.
                    Button(
                        onClick = { countryViewModel.saveVisaCountry() },
                        modifier = Modifier.fillMaxWidth().height(AppDimensions.buttonHeight),
                        enabled = canSave && !s.isSaving,
                    ) {
                        Text(stringResource(R.string.save))
                    }
                }
            }
        }
    }
}
