/*
 * Holds up to six captured values and a branch number, and when invoked with two arguments it
 * casts the captures back to the types that branch expects and runs it. Branches 0, 2 and 4 emit a
 * single button or action whose click handler is a cached DeferredAction. Branch 1 lays out five
 * text fields bound to state holders, and branches 3, 5 and the default pass everything to a card
 * or list composable. Branch 6 instead takes two strings and writes major, subject list, name and
 * page state. The constructor used decides which slots are filled, so it must agree with the casts
 * of the switchId it sets.
 */
package app.feedback

import app.ui.aa_2
import app.ui.m9_2
import app.ui.screens.EmbassyScreenLambda
import app.ui.screens.StateUpdater
import ad.s_2
import app.ui.appointments.CacheKeyMapper
import c0.v_2
import com.selnenix.app.R
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.PartnerConnection
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import app.db.d1_2
import app.db.e1_2
import app.db.k1_2
import app.db.t_2
import app.db.x0
import app.db.z2_2
import app.ui.screens2.SettingsViewModel
import i8.PartnerRequestComponents
import app.profile.PartnerConnectionComponents
import r.d0_2
import app.resume.AiToolScreen
import app.resume.MajorSubjects

/**
 * Compose lambda shared by several screens; [switchId] selects which body runs.
 */
public class ComposableLambda : (Any?, Any?) -> Any? {
    /**
     * Values 0 through 6 have their own branches in invoke, and every other value falls through to
     * the subject-list branch.
     */
    @JvmField public val switchId: Int
    /**
     * Six untyped capture slots; each branch casts particular slots, so a constructor that stores
     * the wrong type in a slot fails with a ClassCastException only when invoke runs.
     */
    @JvmField public val captured1: Any?
    @JvmField public val captured2: Any?
    @JvmField public val captured3: Any?
    @JvmField public val captured4: Any?
    @JvmField public val captured5: Any?
    @JvmField public val captured0: Any?

    public constructor(text: String, content: Function2<*, *, *>, first: e1_2, second: e1_2, third: e1_2, fourth: e1_2) {
        // Fixes switchId at 4, whose branch reads captured0 as the String text and captured5 as
        // the content function, with the four state holders in slots 1 to 4.
        switchId = 4
        captured0 = text
        captured5 = content
        captured1 = first
        captured2 = second
        captured3 = third
        captured4 = fourth
    }

