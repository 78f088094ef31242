/*
 * Runs one of seventeen unrelated deferred actions, chosen by index, on the two captured values
 * VECTORIZED and baseInstance, each cast to the type its branch needs. The branches cover
 * sheet-value confirmation, state-holder invalidation, accessibility listener removal, settling a
 * scroll job, locating a datastore file, listener bookkeeping under a lock, a semantics walk,
 * child placement, key and motion dispatch, refreshing accessibility bounds after scrolling, work
 * database transactions and bounds lookup. Most branches return Unit; a few return a Boolean, a
 * File, a Bounds or whatever the delegated handler returns.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.accessibility.AccessibilityManager
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase
import app.callback.CallbackArg
import app.callback.CallbackNode
import app.collections.MutableCollectionUtils
import app.coroutines.CoroutineLauncher
import app.coroutines.TaskScope
import app.datastore.ClosingDataHolder
import app.focus.PropertyOwner
import app.geometry.Bounds
import app.input.ProbeListener
import app.jobs.StringTask
import app.layout.ComposeListUtils
import app.modifier.NodeStack
import app.node.Coordinator
import app.node.LayoutElement
import app.node.MeasureOwner
import app.node.NodeUtils
import app.node.ParentUsage
import app.node.ScrollHolder
import app.node.SemanticsTarget
import app.node.UpdateBody
import app.platform.AccessibilityBridge
import app.platform.KeyHandler
import app.platform.ScrollObservation
import app.semantics.SemanticsConsumer
import app.semantics.SemanticsEntry
import app.semantics.SemanticsReceiver
import app.shapes.StringResources
import app.crypto.tink.CompositeTask
import app.tracking.Selection
import app.tracking.SelectionNode
import app.vector.ComposeRecord
import app.widget.AccessibilityCompat33
import app.widget.ScrollJob
import app.widget.StateListener
import app.widget.StatusCallback
import app.work.Task
import app.work.Token
import java.io.File
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * index selects the branch. Any value above 15 or below 0 falls through to the final branch, which
 * reads properties.
 */
