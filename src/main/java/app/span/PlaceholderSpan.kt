/*
 * Supplies a text span that takes zero width and draws nothing but passes the paint's font metrics
 * to the line, so the line keeps its normal height. getSize sets laidOut, and getHeight checks
 * that flag.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import util.Logger

class PlaceholderSpan : ReplacementSpan() {
    var width = 0
    private var height = 0
    lateinit var fontMetrics: Paint.FontMetricsInt
    var laidOut = false
        private set

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        laidOut = true
        val textSize = paint.textSize
        // fontMetrics is lateinit and is assigned only here, so reading it before the first
        // getSize call throws.
        fontMetrics = paint.fontMetricsInt
        if (fontMetrics.descent <= fontMetrics.ascent) {
            Logger.error("Invalid fontMetrics: line height can not be negative.")
        }
        width = Math.ceil(0.0).toInt()
        height = Math.ceil(0.0).toInt()
        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading
            // height is 0, so ascent is raised only when it is positive; a normal ascent of -20
            // stays as it is.
            if (fm.ascent > -getHeight()) {
                fm.ascent = -getHeight()
            }
            fm.top = Math.min(fontMetrics.top, fm.ascent)
            fm.bottom = Math.max(fontMetrics.bottom, fm.descent)
        }
        if (!laidOut) {
            Logger.warn("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    /**
     * The body is empty, so the covered text is not painted.
     */
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }

    fun getHeight(): Int {
        if (!laidOut) {
            Logger.warn("PlaceholderSpan is not laid out yet.")
        }
        return height
    }
}
