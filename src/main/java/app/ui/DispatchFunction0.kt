/*
 * Packs many unrelated no-argument actions into one Function0, chosen by opcode, with target
 * holding the object each action reads or changes. invoke casts target to the type its opcode
 * expects. It then either returns a value such as a file, a service, a flag or a new object, or
 * runs a side effect and returns Unit. Any unmatched opcode falls to the final position-dispatch
 * branch.
 */
package app.ui

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animated.AnimatedFloat
import binding.BindingAction
import binding.BindingTarget
import coroutines.CoroutineUtils
import datastore.FileDataStore
import dispatch.PositionDispatcher
import app.data.queries.DragState
import input.InputTarget
import items.SourceItem
import layout.SlotEntry
import layout.SlotHost
import lists.HeaderTracker
import locals.LocalKey
import locals.LocalsTracker
import mapping.MappedItem
import model.ModelEntry
import model.ModelNode
import nodes.AttachableNode
import platform.PlatformHost
import platform.ScopeOwner
import popup.PopupWindowHost
import tasks.PendingWork
import text.StringUtils
import transition.VisibilityTransition
import tree.ElementNode
import tree.TreeNode
import units.ComposeDensity
import vectors.ObjectVector
import vectors.VectorView
import views.ViewReference
import visibility.PresenceStage
import java.io.File
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

