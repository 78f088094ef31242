/*
 * Renders the onboarding profile screen from an observed OnboardingUiState and sends every user
 * edit and the continue tap to OnboardingViewModel. Input flows one way: fields show values read
 * from uiState, and their callbacks call the view model, which is expected to publish a new state
 * that triggers recomposition. While the state reports loading, only a centered spinner is shown.
 * Otherwise a scrolling column shows a welcome animation, greeting texts, a card of conditional
 * form fields and a continue button whose enabled flag is recomputed from the current state by
 * isContinueEnabled.
 */
package app.academic.state

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selnenix.app.R
import app.theme.AppDimensions

/**
 * Content of the onboarding profile screen: welcome header, profile form card and continue button.
 */
class OnboardingContent(
    private val uiState: State<OnboardingUiState>,
    private val viewModel: OnboardingViewModel
) {

    /**
     * Lets the screen be called like a composable function, content(paddingValues), by passing the
     * outer scaffold padding straight to WelcomePage.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        WelcomePage(paddingValues)
    }

    @Composable
    private fun WelcomePage(paddingValues: PaddingValues) {
        Box(
            Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            // The whole form is swapped out for the spinner while loading, so no field callbacks
            // can fire until loading ends.
            if (uiState.value.isLoading) {
                CircularProgressIndicator()
            } else {
                Column(
                    Modifier.fillMaxSize()
                        .padding(AppDimensions.paddingMedium)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The composition is loaded asynchronously and is null until ready;
                    // LottieAnimation then draws nothing, so the 250 dp slot stays empty
                    // meanwhile.
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.RawRes(R.raw.welcome_anim)
                    )
                    // iterations = 1 plays the welcome animation once and then leaves it stopped.
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier.size(250.dp),
                        iterations = 1
                    )
                    Spacer(Modifier.height(AppDimensions.spacingMedium))
                    // The user's name from state fills the placeholder in the welcome_user string,
                    // so the heading follows any name change in state.
                    Text(
                        stringResource(R.string.welcome_user, uiState.value.name),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Text(
                        stringResource(R.string.complete_profile_subtitle),
                        modifier = Modifier.padding(top = AppDimensions.paddingSmall),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )

                    Spacer(Modifier.height(AppDimensions.spacingLarge))
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        elevation = CardDefaults.cardElevation(defaultElevation = AppDimensions.paddingSmall)
                    ) {
                        CountryPage()
                    }

                    Spacer(Modifier.height(AppDimensions.spacingExtraLarge))

                    // Read on every recomposition, so the button enables or disables as soon as
                    // any field in the state changes.
                    val isValid = isContinueEnabled(uiState.value)
                    Button(
                        onClick = { viewModel.onContinueClick() },
                        modifier = Modifier.fillMaxWidth().height(AppDimensions.buttonHeight),
                        enabled = isValid
                    ) {
                        // Shows a small spinner in place of the label while saving;
                        // isContinueEnabled returns false in that state, so the button is also
                        // disabled and cannot be tapped twice.
                        if (uiState.value.isSaving) {
                            CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                        } else {
                            Text(stringResource(R.string.continue_button))
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when all currently visible required fields hold acceptable values and no
     * save is running; hidden age or gender fields are not checked.
     */
    private fun isContinueEnabled(s: OnboardingUiState): Boolean {
        // A country counts if one is picked from the list, or if "other" is selected with typed
        // text; for example, an other-country value of "  " is blank and fails.
        val hasCountry = s.currentCountry != null || (s.isOtherCountrySelected && s.otherCountry.isBlank().not())
        if (!hasCountry) return false

        // Age must be a whole number from 1 to 99
        if (s.showAgeField) {
            if (s.age.isBlank()) return false
            // Non-numeric text becomes 0 and so fails the range check below; "12a" gives null,
            // then 0, then false, and "100" fails the upper bound.
            val ageVal = s.age.toIntOrNull() ?: 0
            if (ageVal < 1 || ageVal >= 100) return false
        }

        if (s.showGenderField && s.gender.isBlank()) return false

        // Reads isSaving from the live state rather than from the parameter s.
        return !uiState.value.isSaving
    }

    @Composable
    private fun CountryPage() {
        Column(
            Modifier.padding(AppDimensions.paddingMedium),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.spacingMedium)
        ) {
            // Each optional field is animated in or out as its flag in the state changes, keeping
            // the card's layout in step with which fields are required.
            AnimatedVisibility(visible = uiState.value.showAgeField) {
                AgePage()
            }
            AnimatedVisibility(visible = uiState.value.showGenderField) {
                GenderPage()
            }
            val s = uiState.value
            // The selected text comes from currentCountryDisplay, and each pick goes to
            // onCurrentCountryChange, which decides whether the other-country field appears.
            ListContent(
                onSelect = { viewModel.onCurrentCountryChange(it) },
                label = stringResource(R.string.current_country),
                selected = s.currentCountryDisplay,
                options = s.allCountries
            )
            AnimatedVisibility(visible = uiState.value.isOtherCountrySelected) {
                OtherCountryPage()
            }
        }
    }

    @Composable
    private fun AgePage() {
        val s = uiState.value
        // The text shown is always s.age, so any filtering of typed characters happens in
        // onAgeChange; the number keyboard alone does not stop other input.
        OutlinedTextField(
            value = s.age,
            onValueChange = { viewModel.onAgeChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.age)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
            singleLine = true
        )
    }

    @Composable
    private fun GenderPage() {
        val s = uiState.value
        GenderSelector(
            gender = s.gender,
            onGenderChange = { viewModel.onGenderChange(it) }
        )
    }

    @Composable
    private fun OtherCountryPage() {
        // Mirrors the age field: the value comes from state and each keystroke goes to
        // onOtherCountryChange, which drives the non-blank check in isContinueEnabled.
        val s = uiState.value
        OutlinedTextField(
            value = s.otherCountry,
            onValueChange = { viewModel.onOtherCountryChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.other_country)) }
        )
    }
}
