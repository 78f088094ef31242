/*
 * Emits one of several Compose UI bodies from one function object: switchIndex picks the branch,
 * and arg1 to arg7 hold its inputs untyped, cast back to what that branch expects when Compose
 * calls invoke with a Composer and change flags. Branch 0 lays out planner inputs and priority
 * options inside hand-built column and row nodes, branches 1 to 3 pass their casts straight to
 * screen composables, and branch 4 and the fallback wrap child content. Callbacks are kept in
 * composer slots so recompositions reuse them, which makes the order of rememberedValue and
 * changed calls part of the contract.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.feedback.DeferredAction
import app.state.IdleProgress
import app.academic.state.ProgressState
import app.state.ScreenModel
import app.ui.appointments.ContentLambda
import app.ui.items.ItemListScreen
import app.ui.portfolio.PortfolioProjectCard
import app.ui.portfolio.PortfolioSummary
import app.ui.screens.ScreenContentLambda
import app.ui.screens.ScreenContentLambda3
import app.ui.screens.StateUpdater
import com.selnenix.app.R
import com.selnenix.app.data.model.PortfolioProject
import kotlinx.coroutines.CoroutineScope

/**
 * The primary constructor is private, so instances come from the secondary constructors, and any
 * switchIndex above 4 runs the fallback branch; a value of the wrong type in an arg fails with
 * ClassCastException only when its branch composes.
 */
