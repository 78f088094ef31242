/*
 * Renders one of several Compose bodies, chosen by caseIndex: a grade-components card, a checklist
 * screen with its sheet and dialogs, confirm buttons for editing or adding a course, two course
 * entry forms, and a component-entry row. Each constructor packs its arguments into the eight
 * slots first to eighth, and only third has a concrete type. invoke casts the slots back by
 * position for the matching case, so a slot filled by one constructor must be read with the same
 * type in that case. Every case follows the same outline: it derives a skip test from changedArg,
 * then either emits its UI or calls composer.V().
 */
package app.calculator2

import app.ui.aa_2
import app.ui.c2_2
import app.ui.e2_2
import app.ui.g3_2
import app.ui.ga_2
import app.ui.m6_2
import app.ui.m9_2
import app.ui.mc_2
import app.ui.rd_2
import app.ui.sd
import app.ui.z4_2
import academic.Course
import academic.CourseData
import androidx.compose.foundation.layout.LayoutWeightElement
import app.theme.AppDimensions
import com.selnenix.app.R
import com.selnenix.app.data.model.User
import courses.CourseComposables
import courses.SaveCourseAction
import courses.TextValueSetter
import dates.DatePickerContent
import forms.LabelText
import forms.StateComposable
import forms.StateValueCallback
import grades.CourseCallbackAction
import grades.GradeComponentsContent
import grades.OptionSelectAction
import java.time.format.DateTimeFormatter
import launch.LaunchAction
import lists.ItemListContent
import lists.UserStateAction
import screens.AddComponentAction
import screens.ScreenSectionContent
import sheets.ItemSelectCallback

/**
 * Composable body shared by several screens; [caseIndex] selects which one [invoke] renders.
 */
class CourseScreenLambda : (Any?, Any?) -> Any? {
    /**
     * Fixed per instance by the constructor. Four constructors set 0, 1, 3, 5 or 6 directly, and
     * the nine-argument constructor copies whatever value it is given. In invoke, any value
     * outside 0 to 5 falls into the else branch.
     */
    @JvmField val caseIndex: Int
    /**
     * The slots have no fixed meaning. For example, first holds onCreditsChanged for case 0, a
     * User for case 1, the event callback for cases 2 to 4 and creditsState for case 5.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: e1.e1_2
    /**
     * Holds the most case-specific object: a launcher, a grade callback, the view model or the
     * code state, depending on the constructor.
     */
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val seventh: Any?
    @JvmField val eighth: Any?

    constructor(
        launcher: d.h_2,
        components: List<*>,
        totalState: e1.e1_2,
        nameState: e1.e1_2,
        fileState: e1.e1_2,
        typeState: e1.e1_2,
        countState: e1.d1_2,
        detailState: e1.e1_2
    ) {
        // Index 6 has no case of its own in invoke, so this instance is rendered by the else
        // branch, which expects exactly this slot layout.
        caseIndex = 6
        fourth = launcher
        second = components
        third = totalState
        first = nameState
        fifth = fileState
        sixth = typeState
        seventh = countState
        eighth = detailState
    }

