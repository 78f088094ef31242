/*
 * Serves as a no-argument click callback that can be remembered. On each call it builds a fresh
 * copy of the project list with one image removed, then hands that copy to updateProjectItems
 * together with projectsState and onUpdated.
 */
package app.resume

import androidx.compose.runtime.MutableState
import com.selnenix.app.data.model.PortfolioProjectItem
import java.io.File

// Deletes the image file and removes it, with its caption, from the project item.
class RemoveImageAction(
    val path: String,
    val projectsState: MutableState<List<PortfolioProjectItem>>,
    val itemIndex: Int,
    val imageIndex: Int,
    val onUpdated: (List<PortfolioProjectItem>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The Boolean result of delete is ignored, so the entry is removed from the list even if
        // the file could not be deleted.
        File(path).delete()
        val newList = projectsState.value.toMutableList()
        val item = projectsState.value[itemIndex]
        val newImages = projectsState.value[itemIndex].imagePaths.toMutableList()
        newImages.removeAt(imageIndex)
        val newCaptions = projectsState.value[itemIndex].captions.toMutableList()
        // Captions may be shorter than the image list: with 3 images and 1 caption, removing image
        // 2 leaves the captions unchanged.
        if (imageIndex < newCaptions.size) newCaptions.removeAt(imageIndex)
        newList[itemIndex] = item.copy(imagePaths = newImages, captions = newCaptions)
        updateProjectItems(onUpdated, projectsState, newList)
    }
}