class DispatchFunction0(
    @JvmField val opcode: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    constructor(lambda: ClickAction, list: PlatformHost) : this(2, lambda)

    constructor(lambda: Function0<*>) : this(15, lambda)

    override fun invoke(): Any? {
        val t = target
        when (opcode) {
            0 -> {
                t as LaunchingNode
                val coroutineScope = t.coroutineScope
                // Hands the node to MultiCaseSuspendLambda opcode 0 and launches that lambda in
                // the node's own coroutineScope.
                CoroutineUtils.launch(coroutineScope, null, null, MultiCaseSuspendLambda(0, t, null), 3)
                return Unit
            }

            1 -> {
                t as DragState
                return t.source.holder.current()
            }

            2 -> {
                (t as ClickAction).invoke()
                // The result is always true once the action has run.
                return true
            }

            3 -> {
                t as ComposeDensity
                return t.convert(125)
            }

            4 -> {
                t as PendingDismissal
                val continuation = t.continuation
                // Resuming only a still-pending continuation keeps a repeated call from resuming
                // it twice; the result is true either way.
                if (continuation.isPending()) {
                    continuation.resume(DismissOutcome.Dismissed)
                }
                return true
            }

            5 -> {
                t as AnimatedFloat
                return (t.source.current() as Number).toFloat()
            }

            6 -> {
                t as HeaderTracker
                val nextHeaderIndex = t.headerIndex
                val state2 = t.headerCount
                // headerCount is bumped only while it equals headerIndex. With index 3, a count of
                // 3 becomes 4; a later call sees 4 and leaves it, so repeated calls add at most
                // one.
                if (nextHeaderIndex == state2.read()) {
                    state2.write(state2.read() + 1)
                }
                return Unit
            }

            7 -> {
                val host = (t as ViewReference).hostView
                val ctx = (host as View).getContext()
                // input_method is the Context.INPUT_METHOD_SERVICE name, so the cast to
                // InputMethodManager matches what Android returns for it.
                val service = ctx.getSystemService("input_method")
                return service as InputMethodManager
            }

            8 -> {
                t as InputTarget
                val view = t.view
                return BaseInputConnection(view, false)
            }

            9 -> {
                t as ModelEntry
                return t.data
            }

            10 -> {
                t as ModelNode
                return t.resolve()
            }

            11 -> {
                val callLambda1 = (t as FileDataStore).produceFile
                val file = callLambda1() as File
                val absolutePath = file.absolutePath
                val lock = FileDataStore.activeFilesLock
                // activeFiles lives on FileDataStore rather than on one instance, so it is shared
                // by all stores. The lock makes the contains check and the add a single step.
                synchronized(lock) {
                    val activeFiles = FileDataStore.activeFiles
                    // A second call for the same absolute path throws IllegalStateException, even
                    // when the first call came from another store object.
                    if (activeFiles.contains(absolutePath)) {
                        val message = "There are multiple DataStores active for the same file: " +
                            file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two " +
                            "DataStore's active on the same file (by confirming that the scope is cancelled)."
                        throw IllegalStateException(message.toString())
                    }
                    activeFiles.add(absolutePath)
                }
                return file
            }

            12 -> {
                val file2 = (t as FileProducer).invoke() as File
                val fileName = file2.name
                // The file is returned only when StringUtils.afterLast with separator '.' yields
                // exactly preferences_pb. Otherwise Messages.report is called and null is returned
                // instead of the file.
                if (StringUtils.afterLast('.', fileName, "") == "preferences_pb") {
                    return file2
                }
                Messages.report(
                    "File extension for file: ",
                    file2,
                    " does not match required extension for Preferences file: preferences_pb",
                )
                return null
            }

            13 -> {
                t as SlotEntry
                val asc = t.activeState.value as Boolean
                // The composition is deactivated only when activeState holds false; a true state
                // or a null composition leaves everything as it is.
                if (!asc) {
                    val composition = t.composition
                    if (composition != null) {
                        composition.deactivate()
                    }
                }
                return Unit
            }

            14 -> {
                val node = (t as SlotHost).state()
                val root = node.root
                val phase = (root.children() as VectorView).vector as ObjectVector
                val phase2 = phase.size
                // Work happens only when the size of the root's child vector differs from
                // knownChildCount; equal counts return Unit with no change.
                if (node.knownChildCount != phase2) {
                    val job = node.entries
                    val values = job.values
                    val metadata = job.metadata
                    // metadata is read one Long per group, and each group covers eight slots whose
                    // values sit at group*8+k. lastIndex is metadata.size - 2, so with 3 words
                    // only groups 0 and 1 are scanned.
                    val lastIndex = metadata.size - 2
                    // walks every occupied slot of the map and marks its entry as stale
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // count is 8 for groups before lastIndex and 7 for the last group.
                                // At group == lastIndex the difference is 0, its inverse is
                                // negative, and the unsigned shift gives 1. A count of 7 therefore
                                // also ends the scan below.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (k in 0 until count) {
                                    // Only slots whose current low byte is below 128 have their
                                    // entry flagged stale; the shift by 8 brings the next slot's
                                    // byte down.
                                    if ((word and 0xffL) < 128L) {
                                        (values[(group shl 3) + k] as SlotEntry).stale = true
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // With a secondaryRoot, a secondary request is made unless the layout delegate
                    // already has one pending. Without a secondaryRoot, a primary request is made
                    // unless hasPendingRequest reports one.
                    if (root.secondaryRoot != null) {
                        if (!root.layoutDelegate.secondaryPending) {
                            TreeNode.requestSecondary(root, false, 7)
                        }
                    } else if (!root.hasPendingRequest()) {
                        TreeNode.requestPrimary(root, false, 7)
                    }
                }
                return Unit
            }

            15 -> {
                (t as Function0<*>).invoke()
                return Unit
            }

            16 -> {
                return arrayOfNulls<MappedItem>((t as Array<SourceItem>).size)
            }

            17 -> {
                t as LocalsTracker
                val list3 = t.insertedKeys
                val list = t.insertedNodes
                val list2 = t.removedKeys
                t.scheduled = false
                // Readers are collected into a set, so a node that reads several changed keys is
                // notified only once, after all four lists are cleared.
                val readers = HashSet<ElementNode>()
                val removed = t.removedNodes

                val phases2 = removed.size
                var i = 0
                while (i < phases2) {
                    // removedNodes and removedKeys are parallel, and index i of each forms one
                    // pair; the same holds for insertedNodes and insertedKeys below.
                    val treeNode = removed.content[i] as TreeNode
                    val key = list2.content[i] as LocalKey
                    val chain = treeNode.nodeChain
                    val head = chain.headNode
                    // Only an attached head node is searched for readers; pairs with a detached
                    // head are dropped by the clear that follows.
                    if ((head as AttachableNode).isAttached) {
                        LocalsTracker.collectReaders(
                            head,
                            key,
                            readers
                        )
                    }
                    i++
                }
                removed.clear()
                list2.clear()

                val phases = list.size
                var j = 0
                while (j < phases) {
                    val element = list.content[j] as ElementNode
                    val elementKey = list3.content[j] as LocalKey
                    if (element.isAttached) {
                        LocalsTracker.collectReaders(element, elementKey, readers)
                    }
                    j++
                }
                list.clear()
                list3.clear()

                for (reader in readers) {
                    reader.onLocalsChanged()
                }
                return Unit
            }

            18 -> {
                t as TreeNode
                val delegate = t.layoutDelegate
                val pass = delegate.measurePass
                // Both the measure pass and, when present, the secondary pass are only flagged as
                // invalidated; nothing is remeasured here.
                pass.invalidated = true
                val secondary = delegate.secondaryPass
                if (secondary != null) {
                    secondary.invalidated = true
                }
                return Unit
            }

            19 -> {
                t as BindingTarget
                return BindingAction(0, t)
            }

            20 -> {
                t as ScopeOwner
                CoroutineUtils.cancel(t.scope, null)
                return Unit
            }

            21 -> {
                return Unit
            }

            22 -> {
                t as PopupWindowHost
                val layoutNode = PopupWindowHost.parentHandle(t)
                // The result is true only when the parent handle exists and isValid, and
                // popupContentSize is set; a handle that exists but is invalid counts as absent.
                return (if (layoutNode != null && layoutNode.isValid()) layoutNode else null) != null &&
                    t.popupContentSize != null
            }

            23 -> {
                t as VisibilityTransition
                val transitionState = t.transition.currentValue()
                val postExit = PresenceStage.PostExit
                // The result is true only when both the transition's current value and its target
                // state are PostExit. It is false when the target is PostExit but the current
                // value is not yet.
                return transitionState == postExit && t.targetState.value == postExit
            }

            24 -> {
                (t as PendingWork).process()
                return Unit
            }

            else -> {
                t as PositionDispatcher
                // pendingCallback is cleared before dispatch, so a callback stored during dispatch
                // is not wiped afterwards.
                t.pendingCallback = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    t.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
        }
    }
}
