/*
 * Dispatches one of seven composable bodies from a single Function2 class, chosen by caseIndex,
 * with up to five captured values held in untyped fields and cast back to their expected types
 * when invoke runs. Cases 0, 2, 3 and 5 forward those values to another composable together with
 * the composer. Cases 1, 4 and the default case emit content directly after first asking the
 * composer whether the group may be skipped. Those direct cases keep a click or change handler in
 * the composer's slot and rebuild it only when a compared input changes or nothing is stored yet.
 * Callers must pass values whose runtime types match the casts of the chosen case, or invoke
 * throws ClassCastException.
 */
package app.ui.appointments

import account.AccountContent
import account.AccountViewModel
import account.StateSetter
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.calculator2.ComposeScreens
import app.ui.screens.EmbassyAppointmentUiState
import com.selnenix.app.R
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.data.model.User
import coroutines.TaskScope
import forms.FormComposablesKt
import forms.ResetFailure
import forms.ResetPasswordState
import input.PasswordTransformation
import java.time.LocalDate
import keys.CompositeKeys
import layout.Arrangements
import layout.ColumnPolicies
import material.ColorSchemeLocals
import material.FloatingButtons
import material.MaterialWidgets
import app.ui.ThemeColors
import material.ThemeText
import material.ThemeTextFields
import material.ThemeTypography
import material.TypographyLocals
import models.SelectionStyle
import node.NodeUpdaters
import reminders.ReminderContent
import resources.StringResources
import app.db.Composer
import app.db.ComposerCompanion
import runtime.ComposerEngine
import runtime.MutableIntState
import app.db.MutableState
import runtime.RuntimeHelpers
import schedule.ScheduleScreensKt
import schedule.ScheduleState
import selection.SelectionListKt
import theme.Spacing
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.Modifier
import viewmodels.RemindersViewModel

