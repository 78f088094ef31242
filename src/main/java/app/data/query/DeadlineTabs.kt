/*
 * Draws the deadlines tab. DeadlineTabs lists three menu items and renders each through
 * AnimatedDeadlineItem, whose click navigates to DeadlineCalendar with the type taken from the
 * item's route. The JvmName annotation gives the file's top-level functions the JVM class name
 * DeadlineComposables, which is how Java code calls them. Press feedback comes only from a scale
 * animation driven by the card's own interaction source.
 */
@file:JvmName("DeadlineComposables")

package app.data.query

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme.AppDimensions
import app.theme.AppTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selnenix.app.R
import com.selnenix.app.ui.navigation.DeadlineCalendar

// The Kotlin copy of DeadlineComposables.java (which stays out of the build): the deadlines tab.

/**
 * Route Deadline/main: one animated card per deadline type. A card's route names its DeadlineType
 * ("Deadline/UNIVERSITY"); the view model upper-cases the type argument and calls valueOf, and the
 * graph opens it as DeadlineCalendar(type).
 */
@Composable
fun DeadlineTabs(navController: NavController) {
    // Built during composition because stringResource needs it, so the titles follow the current
    // locale.
    val items = listOf(
        MenuItem(stringResource(R.string.university), "Deadline/UNIVERSITY", R.drawable.deadline_university_bg, R.raw.university_anim),
        MenuItem(stringResource(R.string.scholarship), "Deadline/SCHOLARSHIP", R.drawable.deadline_scholarship_bg, R.raw.scholarship_anim),
        MenuItem(stringResource(R.string.exam), "Deadline/EXAM", R.drawable.deadline_exam_bg, R.raw.exam_anim)
    )
    AppTheme.ThemeContent(false) {
        Column(
            modifier = Modifier.fillMaxSize().padding(AppDimensions.screenPadding),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.sectionSpacing)
        ) {
            items.forEach { item ->
                AnimatedDeadlineItem(item) {
                    // substringAfter turns "Deadline/EXAM" into "EXAM"; a route without the prefix
                    // would be passed whole.
                    navController.navigate(DeadlineCalendar(item.route.substringAfter("Deadline/")))
                }
            }
        }
    }
}

/** A card of fixed height with the type's picture, its looping Lottie animation and title; it shrinks slightly while pressed. */
@Composable
fun AnimatedDeadlineItem(menuItem: MenuItem, onClick: () -> Unit) {
    // The composition is loaded from the raw resource and remembered; until it is ready there is
    // nothing to animate.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(menuItem.lottieRes))
    // Int.MAX_VALUE iterations make the animation repeat with no practical end.
    val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
    // remember keeps one interaction source across recompositions, so clickable and the
    // pressed-state reader share it.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // 0.97 shrinks the card by 3% while pressed and animates it back to full size on release.
    val scale by animateFloatAsState(if (isPressed) 0.97f else 1.0f, label = "scale")
    // indication = null removes the default ripple, leaving the scale change as the only press
    // feedback.
    Card(
        modifier = Modifier.fillMaxWidth().height(AppDimensions.cardHeight).scale(scale)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        shape = RoundedCornerShape(AppDimensions.cardCornerRadius),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        Box(Modifier.fillMaxSize()) {
            // Crop fills the whole card with the picture, cutting off whatever overflows.
            Image(
                painter = painterResource(menuItem.imageRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // A square as tall as the card, pinned to its right end.
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.size(AppDimensions.cardHeight).align(Alignment.CenterEnd)
            )
            // Drawn last, so the white title sits above the picture and the animation in the Box.
            Text(
                text = menuItem.title,
                modifier = Modifier.align(Alignment.CenterStart).padding(AppDimensions.cardPadding),
                color = Color.White,
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
