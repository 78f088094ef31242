package app.navigation.routes

import androidx.compose.runtime.MutableState

/**
 * Click of a toggle over keyed choices (key to label pairs): kind 10 moves the current key on to
 * the next pair's key, from the last back to the first. A key not among the pairs starts over.
 */
class ToolTypeSelectAction(
    private val items: List<Pair<String, String>>,
    private val kind: Int,
    private val current: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> if (items.isNotEmpty()) {
                // indexOfFirst gives -1 for a key that is not among the pairs, so the next step
                // then picks the first pair.
                val index = items.indexOfFirst { it.first == current.value }
                // With three pairs, index 2 wraps to (2 + 1) % 3 = 0, and a missing key to (-1 +
                // 1) % 3 = 0.
                current.value = items[(index + 1) % items.size].first
            }
            else -> throw IllegalArgumentException("ToolTypeSelectAction kind $kind")
        }
    }
}