// One class serves several composable lambdas; caseIndex picks which one runs.
class ComposableScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke; any value outside 0 to 5 runs the reset-password form branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The captured values are stored untyped and each branch casts them as it needs, so the same
     * field holds a ScheduleState in case 2 and a String in cases 3 and 5.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val fifthArg: Any?

    @JvmField
    val fourthArg: Any?

    constructor(
        firstArg: ScheduleState,
        secondArg: Map<*, *>,
        thirdArg: Map<*, *>,
        fifthArg: ComposeScreens,
        fourthArg: Function1<*, *>,
        flags: Int
    ) {
        // This constructor always builds the schedule case; the ComposeScreens value goes into
        // fifthArg and the function into fourthArg, which is the order case 2 passes them on to
        // AppointmentsForDate.
        caseIndex = 2
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fifthArg = fifthArg
        this.fourthArg = fourthArg
    }

    /**
     * General constructor where the caller supplies caseIndex, so every argument's type must match
     * what that case casts it to.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Function1<*, *>,
        fifthArg: Any?,
        flags: Int,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * Variant for branches whose fifth value is a MutableState, such as case 1 and the default
     * reset-password branch.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: MutableState<*>,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    override fun invoke(primaryArg: Any?, secondaryArg: Any?): Any? {
        // Sentinel returned by rememberedValue when the current slot holds nothing yet; every
        // remembered handler below is compared with it by identity.
        val empty = ComposerCompanion.Empty
        when (caseIndex) {
            0 -> {
                val composer = primaryArg as Composer
                // The composer arrives as primaryArg, and secondaryArg is not read here; a fixed
                // flag value from updateChangedFlags is passed in its place.
                AppointmentComposablesKt.ActionRow(
                    firstArg as EmbassyAppointmentUiState,
                    secondArg as Function2<*, *, *>,
                    thirdArg as Function0<*>,
                    fourthArg as Function1<*, *>,
                    fifthArg as ComposeScreens,
                    composer,
                    RuntimeHelpers.updateChangedFlags(9)
                )
                return Unit
            }
            1 -> {
                val scope = firstArg as TaskScope
                val viewModel = secondArg as RemindersViewModel
                val reminder = thirdArg as Reminder
                val date = fourthArg as LocalDate
                val dialogState = fifthArg as MutableState<*>
                val composer = primaryArg as Composer
                // secondaryArg carries the caller's change bits and must be an Int, otherwise this
                // cast throws.
                val changed = secondaryArg as Int
                val composerImpl = composer as ComposerEngine
                // Its second argument is false only when the low two bits of changed equal 2, e.g.
                // changed = 6 gives 6 and 3 = 2, while changed = 1 gives true. When shouldExecute
                // returns false, skipToGroupEnd moves past the stored group and the earlier output
                // stays in place.
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Only scope, viewModel, reminder and date are compared, and the
                    // non-short-circuit or makes every changedInstance call run on each pass.
                    val invalid = composerImpl.changedInstance(scope) or composerImpl.changedInstance(viewModel) or
                            composerImpl.changedInstance(reminder) or composerImpl.changedInstance(date)
                    var onClick = composerImpl.rememberedValue()
                    // The handler is rebuilt when a compared input changed or the slot is still
                    // empty on first composition, and the new one is written back so later passes
                    // reuse it.
                    if (invalid || onClick === empty) {
                        val action = ComposableActionLambda(scope, dialogState, viewModel, reminder, date)
                        composerImpl.updateRememberedValue(action)
                        onClick = action
                    }
                    // The remembered handler becomes the button's click action and
                    // ReminderContent.ButtonLabel supplies its content.
                    MaterialWidgets.textButton(
                        onClick as Function0<*>, null, false, null, null, null,
                        ReminderContent.ButtonLabel, composerImpl, 805306368, 510
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // fifthArg is passed before fourthArg here, matching the parameter order
                // AppointmentsForDate takes for the screens value and the callback.
                ScheduleScreensKt.AppointmentsForDate(
                    firstArg as ScheduleState,
                    secondArg as Map<*, *>,
                    thirdArg as Map<*, *>,
                    fifthArg as ComposeScreens,
                    fourthArg as Function1<*, *>,
                    primaryArg as Composer,
                    RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            3 -> {
                // Forwards the String, list, style, callback and modifier unchanged to
                // SelectionList with a fixed flag value.
                SelectionListKt.SelectionList(
                    firstArg as String,
                    secondArg as List<*>,
                    thirdArg as SelectionStyle,
                    fourthArg as Function1<*, *>,
                    fifthArg as Modifier,
                    primaryArg as Composer,
                    RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            4 -> {
                val user = firstArg as User
                val accountViewModel = secondArg as AccountViewModel
                val firstInput = thirdArg as MutableState<*>
                val secondInput = fourthArg as MutableState<*>
                val counterState = fifthArg as MutableIntState
                val composer = primaryArg as Composer
                val changed = secondaryArg as Int
                val composerImpl = composer as ComposerEngine
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Only user and accountViewModel are compared; the two input states and the
                    // counter are captured when the handler is built and stay with it until one of
                    // the compared values changes.
                    val invalid = composerImpl.changedInstance(user) or composerImpl.changedInstance(accountViewModel)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === empty) {
                        val action = ComposableActionLambda(user, accountViewModel, firstInput, secondInput, counterState, 3)
                        composerImpl.updateRememberedValue(action)
                        onClick = action
                    }
                    // The remembered handler drives the floating button, whose content is
                    // AccountContent.ActionButtonContent.
                    FloatingButtons.floatingButton(
                        onClick as Function0<*>, null, null, 0L, 0L, null,
                        AccountContent.ActionButtonContent, composerImpl, 12582912, 126
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Forwards the String, option list, selected Set and two callbacks to ChipSelector
                // with a fixed flag value.
                FormComposablesKt.ChipSelector(
                    firstArg as String,
                    secondArg as List<*>,
                    thirdArg as Set<*>,
                    fourthArg as Function1<*, *>,
                    fifthArg as Function1<*, *>,
                    primaryArg as Composer,
                    RuntimeHelpers.updateChangedFlags(24577)
                )
                return Unit
            }
            else -> {
                // Default branch draws the reset-password form; which fields appear depends on
                // codeSent, and the error line depends on the kind of resetState.
                val resetState = firstArg as ResetPasswordState
                val codeSent = secondArg as MutableState<*>
                val email = thirdArg as MutableState<*>
                val code = fourthArg as MutableState<*>
                val newPassword = fifthArg as MutableState<*>
                val composer = primaryArg as Composer
                val changed = secondaryArg as Int
                val composerImpl = composer as ComposerEngine
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Column node holding the reset password form.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.spacedBy(Spacing.Medium), Alignments.Start, composerImpl, 6
                    )
                    // The hash is read before the node starts and compared below, so the node's
                    // key hash is written only on insertion or when it differs from the stored
                    // one.
                    val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composerImpl, EmptyModifier.INSTANCE)
                    val constructor = NodeUpdaters.Constructor
                    // A new node is created while inserting, otherwise the existing one is reused;
                    // the property setters below must run after this call and before any child
                    // content is emitted.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.setNodeProperty(NodeUpdaters.SetMeasurePolicy, composerImpl, columnPolicy)
                    RuntimeHelpers.setNodeProperty(NodeUpdaters.SetLocals, composerImpl, columnLocals)
                    val setKeyHash = NodeUpdaters.SetCompositeKeyHash
                    // On recomposition the stored value is compared with the hash read above, and
                    // setKeyHash runs only when they differ.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        CompositeKeys.setKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.setNodeProperty(NodeUpdaters.SetModifier, composerImpl, columnModifier)
                    // Before a code is sent the email prompt and field are shown; afterwards the
                    // code prompt, code field and new-password field take their place. Each branch
                    // opens a replace group with its own key so the two layouts keep separate
                    // slots.
                    if (!(codeSent.value as Boolean)) {
                        composerImpl.startReplaceGroup(1894158183)
                        ThemeText.text(
                            StringResources.string(composerImpl, R.string.reset_password_email_prompt), null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070
                        )
                        val emailValue = email.value as String
                        var onEmailChange = composerImpl.rememberedValue()
                        // No input is compared here, so the setter built around the email state is
                        // created on the first pass only and reused on every later one; the code
                        // and password setters below follow the same rule.
                        if (onEmailChange === empty) {
                            onEmailChange = StateSetter(email, 9)
                            composerImpl.updateRememberedValue(onEmailChange)
                        }
                        ThemeTextFields.outlinedField(
                            emailValue, onEmailChange as Function1<*, *>, null, false, false, null,
                            FormComposablesKt.EmailLabel, null, null, null, null, false, null, null, null, false, 0, 0,
                            null, null, composerImpl, 1572912, 0, 8388540
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1894427697)
                        // The code prompt is formatted with the current email value, so email must
                        // hold a String at this point.
                        ThemeText.text(
                            StringResources.formatted(
                                R.string.reset_password_code_prompt, arrayOf<Any?>(email.value as String), composerImpl
                            ), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070
                        )
                        val codeValue = code.value as String
                        var onCodeChange = composerImpl.rememberedValue()
                        if (onCodeChange === empty) {
                            onCodeChange = StateSetter(code, 10)
                            composerImpl.updateRememberedValue(onCodeChange)
                        }
                        ThemeTextFields.outlinedField(
                            codeValue, onCodeChange as Function1<*, *>, null, false, false, null,
                            FormComposablesKt.CodeLabel, null, null, null, null, false, null, null, null, false, 0, 0,
                            null, null, composerImpl, 1572912, 0, 8388540
                        )
                        val passwordValue = newPassword.value as String
                        var onPasswordChange = composerImpl.rememberedValue()
                        if (onPasswordChange === empty) {
                            onPasswordChange = StateSetter(newPassword, 11)
                            composerImpl.updateRememberedValue(onPasswordChange)
                        }
                        // Differs from the code field only by passing a PasswordTransformation and
                        // a different trailing flag value.
                        ThemeTextFields.outlinedField(
                            passwordValue, onPasswordChange as Function1<*, *>, null, false, false, null,
                            FormComposablesKt.NewPasswordLabel, null, null, null, null, false,
                            PasswordTransformation(), null, null, false, 0, 0, null, null, composerImpl, 1572912, 0,
                            8372156
                        )
                        composerImpl.end(false)
                    }
                    // Only a ResetFailure shows text, resolved against the current Context and
                    // drawn in the scheme's error color with the caption style; any other state
                    // opens and closes an empty group so the group sequence has the same shape in
                    // both outcomes.
                    if (resetState is ResetFailure) {
                        composerImpl.startReplaceGroup(1894973049)
                        val context = composerImpl.consume(LocalContext) as Context
                        ThemeText.text(
                            resetState.message.asString(context), null,
                            (composerImpl.consume(ColorSchemeLocals.LocalColorScheme) as ThemeColors).error, 0L, null,
                            0L, null, 0L, 0, false, 0, 0,
                            (composerImpl.consume(TypographyLocals.LocalTypography) as ThemeTypography).captionStyle,
                            composerImpl, 0, 0, 65530
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1895295945)
                        composerImpl.end(false)
                    }
                    // Closes the column node opened before the branches, after all of its
                    // children.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
