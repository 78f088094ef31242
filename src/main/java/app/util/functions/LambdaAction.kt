/*
 * LambdaAction is one callable object whose behaviour is chosen by an integer `kind`. It applies
 * that behaviour to a constructor-supplied `captured` value and the argument passed to `invoke`.
 * The branches are unrelated: some read the Deadline, Appointment and Exam tables into lists, and
 * others format self-referencing collections and maps, draw a Drawable or a shape border,
 * configure navigation, apply a scroll delta, build a serial descriptor or forward events. Each
 * branch casts `captured` and the argument to the types it expects, so a kind paired with the
 * wrong objects fails with ClassCastException only when `invoke` runs. The object keeps no state
 * of its own beyond the pair, but several branches write results back into their captured object.
 */
package app.util.functions

import app.ui.t5_2
import app.ui.y4_2

import a3.p_2

import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import be.n1_2

import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.AppointmentStatus
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.Exam

import dao.AppointmentDaoImpl
import dao.DeadlineDaoImpl
import dao.ExamDaoImpl

import app.db.j0_2

import events.EventReceiver
import events.TimestampEvent

import f5.g0_2

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlin.jvm.internal.v_2

import l0.o0_2

import n2.y_2

import navigation.ProfileRoute

import o1.r_2

import p2.d2_2

import q2.f2_2
import q2.k1_2

import r.c0_2

import app.resume.p3_2

import app.db.queries.d1_2

import x1.h0_2
import x1.i0_2
import x1.l0_2
import x1.s_2

import y.i1_2
import y.p1_2
import y.x0

/**
 * `kind` selects the branch in `invoke` and `captured` is the object that branch works on; both
 * are exposed as plain fields. Any kind that no branch names falls through to the Exam-reading
 * branch instead of failing.
 */
class LambdaAction(@JvmField val kind: Int, @JvmField val captured: Any?) : ad.l_2 {

    // The third argument is accepted but not stored.
    constructor(captured: Any?, kind: Int, ignored: Any?) : this(kind, captured)