    /**
     * Casts composerArg and changedArg on every path, so anything other than the composer type and
     * an Int throws before any UI is emitted. The result is Unit whichever case runs.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Read once and shared by every case. modifier is the starting value for each
        // modifier-building call, and empty is the sentinel that each cached callback is compared
        // against with ===.
        val modifier = q1.p_2.a
        val empty = e1.n_2.a
        when (caseIndex) {
            0 -> {
                // The slot reads mirror the case-0 constructor exactly. For example, first was
                // filled from onCreditsChanged there, so it is cast to Function1 here.
                val components = second as List<*>
                val onRetentionChanged = fourth as Function2<*, *, *>
                val onCreditsChanged = first as Function1<*, *>
                val onRateChanged = fifth as Function1<*, *>
                val onAddComponent = seventh as Function0<*>
                val onEdit = eighth as Function0<*>
                val onGpaChanged = sixth as Function1<*, *>
                val composer = composerArg as e1.t_2
                val changed = changedArg as Int
                // Kotlin binds infix and tighter than !=, so this tests whether the low two bits
                // of changed equal 2. For example, changed = 6 gives 6 and 3 = 2, so the flag is
                // false; changed = 7 gives 3 and changed = 0 gives 0, so the flag is true.
                val skipping = changed and 3 != 2
                // The flag and bit 0 of changed go to composer.S. Its Boolean result alone decides
                // whether this case emits anything.
                if (composer.S(changed and 1, skipping)) {
                    // The card chains the base modifier through d_2.e with 1.0f and d_2.i with
                    // AppDimensions.cardMaxHeight, and rounds its corners with
                    // AppDimensions.cardCornerRadius. Its content is GradeComponentsContent
                    // wrapped by m1.d_2.e, and it receives the callbacks and third unchanged.
                    aa_2.d(
                        androidx.compose.foundation.layout.d_2.i(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            0.0f,
                            AppDimensions.cardMaxHeight,
                            1
                        ),
                        k0.e_2.a(AppDimensions.cardCornerRadius),
                        aa_2.p((composer.k(e2_2.a) as c2_2).p, composer, 0),
                        null,
                        null,
                        m1.d_2.e(
                            -674616472,
                            GradeComponentsContent(
                                components,
                                onRetentionChanged,
                                onCreditsChanged,
                                onRateChanged,
                                onAddComponent,
                                third,
                                onEdit,
                                onGpaChanged
                            ),
                            composer
                        ),
                        composer,
                        196614,
                        24
                    )
                } else {
                    // Reached when composer.S returns false. The case then ends without emitting
                    // UI, and the same shape repeats in every other case.
                    composer.V()
                }
            }
            1 -> {
                // Slot order follows the case-1 constructor. third is screenState, later read as
                // ChecklistScreenState, and sixth is uiState, read as ChecklistUiState.
                val viewModel = fourth as ChecklistViewModel
                val user = first as User
                val navController = fifth as f5.c0_2
                val uiState = sixth as e1.e1_2
                val items = second as List<*>
                val datePickerState = seventh as z4_2
                val formatter = eighth as DateTimeFormatter
                val screenState = third
                val composer = composerArg as e1.t_2
                val changed = changedArg as Int
                val skipping = changed and 3 != 2
                if (composer.S(changed and 1, skipping)) {
                    // The first content slot gets ScreenSectionContent over navController and both
                    // states. The later slot gets ItemListContent over items, viewModel and
                    // screenState.
                    ga_2.a(
                        null,
                        m1.d_2.e(-1563054753, ScreenSectionContent(navController, screenState, uiState, 19), composer),
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        m1.d_2.e(891870324, ItemListContent(items, viewModel, screenState, 14), composer),
                        composer,
                        805306416,
                        509
                    )
                    // The item sheet is emitted only while ChecklistUiState.isLoading is true.
                    // uiState.value is cast again at each check instead of being kept in a local.
                    if ((uiState.value as ChecklistUiState).isLoading) {
                        // Each arm of this if opens with composer.b0 using its own integer and
                        // closes with composer.q(false). The call sequence is therefore bracketed
                        // the same way whichever arm runs, even though the else arm has no
                        // content.
                        composer.b0(822054395)
                        val checklist = (uiState.value as ChecklistUiState).checklist
                        // Callbacks that capture only uiState are built once. A new UiStateAction
                        // is created and passed to composer.l0 only when composer.P() returns the
                        // empty sentinel; otherwise the returned object is reused.
                        var onSheetDismiss = composer.P()
                        if (onSheetDismiss === empty) {
                            onSheetDismiss = UiStateAction(uiState, 12)
                            composer.l0(onSheetDismiss)
                        }
                        // The result of composer.i(viewModel) is or-ed into the rebuild test. When
                        // it is true, a fresh ItemSelectCallback capturing the current viewModel
                        // replaces the stored one even if one exists.
                        val viewModelChanged = composer.i(viewModel)
                        var onSheetSelect = composer.P()
                        if (viewModelChanged || onSheetSelect === empty) {
                            onSheetSelect = ItemSelectCallback(viewModel, 3, uiState)
                            composer.l0(onSheetSelect)
                        }
                        var onSheetChange = composer.P()
                        if (onSheetChange === empty) {
                            onSheetChange = StateValueCallback(uiState, 26)
                            composer.l0(onSheetChange)
                        }
                        var onSheetEdit = composer.P()
                        if (onSheetEdit === empty) {
                            onSheetEdit = StateComposable(uiState, 18)
                            composer.l0(onSheetEdit)
                        }
                        // The same rule applies to the user. When composer.i(user) is true, a new
                        // UserStateAction is built over user and uiState.
                        val userChanged = composer.i(user)
                        var onSheetAdd = composer.P()
                        if (userChanged || onSheetAdd === empty) {
                            onSheetAdd = UserStateAction(user, uiState, 29)
                            composer.l0(onSheetAdd)
                        }
                        var onSheetRemove = composer.P()
                        if (onSheetRemove === empty) {
                            onSheetRemove = StateValueCallback(uiState, 27)
                            composer.l0(onSheetRemove)
                        }
                        // The casts must line up with itemSheet's parameters: dismiss and add take
                        // no arguments, edit takes two, and select, change and remove take one
                        // each.
                        ChecklistSheet.itemSheet(
                            checklist,
                            onSheetDismiss as Function0<*>,
                            onSheetSelect as Function1<*, *>,
                            onSheetChange as Function1<*, *>,
                            onSheetEdit as Function2<*, *, *>,
                            onSheetAdd as Function0<*>,
                            onSheetRemove as Function1<*, *>,
                            composer,
                            1600560
                        )
                        composer.q(false)
                    } else {
                        composer.b0(823811103)
                        composer.q(false)
                    }
                    // This flag is checked independently of isLoading, so the stage-complete
                    // dialog can be emitted in the same pass as the sheet.
                    if ((uiState.value as ChecklistUiState).showStageCompleteDialog) {
                        composer.b0(823892695)
                        // Dismissal follows the uiState-only caching rule. It is built once as a
                        // UiStateAction with 9 instead of the sheet's 12.
                        var onDatePickerDismiss = composer.P()
                        if (onDatePickerDismiss === empty) {
                            onDatePickerDismiss = UiStateAction(uiState, 9)
                            composer.l0(onDatePickerDismiss)
                        }
                        // The dialog receives ScreenSectionContent over datePickerState, formatter
                        // and uiState, a StateComposable over uiState, and DatePickerContent over
                        // datePickerState, each wrapped by m1.d_2.e.
                        g3_2.a(
                            onDatePickerDismiss as Function0<*>,
                            m1.d_2.e(-278289473, ScreenSectionContent(datePickerState, formatter, uiState, 20), composer),
                            null,
                            m1.d_2.e(1942657021, StateComposable(uiState, 19), composer),
                            null,
                            0.0f,
                            null,
                            null,
                            m1.d_2.e(1089416456, DatePickerContent(datePickerState, 3), composer),
                            composer,
                            100666422
                        )
                        composer.q(false)
                    } else {
                        composer.b0(825130463)
                        composer.q(false)
                    }
                    // Both conditions must hold. The null check here is what guards the !! on
                    // resultMessage below.
                    if ((screenState.value as ChecklistScreenState).showResultDialog &&
                        (screenState.value as ChecklistScreenState).resultMessage != null
                    ) {
                        composer.b0(825236669)
                        val message = (screenState.value as ChecklistScreenState).resultMessage!!
                        // message.second goes through Number.toInt, so an Int or a Long both work;
                        // for example, a Long 42 becomes 42. That value and the composer go to
                        // cd.a_2.T, and the result is shown through LabelText.
                        val messageText = cd.a_2.T(composer, (message.second as Number).toInt())
                        val viewModelChanged = composer.i(viewModel)
                        var onDialogDismiss = composer.P()
                        if (viewModelChanged || onDialogDismiss === empty) {
                            // Rebuilt when composer.i(viewModel) is true, like the sheet's select
                            // callback. The dialog's two buttons are DialogButton over the same
                            // viewModel with 0 and 1.
                            onDialogDismiss = ViewModelAction(viewModel, 2)
                            composer.l0(onDialogDismiss)
                        }
                        aa_2.a(
                            onDialogDismiss as Function0<*>,
                            m1.d_2.e(-1359953352, DialogButton(viewModel, 0), composer),
                            null,
                            m1.d_2.e(1799069498, DialogButton(viewModel, 1), composer),
                            ChecklistSheet.dialogIcon,
                            m1.d_2.e(95152829, LabelText(messageText, 16, 0.toByte()), composer),
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0.0f,
                            null,
                            composer,
                            1772592,
                            16276
                        )
                        composer.q(false)
                    } else {
                        composer.b0(826068895)
                        composer.q(false)
                    }
                } else {
                    composer.V()
                }
            }
            2 -> {
                // The slots follow the nine-argument constructor. first is the event callback,
                // second is the payload cast to CourseData, and fourth to eighth are field states;
                // third, the name, goes straight into SaveCourseAction.
                val onCourseEvent = first as Function1<*, *>
                val courseData = second as CourseData
                val codeState = fourth as e1.e1_2
                val semesterState = fifth as e1.e1_2
                val creditsState = sixth as e1.e1_2
                val gradeState = seventh as e1.e1_2
                val scoreState = eighth as e1.e1_2
                val composer = composerArg as e1.t_2
                val changed = changedArg as Int
                val skipping = changed and 3 != 2
                if (composer.S(changed and 1, skipping)) {
                    // or, unlike ||, evaluates both composer calls on every pass, even when the
                    // first already returns true.
                    val inputsChanged = composer.g(onCourseEvent) or composer.i(courseData)
                    var onClick = composer.P()
                    if (inputsChanged || onClick === empty) {
                        // SaveCourseAction receives the six state objects themselves, not their
                        // current String values, together with the callback and the course data.
                        val action = SaveCourseAction(
                            onCourseEvent,
                            courseData,
                            third,
                            codeState,
                            semesterState,
                            creditsState,
                            gradeState,
                            scoreState
                        )
                        // The new action is stored first and then used as this pass's click
                        // handler.
                        composer.l0(action)
                        onClick = action
                    }
                    // Confirm button labelled CourseComposables.confirmEditButtonLabel. Its click
                    // runs the cached SaveCourseAction.
                    aa_2.n(
                        onClick as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CourseComposables.confirmEditButtonLabel,
                        composer,
                        805306368,
                        510
                    )
                } else {
                    composer.V()
                }
            }
            3 -> {
                // course may be null. It only decides whether the action button at the end of the
                // form is emitted.
                val course = second as Course?
                val onCourseEvent = first as Function1<*, *>
                val codeState = fourth as e1.e1_2
                val semesterState = fifth as e1.e1_2
                val creditsState = sixth as e1.e1_2
                val gradeState = seventh as e1.e1_2
                val scoreState = eighth as e1.e1_2
                val composer = composerArg as e1.t_2
                val changed = changedArg as Int
                val skipping = changed and 3 != 2
                if (composer.S(changed and 1, skipping)) {
                    // The same 8f gap is passed to both the column and the inner row policy.
                    val spacing = 8f
                    val columnPolicy = c0.v_2.a(c0.h_2.g(spacing), q1.d_2.x, composer, 6)
                    // The hash of composer.T is taken before the node opens and is checked after
                    // the measure policy and local map are applied.
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val columnModifier = q1.a_2.c(composer, modifier)
                    val constructor = p2.j.b
                    // Opens the column node: composer.l(constructor) when composer.S is true,
                    // composer.o0() otherwise. Each node opened this way is closed later by a
                    // composer.q(true).
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = p2.j.f
                    // Each e1.b_2.z call applies one value through a setter read from p2.j, in
                    // this order: measure policy, local map, then modifier.
                    e1.b_2.z(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = p2.j.e
                    e1.b_2.z(setLocalMap, composer, localMap)
                    val setKeyHash = p2.j.g
                    // The key-hash setter runs only when composer.S is true or composer.P()
                    // returns something other than this hash, which skips the call when the value
                    // is unchanged.
                    if (composer.S || composer.P() != keyHash) {
                        r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p2.j.d
                    e1.b_2.z(setModifier, composer, columnModifier)
                    // Every text field has the same shape: read the state's String, build a
                    // full-width modifier, cache a TextValueSetter for that state, and call m9_2.b
                    // with the field label. The TextValueSetter integers here run from 16 to 21.
                    val name = third.value as String
                    val nameModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    var onNameChange = composer.P()
                    if (onNameChange === empty) {
                        onNameChange = TextValueSetter(third, 16)
                        composer.l0(onNameChange)
                    }
                    m9_2.b(name, onNameChange as Function1<*, *>, nameModifier, false, false, null,
                        CourseComposables.nameFieldLabel, null, null, null, null, false, null, null, null, false,
                        0, 0, null, null, composer, 1573296, 0, 8388536)
                    val code = codeState.value as String
                    val codeModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    var onCodeChange = composer.P()
                    if (onCodeChange === empty) {
                        onCodeChange = TextValueSetter(codeState, 17)
                        composer.l0(onCodeChange)
                    }
                    m9_2.b(code, onCodeChange as Function1<*, *>, codeModifier, false, false, null,
                        CourseComposables.codeFieldLabel, null, null, null, null, false, null, null, null, false,
                        0, 0, null, null, composer, 1573296, 0, 8388536)
                    val semester = semesterState.value as String
                    val semesterModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    var onSemesterChange = composer.P()
                    if (onSemesterChange === empty) {
                        onSemesterChange = TextValueSetter(semesterState, 18)
                        composer.l0(onSemesterChange)
                    }
                    m9_2.b(semester, onSemesterChange as Function1<*, *>, semesterModifier, false, false, null,
                        CourseComposables.semesterFieldLabel, null, null, null, null, false, null, null, null,
                        false, 0, 0, null, null, composer, 1573296, 0, 8388536)
                    // Row of numeric inputs sharing the width equally
                    val rowPolicy = c0.o1_2.a(c0.h_2.g(spacing), q1.d_2.u, composer, 6)
                    // The row repeats the column's node setup with its own policy, hash, local map
                    // and modifier. It reuses the constructor and setters fetched for the column.
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowLocalMap = composer.m()
                    val rowModifier = q1.a_2.c(composer, modifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    e1.b_2.z(setMeasurePolicy, composer, rowPolicy)
                    e1.b_2.z(setLocalMap, composer, rowLocalMap)
                    if (composer.S || composer.P() != rowKeyHash) {
                        r.d0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    e1.b_2.z(setModifier, composer, rowModifier)
                    val credits = creditsState.value as String
                    val rowScope = c0.s1_2.a
                    // All three numeric fields get rowScope.b with the same 1.0f. With equal
                    // weights, each takes one third of the width left after the two 8f gaps.
                    val creditsModifier = rowScope.b(modifier, 1.0f, true)
                    val creditsKeyboard = l0.q0_2(3, 0, 123)
                    var onCreditsChange = composer.P()
                    if (onCreditsChange === empty) {
                        onCreditsChange = TextValueSetter(creditsState, 19)
                        composer.l0(onCreditsChange)
                    }
                    m9_2.b(credits, onCreditsChange as Function1<*, *>, creditsModifier, false, false, null,
                        CourseComposables.creditsFieldLabel, null, null, null, null, false, null, creditsKeyboard,
                        null, false, 0, 0, null, null, composer, 1572912, 196608, 8355768)
                    val grade = gradeState.value as String
                    val gradeModifier = rowScope.b(modifier, 1.0f, true)
                    val gradeKeyboard = l0.q0_2(3, 0, 123)
                    var onGradeChange = composer.P()
                    if (onGradeChange === empty) {
                        onGradeChange = TextValueSetter(gradeState, 20)
                        composer.l0(onGradeChange)
                    }
                    m9_2.b(grade, onGradeChange as Function1<*, *>, gradeModifier, false, false, null,
                        CourseComposables.gradeFieldLabel, null, null, null, null, false, null, gradeKeyboard,
                        null, false, 0, 0, null, null, composer, 1572912, 196608, 8355768)
                    val score = scoreState.value as String
                    val scoreModifier = rowScope.b(modifier, 1.0f, true)
                    val scoreKeyboard = l0.q0_2(3, 0, 123)
                    var onScoreChange = composer.P()
                    if (onScoreChange === empty) {
                        onScoreChange = TextValueSetter(scoreState, 21)
                        composer.l0(onScoreChange)
                    }
                    m9_2.b(score, onScoreChange as Function1<*, *>, scoreModifier, false, false, null,
                        CourseComposables.scoreFieldLabel, null, null, null, null, false, null, scoreKeyboard,
                        null, false, 0, 0, null, null, composer, 1572912, 196608, 8355768)
                    // Closes only the row. The column stays open so the optional button below is
                    // laid out inside it.
                    composer.q(true)
                    // With a null course, the else arm opens and closes an empty group, so no
                    // button is emitted.
                    if (course != null) {
                        composer.b0(1270443238)
                        val callbackChanged = composer.g(onCourseEvent)
                        var onClick = composer.P()
                        if (callbackChanged || onClick === empty) {
                            // CourseCallbackAction captures onCourseEvent with 5. It is rebuilt
                            // when composer.g(onCourseEvent) returns true.
                            onClick = CourseCallbackAction(5, onCourseEvent)
                            composer.l0(onClick)
                        }
                        aa_2.n(onClick as Function0<*>, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            false, null, null, null, CourseComposables.courseActionButtonLabel, composer,
                            805306416, 508)
                        composer.q(false)
                    } else {
                        composer.b0(1270803613)
                        composer.q(false)
                    }
                    // Closes the outer column opened at the start of this case.
                    composer.q(true)
                } else {
                    composer.V()
                }
            }
            4 -> {
                // Same slot layout as case 2, except that second is a String semester instead of
                // CourseData. SaveCourseAction receives the semester after creditsState, not as
                // its second argument.
                val onCourseEvent = first as Function1<*, *>
                val semester = second as String
                val codeState = fourth as e1.e1_2
                val semesterState = fifth as e1.e1_2
                val creditsState = sixth as e1.e1_2
                val gradeState = seventh as e1.e1_2
                val scoreState = eighth as e1.e1_2
                val composer = composerArg as e1.t_2
                val changed = changedArg as Int
                val skipping = changed and 3 != 2
                if (composer.S(changed and 1, skipping)) {
                    // Both inputs go through composer.g here, whereas case 2 passed the CourseData
                    // to composer.i.
                    val inputsChanged = composer.g(onCourseEvent) or composer.g(semester)
                    var onClick = composer.P()
                    if (inputsChanged || onClick === empty) {
                        val action = SaveCourseAction(
                            onCourseEvent,
                            third,
                            codeState,
                            semesterState,
                            creditsState,
                            semester,
                            gradeState,
                            scoreState
                        )
                        composer.l0(action)
                        onClick = action
                    }
                    // Same button call as case 2 with confirmAddButtonLabel. Its click runs this
                    // case's cached SaveCourseAction.
                    aa_2.n(
                        onClick as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CourseComposables.confirmAddButtonLabel,
                        composer,
                        805306368,
                        510
                    )
                } else {
                    composer.V()
                }
            }
            5 -> {
                // Slot reads follow the constructor that sets case 5, which puts creditsState in
                // first and courseTypes in second. This differs from case 3's layout, and reading
                // with the wrong one would break the casts.
                val codeState = fourth as e1.e1_2
                val creditsState = first as e1.e1_2
                val gradeState = fifth as e1.e1_2
                val courseTypes = second as List<*>
                val typeState = sixth as e1.e1_2
                val categories = seventh as List<*>
                val categoryState = eighth as e1.e1_2
                val composer = composerArg as e1.t_2
                val changed = changedArg as Int
                // This alignment is read once and reused by the numeric row, the type row and the
                // category row.
                val top = q1.d_2.u
                val skipping = changed and 3 != 2
                if (composer.S(changed and 1, skipping)) {
                    val spacing = 8f
                    val columnPolicy = c0.v_2.a(c0.h_2.g(spacing), q1.d_2.x, composer, 6)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val columnModifier = q1.a_2.c(composer, modifier)
                    val constructor = p2.j.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = p2.j.f
                    e1.b_2.z(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = p2.j.e
                    e1.b_2.z(setLocalMap, composer, localMap)
                    val setKeyHash = p2.j.g
                    if (composer.S || composer.P() != keyHash) {
                        r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p2.j.d
                    e1.b_2.z(setModifier, composer, columnModifier)
                    // Name and code fields follow the same pattern as case 3. They use
                    // TextValueSetter with 12 and 13 and the new* labels from CourseComposables.
                    val name = third.value as String
                    val nameModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    var onNameChange = composer.P()
                    if (onNameChange === empty) {
                        onNameChange = TextValueSetter(third, 12)
                        composer.l0(onNameChange)
                    }
                    m9_2.b(name, onNameChange as Function1<*, *>, nameModifier, false, false, null,
                        CourseComposables.newNameFieldLabel, null, null, null, null, false, null, null, null,
                        false, 0, 0, null, null, composer, 1573296, 0, 8388536)
                    val code = codeState.value as String
                    val codeModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    var onCodeChange = composer.P()
                    if (onCodeChange === empty) {
                        onCodeChange = TextValueSetter(codeState, 13)
                        composer.l0(onCodeChange)
                    }
                    m9_2.b(code, onCodeChange as Function1<*, *>, codeModifier, false, false, null,
                        CourseComposables.newCodeFieldLabel, null, null, null, null, false, null, null, null,
                        false, 0, 0, null, null, composer, 1573296, 0, 8388536)
                    // Row of numeric inputs sharing the width equally
                    val rowPolicy = c0.o1_2.a(c0.h_2.g(spacing), top, composer, 6)
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowLocalMap = composer.m()
                    val rowModifier = q1.a_2.c(composer, modifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    e1.b_2.z(setMeasurePolicy, composer, rowPolicy)
                    e1.b_2.z(setLocalMap, composer, rowLocalMap)
                    if (composer.S || composer.P() != rowKeyHash) {
                        r.d0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    e1.b_2.z(setModifier, composer, rowModifier)
                    val credits = creditsState.value as String
                    if (!(1.0f > 0.0)) {
                        d0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Credits and grade each get a LayoutWeightElement of 1.0f with fill true, so
                    // the two fields split the row equally.
                    val creditsWeight = LayoutWeightElement(
                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f,
                        true
                    )
                    val creditsKeyboard = l0.q0_2(3, 0, 123)
                    var onCreditsChange = composer.P()
                    if (onCreditsChange === empty) {
                        onCreditsChange = TextValueSetter(creditsState, 14)
                        composer.l0(onCreditsChange)
                    }
                    m9_2.b(credits, onCreditsChange as Function1<*, *>, creditsWeight, false, false, null,
                        CourseComposables.newCreditsFieldLabel, null, null, null, null, false, null,
                        creditsKeyboard, null, false, 0, 0, null, null, composer, 1572912, 196608, 8355768)
                    val grade = gradeState.value as String
                    if (!(1.0f > 0.0)) {
                        d0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val gradeWeight = LayoutWeightElement(
                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f,
                        true
                    )
                    val gradeKeyboard = l0.q0_2(3, 0, 123)
                    var onGradeChange = composer.P()
                    if (onGradeChange === empty) {
                        onGradeChange = TextValueSetter(gradeState, 15)
                        composer.l0(onGradeChange)
                    }
                    m9_2.b(grade, onGradeChange as Function1<*, *>, gradeWeight, false, false, null,
                        CourseComposables.newGradeFieldLabel, null, null, null, null, false, null,
                        gradeKeyboard, null, false, 0, 0, null, null, composer, 1572912, 196608, 8355768)
                    // Closes the credits and grade row before the type heading; the outer column
                    // is still open.
                    composer.q(true)
                    // The heading text comes from R.string.course_type. Its style is the n field
                    // of the rd_2 read from the sd.a local, and the same call is used for the
                    // category heading later.
                    mc_2.b(cd.a_2.T(composer, R.string.course_type), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, (composer.k(sd.a) as rd_2).n, composer, 0, 0, 65534)
                    val typeRowPolicy = c0.o1_2.a(c0.h_2.g(spacing), top, composer, 6)
                    val typeKeyHash = java.lang.Long.hashCode(composer.T)
                    val typeLocalMap = composer.m()
                    val typeRowModifier = q1.a_2.c(composer, modifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    e1.b_2.z(setMeasurePolicy, composer, typeRowPolicy)
                    e1.b_2.z(setLocalMap, composer, typeLocalMap)
                    if (composer.S || composer.P() != typeKeyHash) {
                        r.d0_2.x(typeKeyHash, composer, typeKeyHash, setKeyHash)
                    }
                    e1.b_2.z(setModifier, composer, typeRowModifier)
                    // The loop sits inside its own composer.b0 and composer.q(false) pair, so
                    // however many chips the list yields, they fall between one open and one
                    // close.
                    composer.b0(1719828518)
                    // Each entry must be a Pair of String key and String label, or the casts
                    // throw. A chip is selected when typeState's value equals its key: with
                    // typeState "lab" and entries ("lecture","Lecture") and ("lab","Lab"), only
                    // the second is selected. An empty list emits no chips, and duplicate keys all
                    // show as selected.
                    for (item in courseTypes) {
                        val option = item as Pair<*, *>
                        val key = option.first as String
                        val label = option.second as String
                        val selected = (typeState.value as String) == key
                        val keyChanged = composer.g(key)
                        var onClick = composer.P()
                        // Rebuilt when composer.g(key) is true. Each chip's OptionSelectAction
                        // therefore captures its own key along with typeState and 3.
                        if (keyChanged || onClick === empty) {
                            onClick = OptionSelectAction(key, typeState, 3)
                            composer.l0(onClick)
                        }
                        a1.u1_2.a(selected, onClick as Function0<*>,
                            m1.d_2.e(1124903282, LabelText(label, 23, 0.toByte()), composer), null, false, null,
                            null, null, null, null, composer, 384, 4088)
                    }
                    composer.q(false)
                    // Closes the type row; the column remains open for the category heading.
                    composer.q(true)
                    mc_2.b(cd.a_2.T(composer, R.string.course_category), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, (composer.k(sd.a) as rd_2).n, composer, 0, 0, 65534)
                    val categoryRowPolicy = c0.o1_2.a(c0.h_2.g(spacing), top, composer, 6)
                    val categoryKeyHash = java.lang.Long.hashCode(composer.T)
                    val categoryLocalMap = composer.m()
                    val categoryRowModifier = q1.a_2.c(composer, modifier)
                    // The category row repeats the node setup, reading the p2.j setters inline
                    // instead of through the locals used above.
                    val categoryConstructor = p2.j.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(categoryConstructor)
                    } else {
                        composer.o0()
                    }
                    e1.b_2.z(p2.j.f, composer, categoryRowPolicy)
                    e1.b_2.z(p2.j.e, composer, categoryLocalMap)
                    val setCategoryKeyHash = p2.j.g
                    if (composer.S || composer.P() != categoryKeyHash) {
                        r.d0_2.x(categoryKeyHash, composer, categoryKeyHash, setCategoryKeyHash)
                    }
                    e1.b_2.z(p2.j.d, composer, categoryRowModifier)
                    composer.b0(-428572157)
                    // Same rules as the type loop, except that the key is compared with
                    // categoryState and OptionSelectAction is built with 4.
                    for (item in categories) {
                        val option = item as Pair<*, *>
                        val key = option.first as String
                        val label = option.second as String
                        val selected = (categoryState.value as String) == key
                        val keyChanged = composer.g(key)
                        var onClick = composer.P()
                        if (keyChanged || onClick === empty) {
                            onClick = OptionSelectAction(key, categoryState, 4)
                            composer.l0(onClick)
                        }
                        a1.u1_2.a(selected, onClick as Function0<*>,
                            m1.d_2.e(1247807219, LabelText(label, 24, 0.toByte()), composer), null, false, null,
                            null, null, null, null, composer, 384, 4088)
                    }
                    // At this point the category loop group, the category row and the outer column
                    // are still open. The false, true, true passed here match the q(false),
                    // q(true), q(true) that close such groups elsewhere in this method.
                    l5.a_2.u(composer, false, true, true)
                } else {
                    composer.V()
                }
            }
            else -> {
                // Handles caseIndex 6 and any other value not matched above. The casts assume the
                // launcher constructor's layout, where seventh is an e1.d1_2 rather than an
                // e1.e1_2.
                val launcher = fourth as d.h_2
                val components = second as List<*>
                val nameState = first as e1.e1_2
                val fileState = fifth as e1.e1_2
                val typeState = sixth as e1.e1_2
                val countState = seventh as e1.d1_2
                val detailState = eighth as e1.e1_2
                val composer = composerArg as e1.t_2
                val changed = changedArg as Int
                val skipping = changed and 3 != 2
                val skipFlag = changed and 1
                if (composer.S(skipFlag, skipping)) {
                    val spacing = 8f
                    // The row starts from the base modifier passed through a_2.k with 8f, and its
                    // policy combines c0.h_2.a with q1.d_2.v.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacing)
                    val centerVertically = q1.d_2.v
                    val rowPolicy = c0.o1_2.a(c0.h_2.a, centerVertically, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val rowModifier = q1.a_2.c(composer, paddedModifier)
                    val constructor = p2.j.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    e1.b_2.z(p2.j.f, composer, rowPolicy)
                    e1.b_2.z(p2.j.e, composer, localMap)
                    val setKeyHash = p2.j.g
                    if (composer.S || composer.P() != keyHash) {
                        r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    e1.b_2.z(p2.j.d, composer, rowModifier)
                    val name = nameState.value as String
                    if (!(1.0f > 0.0)) {
                        d0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Only the name field carries a weight in this row, so it takes the width left
                    // over by the spacers and the two icon buttons.
                    val nameWeight = LayoutWeightElement(1.0f, true)
                    var onNameChange = composer.P()
                    if (onNameChange === empty) {
                        onNameChange = TextValueSetter(nameState, 23)
                        composer.l0(onNameChange)
                    }
                    // The label argument is null here, and componentNamePlaceholder goes in the
                    // following position instead.
                    m9_2.b(name, onNameChange as Function1<*, *>, nameWeight, false, false, null, null,
                        CourseComposables.componentNamePlaceholder, null, null, null, false, null, null, null,
                        false, 3, 0, null, null, composer, 12582960, 100663296, 8126328)
                    // Spacers of 8f here and 4f later separate the name field, the file button and
                    // the add button.
                    c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.s(modifier, spacing))
                    val launcherChanged = composer.i(launcher)
                    var onLaunch = composer.P()
                    // Rebuilt when composer.i(launcher) is true. LaunchAction captures the
                    // launcher, 4 and fileState.
                    if (launcherChanged || onLaunch === empty) {
                        onLaunch = LaunchAction(launcher, 4, fileState)
                        composer.l0(onLaunch)
                    }
                    val launchClick = onLaunch as Function0<*>
                    val colorSchemeLocal = e2_2.a
                    // The container color is the scheme's l field, and the content color is
                    // derived from it through e2_2.b. The last two arguments to iconColors.a are
                    // both x1.s_2.j_2.
                    val containerColor = (composer.k(colorSchemeLocal) as c2_2).l
                    val contentColor = e2_2.b(containerColor, composer)
                    val transparent = x1.s_2.j_2
                    val colorScheme = composer.k(colorSchemeLocal) as c2_2
                    var iconColors = colorScheme.U
                    if (iconColors == null) {
                        // Cache the default icon button colors on the color scheme
                        iconColors = m6_2(
                            e2_2.c(colorScheme, 26),
                            e2_2.a(colorScheme, e2_2.c(colorScheme, 26)),
                            x1.s_2.b(e2_2.c(colorScheme, 18), 0.12f),
                            x1.s_2.b(e2_2.c(colorScheme, 18), 0.38f)
                        )
                        // Once stored on colorScheme.U, the four colors are computed only for the
                        // first pass that sees this scheme object.
                        colorScheme.U = iconColors
                    }
                    aa_2.j(launchClick, null, false, iconColors.a(containerColor, contentColor, transparent, transparent),
                        CourseComposables.pickFileIcon, composer, 196608, 22)
                    c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.s(modifier, 4f))
                    // AddComponentAction is rebuilt when composer.i(components) or
                    // composer.g(totalState) is true; because this uses or, both checks run on
                    // every pass.
                    val componentsChanged = composer.i(components)
                    val totalState = third
                    val inputsChanged = componentsChanged or composer.g(totalState)
                    var onAdd = composer.P()
                    if (inputsChanged || onAdd === empty) {
                        // It captures the components list and all five states themselves, so it
                        // reads their values when it runs, not when it is built.
                        onAdd = AddComponentAction(
                            components,
                            nameState,
                            typeState,
                            countState,
                            totalState,
                            detailState,
                            fileState
                        )
                        composer.l0(onAdd)
                    }
                    // The add button's enabled argument is the negation of jd.k_2.g0 applied to
                    // the current name. It is recomputed each pass from the name's latest value.
                    aa_2.j(onAdd as Function0<*>, null, !jd.k_2.g0(nameState.value as String), null,
                        CourseComposables.addComponentIcon, composer, 196608, 26)
                    // Closes the row opened at the start of this case.
                    composer.q(true)
                } else {
                    composer.V()
                }
            }
        }
        // Every path, skip paths included, ends here and returns Unit.
        return Unit
    }

    /**
     * The only constructor that takes caseIndex as a parameter. Cases 2 and 4 read its slots,
     * casting payload to CourseData for 2 and to String for 4, so the payload type must match the
     * index passed.
     */
    constructor(
        onCourseEvent: Function1<*, *>,
        payload: Any?,
        nameState: e1.e1_2,
        codeState: e1.e1_2,
        semesterState: e1.e1_2,
        creditsState: e1.e1_2,
        gradeState: e1.e1_2,
        scoreState: e1.e1_2,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        first = onCourseEvent
        second = payload
        third = nameState
        fourth = codeState
        fifth = semesterState
        sixth = creditsState
        seventh = gradeState
        eighth = scoreState
    }

