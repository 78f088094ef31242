/*
 * Holds the drawing parameters and two cached paints, one for fill and one for stroke, and turns
 * each draw call into a call on params.canvas. Points, sizes and radii arrive packed in one Long
 * each, and every draw method unpacks them into floats first. Each method then gets a paint from
 * configurePaint (solid color) or createFillPaint (brush or default color). Both of those go
 * through obtainPaint, except drawLine, which sets up the stroke paint itself. The same two paint
 * objects are reused and changed by every call, so each path resets shader, color filter, blend
 * mode and stroke state before drawing. Paint setters run only when the value differs from the
 * current one.
 */
package app.draw

import app.ui.ErrorHandler
import drawing.DrawContext
import graphics.BasicColorFilter
import graphics.Brush
import graphics.Color2
import graphics.Color3
import graphics.ColorFilter
import graphics.ComposePaint
import graphics.ImageBitmap
import graphics.Path
import graphics.PathEffect
import paints.AndroidPaint
import unit.ComposeLayoutDirection
import app.dialog.TypedHolder

/**
 * Draw scope that keeps its drawing parameters and forwards each draw call to the current canvas.
 */
class CanvasDrawScope : DrawScope {

    /**
     * Starts with density PartnerPageSlot, left-to-right layout, canvas PartnerFormLambda and size
     * 0. Draw methods read params.canvas at call time, so assigning a new canvas redirects all
     * later draws.
     */
    val params = DrawParams().apply {
        density = PartnerPageSlot
        layoutDirection = ComposeLayoutDirection.Ltr
        canvas = PartnerFormLambda
        size = 0L
    }
    /**
     * The draw context is linked back to this scope as its canvasScope.
     */
    val drawContext = DrawContext().apply {
        canvasScope = this@CanvasDrawScope
        transform = TypedHolder(25, this@apply)
    }
    /**
     * Created on the first Fill request in obtainPaint with style 0, then reused for every fill
     * draw.
     */
    var fillPaint: AndroidPaint? = null
    /**
     * Created with style 1 by whichever of obtainPaint or drawLine needs it first. Both then reuse
     * and change this one instance.
     */
    var strokePaint: AndroidPaint? = null

    /**
     * Density and font scale are read from params.density on every call, not cached.
     */
    override fun density(): Float = params.density.density()

    override fun fontScale(): Float = params.density.fontScale()

    override val layoutDirection: ComposeLayoutDirection
        get() = params.layoutDirection

    override fun drawContext(): DrawContext = drawContext

    /**
     * Prepares the style's cached paint for a solid color. It takes the paint from obtainPaint,
     * scales the color's alpha, and clears any shader or color filter left on it by an earlier
     * brush draw. Blend mode is then applied.
     */
    fun configurePaint(
        scope: CanvasDrawScope,
        color: Long,
        drawStyle: DrawStyle,
        alpha: Float,
        blendMode: Int
    ): ComposePaint {
        var color = color
        val p = scope.obtainPaint(drawStyle) as AndroidPaint
        // Alpha multiplies the color's own alpha: a color at alpha 0.8 drawn with alpha 0.5 ends
        // at 0.4. With alpha 1 the color is used as given.
        if (alpha != 1.0f) {
            color = Color3.withAlpha(color, Color3.alphaOf(color) * alpha)
        }

        val paint = p.nativePaint
        // The color is compared with the native paint's ARGB value, so setColor runs only when the
        // color actually changes.
        if (!Color3.equalsColor(Color2.fromArgb(paint.getColor()), color)) {
            p.setColor(color)
        }
        // The same cached paint may still carry a shader or color filter from createFillPaint, so
        // both are cleared before a solid-color draw.
        if (p.shader != null) {
            p.setShader(null)
        }
        if (p.colorFilter != null) {
            p.setColorFilter(null)
        }
        if (p.blendMode != blendMode) {
            p.setBlendMode(blendMode)
        }
        // A paint already filtering bitmaps is left alone; otherwise filter quality is set to 1.
        if (paint.isFilterBitmap()) {
        } else {
            p.setFilterQuality(1)
        }
        return p
    }

    // ---- Drawing functions ----

    override fun drawRect(color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int) {
        // The high 32 bits hold the float bits of x (or width), the low 32 bits those of y (or
        // height). Example: topLeft (10, 20) and size (100, 50) give left 10, top 20, right 110,
        // bottom 70.
        val canvas = params.canvas
        val value = (topLeft shr 32).toInt()
        val x1 = Float.fromBits(value).toFloat()
        val value2 = (topLeft and 0xFFFFFFFFL).toInt()
        val y1 = Float.fromBits(value2).toFloat()
        val x2 = Float.fromBits(value).toFloat() + Float.fromBits((size shr 32).toInt()).toFloat()
        val y2 = Float.fromBits(value2).toFloat() + Float.fromBits((size and 0xFFFFFFFFL).toInt())
        // Rectangles always use the Fill paint; there is no style parameter.
        canvas.drawRect(x1, y1, x2, y2, configurePaint(this, color, Fill, alpha, blendMode))
    }