    /**
     * Runs the Deadline query on the connection passed as `arg` and builds one Deadline per row.
     * The result is an empty list when the table has no rows. Columns that may be NULL are checked
     * with isNull before reading. id, universityId and countryId are read without that check. Both
     * date columns go through the DAO's converters.toLocalDate, which receives null for a NULL
     * column.
     */
    private fun readDeadlines(arg: Any?): Any {
        val converters = (captured as DeadlineDaoImpl).converters
        val connection = arg as b6.a_2
        val cursor = connection.M("SELECT * FROM Deadline")
        // The finally block closes the cursor even when reading a column or converting a date
        // throws, including after the early return inside the try.
        try {
            // Each column index is resolved once by name before the loop, so every row is read by
            // position rather than by looking the name up again.
            val idIdx = w5.h_2.j(cursor, "id")
            val appwriteIdIdx = w5.h_2.j(cursor, "appwriteId")
            val programIdIdx = w5.h_2.j(cursor, "programId")
            val universityIdIdx = w5.h_2.j(cursor, "universityId")
            val cityIdIdx = w5.h_2.j(cursor, "cityId")
            val countryIdIdx = w5.h_2.j(cursor, "countryId")
            val openDateIdx = w5.h_2.j(cursor, "oDate")
            val closeDateIdx = w5.h_2.j(cursor, "cDate")
            val degreeIdx = w5.h_2.j(cursor, "degree")
            val feeIdx = w5.h_2.j(cursor, "fee")
            val fundIdx = w5.h_2.j(cursor, "fund")
            val gpaIdx = w5.h_2.j(cursor, "gpa")
            val gpaScaleIdx = w5.h_2.j(cursor, "gpaScale")
            val langIdx = w5.h_2.j(cursor, "lang")
            val earningIdx = w5.h_2.j(cursor, "earning")
            val jobFutureIdx = w5.h_2.j(cursor, "jobFuture")
            val contactIdx = w5.h_2.j(cursor, "contact")
            val docReqIdx = w5.h_2.j(cursor, "docReq")
            val applyLinkIdx = w5.h_2.j(cursor, "applyLink")
            val howToApplyIdx = w5.h_2.j(cursor, "howToApply")
            val colorFromIdx = w5.h_2.j(cursor, "colorFrom")
            val colorToIdx = w5.h_2.j(cursor, "colorTo")
            val tuitionFeeIdx = w5.h_2.j(cursor, "tuitionFee")
            val fundingCoverageIdx = w5.h_2.j(cursor, "fundingCoverage")
            val buffer = ArrayList<Deadline>()
            // Each true result from cursor.H() adds exactly one Deadline, so the list keeps the
            // order the query returned the rows in.
            while (cursor.H()) {
                // Integer columns are read as Long and narrowed with toInt. A stored value outside
                // the Int range wraps instead of failing.
                val item = Deadline(
                    cursor.getLong(idIdx).toInt(),
                    if (cursor.isNull(appwriteIdIdx)) null else cursor.D(appwriteIdIdx),
                    if (cursor.isNull(programIdIdx)) null else cursor.getLong(programIdIdx).toInt(),
                    cursor.getLong(universityIdIdx).toInt(),
                    if (cursor.isNull(cityIdIdx)) null else cursor.getLong(cityIdIdx).toInt(),
                    cursor.getLong(countryIdIdx).toInt(),
                    converters.toLocalDate(if (cursor.isNull(openDateIdx)) null else cursor.D(openDateIdx)),
                    converters.toLocalDate(if (cursor.isNull(closeDateIdx)) null else cursor.D(closeDateIdx)),
                    if (cursor.isNull(degreeIdx)) null else cursor.D(degreeIdx),
                    if (cursor.isNull(feeIdx)) null else cursor.getLong(feeIdx).toInt(),
                    if (cursor.isNull(fundIdx)) null else cursor.getLong(fundIdx).toInt(),
                    if (cursor.isNull(gpaIdx)) null else cursor.getDouble(gpaIdx),
                    if (cursor.isNull(gpaScaleIdx)) null else cursor.D(gpaScaleIdx),
                    if (cursor.isNull(langIdx)) null else cursor.D(langIdx),
                    if (cursor.isNull(earningIdx)) null else cursor.D(earningIdx),
                    if (cursor.isNull(jobFutureIdx)) null else cursor.D(jobFutureIdx),
                    if (cursor.isNull(contactIdx)) null else cursor.D(contactIdx),
                    if (cursor.isNull(docReqIdx)) null else cursor.D(docReqIdx),
                    if (cursor.isNull(applyLinkIdx)) null else cursor.D(applyLinkIdx),
                    if (cursor.isNull(howToApplyIdx)) null else cursor.D(howToApplyIdx),
                    if (cursor.isNull(colorFromIdx)) null else cursor.D(colorFromIdx),
                    if (cursor.isNull(colorToIdx)) null else cursor.D(colorToIdx),
                    if (cursor.isNull(tuitionFeeIdx)) null else cursor.getLong(tuitionFeeIdx).toInt(),
                    if (cursor.isNull(fundingCoverageIdx)) null else cursor.D(fundingCoverageIdx)
                )
                buffer.add(item)
            }
            return buffer
        } finally { cursor.close() }
    }

