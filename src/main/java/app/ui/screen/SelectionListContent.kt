/*
 * Acts as a one-argument callback in two unrelated roles, chosen by the constructor that built it.
 * Branch 0 fills a LazyListScope with one item per list entry, drawn by ListItemRenderer with the
 * map and click callback, plus a footer item when flag is set. Branch 1 receives a text field's
 * LayoutCoordinates and records them on ListItemState. It then refreshes toolbar and handle
 * visibility from the SelectionState, reports the focused area, and pushes the new text layout to
 * the current input session. The fields lookup, request, extra and onDone mean different things in
 * each branch, so their casts must match the constructor used.
 */
package app.ui.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.ComposableLambda
import app.ui.IconResolver
import app.feedback.IndexedGetter
import app.ui.LayoutNodeHolder
import app.ui.ListItemKind
import app.ui.ListItemState
import app.ui.ListItemUtils
import app.ui.SelectionHelpers

class SelectionListContent : Function1<Any?, Unit> {
    /**
     * 0 selects the lazy list builder. invoke treats any other value as the layout callback, and
     * the second constructor sets 1.
     */
    val indexType: Int
    val payload: Any?
    val flag: Boolean
    val lookup: Any?
    val request: Any?
    val extra: Any?
    val onDone: Any?

    constructor(
        items: List<*>,
        flag: Boolean,
        lookup: Map<*, *>,
        request: (Any?) -> Unit,
        extra: List<*>,
        onDone: () -> Unit
    ) {
        indexType = 0
        payload = items
        this.flag = flag
        this.lookup = lookup
        this.request = request
        this.extra = extra
        this.onDone = onDone
    }

    /**
     * Builds branch 1. The fields do not follow the parameter order: extra holds windowInfo,
     * lookup the SelectionState, request the text value and onDone the OffsetMapping.
     */
    constructor(
        listItemState: ListItemState,
        flag: Boolean,
        windowInfo: WindowInfo,
        selectionState: SelectionState,
        textValue: TextFieldValue,
        offsetMapping: OffsetMapping
    ) {
        indexType = 1
        payload = listItemState
        this.flag = flag
        extra = windowInfo
        lookup = selectionState
        request = textValue
        onDone = offsetMapping
    }

    override fun invoke(input: Any?) {
        when (indexType) {
            0 -> {
                val list = payload as List<*>
                val map = lookup as Map<*, *>
                val onItemClick = request as (Any?) -> Unit
                val footerItems = extra as List<*>
                val onFooterClick = onDone as () -> Unit
                val lazyListScope = input as LazyListScope
                // items is called with a null key, so entries are keyed by position. contentType
                // comes from IndexedGetter over the same list.
                val count = list.size
                val contentType = IndexedGetter(2, list)
                val itemRenderer = ListItemRenderer(list, map, onItemClick, 0)
                val block = ComposableLambda(2039820996, itemRenderer, true)
                lazyListScope.items(count, null, contentType, block)
                // The footer is added after all list items, so it comes last, and it appears only
                // when flag is true.
                if (flag) {
                    val footerRenderer = LazyItemRenderer(1, onFooterClick, footerItems)
                    lazyListScope.item(content = ComposableLambda(-602094615, footerRenderer, true))
                }
            }
            else -> {
                val listItemState = payload as ListItemState
                val cursorHandleVisible = listItemState.cursorHandleVisible
                val windowInfo = extra as WindowInfo
                val state = lookup as SelectionState
                val textValue = request as TextFieldValue
                val offsetMapping = onDone as OffsetMapping
                val coordinates = input as LayoutCoordinates
                // Coordinates are stored on both the state and the layout result first, so the
                // innerCoordinates check below reads the coordinates from this same pass.
                listItemState.layoutCoordinates = coordinates
                listItemState.layoutResult()?.innerCoordinates = coordinates
                // With flag false the callback only records coordinates and skips all toolbar,
                // handle and input-session updates.
                if (flag) {
                    if (listItemState.handleMode() == ListItemKind.Selection) {
                        // The toolbar shows only when it was requested and the window has focus.
                        // Losing either one hides it on the next layout pass.
                        if (listItemState.toolbarRequested.value && windowInfo.isWindowFocused) {
                            state.showToolbar()
                        } else {
                            state.hideToolbar()
                        }
                        listItemState.startHandleVisible.value = SelectionHelpers.isHandleVisible(state, true)
                        listItemState.endHandleVisible.value = SelectionHelpers.isHandleVisible(state, false)
                        // In Selection mode the cursor handle's visibility follows whether the
                        // selection is collapsed. In Cursor mode it comes from isHandleVisible,
                        // and any other mode leaves every handle unchanged.
                        cursorHandleVisible.value = textValue.selection.collapsed
                    } else if (listItemState.handleMode() == ListItemKind.Cursor) {
                        cursorHandleVisible.value = SelectionHelpers.isHandleVisible(state, true)
                    }
                    ListItemUtils.reportFocusedArea(listItemState, textValue, offsetMapping)
                    listItemState.layoutResult()?.let { layoutResult ->
                        val inputSession = listItemState.inputSession
                        // The layout is pushed only when there is a session, the field has focus,
                        // the inner coordinates are attached and the outer coordinates are not
                        // null. If any of these fails, the update is skipped without notice.
                        if (inputSession != null && listItemState.hasFocus()) {
                            val innerCoordinates = layoutResult.innerCoordinates
                            if (innerCoordinates != null && innerCoordinates.isAttached) {
                                val outerCoordinates = layoutResult.outerCoordinates
                                if (outerCoordinates != null) {
                                    val textLayoutResult = layoutResult.textLayoutResult
                                    val layoutNodeHolder = LayoutNodeHolder(2, innerCoordinates)
                                    val innerBounds = IconResolver.boundsOf(innerCoordinates)
                                    // This is the outer coordinates' bounding box in the inner
                                    // node's local space, left unclipped because clipBounds is
                                    // false.
                                    val realBounds = innerCoordinates.localBoundingBoxOf(outerCoordinates, false)
                                    // Only the session that is still current may push layout updates
                                    if (inputSession.service.currentSession.get() == inputSession) {
                                        inputSession.platformService.updateTextLayout(
                                            textValue,
                                            offsetMapping,
                                            textLayoutResult,
                                            layoutNodeHolder,
                                            innerBounds,
                                            realBounds
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
