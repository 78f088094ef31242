/*
 * Bundles three untyped values and an integer tag into one single-argument function, and invoke
 * picks a behaviour by that tag, casting first, second, third and the argument to what the chosen
 * branch expects. The branches launch a drag update, register a lifecycle observer or back-press
 * callbacks, place a node at an anchored offset, draw an embedded Android view, set graphics-layer
 * alpha, scale and origin, pick a transform origin for an enter/exit state, find a drag-and-drop
 * target, and filter focus-search candidates. The casts are unchecked, so a caller must pair each
 * tag with values of matching types, or invoke fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draganddrop.contains
import androidx.compose.ui.draganddrop.positionInRoot
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.lifecycle.LifecycleOwner
import app.back.BackPressCallback
import app.back.PredictiveBackPressCallback
import app.ui.internal.DisposableResult
import app.ui.internal.LayoutState
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Any tag outside 0 to 9 falls to the focus-search branch at the end of invoke.
 */
class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Int,
) : (Any?) -> Any? {

    /**
     * Passes tag 10, so invoke takes the else branch, which rejects the start node and the root
     * focus node.
     */
    constructor(
        start: FocusTargetNode,
        focusOwner: FocusOwnerImpl,
        onFound: (FocusTargetNode) -> Boolean,
    ) : this(start, focusOwner, onFound, 10)

    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                // The argument may be any Number and is narrowed to Float, so an Int 3 becomes
                // 3.0f.
                val offset = (p1 as Number).toFloat()
                val dragState = second as PendingAction
                // The completion handler is attached to the launched job, so it runs whether the
                // update finishes normally or is cancelled.
                val end = third as () -> Unit
                (first as CoroutineScope)
                    .launch(block = PendingActionUpdate(dragState, offset, null))
                    .invokeOnCompletion(PendingActionCompletion(dragState, end, 1))
                return Unit
            }

            1 -> {
                val emitAction = second as (Any?) -> Unit
                val observer = androidx.lifecycle.m_2(1, emitAction)
                val lifecycleOwner = first as LifecycleOwner
                // The observer is added to the lifecycle before the result is built, so the
                // returned DisposableResult receives an owner that already holds it.
                lifecycleOwner.lifecycle.addObserver(observer)
                val onFirst = third as () -> Unit
                return DisposableResult(onFirst, lifecycleOwner, observer, 0)
            }

            2 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val lookingAhead = (first as MeasureScope).isLookingAhead
                val state = second as LayoutState
                val anchorState = state.state
                // The lookahead pass places the node at the anchor of the target value, so
                // lookahead sees the settled position; the main pass uses the current offset,
                // which requireOffset demands is already set.
                val offset = if (lookingAhead) {
                    anchorState.anchors.positionOf(state.state.targetValue)
                } else {
                    anchorState.requireOffset()
                }
                val orientation = state.orientation
                // Only one axis moves: Horizontal with offset 12.4 gives x 12.4 and y 0, Vertical
                // gives x 0 and y 12.4, and place rounds 12.4 to 12.
                val x = if (orientation == Orientation.Horizontal) offset else 0f
                val y = if (orientation != Orientation.Vertical) 0f else offset
                with(placementScope) {
                    (third as Placeable).place(x.roundToInt(), y.roundToInt())
                }
                return Unit
            }

            3 -> {
                val provider = first as OnBackPressedDispatcher
                val lifecycle = third as BackPressCallback
                provider.addCallback(second as LifecycleOwner, lifecycle)
                return ResultPair(3, lifecycle)
            }

            4 -> {
                val owner = first as OnBackPressedDispatcher
                val launcher = third as PredictiveBackPressCallback
                owner.addCallback(second as LifecycleOwner, launcher)
                return ResultPair(4, launcher)
            }

            5 -> {
                val scope = p1 as DrawScope
                val holder = first as ViewFactoryHolder<*>
                val layoutNode = second as LayoutNode
                val view = third as ViewFactoryHolder<*>
                val canvas = scope.drawContext.canvas
                // The view is drawn only when its visibility differs from 8.
                if (holder.view.visibility != 8) {
                    // isDrawing is true only around the draw call and is reset even when the owner
                    // is not an AndroidComposeView.
                    holder.isDrawing = true
                    // Without an AndroidComposeView owner nothing is drawn, and the branch still
                    // returns Unit.
                    val composeView = layoutNode.owner as? AndroidComposeView
                    if (composeView != null) {
                        composeView.drawAndroidView(view, canvas.nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                return Unit
            }

            6 -> {
                return DisposableResult(first, second, third, 4)
            }

            7 -> {
                val scope = p1 as GraphicsLayerScope
                val scale = second as State<Float>?
                val alpha = first as State<Float>?
                scope.alpha = alpha?.value ?: 1f
                scope.scaleX = scale?.value ?: 1f
                scope.scaleY = scale?.value ?: 1f
                val transformOrigin = third as State<TransformOrigin>?
                scope.transformOrigin = transformOrigin?.value ?: TransformOrigin.Center
                return Unit
            }

            8 -> {
                val state = p1 as EnterExitState
                val enterData = (second as EnterTransition).data
                val exit = third as ExitTransition
                // Entering prefers the enter scale's origin and falls back to the exit's, exiting
                // does the reverse, and Visible uses first; PreEnter with no enter scale but an
                // exit origin yields the exit's origin.
                val origin = when (state) {
                    EnterExitState.PreEnter ->
                        enterData.scale?.transformOrigin ?: exit.data.scale?.transformOrigin
                    EnterExitState.Visible -> first as TransformOrigin?
                    EnterExitState.PostExit ->
                        exit.data.scale?.transformOrigin ?: enterData.scale?.transformOrigin
                }
                // When no branch yields an origin, the centre is used.
                return origin ?: TransformOrigin.Center
            }

            9 -> {
                val candidate = p1 as TraversableNode
                val target = candidate as DragAndDropNode
                val start = second as DragAndDropNode
                // A node qualifies only if the drag-and-drop manager is interested in it and the
                // event's root position lies inside it.
                val allowed = (start.requireOwner() as AndroidComposeView)
                    .dragAndDropManager
                    .isInterestedNode(target)
                return if (allowed && target.contains((third as DragAndDropEvent).positionInRoot)) {
                    (first as Ref.ObjectRef<TraversableNode>).element = candidate
                    TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                } else {
                    TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
            }

            else -> {
                val owner = p1 as FocusTargetNode
                // Reaching the start node returns false, so the search never accepts where it
                // began.
                if (owner == first as FocusTargetNode) {
                    return false
                }
                // Landing on the owner's root focus node throws instead of returning a result.
                if (owner == (second as FocusOwnerImpl).rootFocusNode) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                // Every other node is decided by the supplied callback.
                return (third as (FocusTargetNode) -> Boolean)(owner)
            }
        }
    }
}