    /**
     * The return type depends on the branch: Boolean, String, Unit, a list of rows, a LocalDate or
     * an object built by the branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 0 tests the argument against the holder's predicate. A holder with no predicate
            // accepts every argument and returns true.
            0 -> {
                val predicate = (captured as PredicateHolder).predicate
                if (predicate != null) predicate.test(arg) else true
            }
            // Kind 1 renders one collection element. It compares by identity so that a collection
            // containing itself prints a placeholder instead of recursing into its own toString.
            1 -> if (arg === captured as nc.a_2) "(this Collection)" else arg.toString()
            // Kind 2 applies the same identity check to the key and the value of a map entry
            // separately. For example, an entry whose key is the map and whose value is 3 renders
            // as "(this Map)=3".
            2 -> {
                val self = captured as j1.c_2
                val entry = arg as Map.Entry<*, *>
                buildString {
                    val key = entry.key
                    append(if (key === self) "(this Map)" else key.toString())
                    append('=')
                    val value = entry.value
                    append(if (value !== self) value.toString() else "(this Map)")
                }
            }
            // Kind 3 does all of its work while holding the lock on self.g. The lazily created
            // cache is therefore stored in scope.c and registered through scope.f.m once, and
            // callers that take the lock in turn reuse it.
            3 -> {
                val self = captured as r_2
                synchronized(self.g) {
                    // Both self.i and its field b must already be set, because `!!` throws
                    // NullPointerException here.
                    val scope = self.i!!
                    val newEntry = scope.b!!
                    val oldValue = scope.d
                    var cache = scope.c
                    if (cache == null) {
                        cache = c0_2()
                        scope.c = cache
                        scope.f.m(newEntry, cache)
                    }
                    scope.c(arg, oldValue, newEntry, cache)
                }
                Unit
            }
            // Kind 4 sizes the Drawable to the draw scope and draws it there. drawScope.c() packs
            // the width's float bits in the high 32 bits and the height's in the low 32 bits. Each
            // dimension is truncated to Int, so a width of 100.7 gives a right bound of 100.
            4 -> {
                val self = captured as Drawable
                val drawScope = arg as z1.e_2
                val canvas = drawScope.X().i()
                self.setBounds(
                    0, 0,
                    Float.fromBits((drawScope.c() shr 32).toInt()).toInt(),
                    Float.fromBits((drawScope.c() and 0xffffffffL).toInt()).toInt()
                )
                self.draw(x1.c_2.a(canvas))
                Unit
            }
            5 -> {
                val self = captured as r0.b_2
                val menu = arg as n0.a_2
                // The menu and the value that p2.f_2.h resolves for the composition local
                // AndroidCompositionLocals_androidKt.b are passed together to self.n.
                self.n.invoke(menu, p2.f_2.h(self, AndroidCompositionLocals_androidKt.b))
                Unit
            }
            // Kind 6 inverts the usual roles: the argument is the function, and it is called with
            // the captured object.
            6 -> {
                val self = captured as n0.a_2
                val fn = arg as ad.l_2
                fn.invoke(self)
                Unit
            }
            // Kind 7 passes node.l to the captured LambdaAction and returns true, but only for
            // nodes of type r0.a_2. Any other node is reported through okio.a_2.t with the message
            // below, and the branch yields null.
            7 -> {
                val self = captured as LambdaAction
                val node = arg as d2_2
                if (node is r0.a_2) {
                    self.invoke(node.l)
                    true
                } else {
                    okio.a_2.t("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    null
                }
            }
            8 -> {
                val self = captured as s0.c_2
                // The argument is only cast to check its type; the result depends on the captured
                // object alone.
                arg as j0_2
                t5_2(14, self)
            }
            // Kind 9 turns a ChecklistItem into a date to sort by. A null deadline, or one the
            // formatter cannot parse, becomes LocalDate.MAX, so such items sort after every real
            // date in ascending order.
            9 -> {
                val formatter = captured as DateTimeFormatter
                val item = arg as ChecklistItem
                try {
                    item.deadline?.let { d -> LocalDate.parse(d, formatter) } ?: LocalDate.MAX
                } catch (e: Exception) {
                    LocalDate.MAX
                }
            }
            10 -> {
                (captured as u0.r_2).a(arg as f3.g_2)
                Unit
            }
            11 -> {
                // Kind 11 fills in navigation options for the profile route. For a routeArgument
                // of "edit", the route string becomes "complete_profile/edit"; the options are
                // then given a(-1), f = true and g = false.
                val route = captured as ProfileRoute
                val navOpts = arg as g0_2
                navOpts.b("complete_profile/${route.routeArgument}")
                navOpts.a(-1)
                navOpts.f = true
                navOpts.g = false
                Unit
            }
            12 -> {
                // Kind 12 allows a null captured value; in that case it only writes the log line.
                // A non-null value must also be a k1_2, or the cast throws.
                val self = captured as f2_2?
                arg as o0_2
                Log.w("TRACE_KB", "Password onDone \u2192 hiding keyboard")
                if (self != null) {
                    (self as k1_2).a()
                }
                Unit
            }
            // Kind 13 ignores the Throwable, which may be null, and calls self.e(null) in every
            // case.
            13 -> {
                val self = captured as vd.c_2
                arg as Throwable?
                self.e(null)
                Unit
            }
            // Kind 14 builds the drawing result for a border on node.q's outline, with width
            // node.o and brush node.p. The border width is scaled by scope.a(). The outline type
            // then selects a generic-path, rounded-rectangle or rectangle drawing. The result is
            // null only for an outline of some other type.
            14 -> {
                val node = captured as w.m_2
                val scope = arg as u1.c_2
                val widthSetting = node.o
                val result: k4.a_2?
                if (scope.a() * widthSetting >= 0.0f && w1.e_2.c(scope.l.c()) > 0.0f) {
                    // A width that m3.f_2.a treats as 0 becomes a 1-pixel stroke; any other width
                    // is scaled and rounded up. The result is capped at half of w1.e_2.c(size),
                    // rounded up. For example, a scale of 2 and width 1.5 give 3, and a c(size) of
                    // 5 gives a cap of ceil(2.5) = 3, so the stroke is 3.
                    val requestedStroke = if (m3.f_2.a(node.o, 0.0f)) {
                        1.0f
                    } else {
                        kotlin.math.ceil(scope.a() * node.o)
                    }
                    val halfMinDimension = kotlin.math.ceil(w1.e_2.c(scope.l.c()) / 2f)
                    val strokeWidth = kotlin.math.min(requestedStroke, halfMinDimension)
                    val halfStroke = strokeWidth / 2f
                    // The same halfStroke bits go into both halves of the Long, so the stroke's
                    // top-left offset is (halfStroke, halfStroke). A stroke of 3 gives (1.5, 1.5).
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The size shrinks by one full stroke in each direction and is repacked with
                    // width high and height low. For example, 100×40 with a stroke of 3 gives
                    // 97×37.
                    val innerWidth = Float.fromBits((scope.l.c() shr 32).toInt()) - strokeWidth
                    val innerHeight = Float.fromBits((scope.l.c() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (innerHeight.toRawBits().toLong() and 0xffffffffL) or
                        (innerWidth.toRawBits().toLong() shl 32)
                    // For example, a stroke of 3 gives 6, and fillArea becomes true whenever 6
                    // exceeds w1.e_2.c of the size.
                    val doubledStroke = strokeWidth * 2f
                    // The stroke covers the whole shape, so it is drawn as a fill.
                    val fillArea = doubledStroke > w1.e_2.c(scope.l.c())
                    val outline = node.q.a(scope.l.c(), scope.l.layoutDirection, scope)
                    if (outline is x1.g0_2) {
                        val brush = node.p
                        val shapePath = outline.e
                        if (fillArea) {
                            result = scope.b(q8.b_2(outline, 17, brush))
                        } else {
                            // When a brush is present, config 1 is used together with a colour
                            // filter built from brush.a. Without a brush, config 0 is used with no
                            // filter.
                            val config: Int
                            val colorFilter: x1.m_2?
                            if (brush != null) {
                                colorFilter = x1.m_2(s_2.b(brush.a, 1.0f), 5)
                                config = 1
                            } else {
                                colorFilter = null
                                config = 0
                            }
                            val bounds = shapePath.b()
                            val top = bounds.b
                            val left = bounds.a
                            // node.n and its path cache.d are created once and then reused on
                            // later calls. Because the path is reused, maskPath.e() is called
                            // before any new geometry is added to it.
                            if (node.n == null) {
                                node.n = w.j()
                            }
                            val cache = node.n!!
                            var maskPath = cache.d
                            if (maskPath == null) {
                                maskPath = x1.k_2.a()
                                cache.d = maskPath
                            }
                            maskPath.e()
                            val rectLeft = bounds.a
                            val rectBottom = bounds.d
                            val rectRight = bounds.c
                            val rectTop = bounds.b
                            // A NaN edge is reported through x1.k_2.b, but the rectangle is still
                            // set and added afterwards.
                            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                x1.k_2.b("Invalid rectangle, make sure no value is NaN")
                            }
                            if (maskPath.b == null) {
                                maskPath.b = RectF()
                            }
                            // The bounds rectangle is added to the mask path, which is then
                            // combined with the outline path through maskPath.d using operation 0.
                            maskPath.b!!.set(rectLeft, rectTop, rectRight, rectBottom)
                            maskPath.a.addRect(maskPath.b!!, Path.Direction.CCW)
                            maskPath.d(maskPath, shapePath, 0)
                            val bitmapRef = kotlin.jvm.internal.z_2()
                            // The bitmap size is the bounds' extent rounded up, packed with width
                            // high and height low. For example, bounds 10.2 wide and 4.1 tall give
                            // 11×5.
                            val bitmapWidth = kotlin.math.ceil(bounds.c - left).toInt()
                            val bitmapSize = (kotlin.math.ceil(bounds.d - top).toInt().toLong() and 0xffffffffL) or
                                (bitmapWidth.toLong() shl 32)
                            val borderCache = node.n!!
                            var imageBitmap = borderCache.a
                            var canvas = borderCache.b
                            val currentConfig = if (imageBitmap != null) x1.c0_2(imageBitmap.a()) else null
                            val configCompatible = if (currentConfig == null || currentConfig.a != 0) {
                                val configAgain = if (imageBitmap != null) x1.c0_2(imageBitmap.a()) else null
                                configAgain != null && config == configAgain.a
                            } else {
                                true
                            }
                            // Reallocate the mask bitmap when missing, too small or of another config.
                            if (imageBitmap == null || canvas == null ||
                                Float.fromBits((scope.l.c() shr 32).toInt()) > imageBitmap.a.width ||
                                Float.fromBits((scope.l.c() and 0xffffffffL).toInt()) > imageBitmap.a.height ||
                                !configCompatible
                            ) {
                                // The new bitmap and its canvas are stored back in the cache.
                                // Later calls therefore reallocate only when the size grows or the
                                // config changes.
                                imageBitmap = l0_2.f((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                borderCache.a = imageBitmap
                                canvas = l0_2.a(imageBitmap)
                                borderCache.b = canvas
                            }
                            // One draw scope is cached per node and reused for every offscreen
                            // render.
                            var drawScope = borderCache.c
                            if (drawScope == null) {
                                drawScope = z1.b_2()
                                borderCache.c = drawScope
                            }
                            val drawContext = drawScope.m
                            val drawParams = drawScope.l
                            val drawSize = xe.g_2.N(bitmapSize)
                            val layoutDirection = scope.l.layoutDirection
                            // The shared draw parameters are saved and pointed at the offscreen
                            // canvas and bitmap size for the duration of the render. They are
                            // restored afterwards so that the cached scope does not keep referring
                            // to this bitmap.
                            val savedDensity = drawParams.a
                            val savedLayoutDirection = drawParams.b
                            val savedCanvas = drawParams.c
                            val savedSize = drawParams.d
                            drawParams.a = scope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize
                            canvas.f()
                            z1.e_2.L(drawScope, s_2.b, 0L, drawSize, 0.0f, 58)
                            // Translating by the negated bounds origin places the shape's top-left
                            // at the bitmap's origin. For example, bounds starting at (4, 2)
                            // translate by (-4, -2). The finally block below undoes the
                            // translation even if drawing throws.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.a as s4.j).t(translateX, translateY)
                            try {
                                z1.e_2.t0(drawScope, outline.e, brush, 0.0f, z1.i_2(doubledStroke, 0.0f, 0, 0, 30), 52)
                                // The mask is scaled by (w + 1) / w on each axis, so a 100-pixel
                                // width scales by 1.01, about the pivot given by drawScope.f0().
                                val scaleX = (Float.fromBits((drawScope.c() shr 32).toInt()) + 1f) /
                                    Float.fromBits((drawScope.c() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.c() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((drawScope.c() and 0xffffffffL).toInt())
                                val pivot = drawScope.f0()
                                // The previous size is saved before drawContext.i().f() and
                                // restored, with drawContext.i().q(), in the inner finally block,
                                // so the scale applies only to the mask draw.
                                val previousSize = drawContext.k()
                                drawContext.i().f()
                                try {
                                    (drawContext.a as s4.j).s(scaleX, scaleY, pivot)
                                    z1.e_2.t0(drawScope, maskPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.i().q()
                                    drawContext.q(previousSize)
                                }
                            } finally {
                                (drawContext.a as s4.j).t(-translateX, -translateY)
                            }
                            canvas.q()
                            drawParams.a = savedDensity
                            drawParams.b = savedLayoutDirection
                            drawParams.c = savedCanvas
                            drawParams.d = savedSize
                            // Android's Bitmap.prepareToDraw is called only after all drawing into
                            // the bitmap has finished.
                            imageBitmap.a.prepareToDraw()
                            bitmapRef.l = imageBitmap
                            // The result carries the bounds, a reference holding the bitmap, the
                            // packed bitmap size and the optional colour filter.
                            result = scope.b(p_2(bounds, bitmapRef, bitmapSize, colorFilter))
                        }
                    } else if (outline is i0_2) {
                        val brush = node.p
                        val roundRect = outline.e
                        // When h2.c_2.P accepts the rounded rectangle, the result is drawn
                        // directly from its corner radius e and a stroke of strokeWidth. No path
                        // is built in that case.
                        if (h2.c_2.P(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = z1.i_2(strokeWidth, 0.0f, 0, 0, 30)
                            result = scope.b(w.l_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            if (node.n == null) {
                                node.n = w.j()
                            }
                            val cache = node.n!!
                            // The border path is cached on the node in the same cache.d slot that
                            // the generic-path branch uses, and it is cleared with e() before the
                            // rounded rectangle is added.
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = x1.k_2.a()
                                cache.d = borderPath
                            }
                            borderPath.e()
                            x1.h_2.a(borderPath, roundRect)
                            // With fillArea true, the whole rounded rectangle is drawn filled.
                            // Otherwise an inset rounded rectangle is combined with it through
                            // borderPath.d using operation 0.
                            if (!fillArea) {
                                val innerPath = x1.k_2.a()
                                // The inset shape starts at (strokeWidth, strokeWidth) and its
                                // right and bottom come from the outer extent minus one stroke.
                                // For example, an outer rectangle 0 to 100 wide with a stroke of 3
                                // gives 3 to 97. Each corner radius is passed through u9.a_2.E0
                                // together with strokeWidth.
                                val innerRight = roundRect.c - roundRect.a - strokeWidth
                                val innerBottom = roundRect.d - roundRect.b - strokeWidth
                                val topLeftRadius = u9.a_2.E0(roundRect.e, strokeWidth)
                                val topRightRadius = u9.a_2.E0(roundRect.f_3, strokeWidth)
                                val bottomLeftRadius = u9.a_2.E0(roundRect.h, strokeWidth)
                                val bottomRightRadius = u9.a_2.E0(roundRect.g, strokeWidth)
                                x1.h_2.a(
                                    innerPath,
                                    w1.d_2(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                )
                                borderPath.d(borderPath, innerPath, 0)
                            }
                            result = scope.b(q8.b_2(borderPath, 16, brush))
                        }
                    } else if (outline is h0_2) {
                        val brush = node.p
                        // With fillArea true, the rectangle covers the whole size from the origin
                        // with fill style h2. Otherwise it is stroked from the halfStroke offset
                        // with the inset size, so the stroke stays inside the bounds.
                        val offset = if (fillArea) 0L else topLeft
                        val drawSize = if (fillArea) scope.l.c() else borderSize
                        val style: z1.f_2 = if (fillArea) z1.h_2.a else z1.i_2(strokeWidth, 0.0f, 0, 0, 30)
                        result = scope.b(w.k_2(brush, offset, drawSize, style))
                    } else {
                        // An outline of any other type goes to y4_2.n(), and the branch yields
                        // null.
                        y4_2.n()
                        result = null
                    }
                } else {
                    result = scope.b(p3_2(16))
                }
                result
            }
            // Kind 15 treats self.l as a sticky flag. Once it is true, nodes are no longer
            // inspected and every later call returns false. Before that, the flag copies the
            // node's l. For example, a node with l false returns true, and the first node with l
            // true sets the flag and returns false.
            15 -> {
                val self = captured as v_2
                val node = arg as d2_2
                val isFocused = if (!self.l) (node as x0).l else true
                self.l = isFocused
                !isFocused
            }
            // Kind 16 applies a delta to an integer position. It carries the fractional remainder
            // in self.e and clamps the target to [0, self.d.e()].
            16 -> {
                val self = captured as d1_2
                val delta = arg as Float
                val position = self.a
                // For example, with position 10, delta 2.7, remainder 0 and maximum 100: the
                // target is 12.7, the consumed amount is 2.7, the position moves by 3 to 13, and
                // the new remainder is -0.3.
                val targetPixels = position.e() + delta + self.e
                val newPixels = u9.a_2.U(targetPixels, 0.0f, self.d.e().toFloat())
                val notCoerced = targetPixels == newPixels
                val consumed = newPixels - position.e()
                val rounded = Math.round(consumed)
                position.f(position.e() + rounded)
                self.e = consumed - rounded
                // An unclamped target returns the original delta. A clamped one returns only the
                // amount actually used. For example, position 98, delta 5 and maximum 100 return
                // 2.
                if (!notCoerced) consumed else delta
            }
            // Kind 17 wraps the Long argument in a TimestampEvent and sends it to the receiver.
            17 -> {
                val self = captured as EventReceiver
                val millis = arg as Long
                self.onEvent(TimestampEvent(millis))
                Unit
            }
            // Kind 18 adds two elements to the descriptor builder. "type" uses n1_2.b. "value"
            // uses a descriptor named "kotlinx.serialization.Polymorphic<…>", built from the
            // captured class's f() and given no type parameters.
            18 -> {
                val self = captured as xd.d_2
                val builder = arg as zd.a_2
                zd.a_2.a(builder, "type", n1_2.b)
                zd.a_2.a(
                    builder, "value",
                    y0.c_2.b(
                        "kotlinx.serialization.Polymorphic<" + (self.a as kotlin.jvm.internal.f_2).f() + ">",
                        zd.g_2.f, arrayOf<zd.e_2>()
                    )
                )
                Unit
            }
            // Kind 19 always stores the new coordinates. Only when manager.s is set does it check
            // the bounds from manager.v0(): a non-null result that w0 rejects against manager.t
            // sets r and calls x0(). manager.s is cleared after every call, so this check runs
            // once each time s is set.
            19 -> {
                val self = captured as i1_2
                val coordinates = arg as y_2
                val manager = self.D
                manager.q = coordinates
                if (manager.s) {
                    val bounds = manager.v0()
                    if (bounds != null && !manager.w0(bounds, manager.t)) {
                        manager.r = true
                        manager.x0()
                    }
                }
                manager.s = false
                Unit
            }
            20 -> {
                val self = captured as p1_2
                val offset = arg as w1.b_2
                // Kind 20 builds a new w1.b_2 from self.c, called with self.k, the offset's a
                // component and self.j.
                w1.b_2(self.c(self.k, offset.a, self.j))
            }
            // Kind 21 uses the captured DAO only to check its type. It reads every Appointment row
            // into a list and closes the cursor in the finally block, even on error.
            21 -> {
                captured as AppointmentDaoImpl
                val connection = arg as b6.a_2
                val query = "SELECT * FROM Appointment"
                val cursor = connection.M(query)
                try {
                    val idIdx = w5.h_2.j(cursor, "id")
                    val localUserIdIdx = w5.h_2.j(cursor, "localUserId")
                    val appIdIdx = w5.h_2.j(cursor, "appwriteId")
                    val appUserIdx = w5.h_2.j(cursor, "appwriteUserId")
                    val embassyIdIdx = w5.h_2.j(cursor, "embassyId")
                    val countryIdIdx = w5.h_2.j(cursor, "countryId")
                    val nameIdx = w5.h_2.j(cursor, "studentName")
                    val dateIdx = w5.h_2.j(cursor, "date")
                    val notifIdx = w5.h_2.j(cursor, "enableNotifications")
                    val statusIdx = w5.h_2.j(cursor, "status")
                    val buffer = ArrayList<Appointment>()
                    while (cursor.H()) {
                        // Columns read without an isNull check must be non-NULL.
                        // enableNotifications is true for any non-zero value. A NULL status
                        // reaches AppointmentStatus.fromString as null.
                        val item = Appointment(
                            cursor.getLong(idIdx).toInt(),
                            cursor.D(localUserIdIdx),
                            if (cursor.isNull(appIdIdx)) null else cursor.D(appIdIdx),
                            cursor.D(appUserIdx),
                            cursor.getLong(embassyIdIdx).toInt(),
                            cursor.getLong(countryIdIdx).toInt(),
                            cursor.D(nameIdx),
                            cursor.D(dateIdx),
                            cursor.getLong(notifIdx).toInt() != 0,
                            AppointmentStatus.fromString(if (cursor.isNull(statusIdx)) null else cursor.D(statusIdx))
                        )
                        buffer.add(item)
                    }
                    buffer
                } finally { cursor.close() }
            }
            // Kind 22 delegates to readDeadlines with the same connection argument.
            22 -> readDeadlines(arg)
            else -> {
                // Every kind not matched above, including negative values and values above 22,
                // reads the Exam table here.
                val converters = (captured as ExamDaoImpl).converters
                val connection = arg as b6.a_2
                val query = "SELECT * FROM Exam"
                val cursor = connection.M(query)
                try {
                    val idIdx = w5.h_2.j(cursor, "id")
                    val appIdIdx = w5.h_2.j(cursor, "appwriteId")
                    val nameIdx = w5.h_2.j(cursor, "name")
                    val countryIdIdx = w5.h_2.j(cursor, "countryId")
                    val cityIdIdx = w5.h_2.j(cursor, "cityId")
                    val dateIdx = w5.h_2.j(cursor, "examDate")
                    val regDeadlineIdx = w5.h_2.j(cursor, "registrationDeadline")
                    val feeIdx = w5.h_2.j(cursor, "fee")
                    val websiteIdx = w5.h_2.j(cursor, "website")
                    val buffer = ArrayList<Exam>()
                    while (cursor.H()) {
                        // name, countryId and cityId are read without a NULL check. Both date
                        // columns go through converters.toLocalDate, which receives null for NULL
                        // values, and fee is narrowed from Long to Int.
                        val item = Exam(
                            cursor.getLong(idIdx).toInt(),
                            if (cursor.isNull(appIdIdx)) null else cursor.D(appIdIdx),
                            cursor.D(nameIdx),
                            cursor.getLong(countryIdIdx).toInt(),
                            cursor.getLong(cityIdIdx).toInt(),
                            converters.toLocalDate(if (cursor.isNull(dateIdx)) null else cursor.D(dateIdx)),
                            converters.toLocalDate(if (cursor.isNull(regDeadlineIdx)) null else cursor.D(regDeadlineIdx)),
                            if (cursor.isNull(feeIdx)) null else cursor.getLong(feeIdx).toInt(),
                            if (cursor.isNull(websiteIdx)) null else cursor.D(websiteIdx)
                        )
                        buffer.add(item)
                    }
                    buffer
                } finally { cursor.close() }
            }
        }
    }
}