    /**
     * Every branch returns Unit. In all branches except 6 the first argument is a composer and the
     * second, where read, is the Int change flags; branch 6 reads both as Strings.
     */
    public override fun invoke(first: Any?, second: Any?): Any? {
        // Sentinel compared by identity with what composer.P() returns, to tell whether a callback
        // still has to be created and stored through composer.l0.
        val empty: x0 = e1.n_2.a
        when (switchId) {
            0 -> {
                val source = captured0 as s_2
                val firstState = captured1 as e1_2
                val secondState = captured2 as e1_2
                val thirdState = captured3 as e1_2
                val fourthState = captured4 as e1_2
                val fifthState = captured5 as e1_2
                val changed = second as Int
                val composer = first as t_2
                // Uses only the two low bits of changed: changed = 2 gives 0 and false, changed =
                // 3 gives 1 and true. When the call returns false, the else branch calls
                // composer.V and nothing else runs.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val sourceChanged = composer.g(source)
                    var onClick = composer.P()
                    // A mode 0 DeferredAction is built and stored only when composer.g reports
                    // that source changed or nothing was stored yet, so an unchanged source keeps
                    // the same handler object. The five state holders are not part of this check,
                    // so changes to them alone do not rebuild the handler.
                    if (sourceChanged || onClick === empty) {
                        val action = DeferredAction(source, firstState, secondState, thirdState, fourthState, fifthState, 0)
                        composer.l0(action)
                        onClick = action
                    }
                    aa_2.n(onClick as () -> Unit, null, false, null, null, null, ComposableSingletons.buttonLabel, composer, 805306368, 510)
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                val firstText = captured1 as e1_2
                val secondText = captured2 as e1_2
                val thirdText = captured3 as z2_2
                val iconState = captured4 as e1_2
                val fourthText = captured5 as e1_2
                val fifthText = captured0 as e1_2
                val changed = second as Int
                val composer = first as t_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Column with 8 spacing between the fields
                    val measurePolicy = v_2.a(c0.h_2.g(8), q1.d_2.x, composer, 6)
                    // The key hash is read before the node setup so it can be compared with the
                    // stored value below, and it is written through d0_2.x only when composer.S is
                    // set or the stored value differs.
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val modifier = q1.p_2.a
                    val materialized = q1.a_2.c(composer, modifier)
                    val constructor = p2.j.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    e1.b_2.z(p2.j.f, composer, measurePolicy)
                    e1.b_2.z(p2.j.e, composer, localMap)
                    val setCompositeKeyHash = p2.j.g
                    if (composer.S || composer.P() != compositeKeyHash) {
                        d0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e1.b_2.z(p2.j.d, composer, materialized)

                    val value = firstText.value as String
                    val firstModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // Each editable field's handler is created once, while the slot still holds
                    // the sentinel, and is never rebuilt. StateUpdater gets that field's own state
                    // holder and a distinct number: 5, 6, 7 and 8 for the first, second, fourth
                    // and fifth field.
                    var onFirstChange = composer.P()
                    if (onFirstChange === empty) {
                        onFirstChange = StateUpdater(firstText, 5)
                        composer.l0(onFirstChange)
                    }
                    m9_2.b(value, onFirstChange as (String) -> Unit, firstModifier, false, false, null, ComposableSingletons.firstFieldLabel, null, null, null, null, false, null,
                            null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536)

                    val value1 = secondText.value as String
                    val secondModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    var onSecondChange = composer.P()
                    if (onSecondChange === empty) {
                        onSecondChange = StateUpdater(secondText, 6)
                        composer.l0(onSecondChange)
                    }
                    m9_2.b(value1, onSecondChange as (String) -> Unit, secondModifier, false, false, null, ComposableSingletons.secondFieldLabel, null, null, null, null, false, null,
                            null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536)

                    // Read-only field with a trailing icon
                    val value2 = thirdText.value as String
                    val thirdModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    var onThirdChange = composer.P()
                    if (onThirdChange === empty) {
                        // Unlike the other fields, the handler here is CacheKeyMapper(3) rather
                        // than one bound to thirdText, the call passes true where the others pass
                        // false, and the text comes from a z2_2 instead of an e1_2.
                        onThirdChange = CacheKeyMapper(3)
                        composer.l0(onThirdChange)
                    }
                    val onThirdValueChange = onThirdChange as (String) -> Unit
                    // Only this field gets a trailing icon, built from iconState by
                    // EmbassyScreenLambda with mode 4 and wrapped by m1.d_2.e under a fixed key.
                    val trailingIcon = m1.d_2.e(425390804, EmbassyScreenLambda(iconState, 4), composer)
                    m9_2.b(value2, onThirdValueChange, thirdModifier, false, true, null, ComposableSingletons.thirdFieldLabel, null, null, trailingIcon, null, false, null, null, null,
                            false, 0, 0, null, null, composer, 806904240, 0, 8388008)

                    val value3 = fourthText.value as String
                    val fourthModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    var onFourthChange = composer.P()
                    if (onFourthChange === empty) {
                        onFourthChange = StateUpdater(fourthText, 7)
                        composer.l0(onFourthChange)
                    }
                    m9_2.b(value3, onFourthChange as (String) -> Unit, fourthModifier, false, false, null, ComposableSingletons.fourthFieldLabel, null, null, null, null, false, null,
                            null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536)

                    val value4 = fifthText.value as String
                    val fifthModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    var onFifthChange = composer.P()
                    if (onFifthChange === empty) {
                        onFifthChange = StateUpdater(fifthText, 8)
                        composer.l0(onFifthChange)
                    }
                    m9_2.b(value4, onFifthChange as (String) -> Unit, fifthModifier, false, false, null, ComposableSingletons.fifthFieldLabel, null, null, null, null, false, null,
                            null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536)
                    // Ends the sequence begun with composer.f0 above; both calls sit on the
                    // non-skipped path, so they always run together.
                    composer.q(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            2 -> {
                val viewModel = captured0 as SettingsViewModel
                val firstState = captured1 as e1_2
                val secondState = captured2 as e1_2
                val thirdState = captured3 as e1_2
                val fourthState = captured4 as e1_2
                val fifthState = captured5 as e1_2
                val changed = second as Int
                val composer = first as t_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Checks the view model with composer.i rather than composer.g and builds
                    // DeferredAction with mode 1; otherwise the caching follows branch 0.
                    val viewModelChanged = composer.i(viewModel)
                    var onClick = composer.P()
                    if (viewModelChanged || onClick === empty) {
                        val action = DeferredAction(viewModel, firstState, secondState, thirdState, fourthState, fifthState, 1)
                        composer.l0(action)
                        onClick = action
                    }
                    // The label comes from the screens2 ComposableSingletons, not this package's,
                    // even though the call otherwise matches branch 0.
                    aa_2.n(onClick as () -> Unit, null, false, null, null, null, app.ui.screens2.ComposableSingletons.buttonLabel, composer, 805306368, 510)
                } else {
                    composer.V()
                }
                return Unit
            }
            3 -> {
                val request = captured0 as PartnerRequest
                val user = captured1 as User
                val firstMap = captured2 as Map<Any?, Any?>
                val secondMap = captured3 as Map<Any?, Any?>
                val firstAction = captured4 as () -> Unit
                val secondAction = captured5 as () -> Unit
                val composer = first as e1.o_2
                // This branch, branch 5 and the default ignore the second argument and cast the
                // first to e1.o_2 instead of t_2. Their last argument is e1.b_2.C of a fixed
                // value: 24577 here and 1 in the other two.
                PartnerRequestComponents.PartnerRequestCard(request, user, firstMap, secondMap, firstAction, secondAction, composer, e1.b_2.C(24577))
                return Unit
            }
            4 -> {
                val text = captured0 as String
                val content = captured5 as Function2<*, *, *>
                val firstState = captured1 as e1_2
                val secondState = captured2 as e1_2
                val thirdState = captured3 as e1_2
                val fourthState = captured4 as e1_2
                val changed = second as Int
                val composer = first as t_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The label is the R.string.change resource, looked up through cd.a_2.T.
                    val label = cd.a_2.T(composer, R.string.change)
                    // Uses or rather than || so that composer.g is called for both text and
                    // content on every pass; with short-circuiting, a changed text would skip the
                    // check on content.
                    val inputsChanged = composer.g(text) or composer.g(content)
                    var onClick = composer.P()
                    if (inputsChanged || onClick === empty) {
                        // Mode 2 passes text and content ahead of the four state holders, an
                        // argument order that differs from modes 0 and 1.
                        onClick = DeferredAction(text, content, firstState, secondState, thirdState, fourthState, 2)
                        composer.l0(onClick)
                    }
                    h2.c_2.j(label, onClick as () -> Unit, null, false, composer, 0, 12)
                } else {
                    composer.V()
                }
                return Unit
            }
            5 -> {
                val connection = captured0 as PartnerConnection
                val text = captured1 as String
                val firstAction = captured2 as () -> Unit
                val secondAction = captured3 as () -> Unit
                val thirdAction = captured4 as () -> Unit
                val fourthAction = captured5 as () -> Unit
                val composer = first as e1.o_2
                PartnerConnectionComponents.PartnerConnectionCard(connection, text, firstAction, secondAction, thirdAction, fourthAction, composer, e1.b_2.C(1))
                return Unit
            }
            6 -> {
                val majorState = captured1 as e1_2
                val selectionState = captured2 as e1_2
                val subjectsState = captured3 as e1_2
                val uiState = captured4 as z2_2
                val nameState = captured5 as e1_2
                val pageState = captured0 as d1_2
                // Here the two arguments are plain strings, not a composer and flags, so this
                // branch writes state rather than emitting UI.
                val major = first as String
                val selection = second as String
                majorState.value = major
                selectionState.value = selection
                // Maps the major key to its subject list. For example, "physics" yields
                // MajorSubjects.physics, and any key not listed yields an empty list, so
                // subjectsState is always assigned.
                val subjects: List<Any?> = when (major) {
                    "civil_engineering" -> MajorSubjects.civilEngineering
                    "industrial_engineering" -> MajorSubjects.industrialEngineering
                    "graphic_design" -> MajorSubjects.graphicDesign
                    "physics" -> MajorSubjects.physics
                    "mathematics" -> MajorSubjects.mathematics
                    "electrical_engineering" -> MajorSubjects.electricalEngineering
                    "computer_engineering" -> MajorSubjects.computerEngineering
                    "architecture" -> MajorSubjects.architecture
                    "mechanical_engineering" -> MajorSubjects.mechanicalEngineering
                    else -> emptyList()
                }
                subjectsState.value = subjects
                val user = (uiState.value as AiToolUiState).user
                // A null user in the current AiToolUiState leaves the name as an empty string
                // instead of failing.
                val name = user?.name ?: ""
                // The name is written before the page state's f(1) call, so all four state values
                // are set by the time that call runs.
                nameState.value = name
                (pageState as k1_2).f(1)
                return Unit
            }
            else -> {
                // Reached for any switchId without its own case; it passes both lists, the
                // selected set and the three callbacks straight to SubjectSelectionList.
                val firstList = captured0 as List<Any?>
                val secondList = captured1 as List<Any?>
                val selected = captured2 as Set<Any?>
                val action = captured3 as () -> Unit
                val firstCallback = captured4 as (Any?) -> Unit
                val secondCallback = captured5 as (Any?) -> Unit
                val composer = first as e1.o_2
                AiToolScreen.SubjectSelectionList(firstList, secondList, selected, action, firstCallback, secondCallback, composer, e1.b_2.C(1))
                return Unit
            }
        }
    }

    /**
     * Used with switchId 0 and 2: captured0 holds the source or view model, and the five state
     * holders go into slots 1 to 5 in order.
     */
    public constructor(captured: Any?, first: e1_2, second: e1_2, third: e1_2, fourth: e1_2, fifth: e1_2, switchId: Int) {
        this.switchId = switchId
        captured0 = captured
        captured1 = first
        captured2 = second
        captured3 = third
        captured4 = fourth
        captured5 = fifth
    }

    /**
     * Fills the slots in parameter order and requires captured4 and captured5 to be functions,
     * which fits branches 3, 5 and the default.
     */
    public constructor(captured0: Any?, captured1: Any?, captured2: Any?, captured3: Any?, captured4: Function<*>, captured5: Function<*>, changed: Int, switchId: Int) {
        this.switchId = switchId
        this.captured0 = captured0
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
        this.captured5 = captured5
    }

    /**
     * Stores the sixth holder in captured0 and the rest in slots 1 to 5, the layout branch 1
     * reads, where the fifth text field's state sits in captured0.
     */
    public constructor(first: e1_2, second: e1_2, third: e1_2, fourth: e1_2, fifth: e1_2, sixth: e1_2, switchId: Int) {
        this.switchId = switchId
        captured1 = first
        captured2 = second
        captured3 = third
        captured4 = fourth
        captured5 = fifth
        captured0 = sixth
    }
}
