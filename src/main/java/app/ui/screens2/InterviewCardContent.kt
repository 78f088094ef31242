/*
 * Implements one function object whose body is chosen by kind, so a single class supplies several
 * composable lambdas that a composer calls with a receiver, the composer and change flags. Kind 0
 * emits a full-width row. The row holds an account icon, a weighted column with the account's name
 * and description, and an icon button whose click action is remembered per view model and account.
 * Kinds 1 to 3 run inside a replace group and return a Modifier built from remembered state:
 * pointer input driven by a press state, an indication modifier, or a modifier fed by an animated
 * value. Any other kind fills a remembered ContentBuilder through primary and renders it with the
 * spec in secondary. Each branch reads its remembered slots in a fixed sequence, so the order of
 * remember and changed calls must stay the same across compositions.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.animation.Animatable
import app.coroutine.SuspendActionCoroutine
import app.db.ComposeStateKt
import app.db.Composer
import app.db.ComposerCompanion
import app.db.ComposerImpl
import app.db.MutableState
import app.db.ReadableState
import app.dsl.ContentBuilder
import app.dsl.ContentSpec
import app.effects.InteractionEffect
import app.geometry.SizeValue
import app.gestures.PressGestureHandler
import app.icons.AccountIcon
import app.indication.Indication
import app.indication.IndicationModifier
import app.input.PointerInputModifiers
import app.interaction.InteractionSource
import app.interaction.MutableInteractionSource
import app.checklist.ui.ComposableFilterLambda
import app.motion.OffsetAnimationDefaults
import app.precondition.PreconditionsKt
import app.ui.ActionBottomBar
import app.ui.IconKt
import app.ui.LocalColors
import app.ui.LocalTypography
import app.ui.TextKt
import app.ui.ThemeColors
import app.ui.Typography
import app.ui.layout.Arrangement
import app.ui.layout.ColumnFormatter
import app.ui.layout.ColumnKt
import app.ui.layout.LayoutSpacer
import app.ui.layout.RowKt
import app.ui.node.ComposeNodes
import app.ui.screen2.AlignmentCompanion
import app.ui.screen2.Modifier
import app.ui.screen2.ModifierCompanion
import app.ui.screen2.ModifierFactory
import app.util.KeyHashUpdater
import kotlinx.coroutines.CoroutineScope

/**
 * Composable lambdas selected by [kind]: 0 draws a university account row, 1 to 3 build
 * modifiers (press handling, indication, animated value), any other value fills a
 * [ContentBuilder] and renders it.
 */