    override fun drawCircle(color: Long, radius: Float, center: Long, style: DrawStyle, blendMode: Int) {
        // Alpha is fixed at 1, so the color's own alpha is used. The center is passed to the
        // canvas still packed.
        params.canvas.drawCircle(radius, center, configurePaint(this, color, style, 1.0f, blendMode))
    }

    override fun drawImage(image: ImageBitmap, color: Long, alpha: Float, style: DrawStyle) {
        // Blend mode is fixed at 3 here rather than taken from a parameter.
        params.canvas.drawImage(image, configurePaint(this, color, style, alpha, 3))
    }

    override fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: PathEffect?,
        blendMode: Int
    ) {
        // Sets up the stroke paint directly instead of through obtainPaint, so it must reset the
        // whole stroke state itself. Width and cap come from the arguments, miter is forced to 4
        // and join to 0, and the path effect is taken from the argument.
        val canvas = params.canvas
        var paint = strokePaint
        if (paint == null) {
            // stroke paint
            paint = Color2.createPaint()
            paint.setStyle(1)
            strokePaint = paint
        }
        val nativePaint = paint.nativePaint
        if (!Color3.equalsColor(Color2.fromArgb(nativePaint.getColor()), color)) {
            paint.setColor(color)
        }
        if (paint.shader != null) {
            paint.setShader(null)
        }
        if (paint.colorFilter != null) {
            paint.setColorFilter(null)
        }
        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode)
        }
        if (nativePaint.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth)
        }
        // Reset on every line because obtainPaint may have copied a Stroke's own miter onto this
        // shared paint.
        if (nativePaint.getStrokeMiter() != 4.0f) {
            nativePaint.setStrokeMiter(4.0f)
        }
        if (paint.getStrokeCap() != cap) {
            paint.setStrokeCap(cap)
        }
        if (paint.getStrokeJoin() != 0) {
            paint.setStrokeJoin(0)
        }
        // A null pathEffect removes any effect left from an earlier line draw.
        if (paint.pathEffect != pathEffect) {
            paint.setPathEffect(pathEffect)
        }
        if (nativePaint.isFilterBitmap()) {
        } else {
            paint.setFilterQuality(1)
        }
        canvas.drawLine(start, end, paint)
    }

    override fun drawPathRegion(
        path: Path,
        offset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int
    ) {
        // No brush is given, so createFillPaint resets the color to Color3.DEFAULT and applies
        // alpha. The color filter and filter quality are passed through, with blend mode fixed at
        // 3.
        params.canvas.drawPathRegion(
            path,
            offset,
            srcSize,
            dstSize,
            createFillPaint(null, Fill, alpha, colorFilter, 3, filterQuality)
        )
    }

    override fun drawRoundRectWithBrush(
        brush: Brush,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: DrawStyle
    ) {
        // Bounds are unpacked as in drawRect. cornerRadius packs the x radius in its high bits and
        // the y radius in its low bits.
        val canvas = params.canvas
        val value = (topLeft shr 32).toInt()
        val x1 = Float.fromBits(value).toFloat()
        val value2 = (topLeft and 0xFFFFFFFFL).toInt()
        val y1 = Float.fromBits(value2).toFloat()
        val x2 = Float.fromBits(value).toFloat() + Float.fromBits((size shr 32).toInt()).toFloat()
        val y2 = Float.fromBits(value2).toFloat() + Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val rx = Float.fromBits((cornerRadius shr 32).toInt())
        val ry = Float.fromBits((cornerRadius and 0xFFFFFFFFL).toInt())
        // The brush supplies the shader and alpha. Color filter is cleared, blend mode is 3 and
        // filter quality is 1.
        canvas.drawRoundRect(x1, y1, x2, y2, rx, ry, createFillPaint(brush, style, alpha, null, 3, 1))
    }

    override fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) {
        val canvas = params.canvas
        val value = (topLeft shr 32).toInt()
        val x1 = Float.fromBits(value).toFloat()
        val value2 = (topLeft and 0xFFFFFFFFL).toInt()
        val y1 = Float.fromBits(value2).toFloat()
        val x2 = Float.fromBits(value).toFloat() + Float.fromBits((size shr 32).toInt()).toFloat()
        val y2 = Float.fromBits(value2).toFloat() + Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val rx = Float.fromBits((cornerRadius shr 32).toInt())
        val ry = Float.fromBits((cornerRadius and 0xFFFFFFFFL).toInt())
        // Solid-color variant: alpha 1 and blend mode 3, with the style picking the fill or stroke
        // paint.
        canvas.drawRoundRect(x1, y1, x2, y2, rx, ry, configurePaint(this, color, style, 1.0f, 3))
    }

    override fun drawImageWithBrush(image: ImageBitmap, brush: Brush, alpha: Float, style: DrawStyle, blendMode: Int) {
        // The brush is applied using the scope's size(), not the image's dimensions.
        params.canvas.drawImage(image, createFillPaint(brush, style, alpha, null, blendMode, 1))
    }

    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        stroke: Stroke
    ) {
        // Arc bounds come from packed topLeft and size exactly as in drawRect. The paint is the
        // stroke paint shaped by the given Stroke, with alpha applied.
        params.canvas.drawArc(
            Float.fromBits((topLeft shr 32).toInt()).toFloat(),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()).toFloat(),
            Float.fromBits((topLeft shr 32).toInt()).toFloat() + Float.fromBits((size shr 32).toInt()).toFloat(),
            Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()).toFloat() + Float.fromBits((size and 0xFFFFFFFFL).toInt()),
            startAngle,
            sweepAngle,
            configurePaint(this, color, stroke, alpha, 3)
        )
    }

    /**
     * Obtain a cached Paint configured for either Fill or Stroke drawing.
     */
    fun obtainPaint(drawStyle: DrawStyle): ComposePaint? {
        // The fill paint needs no per-call setup beyond creation, since fill has no stroke width,
        // cap, miter or join.
        if (drawStyle == Fill) {
            var paint = fillPaint
            if (paint == null) {
                // fill paint
                paint = Color2.createPaint()
                paint.setStyle(0)
                fillPaint = paint
            }
            return paint
        }
        // Copies width, cap, miter and join from the Stroke and clears any path effect. A caller
        // that needs an effect must set it afterwards.
        if (drawStyle is Stroke) {
            var paint = strokePaint
            if (paint == null) {
                // stroke paint
                paint = Color2.createPaint()
                paint.setStyle(1)
                strokePaint = paint
            }
            val current = paint
            val currentNative = current.nativePaint
            if (currentNative.getStrokeWidth() != drawStyle.width) {
                current.setStrokeWidth(drawStyle.width)
            }
            if (current.getStrokeCap() != drawStyle.cap) {
                current.setStrokeCap(drawStyle.cap)
            }
            if (currentNative.getStrokeMiter() != drawStyle.miter) {
                currentNative.setStrokeMiter(drawStyle.miter)
            }
            if (current.getStrokeJoin() != drawStyle.join) {
                current.setStrokeJoin(drawStyle.join)
            }
            if (current.pathEffect != null) {
                current.setPathEffect(null)
            }
            return current
        }
        // Any other DrawStyle reaches ErrorHandler.unreachable. If that returns, null comes back
        // and the callers' cast to AndroidPaint throws.
        ErrorHandler.unreachable()
        return null
    }

    /**
     * Prepares the style's cached paint for either a brush or the default color, then applies
     * color filter, blend mode and filter quality. Each setter runs only when the value differs.
     */
    fun createFillPaint(
        brush: Brush?,
        drawStyle: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int
    ): ComposePaint {
        val p = obtainPaint(drawStyle) as AndroidPaint
        if (brush != null) {
            // With a brush, the brush configures the paint using alpha and the scope's current
            // size(), so the default-color branch is skipped.
            brush.applyTo(alpha, size(), p)
        } else {
            val paint = p.nativePaint
            if (p.shader != null) {
                p.setShader(null)
            }
            if (!Color3.equalsColor(Color2.fromArgb(paint.getColor()), Color3.DEFAULT)) {
                p.setColor(Color3.DEFAULT)
            }
            // Native alpha is compared as a fraction of 255. Example: 128 gives about 0.502, which
            // is not equal to 0.5, so setAlpha runs.
            if (paint.getAlpha() / 255.0f != alpha) {
                p.setAlpha(alpha)
            }
        }
        if (p.colorFilter != colorFilter) {
            p.setColorFilter(colorFilter)
        }
        if (p.blendMode != blendMode) {
            p.setBlendMode(blendMode)
        }
        // The native bitmap-filter flag maps to 1 or 0 and is compared with filterQuality. Any
        // other value makes setFilterQuality run on every call.
        if ((if (p.nativePaint.isFilterBitmap()) 1 else 0) != filterQuality) {
            p.setFilterQuality(filterQuality)
        }
        return p
    }

    /**
     * Fills the path with the default color at full alpha, using the given filter, blend mode 3
     * and filter quality 1.
     */
    fun drawPath(path: Path, colorFilter: BasicColorFilter) {
        val canvas = params.canvas
        val p = createFillPaint(null, Fill, 1.0f, colorFilter, 3, 1)
        canvas.drawPath(path, p)
    }
}
