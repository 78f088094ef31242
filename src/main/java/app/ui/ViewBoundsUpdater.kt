/*
 * Callable that recomputes an integer from the window's visible display frame and a laid-out
 * component's bounds in window coordinates, and stores it in dpBounds. Each call reads the root
 * view's current frame, so calling it again after the window or layout changes refreshes the
 * value.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.toSize

class ViewBoundsUpdater(
    private val view: View,
    private val offset: Int,
    private val fallbackBounds: MutableState<LayoutCoordinates?>,
    private val dpBounds: MutableIntState
) : () -> Unit {
    override operator fun invoke() {
        val rootView = view.rootView
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val windowBounds = rect.toComposeRect()
        // Before any coordinates are set, a zero rect is passed to computeOffset.
        val componentBounds = fallbackBounds.value
            ?.let { ComposeRect(it.positionInWindow(), it.size.toSize()) }
            ?: ComposeRect.Zero
        dpBounds.intValue = computeOffset(offset, windowBounds, componentBounds)
    }
}
