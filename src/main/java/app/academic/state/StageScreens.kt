/*
 * Shows the stage selection screen. StageList collects FormViewModel's state and events, builds
 * four StageItem entries and draws one LottieStageCard for each. A tap calls selectStage with that
 * card's key, and the button calls onNextClick. The selected key string is the shared state: it
 * marks one card, dims the others and enables the button once it is non-empty. Navigation happens
 * only when the view model emits a NavigateAction. The file-level JvmName lets Java callers reach
 * these functions as the StageScreens class.
 */
@file:JvmName("StageScreens")

package app.academic.state

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.template.NavigateAction
import app.theme.AppDimensions
import app.theme.AppTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selnenix.app.R

/*
 * Kotlin form of StageScreens.java (left out of the build): the stage selection screen.
 */

@Composable
fun LottieStageCard(option: StageItem, selected: Boolean, hasSelection: Boolean, onClick: () -> Unit) {
    // The composition is null until the raw resource has been parsed, so the animation below draws
    // nothing until then. This one composition drives both the progress and the drawing.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(option.lottieRes))
    // Int.MAX_VALUE iterations keeps the animation looping while the card is shown. Progress is
    // read inside a lambda further down, so its frame-by-frame changes redraw the animation
    // without recomposing the card.
    val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
    val elevation by animateDpAsState(if (selected) 12.dp else 4.dp)
    // Dims only unselected cards, and only once some stage is chosen. With selectedStage "apply",
    // the other three cards fade to 0.6 while "apply" stays at 1.0. With nothing chosen, every
    // card stays at 1.0.
    val alpha by animateFloatAsState(if (hasSelection && !selected) 0.6f else 1.0f, label = "alpha")
    val shape = RoundedCornerShape(AppDimensions.cardRadius)
    // alpha comes before clickable in the chain, so a dimmed card still takes taps, and picking it
    // moves the selection. An unselected card gets a zero-width transparent border, so only the
    // chosen one shows the primary outline.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppDimensions.cardHeight)
            .alpha(alpha)
            .clickable(onClick = onClick),
        shape = shape,
        border = BorderStroke(if (selected) 3.dp else 0.dp, if (selected) MaterialTheme.colorScheme.primary else Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
    ) {
        Box(Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(option.imageRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            Row(
                Modifier.fillMaxSize().padding(AppDimensions.cardPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LottieAnimation(composition, { progress }, Modifier.size(96.dp))
                Text(
                    text = option.title,
                    modifier = Modifier.padding(start = AppDimensions.medium),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
    }
}

/**
 * Stage list screen; builds the four fixed stage options and shows them with the view model's
 * state; the view model's events navigate.
 */
@Composable
fun StageList(navController: NavController, formViewModel: FormViewModel) {
    // The view model's state flow is not typed for this screen, so the cast narrows it to the
    // stage state in order to read isLoading and selectedStage.
    @Suppress("UNCHECKED_CAST")
    val uiState = formViewModel.state.collectAsState() as State<StageSelectionUiState>
    val isUpdate = formViewModel.isUpdate
    // The constant key starts the collection once when the screen enters composition and cancels
    // it when the screen leaves. Events other than NavigateAction are dropped.
    LaunchedEffect(true) {
        formViewModel.events.collect { event ->
            if (event is NavigateAction) navController.navigate(event.route)
        }
    }
    // Rebuilt on each composition because stringResource needs a composable context. These keys
    // are what selectStage receives and what selectedStage is compared with.
    val stages = listOf(
        StageItem("zero", stringResource(R.string.stage_zero), R.drawable.stage_research_bg, R.raw.research),
        StageItem("apply", stringResource(R.string.stage_apply), R.drawable.stage_apply_bg, R.raw.apply),
        StageItem("post_admission", stringResource(R.string.stage_post_admission), R.drawable.stage_admission_bg, R.raw.admission),
        StageItem("post_visa", stringResource(R.string.stage_post_visa), R.drawable.stage_visa_bg, R.raw.visa),
    )
    AppTheme.ThemeContent(false) {
        // SpaceBetween keeps the title at the top and the button at the bottom. While loading, the
        // spinner has no weight, so it sits midway between them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AppDimensions.screenPadding),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.stage_selection_title),
                modifier = Modifier.padding(top = AppDimensions.headerTopPadding, bottom = AppDimensions.screenPadding),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.headlineMedium,
            )
            if (uiState.value.isLoading) {
                CircularProgressIndicator()
            } else {
                // weight(1f) keeps the button at the bottom for any list length.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(vertical = AppDimensions.listPadding),
                    verticalArrangement = Arrangement.spacedBy(AppDimensions.screenPadding),
                ) {
                    // Each card compares its own key with selectedStage, so at most one card is
                    // marked. An empty selectedStage marks none and dims none.
                    items(stages) { stage ->
                        LottieStageCard(
                            option = stage,
                            selected = uiState.value.selectedStage == stage.key,
                            hasSelection = uiState.value.selectedStage.isNotEmpty(),
                            onClick = { formViewModel.selectStage(stage.key) },
                        )
                    }
                }
            }
            // The label follows isUpdate; the view model decides what a save means.
            Button(
                onClick = { formViewModel.onNextClick() },
                modifier = Modifier.fillMaxWidth().padding(vertical = AppDimensions.screenPadding),
                enabled = uiState.value.selectedStage.isNotEmpty(),
            ) {
                // isUpdate is a plain property read during composition, so the label shows its
                // value as of the last recomposition.
                Text(stringResource(if (isUpdate) R.string.save_changes else R.string.next))
            }
        }
    }
}
