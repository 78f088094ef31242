/*
 * Holds either a TextLayout or a FloatAnimationCoroutine, chosen by constructor. With a layout, it
 * caches one horizontal position keyed by offset and variant. With a coroutine, it adds each
 * result into value.
 */
package app.text

import app.ui.FloatAnimationCoroutine
import app.util.BundleListReader

/**
 * Depending on the constructor, either caches horizontal positions read from a
 * [TextLayout] or sums the values returned by a [FloatAnimationCoroutine].
 */
class OffsetAccumulator {
    var value: Float = 0f
    var key: Int
    val target: Any

    /**
     * A key of -1 makes the first lookup miss, because a non-negative offset always gives a key of
     * 0 or more.
     */
    constructor(layout: TextLayout) {
        target = layout
        key = -1
    }

    constructor(key: Int, block: FloatAnimationCoroutine) {
        this.key = key
        target = block
    }

    fun horizontalPosition(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val textLayout = target as TextLayout
        // Boundaries are only checked for upstream lookups. A downstream lookup always uses a
        // non-boundary slot.
        val atLineBoundary =
            if (upstream) {
                val line = BundleListReader.lineForOffset(textLayout.layout, offset, upstream)
                val lineStart = textLayout.layout.getLineStart(line)
                val lineEnd = textLayout.lineEnd(line)
                offset == lineStart || offset == lineEnd
            } else {
                false
            }
        // Four cache slots per offset: primary/secondary, at a line boundary or not
        val variant =
            if (primary) {
                if (atLineBoundary) 0 else 1
            } else {
                if (atLineBoundary) 2 else 3
            }
        // Offset 7, primary, not at a boundary gives 7 * 4 + 1 = 29. A single slot is kept, so any
        // other key recomputes.
        val cacheKey = offset * 4 + variant
        if (key == cacheKey) {
            return value
        }
        val position =
            if (primary) {
                textLayout.primaryHorizontal(offset, upstream)
            } else {
                textLayout.secondaryHorizontal(offset, upstream)
            }
        // Without cache the fresh position is returned but leaves the stored entry intact.
        if (cache) {
            key = cacheKey
            value = position
        }
        return position
    }

    /**
     * Only the second constructor's target works here. Each result is added to value, starting
     * from 0.
     */
    suspend fun accumulate(delta: Float) {
        val result = (target as FloatAnimationCoroutine).invoke(delta) as Number
        value += result.toFloat()
    }
}