    /**
     * Fixed to case 5. creditsState goes into first and courseTypes into second, the positions
     * case 5 reads back.
     */
    constructor(
        nameState: e1.e1_2,
        codeState: e1.e1_2,
        creditsState: e1.e1_2,
        gradeState: e1.e1_2,
        courseTypes: List<*>,
        typeState: e1.e1_2,
        categories: List<*>,
        categoryState: e1.e1_2
    ) {
        caseIndex = 5
        third = nameState
        fourth = codeState
        first = creditsState
        fifth = gradeState
        second = courseTypes
        sixth = typeState
        seventh = categories
        eighth = categoryState
    }

    /**
     * Fixed to case 3. It takes the same six states as the nine-argument constructor, with the
     * nullable Course placed in second.
     */
    constructor(
        course: Course?,
        onCourseEvent: Function1<*, *>,
        nameState: e1.e1_2,
        codeState: e1.e1_2,
        semesterState: e1.e1_2,
        creditsState: e1.e1_2,
        gradeState: e1.e1_2,
        scoreState: e1.e1_2
    ) {
        caseIndex = 3
        second = course
        first = onCourseEvent
        third = nameState
        fourth = codeState
        fifth = semesterState
        sixth = creditsState
        seventh = gradeState
        eighth = scoreState
    }