class PlannerComposableLambda private constructor(
    val switchIndex: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Any?
) : (Composer, Int) -> Unit {

    /**
     * changed carries Compose's change bits for this call; only branch 0, branch 4 and the
     * fallback consult it, while branches 1 to 3 pass a fixed constant to their callee instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (switchIndex) {
            0 -> {
                // Generic type arguments are erased at runtime, so these casts only check that
                // each arg is a MutableState; a wrong element type in a String state surfaces
                // later, when its value is used as a String.
                val firstTextState = arg1 as MutableState<String>
                val firstPickerState = arg2 as MutableState<*>
                val firstValueState = arg3 as MutableState<*>
                val secondPickerState = arg4 as MutableState<*>
                val secondValueState = arg5 as MutableState<*>
                val secondTextState = arg6 as MutableState<String>
                val priorityState = arg7 as MutableState<String>
                val flags = changed
                // When the low two bits of flags are 2 (flags 6 gives 6 and 3 = 2) nothing
                // changed, so shouldExecute may return false and skipToGroupEnd keeps the previous
                // output instead of emitting the planner inputs again.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val spacing = 8f
                    // column holding the form fields
                    val columnPolicy = c0.v_2.a(c0.h_2.g(spacing), q1.d_2.x, composer, 6)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = q1.a_2.c(composer, Modifier)
                    val nodeConstructor = p2.j.b
                    // Inserting means first composition at this position, so a new node is
                    // created; later passes reuse the existing one through useNode, and
                    // nodeConstructor is kept for the row below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = p2.j.f
                    e1.b_2.z(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = p2.j.e
                    e1.b_2.z(setLocals, composer, columnLocals)
                    val setKeyHash = p2.j.g
                    // The key hash is applied again only on insertion or when the remembered slot
                    // no longer matches it, which skips redundant updates on ordinary
                    // recompositions.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        r.d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = p2.j.d
                    e1.b_2.z(setModifier, composer, columnModifier)

                    val firstText = firstTextState.value
                    val firstFieldModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0F)
                    // rememberedValue returns Composer.Empty only on the first pass, so the
                    // StateUpdater is built once and the same instance goes to a1.m9_2.b on every
                    // later recomposition.
                    var onFirstTextChange = composer.rememberedValue()
                    if (onFirstTextChange === Composer.Empty) {
                        onFirstTextChange = StateUpdater(firstTextState, 15)
                        composer.updateRememberedValue(onFirstTextChange)
                    }
                    a1.m9_2.b(
                        firstText, onFirstTextChange as Function1<*, *>, firstFieldModifier, false, false, null,
                        ScreenLambdas.firstFieldLabel, null, null, null, null, false, null, null, null, false, 0, 0,
                        null, null, composer, 1573296, 0, 8388536
                    )

                    // Each remembered callback occupies its own slot in call order; reordering
                    // these blocks or making one conditional would hand a value of the wrong type
                    // to the cast below.
                    var onFirstPickerClick = composer.rememberedValue()
                    if (onFirstPickerClick === Composer.Empty) {
                        onFirstPickerClick = StateActionLambda(firstPickerState, 5)
                        composer.updateRememberedValue(onFirstPickerClick)
                    }
                    a1.aa_2.l(
                        onFirstPickerClick as Function0<*>, androidx.compose.foundation.layout.d_2.e(Modifier, 1.0F),
                        false, null, null, null, null,
                        m1.d_2.e(-642921079, StateContentLambda(firstValueState, 3), composer),
                        composer, 805306422, 508
                    )

                    var onSecondPickerClick = composer.rememberedValue()
                    if (onSecondPickerClick === Composer.Empty) {
                        onSecondPickerClick = StateActionLambda(secondPickerState, 6)
                        composer.updateRememberedValue(onSecondPickerClick)
                    }
                    a1.aa_2.l(
                        onSecondPickerClick as Function0<*>, androidx.compose.foundation.layout.d_2.e(Modifier, 1.0F),
                        false, null, null, null, null,
                        m1.d_2.e(-1619177486, StateContentLambda(secondValueState, 4), composer),
                        composer, 805306422, 508
                    )

                    val secondText = secondTextState.value
                    val secondFieldModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0F)
                    var onSecondTextChange = composer.rememberedValue()
                    if (onSecondTextChange === Composer.Empty) {
                        onSecondTextChange = StateUpdater(secondTextState, 16)
                        composer.updateRememberedValue(onSecondTextChange)
                    }
                    a1.m9_2.b(
                        secondText, onSecondTextChange as Function1<*, *>, secondFieldModifier, false, false, null,
                        ScreenLambdas.secondFieldLabel, null, null, null, null, false, null, null, null, false, 0, 0,
                        null, null, composer, 1573296, 0, 8388536
                    )

                    a1.mc_2.b(
                        cd.a_2.T(composer, R.string.study_planner_priority), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, (composer.consume(a1.sd.a) as a1.rd_2).n, composer, 0, 0, 65534
                    )

                    // row of priority chips
                    val rowPolicy = c0.o1_2.a(c0.h_2.g(spacing), q1.d_2.u, composer, 6)
                    // The row repeats the column's node setup, reusing nodeConstructor and the
                    // same setters with its own policy, locals and modifier.
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = q1.a_2.c(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    e1.b_2.z(setMeasurePolicy, composer, rowPolicy)
                    e1.b_2.z(setLocals, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        r.d0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    e1.b_2.z(setModifier, composer, rowModifier)
                    composer.startReplaceGroup(228312752)
                    // priorityState holds the key low, medium or high, never the label, which is
                    // resolved from string resources on each pass.
                    val priorityOptions = listOf(
                        Pair("low", cd.a_2.T(composer, R.string.study_planner_priority_low)),
                        Pair("medium", cd.a_2.T(composer, R.string.study_planner_priority_medium)),
                        Pair("high", cd.a_2.T(composer, R.string.study_planner_priority_high))
                    )
                    for ((optionKey, optionLabel) in priorityOptions) {
                        // One option is selected when priorityState holds one of the three keys;
                        // medium, for example, selects only the second, and any other value leaves
                        // all three unselected.
                        val selected = priorityState.value == optionKey
                        val keyChanged = composer.changed(optionKey)
                        var onSelect = composer.rememberedValue()
                        // changed(optionKey) reads its own slot before rememberedValue, so each of
                        // the three iterations uses two slots; the ValueSelectLambda is rebuilt
                        // only when the key differs from the last pass or the slot is new.
                        if (keyChanged || onSelect === Composer.Empty) {
                            onSelect = ValueSelectLambda(optionKey, priorityState, 0)
                            composer.updateRememberedValue(onSelect)
                        }
                        a1.u1_2.a(
                            selected, onSelect as Function0<*>,
                            m1.d_2.e(-1305550255, ContentLambda(optionLabel, 11), composer),
                            null, false, null, null, null, null, null, composer, 384, 4088
                        )
                    }
                    l5.a_2.u(composer, false, true, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Arguments go to ItemListScreen in stored order, arg1 through arg7; because of
                // erasure the casts check only the raw List and Function types.
                ItemListScreen(
                    arg1 as List<*>, arg2 as Function0<*>, arg3 as Function1<*, *>, arg4 as Function1<*, *>,
                    arg5 as Function2<*, *, *>, arg6 as Function0<*>, arg7 as Function1<*, *>,
                    composer, e1.b_2.C(1600561)
                )
            }

            2 -> {
                PortfolioSummary(
                    arg1 as c0.j1_2, arg2 as String, arg3 as String, arg4 as String, arg5 as List<*>,
                    arg6 as Function0<*>, arg7 as Function0<*>,
                    composer, e1.b_2.C(12607489)
                )
            }

            3 -> {
                PortfolioProjectCard(
                    arg1 as PortfolioProject, arg2 as Function1<*, *>, arg3 as Function0<*>, arg4 as xe.d_2,
                    arg5 as Function1<*, *>, arg6 as Function1<*, *>, arg7 as Context,
                    composer, e1.b_2.C(4097)
                )
            }

            4 -> {
                val screenModel = arg1 as ScreenModel
                val snackbarState = arg2 as a1.pa_2
                val observedState = arg3 as e1.z2_2
                val coroutineScope = arg4 as CoroutineScope
                val firstList = arg5 as List<*>
                val focusHandle = arg6 as v1.i_2
                val secondList = arg7 as List<*>
                val flags = changed
                // Same skip rule as branch 0, but all seven casts above have already run, so a
                // wrongly typed arg fails even on a pass that would be skipped.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The seven inputs pass unchanged into ScreenContentLambda; only the key
                    // 1554390747 and flag constants are added here.
                    a1.ga_2.a(
                        null, null, null, null, null, 0, 0L, 0L, null,
                        m1.d_2.e(
                            1554390747,
                            ScreenContentLambda(
                                screenModel, snackbarState, observedState, coroutineScope, firstList, focusHandle,
                                secondList
                            ),
                            composer
                        ),
                        composer, 805306368, 511
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val onSave = arg5 as Function1<*, *>
                val onSubmit = arg6 as Function3<*, *, *, *>
                val progress = arg7 as ProgressState
                val firstState = arg1 as MutableState<*>
                val secondState = arg2 as MutableState<*>
                val thirdState = arg3 as MutableState<*>
                val fourthState = arg4 as MutableState<*>
                val flags = changed
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // or is used instead of || so both changed calls run on every pass;
                    // short-circuiting would skip the second slot read and shift every later slot.
                    val changed1 = composer.changed(onSave) or composer.changed(onSubmit)
                    var nextSlot = composer.rememberedValue()
                    if (changed1 || nextSlot === Composer.Empty) {
                        // A new DeferredAction is built only when onSave or onSubmit differs from
                        // the last pass; the four state objects are not compared, so the
                        // remembered action keeps those it was built with.
                        val action = DeferredAction(
                            onSave, onSubmit, firstState, secondState, thirdState, fourthState, 5
                        )
                        composer.updateRememberedValue(action)
                        nextSlot = action
                    }
                    val onClick = nextSlot as Function0<*>
                    // The button is enabled only while progress is
                    // IdleProgress.
                    val hasOption = progress == IdleProgress
                    val progressCircle = m1.d_2.e(
                        1865371972,
                        ScreenContentLambda3(progress, 20, firstState),
                        composer
                    )
                    a1.aa_2.b(
                        onClick,
                        null,
                        hasOption,
                        null,
                        null,
                        null,
                        null,
                        null,
                        progressCircle,
                        composer,
                        805306368,
                        506
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Fixes switchIndex to 5 and reorders for the fallback branch: (onSave, onSubmit, progress, a,
     * b, c, d) stores a to d in arg1 to arg4 and onSave, onSubmit, progress in arg5 to arg7.
     */
    constructor(
        arg5: Function1<*, *>,
        arg6: Function3<*, *, *, *>,
        arg7: ProgressState,
        arg1: MutableState<*>,
        arg2: MutableState<*>,
        arg3: MutableState<*>,
        arg4: MutableState<*>
    ) : this(5, arg1, arg2, arg3, arg4, arg5, arg6, arg7)

    /**
     * switchIndex comes last and the args pass through in order; only arg3 is typed, as
     * MutableState, the rest being checked just by the chosen branch's casts.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: MutableState<*>,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?,
        arg7: Any?,
        switchIndex: Int
    ) : this(switchIndex, arg1, arg2, arg3, arg4, arg5, arg6, arg7)

    // the second int is not used
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: Function<*>,
        arg7: Any?,
        reserved: Int,
        switchIndex: Int
    ) : this(switchIndex, arg1, arg2, arg3, arg4, arg5, arg6, arg7)
}
