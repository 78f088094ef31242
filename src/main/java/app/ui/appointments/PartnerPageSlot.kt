/*
 * Draws one of several composable bodies, chosen by sectionIndex each time invoke runs. Dropdown
 * slots (1–4, 9, 11) draw a text field anchored in a DropdownBoxScope and open a menu. That menu's
 * content is another PartnerPageSlot built over the same two states with a list index (0, 5, 6, 7,
 * 10, 12), and each list slot draws one ActionListItem per option. valueState holds the current
 * selection or list value. toggleState holds the menu's open flag, or the draft input text in the
 * last slot, and every callback built here closes over these states. Slot 8 draws a single icon
 * button; any other index lays out a padded column holding a scrolling list above an input row.
 */
package app.ui.appointments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.screens.EmbassyScreenLambda
import app.ui.screens.StateResetter
import app.ui.screens.TaskDispatcher
import app.calculator2.ComposeScreens
import app.calculator2.ToggleFlagAction
import app.common.IndexedText
import app.consult.ui.ConsultationScreens
import app.entry.ManualEntryLabel
import app.filter.ChatQueryAction
import app.filter.ComposeLambda
import app.filter.FilterCallback
import app.filter.FilterFlagReset
import app.filter.LambdaDispatch
import app.filter.MessageContentLambda
import app.filter.PartnershipScreens
import app.lists.ScrollingList
import app.options.LevelOptions
import app.options.TalkTimeOptions
import app.preconditions.Preconditions
import app.res.StringResources
import app.resume.AiToolScreen
import app.resume.Language
import app.resume.RecommendationLetter
import app.resume.ResumeCallback
import app.resume.StateUpdateLambda
import app.resume.StateValueSetter
import app.shared.SharedCallback
import app.ui.ActionBottomBar
import app.ui.ActionListItem
import app.ui.DropdownBoxScope
import app.ui.StatusTextFormatter
import app.ui.TextFieldWidgets
import com.selnenix.app.data.model.AppointmentStatus