class InterviewCardContent(
    @JvmField val primary: Any?,
    /** Selects which lambda body runs. */
    @JvmField val kind: Int,
    @JvmField val secondary: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Casts scope, composer and changed to the types the chosen kind expects, and a mismatched
     * argument throws ClassCastException at the cast. Kind 0 and the default branch emit UI and
     * return Unit. Kinds 1 to 3 return the Modifier they build, so a caller must know which kind
     * it holds.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                scope as ColumnFormatter
                composer as Composer
                // changed arrives boxed; reading it through Number accepts any numeric box before
                // the bit tests below.
                val changedFlags = (changed as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // The second argument is false only when bits 0x01 and 0x10 read exactly 16. For
                // example, changed 16 gives 16 and 0x11 = 16, so false, while 17 gives 17 and 0
                // gives 0, both true. When shouldExecute returns false, the whole row is skipped
                // through skipToGroupEnd.
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val modifier = ModifierCompanion.instance
                    val rowModifier = SizeKt.fillMaxWidth(PaddingKt.padding(modifier, 16f), 1.0f)
                    val centerVertically = AlignmentCompanion.centerVertically
                    // For kind 0, primary must be a UniversityAccountsViewModel and secondary a
                    // UniversityAccount; both also key the remembered click action further down.
                    val viewModel = primary as UniversityAccountsViewModel
                    val account = secondary as UniversityAccount
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48)
                    // Row node
                    val rowKeyHash = composerImpl.compositeKeyHash.hashCode()
                    val rowLocalMap = composerImpl.currentLocalMap()
                    val rowMaterialized = ModifierFactory.materialize(composerImpl, rowModifier)
                    val nodeFactory = ComposeNodes.nodeFactory
                    // Node emission follows a fixed sequence: start a reusable node, create it
                    // while inserting or reuse the existing one otherwise, then set the measure
                    // policy, local map, key hash and modifier. The node stays open until its
                    // matching end(true), and everything emitted before that call becomes its
                    // content.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodes.setMeasurePolicy
                    ComposeStateKt.setNode(setMeasurePolicy, composerImpl, rowPolicy)
                    val setLocalMap = ComposeNodes.setLocalMap
                    ComposeStateKt.setNode(setLocalMap, composerImpl, rowLocalMap)
                    val setKeyHash = ComposeNodes.setKeyHash
                    // The key hash is pushed only on first insertion or when the remembered hash
                    // differs, so an unchanged node skips the update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodes.setModifier
                    ComposeStateKt.setNode(setModifier, composerImpl, rowMaterialized)
                    val icon = AccountIcon.icon()
                    val colorsLocal = LocalColors.local
                    val iconTint = (composerImpl.consume(colorsLocal) as ThemeColors).primary
                    IconKt.icon(icon, null, SizeKt.size(modifier, 40f), iconTint, composerImpl, 432, 0)
                    // A 12-wide spacer separates the 40-sized icon from the text column.
                    LayoutSpacer.spacer(composerImpl, SizeKt.width(modifier, 12f))
                    // Weight check of the text column
                    if (!(1.0f > 0.0)) {
                        PreconditionsKt.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 with fill true makes the column take the row width left after the
                    // icon, spacer and trailing button, so a long name does not push the button
                    // out of the row.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, AlignmentCompanion.start, composerImpl, 0)
                    // Column node
                    val columnKeyHash = composerImpl.compositeKeyHash.hashCode()
                    val columnLocalMap = composerImpl.currentLocalMap()
                    // The column node repeats the row's emission sequence, with the weight element
                    // as its only modifier and the row's node factory and setters reused.
                    val columnMaterialized = ModifierFactory.materialize(composerImpl, weightElement)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeStateKt.setNode(setMeasurePolicy, composerImpl, columnPolicy)
                    ComposeStateKt.setNode(setLocalMap, composerImpl, columnLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    ComposeStateKt.setNode(setModifier, composerImpl, columnMaterialized)
                    val name = account.name
                    val typographyLocal = LocalTypography.local
                    TextKt.text(
                        name,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composerImpl.consume(typographyLocal) as Typography).bodyLarge,
                        composerImpl,
                        0,
                        0,
                        65534,
                    )
                    val description = account.description
                    // The description uses bodySmall and the theme's onSurfaceVariant color, so it
                    // reads as secondary to the bodyLarge name above it.
                    val descriptionStyle = (composerImpl.consume(typographyLocal) as Typography).bodySmall
                    TextKt.text(
                        description,
                        null,
                        (composerImpl.consume(colorsLocal) as ThemeColors).onSurfaceVariant,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        descriptionStyle,
                        composerImpl,
                        0,
                        0,
                        65530,
                    )
                    // Closes the column node. The second end(true) further down closes the row, so
                    // the icon button lands in the row and not in the column.
                    composerImpl.end(true)
                    // The non-short-circuit or runs both checks on every composition, so each
                    // check keeps its own slot. With ||, a true first result would skip the second
                    // check and shift the slot reads after it.
                    val keysChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(account)
                    var onClick = composerImpl.rememberedValue()
                    // The click action is rebuilt when the view model instance or the account
                    // changes, or on first composition while the slot still holds Empty. Otherwise
                    // the stored AccountAction is reused.
                    if (keysChanged || onClick === ComposerCompanion.Empty) {
                        onClick = AccountAction(viewModel, account, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // Placed after the weighted column, the icon button sits at the row's trailing
                    // end and draws accountActionIconContent.
                    ActionBottomBar.iconButton(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        accountActionIconContent,
                        composerImpl,
                        196608,
                        30,
                    )
                    composerImpl.end(true)
                } else {
                    // Skipping moves past the row's whole group and leaves its nodes and
                    // remembered values as they were.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                scope as Modifier?
                composer as Composer
                (changed as Number).toInt()
                val interactionSource = secondary as MutableInteractionSource
                val composerImpl = composer as ComposerImpl
                // The replace group opened here is closed by end(false) just before returning, so
                // this branch's remembered slots and its effect stay inside one group.
                composerImpl.startReplaceGroup(-102778667)
                var scopeSlot = composerImpl.rememberedValue()
                val empty = ComposerCompanion.Empty
                // The coroutine scope is created once through createCompositionScope and is never
                // keyed, so the gesture handler keeps the same scope across recompositions of this
                // group.
                if (scopeSlot === empty) {
                    scopeSlot = ComposeStateKt.createCompositionScope(composerImpl)
                    composerImpl.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScope
                var pressSlot = composerImpl.rememberedValue()
                if (pressSlot === empty) {
                    // The press state starts as null and is the same state object handed to both
                    // the disposal effect and the gesture handler.
                    pressSlot = ComposeStateKt.mutableStateOf(null)
                    composerImpl.updateRememberedValue(pressSlot)
                }
                val pressInteractionState = pressSlot as MutableState<Any?>
                // Wrapping primary in rememberUpdatedState gives a stable state object whose value
                // follows the newest callback. A new lambda on each composition therefore does not
                // by itself rebuild the handler keyed on it.
                val latestHandler = ComposeStateKt.rememberUpdatedState(primary as Function1<*, *>, composerImpl)
                val sourceChanged = composerImpl.changed(interactionSource)
                var disposeSlot = composerImpl.rememberedValue()
                // The disposal callback is rebuilt when the interaction source changes, and
                // disposableEffect is keyed on that same source so the effect restarts with it.
                if (sourceChanged || disposeSlot === empty) {
                    disposeSlot = InteractionEffect(pressInteractionState, 26, interactionSource)
                    composerImpl.updateRememberedValue(disposeSlot)
                }
                ComposeStateKt.disposableEffect(interactionSource, disposeSlot as (Any?) -> Any?, composerImpl)
                // The handler is rebuilt when the scope instance, the interaction source or the
                // updated-state object changes; the state object itself stays the same across
                // compositions.
                val handlerKeysChanged = composerImpl.changedInstance(coroutineScope) or
                    composerImpl.changed(interactionSource) or
                    composerImpl.changed(latestHandler)
                var handlerSlot = composerImpl.rememberedValue()
                if (handlerKeysChanged || handlerSlot === empty) {
                    handlerSlot = PressGestureHandler(coroutineScope, pressInteractionState, interactionSource, latestHandler)
                    composerImpl.updateRememberedValue(handlerSlot)
                }
                val handler = handlerSlot as PointerInputEventHandler
                // pointerInput is applied to the empty Modifier instance rather than to scope, so
                // the result holds only this input handling, with interactionSource passed as its
                // key.
                val result = PointerInputModifiers.pointerInput(ModifierCompanion.instance, interactionSource, handler)
                composerImpl.end(false)
                return result
            }

            2 -> {
                scope as Modifier?
                composer as Composer
                (changed as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-353972293)
                // rememberUpdatedInstance asks primary for the indication instance tied to
                // secondary's interaction source. The modifier is rebuilt only when that instance
                // changes, so repeated compositions return the same IndicationModifier.
                val indicationInstance = (primary as Indication)
                    .rememberUpdatedInstance(secondary as InteractionSource, composerImpl)
                val instanceChanged = composerImpl.changed(indicationInstance)
                var modifierSlot = composerImpl.rememberedValue()
                if (instanceChanged || modifierSlot === ComposerCompanion.Empty) {
                    modifierSlot = IndicationModifier(indicationInstance)
                    composerImpl.updateRememberedValue(modifierSlot)
                }
                val indicationModifier = modifierSlot as IndicationModifier
                composerImpl.end(false)
                return indicationModifier
            }

            3 -> {
                scope as Modifier?
                composer as Composer
                (changed as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(759876635)
                val targetCalculation = primary as () -> Any?
                var derivedSlot = composerImpl.rememberedValue()
                val empty = ComposerCompanion.Empty
                // derivedStateOf wraps primary only on the first composition; the slot is not
                // keyed, so later compositions keep reading the calculation captured first.
                if (derivedSlot === empty) {
                    derivedSlot = ComposeStateKt.derivedStateOf(targetCalculation)
                    composerImpl.updateRememberedValue(derivedSlot)
                }
                val targetState = derivedSlot as ReadableState<*>
                var animatableSlot = composerImpl.rememberedValue()
                if (animatableSlot === empty) {
                    // The first derived value seeds the animatable, so it starts at the current
                    // target; its packed value is wrapped in a new SizeValue.
                    val initialValue = (targetState.value as SizeValue).packedValue
                    val startValue = SizeValue(initialValue)
                    val converter = OffsetAnimationDefaults.converter
                    val threshold = OffsetAnimationDefaults.visibilityThreshold
                    val thresholdValue = SizeValue(threshold)
                    // The Animatable also takes its converter and visibility threshold from
                    // OffsetAnimationDefaults, and like the derived state it is created only once.
                    animatableSlot = Animatable(startValue, converter, thresholdValue, 8)
                    composerImpl.updateRememberedValue(animatableSlot)
                }
                val animatable = animatableSlot as Animatable<*, *>
                val animatableChanged = composerImpl.changedInstance(animatable)
                var effectSlot = composerImpl.rememberedValue()
                // The effect body receives both the derived target state and the animatable, and
                // it is rebuilt only when the animatable instance changes.
                if (animatableChanged || effectSlot === empty) {
                    effectSlot = SuspendActionCoroutine(targetState, animatable, null, 15)
                    composerImpl.updateRememberedValue(effectSlot)
                }
                // launchedEffect is keyed on Unit, so a recomposition alone does not restart it.
                ComposeStateKt.launchedEffect(effectSlot as (Any?, Any?) -> Any?, composerImpl, Unit)
                val animationState = animatable.internalState
                val modifierFactory = secondary as (Any?) -> Any?
                val stateChanged = composerImpl.changed(animationState)
                var providerSlot = composerImpl.rememberedValue()
                if (stateChanged || providerSlot === empty) {
                    // The provider wraps the animatable's internal state and is recreated only
                    // when that state object changes.
                    providerSlot = ComposableFilterLambda(animationState, 1)
                    composerImpl.updateRememberedValue(providerSlot)
                }
                // secondary turns the provider into the Modifier this branch returns.
                val result = modifierFactory.invoke(providerSlot as () -> Any?) as Modifier
                composerImpl.end(false)
                return result
            }

            else -> {
                scope as ColumnFormatter?
                composer as Composer
                val changedFlags = (changed as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    var builderSlot = composerImpl.rememberedValue()
                    // The builder is remembered, so the same instance survives recompositions.
                    if (builderSlot === ComposerCompanion.Empty) {
                        builderSlot = ContentBuilder()
                        composerImpl.updateRememberedValue(builderSlot)
                    }
                    val builder = builderSlot as ContentBuilder
                    val content = primary as (Any?) -> Any?
                    val spec = secondary as ContentSpec
                    // Rebuild the collected entries on every composition before rendering
                    builder.items.clear()
                    // Because the remembered builder keeps its items between compositions, the
                    // clear above stops entries from one pass piling onto the next before primary
                    // adds the current ones.
                    content.invoke(builder)
                    builder.render(spec, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
