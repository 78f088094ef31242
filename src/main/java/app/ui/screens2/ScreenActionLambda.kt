/*
 * Holds seven one-argument bodies selected by targetIndex, each casting the five constructor
 * values and the call argument to the types it needs. Three bodies add items to a list scope. One
 * adds a paywall price header and product rows, one adds an optional pending partner request and
 * partner rows, and one adds rows wired to click, select and remove callbacks. The other bodies
 * restore a slice of entries for a given entry, draw a vertical line at a cursor rectangle, copy
 * text-field settings onto a node, save picked URIs into a portfolio item, and apply a drag event
 * to shared refs, returning whether one was found.
 */
package app.ui.screens2

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle

import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.PortfolioProject
import com.selnenix.app.data.model.PortfolioProjectItem

import app.data.images.ProjectImageStore
import app.resume.PortfolioScreens
import app.ui.items.ItemContentLambda
import app.ui.items.ItemRowLambda
import app.ui.lists.ListContentTypeLambda
import app.ui.partners.PartnerUiState
import app.filter.PartnerViewModel
import app.ui.requests.RequestContentLambda
import app.ui.rows.ListRowContentLambda

import app.db.z2_2

import kotlin.jvm.internal.Ref

import q2.j2_2

/**
 * Several one-argument lambda bodies sharing one class; [targetIndex] selects the body and
 * the five captured values are passed in through the constructor.
 */
class ScreenActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val targetIndex: Int,
) : (Any?) -> Any? {
    /**
     * Captured values are cast only when their branch runs, so a wrongly typed capture fails then
     * with ClassCastException rather than at construction.
     */
    override fun invoke(argument: Any?): Any? {
        return when (targetIndex) {
            0 -> {
                val price = first as String?
                val priceState = second as z2_2
                val productsState = third as z2_2
                val viewModel = fourth as PaymentViewModel
                val activity = fifth as Activity
                val scope = argument as e0.j
                // The header is added only when first is non-null and priceState holds a non-blank
                // String. Otherwise the placeholder from PaymentComposableSingletons is added.
                if (price != null && !(priceState.value as String).isBlank()) {
                    val header = PaywallComposables(priceState, 0)
                    e0.j.o(scope, m1.c_2(-227839756, header, true))
                } else {
                    e0.j.o(scope, PaymentComposableSingletons.priceHeaderPlaceholder)
                }
                // This adds one unkeyed row per element of productsState.value.
                // ListContentTypeLambda and ItemContentLambda receive the same list read here, so
                // row indices refer to that snapshot.
                val products = productsState.value as List<*>
                val size = products.size
                val contentType = ListContentTypeLambda(12, products)
                val itemContent = ItemContentLambda(products, viewModel, activity, 3)
                scope.p(size, null, contentType, m1.c_2(802480018, itemContent, true))
                Unit
            }
            1 -> {
                val uiState = first as e1.e1_2
                val secondState = second as e1.e1_2
                val thirdState = third as e1.e1_2
                val navController = fourth as f5.c0_2
                val viewModel = fifth as PartnerViewModel
                val scope = argument as e0.j
                // A pending request adds a single item ahead of the partner rows; null adds
                // nothing there.
                val request: PartnerRequest? = (uiState.value as PartnerUiState).pendingRequest
                if (request != null) {
                    val requestContent = RequestContentLambda(request, uiState, secondState, thirdState, 7)
                    e0.j.o(scope, m1.c_2(1951882612, requestContent, true))
                }
                val partners = (uiState.value as PartnerUiState).partners
                val keySelector = f5.u_2(14)
                val size = partners.size
                // Unlike the product rows, partner rows pass a key built from keySelector, tag 9
                // and the partner list.
                val key = e1.u0_2(keySelector, 9, partners)
                val contentType = ListContentTypeLambda(19, partners)
                val itemContent = ItemRowLambda(partners, navController, viewModel, uiState, 2)
                scope.p(size, key, contentType, m1.c_2(802480018, itemContent, true))
                Unit
            }
            2 -> {
                val restored = first as Ref.BooleanRef
                val entries = second as ArrayList<Any?>
                val nextIndex = third as Ref.IntRef
                val navigator = fourth as i5.f_2
                val args = fifth as Bundle?
                val entry = argument as f5.k_2
                // restored is set before the lookup, so it becomes true even when entry is not in
                // entries.
                restored.element = true
                val index = entries.indexOf(entry)
                val restoredEntries: List<*>
                // For a found entry, the slice runs from nextIndex through the entry itself, and
                // nextIndex then moves past it. With nextIndex 1 and the entry at index 3, entries
                // 1 to 3 are passed and nextIndex becomes 4. A later call for an earlier entry
                // gives start greater than end, which subList rejects. The slice is a view backed
                // by entries.
                if (index != -1) {
                    val start = nextIndex.element
                    val end = index + 1
                    restoredEntries = entries.subList(start, end)
                    nextIndex.element = end
                } else {
                    // An entry missing from the list gets an empty list and leaves nextIndex
                    // unchanged.
                    restoredEntries = emptyList<Any?>()
                }
                navigator.a(entry.m, args, entry, restoredEntries)
                Unit
            }
            3 -> {
                val cursorState = first as u0.g_2
                val offsetMapping = second as f3.q_2
                val textValue = third as f3.x_2
                val layoutState = fourth as l0.r0_2
                val cursorBrush = fifth as x1.s0_2
                val drawScope = argument as p2.j0_2
                drawScope.b()
                val canvasScope = drawScope.l
                val alpha = cursorState.c.e()
                // Nothing is drawn while the alpha read from cursorState is exactly 0.
                if (alpha != 0.0f) {
                    val selection = textValue.b
                    // The offset is the upper 32 bits of textValue.b, mapped through
                    // offsetMapping. With no layout result a zero rectangle is used, so the line
                    // sits at the origin.
                    val transformedOffset = offsetMapping.m((selection shr 32).toInt())
                    val layoutResult = layoutState.d()
                    val cursorRect: w1.c_2 = if (layoutResult != null) {
                        layoutResult.a.c(transformedOffset)
                    } else {
                        w1.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke is floored to a whole unit with a minimum of 1, so 0.6 becomes 1
                    // and 2.7 becomes 2.
                    var strokeWidth = Math.floor(drawScope.V(l0.z0_2.a).toDouble()).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val left = cursorRect.a
                    // clampedX starts as half the stroke and ends as the x to draw at. That x is
                    // left plus half the stroke, capped at the float in the upper 32 bits of
                    // canvasScope.c() minus half the stroke, and raised to half the stroke when
                    // below it. With left 10, stroke 2 and a cap of 99, x stays 11.
                    var clampedX = strokeWidth / 2
                    var cursorX = left + clampedX
                    val maxX = Float.fromBits((canvasScope.c() shr 32).toInt()) - clampedX
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    if (!(cursorX < clampedX)) {
                        clampedX = cursorX
                    }
                    // Odd stroke widths are centred on a half pixel, even ones on a whole pixel.
                    val alignedX: Float
                    if (strokeWidth.toInt() % 2 == 1) {
                        // With stroke 3 and x 11.5, this gives floor 11 plus 0.5, so 11.5; with
                        // stroke 2 and x 11.4, rint gives 11.
                        alignedX = Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                    } else {
                        alignedX = Math.rint(clampedX.toDouble()).toFloat()
                    }
                    val top = cursorRect.b
                    // Both points hold alignedX in the upper 32 bits and top or bottom in the
                    // lower 32, so the line is vertical from the rectangle's top to its bottom.
                    val start = (alignedX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.d
                    val end = (alignedX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.l.c
                    // The paint is built once with H(1) and cached on canvasScope.o, so every
                    // later draw reuses it.
                    var paint = canvasScope.o
                    if (paint == null) {
                        paint = x1.l0_2.g()
                        paint.H(1)
                        canvasScope.o = paint
                    }
                    val frameworkPaint = paint.e as Paint
                    cursorBrush.a(alpha, canvasScope.c(), paint)
                    // Each setting below is written only when it differs from the wanted value: d
                    // and f_3 are cleared, b is set to 3, then stroke width, miter 4, and q and r
                    // set to 0. B(1) is called when bitmap filtering is off.
                    if (paint.d != null) {
                        paint.A(null)
                    }
                    if (paint.b != 3) {
                        paint.y(3)
                    }
                    if (frameworkPaint.strokeWidth != strokeWidth) {
                        paint.G(strokeWidth)
                    }
                    if (frameworkPaint.strokeMiter != 4.0f) {
                        frameworkPaint.strokeMiter = 4.0f
                    }
                    if (paint.q() != 0) {
                        paint.E(0)
                    }
                    if (paint.r() != 0) {
                        paint.F(0)
                    }
                    if (paint.f_3 != null) {
                        paint.C(null)
                    }
                    if (!frameworkPaint.isFilterBitmap) {
                        paint.B(1)
                    }
                    canvas.p(start, end, paint)
                }
                Unit
            }
            4 -> {
                val items = first as List<*>
                val onItemClick = second as (Any?, Any?) -> Unit
                val onSelect = third as (Any?) -> Unit
                val onRemove = fourth as (Any?) -> Unit
                val selectionState = fifth as e1.e1_2
                val scope = argument as e0.j
                // Each row is keyed through n1.e_2(9) with tag 16 and the items, and
                // ListRowContentLambda hands the three callbacks and selectionState to every row.
                val keySelector = n1.e_2(9)
                val size = items.size
                val key = e1.u0_2(keySelector, 16, items)
                val contentType = ListContentTypeLambda(23, items)
                val itemContent = ListRowContentLambda(items, onItemClick, onSelect, onRemove, selectionState)
                scope.p(size, key, contentType, m1.c_2(2039820996, itemContent, true))
                Unit
            }
            5 -> {
                val value = first as f3.x_2
                val fieldState = second as u0.b_2
                val imeOptions = third as f3.k_2
                val controller = fourth as coil.compose.j
                val onValueChange = fifth as (Any?) -> Unit
                val node = argument as u0.q_2
                // value, imeOptions, controller and onValueChange are copied as given. The three
                // fields taken from fieldState.a become null when it is null, overwriting earlier
                // values.
                val textNode = fieldState.a
                node.h = value
                node.i = imeOptions
                node.c = controller
                node.d = onValueChange
                node.e = textNode?.m
                node.f = textNode?.n
                node.g = if (textNode != null) p2.f_2.h(textNode, q2.j1_2.s) as j2_2 else null
                Unit
            }
            6 -> {
                val context = first as Context
                val project = second as PortfolioProject
                val selectedIndexState = third as e1.d1_2
                val itemsState = fourth as e1.e1_2
                val onItemsChange = fifth as (Any?) -> Unit
                val uris = argument as List<*>
                // Every URI is saved through ProjectImageStore under project.id before the list
                // changes, so the new paths follow URI order.
                val imagePaths = (uris as Iterable<Uri>).map { uri ->
                    ProjectImageStore.saveImage(context, project.id, uri)
                }
                val selectedIndex = selectedIndexState as e1.k1_2
                // An in-range selected index extends that item: 2 paths and 2 captions plus 3 URIs
                // end as 5 paths and 5 captions, with empty strings as the new captions. Any other
                // index, such as -1, appends a new item holding only the new paths.
                if (selectedIndex.e() >= 0 && selectedIndex.e() < (itemsState.value as List<*>).size) {
                    val item = (itemsState.value as List<*>)[selectedIndex.e()] as PortfolioProjectItem
                    val updatedItems = (itemsState.value as List<PortfolioProjectItem>).toMutableList()
                    val index = selectedIndex.e()
                    val mergedPaths = item.imagePaths + imagePaths
                    val captions = item.captions
                    val newCaptions = imagePaths.map { "" }
                    updatedItems[index] = item.copy(imagePaths = mergedPaths, captions = captions + newCaptions)
                    PortfolioScreens.updateItems(onItemsChange, itemsState, updatedItems)
                } else {
                    val items = itemsState.value as List<PortfolioProjectItem>
                    val newCaptions = imagePaths.map { "" }
                    PortfolioScreens.updateItems(
                        onItemsChange, itemsState,
                        items + PortfolioProjectItem(imagePaths = imagePaths, captions = newCaptions)
                    )
                }
                // After either path, f receives -1, the value the range check above treats as out
                // of range.
                selectedIndex.f(-1)
                Unit
            }
            else -> {
                val dragLogic = first as o5.a_2
                val latest = second as Ref.ObjectRef<Any?>
                val offset = third as Ref.FloatRef
                val scrollState = fourth as y.p1_2
                val changed = fifth as Ref.BooleanRef
                val delta = argument as Float
                // The body returns true only when an event is obtained; on null, dragLogic and all
                // refs stay unchanged.
                val event = o5.a_2.f(dragLogic.f as od.h_2)
                if (event != null) {
                    dragLogic.g(event)
                    val merged = (latest.element as y.n0_2).a(event)
                    latest.element = merged
                    // offset is recomputed from scrollState using field a of the merged value.
                    // changed takes the negation of y.m0_2.a applied to offset minus delta.
                    offset.element = scrollState.g(scrollState.e(merged.a))
                    changed.element = !y.m0_2.a(offset.element - delta)
                }
                event != null
            }
        }
    }
}
