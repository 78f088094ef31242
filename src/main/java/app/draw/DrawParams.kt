/*
 * Mutable holder for density, layout direction, canvas and a packed size. Equality and hashing
 * cover all four fields, so two holders with the same settings compare equal.
 */
package app.draw

import geometry.SizeUtils
import graphics.SliderState
import unit.ComposeDensity
import unit.ComposeLayoutDirection

/**
 * Density, layout direction, canvas and size used while drawing.
 */
class DrawParams {
    /**
     * These three are lateinit: reading one before it is assigned throws, and equals, hashCode and
     * toString read all three.
     */
    lateinit var density: ComposeDensity
    lateinit var layoutDirection: ComposeLayoutDirection
    lateinit var canvas: SliderState
    /**
     * Packed width and height in one Long; it starts at 0.
     */
    var size: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.draw.DrawParams) return false
        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (canvas != other.canvas) return false
        // Size is compared through SizeUtils.equalsSize rather than with ==.
        if (!SizeUtils.equalsSize(this.size, other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    /**
     * Size is printed through SizeUtils.format instead of as the raw Long.
     */
    override fun toString(): String =
        "DrawParams(density=$density, " +
                "layoutDirection=$layoutDirection, " +
                "canvas=$canvas, " +
                "size=${SizeUtils.format(size)})"
}