class DispatchLambda(val VECTORIZED: Any?, val index: Int, val baseInstance: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val navigator = VECTORIZED as AppNavigator
                // The sheet action is launched only when the confirm callback accepts
                // PartiallyExpanded, but the branch returns true either way.
                if ((navigator.anchoredState.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean)) {
                    CoroutineLauncher.launch(baseInstance as TaskScope, null, null, SyncAction(navigator, null, 5), 3)
                }
                true
            }
            1 -> {
                val value = VECTORIZED as StateValue
                val holder = baseInstance as StateHolder
                // Only a value unequal to holder.value causes holder.items to be filtered through
                // ValueUpdate, after which the recompose handle's owner, when both exist, is asked
                // to invalidate that handle.
                if (value != holder.value) {
                    MutableCollectionUtils.filterWith(holder.items, ValueUpdate(value, 1))
                    val recomposeHandle = holder.recomposeHandle
                    if (recomposeHandle != null) {
                        val owner = recomposeHandle.owner
                        owner?.invalidate(recomposeHandle, null)
                    }
                }
                Unit
            }
            2 -> {
                val listener = VECTORIZED as StateListener
                val manager = baseInstance as AccessibilityManager
                // The state listener is always detached. The touch-exploration listener is
                // detached only if it is set, and the services listener only if it is set and the
                // device reports SDK 33 or newer.
                manager.removeAccessibilityStateChangeListener(listener)
                listener.touchListener?.let { touchListener ->
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    listener.servicesListener?.let { callback ->
                        AccessibilityCompat33.removeServicesListener(manager, StatusCallback.wrap(callback))
                    }
                }
                Unit
            }
            3 -> {
                val scrollJob = VECTORIZED as ScrollJob
                val vectorized = scrollJob.parentState
                val orientation = baseInstance

                // A NaN position leaves offset, velocity and target as they are. Otherwise the
                // offset jumps to the position with zero velocity and the pending target is
                // cleared. Either way, setCurrent records baseInstance.
                val offset = scrollJob.anchors().positionOf(orientation)
                if (!offset.isNaN()) {
                    val state = vectorized.state
                    state.offset.setValue(offset)
                    state.velocity.setValue(0f)
                    scrollJob.setTarget(null)
                }
                scrollJob.setCurrent(orientation)
                Unit
            }
            4 -> {
                (VECTORIZED as ProbeListener).onNode(baseInstance as NodeStack)
                Unit
            }
            5 -> {
                val context = VECTORIZED as Context
                val name = (baseInstance as ClosingDataHolder).name
                // For a holder named settings, this gives
                // filesDir/datastore/settings.preferences_pb, where the directory comes from the
                // application context rather than from the passed context.
                val fileName = "$name.preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            6 -> {
                val tracker = (VECTORIZED as SelectionNode).tracker
                val selection = baseInstance as Selection
                // Removal and the emptiness check form one step for any code that takes the same
                // lock. Tracking stops only when this call actually removed the selection and left
                // the list empty, so removing an absent selection never stops it.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(selection) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                Unit
            }
            7 -> {
                // Walks from the tail node up through parent links. For each node whose kind set
                // has bit 8, it runs a stack-based depth-first search through the delegate chains
                // of MeasureOwner nodes and feeds every SemanticsTarget it reaches into the
                // receiver held in ref.element.
                val layoutNodeConstraints = (VECTORIZED as LayoutElement).nodes
                val ref = baseInstance as Ref.ObjectRef<Any?>
                // Kind bit 8 marks nodes that may contribute semantics.
                if ((layoutNodeConstraints.head.aggregateChildKindSet and 8) != 0) {
                    var node: NodeStack? = layoutNodeConstraints.tail
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: NodeStack? = node
                            var pending: ComposeRecord? = null
                            while (current != null) {
                                if (current is SemanticsTarget) {
                                    // A target that clears children replaces ref.element with a
                                    // fresh SemanticsConsumer, so later targets in this walk write
                                    // into the new consumer instead of the earlier receiver.
                                    if (current.clearsChildren()) {
                                        val consumer = SemanticsConsumer()
                                        ref.element = consumer
                                        consumer.clearsChildren = true
                                    }
                                    // The merge flag is set on whatever ref.element holds, so
                                    // ref.element must already be a SemanticsConsumer at this
                                    // point or the cast throws.
                                    if (current.mergesDescendants()) {
                                        val semanticsConsumer = ref.element as SemanticsConsumer
                                        semanticsConsumer.mergesDescendants = true
                                    }
                                    current.applySemantics(ref.element as SemanticsReceiver)
                                } else if ((current.kindSet and 8) != 0 && current is MeasureOwner) {
                                    var child = current.delegate
                                    var matchCount = 0
                                    // Scans the delegate's child chain for bit-8 nodes. With
                                    // exactly one match, the walk descends into it directly
                                    // without using the stack. With two or more matches, all of
                                    // them (starting with the first, held in current) go onto
                                    // pending, which is allocated lazily with room for 16.
                                    while (child != null) {
                                        if ((child.kindSet and 8) != 0) {
                                            matchCount++
                                            if (matchCount == 1) {
                                                current = child
                                            } else {
                                                if (pending == null) {
                                                    pending = ComposeRecord(arrayOfNulls<NodeStack>(16))
                                                }
                                                if (current != null) {
                                                    pending.add(current)
                                                    current = null
                                                }
                                                pending.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (matchCount == 1) {
                                        // continue skips the pop below, so the single matching
                                        // child is processed next.
                                        continue
                                    }
                                }
                                // With no match, or after a SemanticsTarget, the next node comes
                                // from pending; the inner loop ends once that yields null.
                                current = NodeUtils.pop(pending)
                            }
                        }
                        node = node.parent
                    }
                }
                Unit
            }
            8 -> {
                val animator = VECTORIZED as UpdateBody
                val measureTreeDeferQueue = animator.layoutDelegate
                // Before placeChildren runs, each child's old placeOrder is saved and the field is
                // set to Int.MAX_VALUE, and InLayoutBlock usage is reset to NotUsed.
                measureTreeDeferQueue.nextChildPlaceOrder = 0
                val children = measureTreeDeferQueue.layoutNode.childVector()
                val content = children.content
                val count = children.size
                for (position in 0 until count) {
                    val delegate = (content[position] as LayoutElement).layoutState.measurePassDelegate
                    delegate.previousPlaceOrder = delegate.placeOrder
                    delegate.placeOrder = Int.MAX_VALUE
                    if (delegate.parentUsage == ParentUsage.InLayoutBlock) {
                        delegate.parentUsage = ParentUsage.NotUsed
                    }
                }
                val ev = measureTreeDeferQueue.layoutNode
                val composeLayout = measureTreeDeferQueue.layoutNode
                val children2 = ev.childVector()
                val content2 = children2.content
                val count2 = children2.size
                // Alignment-line use is cleared before placement. Its value is copied into
                // previousUsedDuringParentLayout only after placement, at the end of this branch.
                for (position in 0 until count2) {
                    (content2[position] as LayoutElement).layoutState.measurePassDelegate.alignmentLines.usedDuringParentLayout = false
                }
                val lookahead = animator.innerCoordinator().lookahead
                // When the inner coordinator has a lookahead, its placingForAlignment flag is
                // copied to each child's lookahead while placeChildren runs, and is forced back to
                // false afterwards.
                if (lookahead != null) {
                    val placing = lookahead.placingForAlignment
                    val childList = composeLayout.children()
                    val childCount = childList.size
                    for (position in 0 until childCount) {
                        val childLookahead = ((childList[position] as LayoutElement).nodes.outer as Coordinator).lookaheadOrNull()
                        childLookahead?.placingForAlignment = placing
                    }
                }
                (baseInstance as ScrollHolder).measureResult().placeChildren()
                // The lookahead is read again rather than reused, so the reset follows whatever
                // the coordinator holds after placement.
                if (animator.innerCoordinator().lookahead != null) {
                    val childList2 = composeLayout.children()
                    val childCount2 = childList2.size
                    for (position in 0 until childCount2) {
                        val childLookahead = ((childList2[position] as LayoutElement).nodes.outer as Coordinator).lookaheadOrNull()
                        childLookahead?.placingForAlignment = false
                    }
                }
                val children3 = composeLayout.childVector()
                val content3 = children3.content
                val count3 = children3.size
                for (position in 0 until count3) {
                    val delegate = (content3[position] as LayoutElement).layoutState.measurePassDelegate
                    // For example, previousPlaceOrder 3 with placeOrder still Int.MAX_VALUE
                    // triggers onPlacementChanged(true), while Int.MAX_VALUE in both fields leaves
                    // the child alone.
                    if (delegate.previousPlaceOrder != delegate.placeOrder && delegate.placeOrder == Int.MAX_VALUE) {
                        delegate.onPlacementChanged(true)
                    }
                }
                val children4 = composeLayout.childVector()
                val content4 = children4.content
                for (position in 0 until children4.size) {
                    val delegate = (content4[position] as LayoutElement).layoutState.measurePassDelegate
                    val alignmentLines = delegate.alignmentLines
                    alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout
                }
                Unit
            }
            9 -> {
                // The handler's return value becomes the lambda's result.
                KeyHandler.handleKeyEvent(VECTORIZED as KeyHandler, baseInstance as KeyEvent)
            }
            10 -> {
                // handleMotionEvent takes the event first and the handler second, the reverse of
                // the argument order in branch 9.
                KeyHandler.handleMotionEvent(baseInstance as MotionEvent, VECTORIZED as KeyHandler)
            }
            11 -> {
                val bridge = baseInstance as AccessibilityBridge
                val observation = VECTORIZED as ScrollObservation
                val scrollState = observation.horizontalRange
                val scrollState2 = observation.verticalRange
                val scrollValue = observation.lastHorizontalValue
                val scrollValue2 = observation.lastVerticalValue
                // Each scroll delta is the current range value minus the last recorded one, or 0
                // when either is missing. For example, a last value of 120 and a current value of
                // 150 give 30.
                val scrollX = if (scrollState != null && scrollValue != null) {
                    (scrollState.value.invoke() as Number).toFloat() - scrollValue
                } else {
                    0f
                }
                val scrollY = if (scrollState2 != null && scrollValue2 != null) {
                    (scrollState2.value.invoke() as Number).toFloat() - scrollValue2
                } else {
                    0f
                }

                if (scrollX != 0f || scrollY != 0f) {
                    val viewId = bridge.toVirtualViewId(observation.semanticsId)
                    val focusedEntry = bridge.currentSemanticsNodes().lookup(bridge.accessibilityFocusedId) as SemanticsEntry?
                    if (focusedEntry != null) {
                        // The screen bounds of the node infos holding accessibility focus and
                        // input focus are refreshed. An IllegalStateException from either update
                        // is swallowed so the rest of the refresh still runs.
                        try {
                            val nodeInfo = bridge.accessibilityFocusedInfo
                            if (nodeInfo != null) {
                                val rect = bridge.boundsInScreen(focusedEntry)
                                nodeInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (illegalStateException: IllegalStateException) {
                        }
                    }
                    val inputEntry = bridge.currentSemanticsNodes().lookup(bridge.inputFocusedId) as SemanticsEntry?
                    if (inputEntry != null) {
                        try {
                            val nodeInfo = bridge.inputFocusedInfo
                            if (nodeInfo != null) {
                                val rect = bridge.boundsInScreen(inputEntry)
                                nodeInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (illegalStateException: IllegalStateException) {
                        }
                    }
                    bridge.view.invalidate()
                    val scrolledEntry = bridge.currentSemanticsNodes().lookup(viewId) as SemanticsEntry?
                    if (scrolledEntry != null) {
                        val semanticsItem = scrolledEntry.node
                        if (semanticsItem != null) {
                            val layoutNode = semanticsItem.layoutNode
                            if (layoutNode != null) {
                                // The ranges are stored under the scrolled node's virtual view id
                                // only when that id maps to an entry with a layout node, and that
                                // layout node is then reported as a changed subtree.
                                if (scrollState != null) {
                                    bridge.horizontalRanges.set(viewId, scrollState)
                                }
                                if (scrollState2 != null) {
                                    bridge.verticalRanges.set(viewId, scrollState2)
                                }
                                bridge.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // Last values are recorded even when both deltas are zero, so the next call
                // measures from the current position.
                if (scrollState != null) {
                    observation.lastHorizontalValue = scrollState.value.invoke() as Float
                }
                if (scrollState2 != null) {
                    observation.lastVerticalValue = scrollState2.value.invoke() as Float
                }
                Unit
            }
            12 -> {
                val task = VECTORIZED as Task
                val database: RoomDatabase = task.workDatabase
                // The task's update runs inside one database transaction, and scheduling happens
                // only after runInTransaction returns.
                database.runInTransaction(CompositeTask(task, 12, baseInstance as UUID))
                Token.schedule(task.configuration, task.workDatabase, task.schedulers)
                Unit
            }
            13 -> {
                val task = VECTORIZED as Task
                val database: WorkDatabase = task.workDatabase
                val workId = baseInstance as String
                // Follows the same pattern as branch 12 but is keyed by a work id string:
                // StringTask runs in a transaction, and then the schedulers are triggered.
                database.runInTransaction(StringTask(database, workId, task, 1))
                Token.schedule(task.configuration, database, task.schedulers)
                Unit
            }
            else -> {
                // Index 14 forwards the argument to the node's callback, and 15 computes bounds.
                // Every other index stores the owner's readProperties result into the shared Ref.
                when (index) {
                    14 -> {
                        (VECTORIZED as CallbackNode).callback.invoke(baseInstance as CallbackArg)
                        Unit
                    }
                    15 -> {
                        val function0 = VECTORIZED as (() -> Any?)?
                        var bounds = function0?.invoke() as Bounds?
                        if (bounds == null) {
                            // When the supplier is null or yields null, the bounds fall back to a
                            // rectangle at offset 0L sized to the coordinator's measured size, but
                            // only if the coordinator is attached; otherwise the branch returns
                            // null.
                            var coordinator: Coordinator? = baseInstance as Coordinator
                            if (!coordinator.isAttached()) {
                                coordinator = null
                            }
                            bounds = if (coordinator != null) {
                                StringResources.rectOf(0L, ComposeListUtils.toSize(coordinator.measuredSize))
                            } else {
                                null
                            }
                        }
                        bounds
                    }
                    else -> {
                        (VECTORIZED as Ref.ObjectRef<Any?>).element = (baseInstance as PropertyOwner).readProperties()
                        Unit
                    }
                }
            }
        }
    }
}
