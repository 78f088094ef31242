/*
 * Runs one of many bodies chosen by kind, all working on the MutableState given at construction.
 * Most kinds are composable bodies: the first argument is the Composer and the second the
 * changed-flags int, and each either emits UI from the state or skips to the end of its group.
 * Kinds 17, 19 and 21 remember a StateAction built on the same state, so the callback they pass on
 * stays one instance across recompositions. Kind 22 builds a layout node by hand around a hint
 * text and a text field, whose edits go through a remembered FieldValueSetter. Kind 18 is not
 * composable and rewrites one task title inside a ChecklistScreenState.
 */
package app.filter

import app.ui.aa_2
import app.ui.c2_2
import app.ui.e2_2
import app.ui.m5_2
import app.ui.m9_2
import app.ui.mc_2
import app.ui.rd_2
import app.ui.sd
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.calculator2.ChecklistScreenState
import app.calculator2.StateAction
import app.calculator2.TextStyle2
import app.resume.FieldValueSetter
import app.resume.ResumeFormContent
import c0.h_2
import c0.v_2
import q1.d_2

// Several composable lambdas share this class; [kind] selects which body runs.
class ComposeLambda(
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * Both arguments arrive untyped and are cast to what the chosen kind expects, so a mismatched
     * caller fails with a ClassCastException instead of being ignored. Every kind except 18 reads
     * them as a Composer and an Int of changed flags. Kind 18 reads them as an Int index and a
     * String.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?) {
        // Kinds 0 to 16, 20, 23 to 28 and the else branch have the same body. Only 17, 18, 19, 21
        // and 22 differ, so a search for a behaviour should start with those.
        when (kind) {
            0 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                // The body may be skipped only when the low two bits of flags equal 2 and the
                // composer allows skipping. For example, flags 6 gives 6 and 3 = 2, so the first
                // argument is false and the body can be skipped. Flags 1 or 3 never give 2, so the
                // body runs. Bit 0 is passed through as the force flag.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // Reading state.value during composition subscribes this scope to the state,
                    // so a later write recomposes it. The cast requires the state to hold a
                    // Boolean.
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    // When skipping, the content emitted last time is kept as it is rather than
                    // removed.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Kinds 1 to 16 copy kind 0 exactly. A change meant for all of them has to be repeated
            // in each branch.
            7 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            16 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // The slot is Composer.Empty only on the first composition. After that, the
                    // stored StateAction is returned, so aa_2.n receives the same function object
                    // each time.
                    var action = composer.rememberedValue()
                    if (action === Composer.Empty) {
                        // The StateAction is built on this same state with code 7. What that code
                        // does is defined by StateAction.
                        action = StateAction(state, 7)
                        composer.updateRememberedValue(action)
                    }
                    aa_2.n(action as Function0<Unit>, null, false, null, null, null, TextStyle2.buttonContent, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Kind 18 is an update callback, not a composable body, so no composer or flags are
            // involved here.
            18 -> {
                // Despite its name, newTaskTitle is used as an index into tasksToEdit. An index
                // outside the list throws IndexOutOfBoundsException.
                val newTaskTitle = firstArg as Int
                val clickedButtonLabel = secondArg as String
                val currentState = state as MutableState<ChecklistScreenState>
                // The list is copied first so that the existing ChecklistScreenState is not
                // changed in place.
                val list =
                    currentState.value.tasksToEdit.toMutableList()
                // Only the title of the item at that index changes. For example, with three tasks,
                // index 1 and label "Buy", the new list keeps items 0 and 2 and gives item 1 the
                // title "Buy".
                list[newTaskTitle] = list[newTaskTitle].copy(title = clickedButtonLabel)
                // The whole state value is replaced with a copy that holds the new list. Assigning
                // to value is what notifies readers of the state.
                currentState.value = currentState.value.copy(
                    tasksToEdit = list
                )
            }

            19 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // This is the same remember pattern as kind 17, but it uses code 10 and the
                    // alternate button content.
                    var action = composer.rememberedValue()
                    if (action === Composer.Empty) {
                        action = StateAction(state, 10)
                        composer.updateRememberedValue(action)
                    }
                    aa_2.n(action as Function0<Unit>, null, false, null, null, null, TextStyle2.alternateButtonContent, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            20 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // Blank covers the empty string and whitespace-only text such as "  ". In
                    // either case no button is emitted.
                    if (!(state.value as String).isBlank()) {
                        // The two branches open replace groups with different keys, so switching
                        // between blank and non-blank text replaces the group's contents instead
                        // of reusing the other branch's slots.
                        composer.startReplaceGroup(-2136513008)
                        var action = composer.rememberedValue()
                        if (action === Composer.Empty) {
                            // This remembered slot lives inside the keyed group, so it is dropped
                            // when the text turns blank. It is created again with code 13 when the
                            // text becomes non-blank.
                            action = StateAction(state, 13)
                            composer.updateRememberedValue(action)
                        }
                        aa_2.j(action as Function0<Unit>, null, false, null, TextStyle2.iconButtonContent, composer, 196614, 30)
                        composer.endReplaceGroup()
                    } else {
                        // The blank branch still opens and closes a group, so the group structure
                        // stays balanced even though it emits nothing.
                        composer.startReplaceGroup(-2136303510)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // Layout node holding a format hint and a multi-line text field
                    val measurePolicy = v_2.a(h_2.g(8), d_2.x, composer, 6)
                    // The key hash is taken once here and used further down to tag the node.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = Modifier
                    // The plain Modifier is materialized against this composer before being set on
                    // the node.
                    val materialized = composer.materializeModifier(modifier)
                    // From here to endNode, the content emitted becomes children of this node, so
                    // the start and end calls must stay paired.
                    composer.startReusableNode()
                    // On first insertion a new ComposeUiNode is created. On recomposition the
                    // existing node is reused and only its properties are updated below.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The hash is stored in a remembered slot and applied to the node only when
                    // inserting or when it differs from the stored value, which avoids redundant
                    // node updates.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    updater.set(materialized, ComposeUiNode.SetModifier)
                    // The text style comes from the composition local sd.a, cast to rd_2, and its
                    // l field is used.
                    val textStyle = (composer.consume(sd.a) as rd_2).l
                    mc_2.b(
                        "\u0641\u0631\u0645\u062a \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc:\n\u0639\u0646\u0648\u0627\u0646 \u0627\u062b\u0631 / \u0633\u0627\u0644 / \u0646\u0642\u0634 \u0634\u0645\u0627 / \u062a\u0648\u0636\u06cc\u062d \u0645\u062e\u062a\u0635\u0631\n\u0645\u062b\u0627\u0644: \u0648\u06cc\u0644\u0627\u06cc \u0645\u062f\u0631\u0646 / 2024 / \u0645\u0639\u0645\u0627\u0631 \u0627\u0635\u0644\u06cc / \u0637\u0631\u0627\u062d\u06cc \u067e\u0627\u06cc\u062f\u0627\u0631",
                        null, (composer.consume(e2_2.a) as c2_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0,
                        65530
                    )
                    // The field shows the state's current String, so a state holding any other
                    // type fails here.
                    val value = state.value as String
                    val fieldModifier = Modifier.fillMaxWidth(1.0f)
                    // The FieldValueSetter with code 8 is remembered once, so every edit is sent
                    // to this same state through one stable callback.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = FieldValueSetter(state, 8)
                        composer.updateRememberedValue(onValueChange)
                    }
                    m9_2.b(
                        value, onValueChange as Function1<String, Unit>, fieldModifier, false, false, null, ResumeFormContent.textFieldLabel, null, null, null, null, false,
                        null, null, null, false, 3, 0, null, null, composer, 1573296, 100663296, 8126392
                    )
                    // This closes the node opened by startReusableNode. The hint text and the
                    // field above are its children, laid out by measurePolicy.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            23 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // Kinds 23 to 28 repeat kind 0's body without change.
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            24 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            25 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            26 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            27 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            28 -> {
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // The else branch catches any kind outside 0 to 28 and also runs kind 0's body, so
                // an unknown kind still expects a Composer and a Boolean state.
                val composer = firstArg as Composer
                val flags = secondArg as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    m5_2.a.a(state.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
