/*
 * Shows one image of a portfolio project item as a square tile in a lazy list row, with a small
 * remove button in its top-right corner. The image is loaded asynchronously from the local file at
 * imagePaths[index], so index must be within that list. Tapping the button runs a
 * RemoveImageAction, which deletes the file and passes the shortened item list back through
 * projectsState and onUpdated.
 */
package app.resume

import coil.compose.AsyncImage
import com.selnenix.app.data.model.PortfolioProjectItem
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import java.io.File

@Composable
fun LazyItemScope.ImagePathItemContent(
    index: Int,
    imagePaths: List<String>,
    onUpdated: (List<PortfolioProjectItem>) -> Unit,
    itemIndex: Int,
    projectsState: MutableState<List<PortfolioProjectItem>>,
) {
    // imagePaths holds the image file paths of the item; index selects the one shown here.
    val path = imagePaths[index]
    // aspectRatio(1f) with the full row width makes the tile square, so a 300dp-wide row gives a
    // 300x300dp tile; the same 8dp clip is applied here and on the image so that both keep rounded
    // corners.
    Box(
        Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)),
        Alignment.TopStart,
    ) {
        // Crop scaling fills the square and cuts off whatever overflows, so non-square photos lose
        // their edges instead of leaving empty bands.
        AsyncImage(
            model = File(path),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        // The action is rebuilt only when path, onUpdated, itemIndex or index changes, so when a
        // removal shifts the remaining images, each tile gets an action for its new position.
        val onClick = remember(path, onUpdated, itemIndex, index) {
            RemoveImageAction(path, projectsState, itemIndex, index, onUpdated)
        }
        IconButton(
            onClick = onClick,
            modifier = Modifier.align(Alignment.TopEnd).size(24.dp),
            content = removeImageButtonContent,
        )
    }
}