// One composable body per sectionIndex, invoked as (scope, composer, changed flags).
class PartnerPageSlot(
    @JvmField val valueState: MutableState<*>,
    @JvmField val toggleState: MutableState<*>,
    @JvmField val sectionIndex: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 is the receiver scope (DropdownBoxScope, PaddingValues, or ignored in list slots), p2 the
     * Composer and p3 the changed-bit flags, and every branch returns Unit. The casts are
     * unchecked, so the caller must pass what each branch expects. The states are cast per slot
     * too: valueState holds an AppointmentStatus in slot 1, a String in slots 2–4 and 11, and a
     * Language in slot 9. toggleState holds a Boolean in the dropdown slots and a String in the
     * default slot.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Indices 0 to 12 are matched explicitly; any other value, negatives included, falls
        // through to the panel layout in else.
        when (sectionIndex) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument is false only when the masked bits equal 16. For example,
                // changed = 0x10 gives 0x10 and 0x11 = 16, so the body may be skipped. changed = 0
                // gives 0 and always runs it, and bit 1 is passed as the force flag that makes the
                // composer run the body anyway.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // One menu row per AppointmentStatus in declaration order; rows carry no
                    // explicit key, so their slot positions follow this order.
                    for (sectionValue in AppointmentStatus.entries) {
                        // The row label is wrapped in a restartable composable lambda under a
                        // fixed key, so it can recompose without this whole slot.
                        val label = composableLambda(composer, -1971725790, true, ManualEntryLabel(1, sectionValue))
                        // Kotlin's Boolean or does not short-circuit, so both changed checks run
                        // on every pass and consume their comparison slots in the same order
                        // whether or not the first one reports a change.
                        val keysChanged = composer.changed(valueState) or composer.changed(sectionValue.ordinal)
                        var onClick = composer.rememberedValue()
                        // The click handler is rebuilt when the state object or the status's
                        // ordinal differs from the last pass, or on first composition when the
                        // slot reads Composer.Empty; otherwise the cached instance is reused.
                        if (keysChanged || onClick === Composer.Empty) {
                            // The new handler captures the chosen status together with both
                            // states, so choosing a row acts on the same states the field in slot
                            // 1 reads.
                            onClick = TaskDispatcher(sectionValue, valueState, toggleState, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        ActionListItem.render(label, onClick as () -> Unit, null, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    // Skipping jumps past everything this group emitted, so the rows from the
                    // previous pass stay as they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val col = p1 as DropdownBoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // If the caller sent no information about the scope (bits 2 and 4 both clear), the
                // scope is compared here. Bit 8 selects changedInstance, otherwise changed is
                // used, and the result is recorded as 4 for different or 2 for same.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(col) else composer.changedInstance(col)) 4 else 2)
                }
                // Mask 0x13 covers the scope's two bits, bit 16 and the force bit. The body is
                // skippable only when the result is 18, which is scope unchanged (2) plus 16, and
                // it still runs when bit 1 is set.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The field text is the status emoji, one space, then the status label; both
                    // reads cast valueState to AppointmentStatus.
                    val statusText = StatusTextFormatter.concat(
                        (valueState.value as AppointmentStatus).emoji,
                        " ",
                        (valueState.value as AppointmentStatus).label
                    )
                    // Anchoring the field inside the dropdown box ties the menu's placement to it;
                    // the field spans the full available width.
                    val fillModifier = DropdownBoxScope.anchor(col, Modifier.fillMaxWidth(1.0f))
                    // Remembered with no keys: built once when the slot is Composer.Empty, then
                    // reused for as long as this slot stays in composition.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = AppointmentCallback(0)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextFieldWidgets.textField(
                        statusText, onValueChange as (String) -> Unit, fillModifier, false, true, null,
                        AppointmentComposables.statusLabel, null, null,
                        composableLambda(composer, -686004943, true, EmbassyScreenLambda(toggleState, 2)),
                        null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008
                    )
                    // Menu visibility is read straight from toggleState, which must hold a Boolean
                    // here, so changing that state opens or closes the menu on the next pass.
                    val expanded = toggleState.value as Boolean
                    // Each rememberedValue call reads the next slot in sequence. These calls must
                    // therefore happen in the same order on every pass, and a remember added
                    // conditionally before this one would hand it the wrong slot.
                    var dismiss = composer.rememberedValue()
                    if (dismiss === Composer.Empty) {
                        dismiss = StateResetter(toggleState, 3)
                        composer.updateRememberedValue(dismiss)
                    }
                    // The menu content is slot 0 of this class over the same states. The last flag
                    // argument moves the scope's change bits three places into the next
                    // parameter's position: for example, 4 becomes (4 shl 3) and 0x70 = 0x20,
                    // while 2 becomes 0x10.
                    col.menu(
                        expanded, dismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                        composableLambda(composer, -1118142344, true, PartnerPageSlot(valueState, toggleState, 0)),
                        composer, 48, 6 or ((changed shl 3) and 0x70), 1020
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Talk-time selector: the same dropdown structure as slot 1, but valueState holds a
            // String and the menu is slot 6.
            2 -> {
                val col = p1 as DropdownBoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(col) else composer.changedInstance(col)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val value = valueState.value as String
                    // A blank value, whitespace-only included, is passed to the label lookup as
                    // null rather than as text; any other string is passed unchanged.
                    val labelText = StringResources.string(composer, TalkTimeOptions.getTalkTimeLabelRes(if (value.isBlank()) null else value))
                    val fillModifier = DropdownBoxScope.anchor(col, Modifier.fillMaxWidth(1.0f))
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = FilterCallback(0)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextFieldWidgets.textField(
                        labelText, onValueChange as (String) -> Unit, fillModifier, false, true, null,
                        PartnershipScreens.lambdaRequestInterests, null, null,
                        composableLambda(composer, 1674946281, true, ComposeLambda(toggleState, 3)),
                        null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008
                    )
                    val expanded = toggleState.value as Boolean
                    var dismiss = composer.rememberedValue()
                    if (dismiss === Composer.Empty) {
                        dismiss = FilterFlagReset(toggleState, 4)
                        composer.updateRememberedValue(dismiss)
                    }
                    // Slot 6 lists every entry of TalkTimeOptions.TIMES, writing back through the
                    // same two states.
                    col.menu(
                        expanded, dismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                        composableLambda(composer, 181817474, true, PartnerPageSlot(valueState, toggleState, 6)),
                        composer, 48, 6 or ((changed shl 3) and 0x70), 1020
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Level selector: the label resource comes from LevelOptions, and the menu is slot 5.
            3 -> {
                val col = p1 as DropdownBoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(col) else composer.changedInstance(col)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val value = valueState.value as String
                    // The blank-to-null rule is the same as in slot 2, so "" and "  " both reach
                    // getLevelLabelRes as null.
                    val labelText = StringResources.string(composer, LevelOptions.getLevelLabelRes(if (value.isBlank()) null else value))
                    val fillModifier = DropdownBoxScope.anchor(col, Modifier.fillMaxWidth(1.0f))
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = SharedCallback(29)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextFieldWidgets.textField(
                        labelText, onValueChange as (String) -> Unit, fillModifier, false, true, null,
                        PartnershipScreens.lambdaRequestTalkTime, null, null,
                        composableLambda(composer, 1003113387, true, ComposeLambda(toggleState, 2)),
                        null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008
                    )
                    val expanded = toggleState.value as Boolean
                    var dismiss = composer.rememberedValue()
                    if (dismiss === Composer.Empty) {
                        dismiss = FilterFlagReset(toggleState, 3)
                        composer.updateRememberedValue(dismiss)
                    }
                    // Slot 5 draws one row per LevelOptions.LEVELS entry over the same states.
                    col.menu(
                        expanded, dismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                        composableLambda(composer, -490015420, true, PartnerPageSlot(valueState, toggleState, 5)),
                        composer, 48, 6 or ((changed shl 3) and 0x70), 1020
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // A second level selector that differs from slot 3 only in its field label, its
            // callbacks and its menu, which is slot 7.
            4 -> {
                val col = p1 as DropdownBoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(col) else composer.changedInstance(col)) 4 else 2)
                }
                // The skip rule is the same as in the other dropdown slots: 18 after masking with
                // 0x13 allows a skip unless bit 1 forces the body to run.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val value = valueState.value as String
                    val labelText = StringResources.string(composer, LevelOptions.getLevelLabelRes(if (value.isBlank()) null else value))
                    val fillModifier = DropdownBoxScope.anchor(col, Modifier.fillMaxWidth(1.0f))
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = FilterCallback(2)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextFieldWidgets.textField(
                        labelText, onValueChange as (String) -> Unit, fillModifier, false, true, null,
                        PartnershipScreens.lambdaRequestLevel, null, null,
                        composableLambda(composer, -808453814, true, ComposeLambda(toggleState, 5)),
                        null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008
                    )
                    val expanded = toggleState.value as Boolean
                    var dismiss = composer.rememberedValue()
                    if (dismiss === Composer.Empty) {
                        dismiss = FilterFlagReset(toggleState, 6)
                        composer.updateRememberedValue(dismiss)
                    }
                    // Menu content is slot 7, which lists the same LevelOptions.LEVELS entries as
                    // slot 5 but with a different ChatQueryAction tag.
                    col.menu(
                        expanded, dismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                        composableLambda(composer, 1993384675, true, PartnerPageSlot(valueState, toggleState, 7)),
                        composer, 48, 6 or ((changed shl 3) and 0x70), 1020
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Level rows for slot 3's menu. p1 is not read because list content needs no receiver.
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    for (level in LevelOptions.LEVELS) {
                        val label = composableLambda(composer, 2073067204, true, OptionText(level, 22))
                        // Only the level value is compared here, so the handler at this position
                        // is rebuilt when the level differs from the last pass, not when either
                        // state object does.
                        val keyChanged = composer.changed(level)
                        var onClick = composer.rememberedValue()
                        if (keyChanged || onClick === Composer.Empty) {
                            onClick = ChatQueryAction(level, valueState, toggleState, 11)
                            composer.updateRememberedValue(onClick)
                        }
                        ActionListItem.render(label, onClick as () -> Unit, null, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Talk-time rows for slot 2's menu, one per entry of TalkTimeOptions.TIMES in list
            // order.
            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    for (time in TalkTimeOptions.TIMES) {
                        // Each row label is built by OptionText from the time value with its own
                        // fixed lambda key, separate from the keys of the level rows.
                        val label = composableLambda(composer, -1550067198, true, OptionText(time, 18))
                        val keyChanged = composer.changed(time)
                        var onClick = composer.rememberedValue()
                        if (keyChanged || onClick === Composer.Empty) {
                            onClick = ChatQueryAction(time, valueState, toggleState, 6)
                            composer.updateRememberedValue(onClick)
                        }
                        ActionListItem.render(label, onClick as () -> Unit, null, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Level rows for slot 4's menu; apart from the lambda key and the tags passed to
            // OptionText and ChatQueryAction, this matches slot 5.
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    for (level in LevelOptions.LEVELS) {
                        val label = composableLambda(composer, 261500003, true, OptionText(level, 26))
                        val keyChanged = composer.changed(level)
                        var onClick = composer.rememberedValue()
                        if (keyChanged || onClick === Composer.Empty) {
                            onClick = ChatQueryAction(level, valueState, toggleState, 5)
                            composer.updateRememberedValue(onClick)
                        }
                        ActionListItem.render(label, onClick as () -> Unit, null, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // A single icon button with no receiver.
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Only valueState is compared, so the handler is rebuilt when the valueState
                    // object differs. A different toggleState object alone keeps the earlier
                    // handler.
                    val keyChanged = composer.changed(valueState)
                    var onClick = composer.rememberedValue()
                    if (keyChanged || onClick === Composer.Empty) {
                        onClick = LambdaDispatch(toggleState, valueState, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button's icon content is the shared ComposeScreens.contentLambda45
                    // rather than a lambda built here, so it is not recreated on each pass.
                    ActionBottomBar.iconButton(onClick as () -> Unit, null, false, null, ComposeScreens.contentLambda45, composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Language selector: valueState must hold a Language, and the field shows its
            // displayName; the menu is slot 10.
            9 -> {
                val col = p1 as DropdownBoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(col) else composer.changedInstance(col)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // displayName is read on every pass in which the body runs, so a new Language
                    // in valueState appears once the slot recomposes.
                    val selectedLanguage = (valueState.value as Language).displayName
                    val fillModifier = DropdownBoxScope.anchor(col, Modifier.fillMaxWidth(1.0f))
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = ResumeCallback(18)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextFieldWidgets.textField(
                        selectedLanguage, onValueChange as (String) -> Unit, fillModifier, false, true, null,
                        AiToolScreen.roundSlot10, null, null,
                        composableLambda(composer, 888642058, true, ComposeLambda(toggleState, 23)),
                        null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008
                    )
                    val expanded = toggleState.value as Boolean
                    var dismiss = composer.rememberedValue()
                    if (dismiss === Composer.Empty) {
                        dismiss = ToggleFlagAction(toggleState, 26)
                        composer.updateRememberedValue(dismiss)
                    }
                    // Menu content is slot 10, one row per Language.
                    col.menu(
                        expanded, dismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                        composableLambda(composer, 1071697, true, PartnerPageSlot(valueState, toggleState, 10)),
                        composer, 48, 6 or ((changed shl 3) and 0x70), 1020
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Language rows for slot 9's menu, iterating Language.all in its own order.
            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    for (language in Language.all) {
                        val label = composableLambda(composer, 555653027, true, IndexedText(3, language))
                        // The comparison is keyed on the language's ordinal, so a row's handler is
                        // rebuilt when a different language lands at that position.
                        val keyChanged = composer.changed(language.ordinal)
                        var onClick = composer.rememberedValue()
                        if (keyChanged || onClick === Composer.Empty) {
                            // The handler captures the chosen language and both states;
                            // TaskDispatcher is also used in slot 0, here with tag 25.
                            onClick = TaskDispatcher(language, valueState, toggleState, 25)
                            composer.updateRememberedValue(onClick)
                        }
                        ActionListItem.render(label, onClick as () -> Unit, null, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Selector whose field shows valueState's String exactly as stored, with no label
            // lookup; the menu is slot 12.
            11 -> {
                val col = p1 as DropdownBoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(col) else composer.changedInstance(col)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Unlike slots 2–4, a blank value is shown as is, so an empty string yields an
                    // empty field.
                    val value = valueState.value as String
                    val fillModifier = DropdownBoxScope.anchor(col, Modifier.fillMaxWidth(1.0f))
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = ResumeCallback(20)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextFieldWidgets.textField(
                        value, onValueChange as (String) -> Unit, fillModifier, false, true, null,
                        AiToolScreen.selectorLabel, null, null,
                        composableLambda(composer, -1927422957, true, ComposeLambda(toggleState, 25)),
                        null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008
                    )
                    val expanded = toggleState.value as Boolean
                    var dismiss = composer.rememberedValue()
                    if (dismiss === Composer.Empty) {
                        dismiss = StateUpdateLambda(toggleState, 1)
                        composer.updateRememberedValue(dismiss)
                    }
                    // Slot 12 lists RecommendationLetter.options and writes the chosen option
                    // through ChatQueryAction.
                    col.menu(
                        expanded, dismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                        composableLambda(composer, -396655974, true, PartnerPageSlot(valueState, toggleState, 12)),
                        composer, 48, 6 or ((changed shl 3) and 0x70), 1020
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Rows for slot 11's menu, one per entry of RecommendationLetter.options.
            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    for (duration in RecommendationLetter.options) {
                        // Each label is built by MessageContentLambda from the option, with the
                        // extra arguments fixed at 27 and a zero byte.
                        val label = composableLambda(composer, -2044286694, true, MessageContentLambda(duration, 27, 0.toByte()))
                        val keyChanged = composer.changed(duration)
                        var onClick = composer.rememberedValue()
                        if (keyChanged || onClick === Composer.Empty) {
                            onClick = ChatQueryAction(duration, valueState, toggleState, 22)
                            composer.updateRememberedValue(onClick)
                        }
                        ActionListItem.render(label, onClick as () -> Unit, null, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Default slot: content for a padded container. valueState feeds the list
                // callback, and toggleState holds the input row's draft text.
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // PaddingValues is compared with changed only, with no instance branch; the
                    // result is recorded as 4 for different or 2 for same, as in the dropdown
                    // slots.
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The column fills the whole padded area passed in, so the padding keeps it
                    // clear of whatever the container reserves.
                    val boxModifier = Modifier.padding(padding).fillMaxSize()

                    // Outer column node
                    val colPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The composite key hash of this position is captured before the node opens;
                    // it is written to the node further down.
                    val compKey = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // materialize resolves any composed modifiers in boxModifier against this
                    // composer before the result is set on the node.
                    val colComposedModifier = composer.materialize(boxModifier)
                    val applier = ComposeUiNode.Constructor
                    // startReusableNode opens a node group that only endNode closes. The row below
                    // opens its own node inside this one, which is why two endNode calls come at
                    // the end.
                    composer.startReusableNode()
                    // A new ComposeUiNode is created only while inserting; on later passes the
                    // existing node is reused, and only its properties are updated below.
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Updater.set applies the measure policy and the locals only when inserting or
                    // when they differ from the values last set.
                    Updater<ComposeUiNode>(composer).set(colPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is remembered and applied only when inserting or when it
                    // differs from the stored hash, so unchanged passes skip the apply.
                    if (composer.inserting || composer.rememberedValue() != compKey) {
                        composer.updateRememberedValue(compKey)
                        composer.apply(compKey, setCompositeKey)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(colComposedModifier, setModifier)

                    // The weight is fixed at 1.0, so the check that follows always passes; any
                    // value at or below zero would stop in Preconditions.fail.
                    val textWeight = 1.0
                    if (textWeight <= 0.0) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // With weight 1 and fill true, the list is given whatever column height is
                    // left after the unweighted input row is measured, and it spans the full
                    // width.
                    val textModifier = LayoutWeightElement(1.0f, true).fillMaxWidth(1.0f)
                    val textPadding = textModifier.padding(horizontal = 12.dp)
                    // List items sit 8 dp apart, with 12 dp of vertical content padding and 12 dp
                    // of horizontal padding outside.
                    val spacing = Arrangement.spacedBy(8.dp)
                    val paddingVH = PaddingValues(vertical = 12.dp)
                    // The list callback is built once over valueState and passed to
                    // ScrollingList.column as its last non-layout argument.
                    var onValueChanged = composer.rememberedValue()
                    if (onValueChanged === Composer.Empty) {
                        onValueChanged = StateValueSetter(valueState, 15)
                        composer.updateRememberedValue(onValueChanged)
                    }
                    ScrollingList.column(
                        textPadding, null, paddingVH, spacing, null, null, false, null,
                        onValueChanged as (Any?) -> Unit, composer, 805331328, 490
                    )

                    // Input row node
                    val boxModifier2 = Modifier.fillMaxWidth(1.0f).padding(8.dp)
                    // Row children are centered vertically. The row reuses the column's node
                    // constructor and setters, and only its policy, locals, key and modifier
                    // differ.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val compKey2 = composer.compositeKeyHashCode.hashCode()
                    val localMap2 = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(boxModifier2)
                    // Because the column's node is still open, this row node is created or reused
                    // as its child, after the list.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap2, setLocals)
                    if (composer.inserting || composer.rememberedValue() != compKey2) {
                        composer.updateRememberedValue(compKey2)
                        composer.apply(compKey2, setCompositeKey)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)

                    // toggleState must hold a String here, not a Boolean, since it carries the
                    // draft text of the input field.
                    val currentValue = toggleState.value as String
                    var onValueChanged2 = composer.rememberedValue()
                    if (onValueChanged2 === Composer.Empty) {
                        // The setter is built once over toggleState, so typing updates the draft
                        // text the field reads on the next pass.
                        onValueChanged2 = StateValueSetter(toggleState, 16)
                        composer.updateRememberedValue(onValueChanged2)
                    }
                    if (textWeight <= 0.0) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 in the row lets the field take the width left after the icon
                    // button is measured.
                    TextFieldWidgets.textField(
                        currentValue, onValueChanged2 as (String) -> Unit, LayoutWeightElement(1.0f, true), false, false, null,
                        null, ConsultationScreens.cachedLambda17, null, null, null, false, null, null, null, true, 0, 0,
                        null, null, composer, 12582960, 12582912, 8257400
                    )

                    // The icon handler is built once over both states and kept for as long as this
                    // slot stays in composition.
                    var onIconClick = composer.rememberedValue()
                    if (onIconClick === Composer.Empty) {
                        onIconClick = LambdaDispatch(toggleState, valueState, 15)
                        composer.updateRememberedValue(onIconClick)
                    }
                    ActionBottomBar.iconButton(onIconClick as () -> Unit, null, false, null, ConsultationScreens.cachedLambda18, composer, 196614, 30)

                    // The first endNode closes the row and the second the column, matching the two
                    // startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // When skipped, both nodes and the list stay as last emitted.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
