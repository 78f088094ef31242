/*
 * Provides two profile-screen composables: a full-screen picture viewer and a time picker. The
 * viewer reads the user from a ProfileUiState and closes itself by writing false to a MutableState
 * owned by the caller, who shows it only while that flag is true. The time picker seeds its state
 * once from the hour and minute it receives.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.AppDimensions
import coil.compose.AsyncImage

// Full-screen overlay showing the user's profile picture; tapping the backdrop or the button closes it.
@Composable
fun ProfilePictureOverlay(showPicture: MutableState<Boolean>, uiState: State<ProfileUiState>) {
    // The click handler covers the whole box, so a tap outside the button clears the same flag the
    // button does.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.92f), RectangleShape)
            .clickable { showPicture.value = false },
        contentAlignment = Alignment.Center,
    ) {
        // The TopEnd alignment overrides the box's centred default for this child only; the image
        // comes later in the box, so it draws above the button where the two overlap.
        IconButton(
            onClick = { showPicture.value = false },
            modifier = Modifier.align(Alignment.TopEnd).padding(AppDimensions.padding),
        ) {
            Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
        }
        // A null user passes a null model, so no picture loads and the overlay shows only the
        // backdrop and button.
        val user = uiState.value.user
        AsyncImage(
            model = user?.profilePictureUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.95f)
                .wrapContentHeight()
                .clip(RoundedCornerShape(AppDimensions.cornerRadius)),
            contentScale = ContentScale.Fit,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerContent(hour: State<Int>, minute: State<Int>) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The hour and minute values set only the initial state, which remember keeps on
        // recomposition; nothing writes the picked time back to them.
        TimePicker(
            state = rememberTimePickerState(hour.value, minute.value),
            modifier = Modifier.padding(16.dp),
        )
    }
}