    /**
     * Fixed to case 0. The callbacks are spread over the untyped slots, and state takes the typed
     * third slot, which is passed on to GradeComponentsContent.
     */
    constructor(
        components: List<*>,
        onRetentionChanged: Function2<*, *, *>,
        onCreditsChanged: Function1<*, *>,
        onRateChanged: Function1<*, *>,
        onAddComponent: Function0<*>,
        state: e1.e1_2,
        onEdit: Function0<*>,
        onGpaChanged: Function1<*, *>
    ) {
        caseIndex = 0
        second = components
        fourth = onRetentionChanged
        first = onCreditsChanged
        fifth = onRateChanged
        seventh = onAddComponent
        third = state
        eighth = onEdit
        sixth = onGpaChanged
    }

    /**
     * Fixed to case 1. screenState takes the typed third slot and uiState goes into sixth,
     * matching the ChecklistScreenState and ChecklistUiState casts in invoke.
     */
    constructor(
        viewModel: ChecklistViewModel,
        user: User,
        navController: f5.c0_2,
        screenState: e1.e1_2,
        uiState: e1.e1_2,
        items: List<*>,
        datePickerState: z4_2,
        formatter: DateTimeFormatter
    ) {
        caseIndex = 1
        fourth = viewModel
        first = user
        fifth = navController
        third = screenState
        sixth = uiState
        second = items
        seventh = datePickerState
        eighth = formatter
    }
}
