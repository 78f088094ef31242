/*
 * Defines the listing screen, three card composables and a labeled value row, all written directly
 * against the composer API. Each function opens a restart group and folds per-parameter change
 * bits into a dirty mask. It runs its body only when that mask shows something may have changed,
 * and otherwise skips to the group end. On exit it stores a lambda built from the same arguments
 * on the returned scope. ListingScreen collects the view model's state, keeps one remembered
 * effect per view model, and hands that state to a scaffold's top bar and content. The cards wrap
 * content lambdas in a themed card, and LabeledValueRow emits one row node holding a label and a
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.listing

import androidx.compose.foundation.layout.LayoutWeightElement
import app.cards.DeadlineContentLambda
import app.cards.DetailContentLambda
import app.cards.ItemContentLambda
import app.cards.NavRestartLambda
import app.composition.ComposableLambdas
import app.data.query.DeadlineViewModel
import app.theme.AppDimensions
import app.effects.CollectStateTask
import app.helpers.NodeHelpers
import app.layout.Arrangements
import app.layout.Rows
import app.modifier.Alignments
import app.modifier.ComposedModifiers
import app.modifier.EmptyModifier
import app.navigation.NavController
import app.node.ComposeNodes
import app.rows.CountryRestartLambda
import app.rows.DeadlineRestartLambda
import app.runtime.ComposeRuntime
import app.db.Composer
import app.db.ComposerCompanion
import app.db.ComposerImpl
import app.sections.TopBarLambda
import app.style.TextAlignment
import app.ui.Cards
import app.ui.LocalColors
import app.ui.LocalTypography
import app.ui.Scaffolds
import app.ui.Texts
import app.ui.ThemeColors
import app.ui.Typography
import app.util.Preconditions
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.ScholarshipWithDetails
import com.selnenix.app.data.model.User

fun ListingScreen(navController: NavController, viewModel: ListingViewModel, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-2019172129)
    // Each parameter gets two bits: 4 means navController's instance changed and 2 means it did
    // not. viewModel uses 32 and 16 the same way, and the caller's changed bits are OR'd in.
    val dirty = (if (composerImpl.changedInstance(navController)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(viewModel)) 32 else 16)
    // 0x13 keeps bit 0 plus the low bit of each parameter. It equals 18 only when both parameters
    // report unchanged (2|16) and bit 0 is clear. For example, dirty 18 makes the second argument
    // false, and the else branch then skips the stored group.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        composerImpl.startDefaults()
        // With bit 0 of changed set and the stored defaults still valid, the defaults group is
        // skipped. There are no defaulted parameters here, so this only keeps the start/end
        // pairing.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        // The collected state object is shared by both the top bar and the content lambdas below.
        val uiState = ComposeRuntime.collectAsState(viewModel.uiState, composerImpl)
        val changedViewModel = composerImpl.changedInstance(viewModel)
        // rememberedValue returns ComposerCompanion.empty when nothing is stored yet. The effect
        // is built then, or when a different viewModel instance arrives; otherwise the stored one
        // is reused, so launchedEffect receives the same block across recompositions.
        var effect = composerImpl.rememberedValue()
        if (changedViewModel || effect === ComposerCompanion.empty) {
            effect = CollectStateTask(4, viewModel, null)
            composerImpl.updateRememberedValue(effect)
        }
        ComposeRuntime.launchedEffect(effect as Function2<Any?, Any?, Any?>, composerImpl, Unit)
        // Only the top bar slot and the content slot receive lambdas. Both capture uiState and
        // navController, and each is remembered under its own fixed key.
        Scaffolds.scaffold(
            null, ComposableLambdas.rememberComposableLambda(1766013347, TopBarLambda(2, uiState, navController), composerImpl),
            null, null, null, 0, 0L, 0L, null,
            ComposableLambdas.rememberComposableLambda(2020807534, ListingScreenContent(0, uiState, navController), composerImpl),
            composerImpl, 805306416, 509
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup may return null, and then nothing is stored. Otherwise the scope keeps
    // NavRestartLambda holding the original arguments and changed bits.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = NavRestartLambda(navController, viewModel, changed, 29)
    }
}

fun CountryTitle(country: Country?, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(494188709)
    val dirty = (if (composerImpl.changedInstance(country)) 4 else 2) or changed
    // With a single parameter, (dirty and 3) equals 2 only when country is unchanged and bit 0 is
    // clear, and then the card is not rebuilt.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // The container color is the current theme's countryCardColor, read through LocalColors
        // during composition. The body is ItemContentLambda holding country.
        Cards.card(
            androidx.compose.foundation.layout.d_2.s(EmptyModifier.INSTANCE, AppDimensions.itemSpacing), null,
            Cards.cardColors((composerImpl.consume(LocalColors.local) as ThemeColors).countryCardColor, composerImpl, 0),
            Cards.cardElevation(AppDimensions.cardElevation, 62), null,
            ComposableLambdas.rememberComposableLambda(-158262121, ItemContentLambda(6, country), composerImpl),
            composerImpl, 196614, 18
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CountryRestartLambda(country, changed)
    }
}

fun DeadlineItem(
    details: DeadlineWithDetails?,
    user: User?,
    viewModel: DeadlineViewModel,
    navController: NavController?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1625192350)
    // Four parameters with two bits each: details 4/2, user 32/16, viewModel 256/128,
    // navController 2048/1024.
    val dirty = changed or (if (composerImpl.changedInstance(details)) 4 else 2) or
            (if (composerImpl.changedInstance(user)) 32 else 16) or
            (if (composerImpl.changedInstance(viewModel)) 256 else 128) or
            (if (composerImpl.changedInstance(navController)) 2048 else 1024)
    // 0x493 is 1171: bit 0 plus each parameter's low bit. It equals 1170 (2+16+128+1024) only when
    // all four parameters are unchanged and bit 0 is clear.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // This is the same card shell as CountryTitle but uses cardColor. All four inputs go to
        // DeadlineContentLambda, which builds the card body.
        Cards.card(
            androidx.compose.foundation.layout.d_2.s(EmptyModifier.INSTANCE, AppDimensions.itemSpacing), null,
            Cards.cardColors((composerImpl.consume(LocalColors.local) as ThemeColors).cardColor, composerImpl, 0),
            Cards.cardElevation(AppDimensions.cardElevation, 62), null,
            ComposableLambdas.rememberComposableLambda(
                -1887782992, DeadlineContentLambda(details, navController, user, viewModel, 14), composerImpl
            ),
            composerImpl, 196614, 18
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DeadlineRestartLambda(changed, 10, details, user, viewModel, navController)
    }
}

fun LabeledValueRow(
    label: String,
    value: String?,
    valueColor: Long,
    highlighted: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // color and isHighlighted are vars because the defaults block may replace them before they are
    // drawn and captured by the restart lambda.
    var color = valueColor
    var isHighlighted = highlighted
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-722794101)
    // label takes 4/2 and value 32/16, both compared by value with changed().
    val dirtyBase = changed or (if (composerImpl.changed(label)) 4 else 2) or (if (composerImpl.changed(value)) 32 else 16)
    val colorBits: Int
    // Bit 4 of defaults means valueColor was omitted. In that case its bits stay 128 (unchanged),
    // because the real color is only known after the theme is read below.
    if ((defaults and 4) == 0 && composerImpl.changedLong(color)) {
        colorBits = 256
    } else {
        colorBits = 128
    }
    var dirty = dirtyBase or colorBits
    // 0x93 keeps bit 0 plus the low bits of label, value and color. It equals 146 (2+16+128) only
    // when none of the three changed.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composerImpl.startDefaults()
        // When the stored defaults are still valid the group is skipped. If color was defaulted,
        // its bits 0x380 (128, 256 and 512) are cleared so they pass no change state to the value
        // text.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            // On a fresh pass a missing color becomes the theme's valueTextColor, and a missing
            // highlighted flag (defaults bit 8) becomes false.
            if ((defaults and 4) != 0) {
                color = (composerImpl.consume(LocalColors.local) as ThemeColors).valueTextColor
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                isHighlighted = false
            }
        }
        composerImpl.endDefaults()
        // Nothing is shown for a missing or blank value.
        if (value == null || value.isBlank()) {
            // The restart group opened above must still be closed on this early return. Here the
            // lambda is built with 0, whereas the normal exit at the end uses 1.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LabeledValueRowLambda(label, value, color, isHighlighted, changed, defaults, 0)
                return
            }
            return
        }
        val modifier = androidx.compose.foundation.layout.d_2.e(EmptyModifier.INSTANCE, 1.0f)
        val measurePolicy = Rows.rowMeasurePolicy(Arrangements.rowArrangement, Alignments.centerVertically, composerImpl, 54)
        // Emits one row layout node. On insertion a node is created from the factory, otherwise
        // the existing one is reused. Then its measure policy, composition locals, key hash and
        // modifier are set.
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materializeModifier(composerImpl, modifier)
        val factory = ComposeNodes.factory
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        ComposeRuntime.setNodeProperty(ComposeNodes.setMeasurePolicy, composerImpl, measurePolicy)
        ComposeRuntime.setNodeProperty(ComposeNodes.setLocalMap, composerImpl, localMap)
        val setKeyHash = ComposeNodes.setKeyHash
        // The key hash is written only on insertion, or when the stored value differs from the
        // current compoundKeyHash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            NodeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeRuntime.setNodeProperty(ComposeNodes.setModifier, composerImpl, materialized)
        // A colon is appended, so the label Name renders as Name:.
        val labelText = "$label:"
        val typographyLocal = LocalTypography.local
        val labelStyle = (composerImpl.consume(typographyLocal) as Typography).labelStyle
        // The fixed weight 0.5 passes this check and stays below Float.MAX_VALUE, so the label and
        // the value each fill half of the row.
        if (!(0.5f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        Texts.text(
            labelText, LayoutWeightElement(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f, true),
            (composerImpl.consume(LocalColors.local) as ThemeColors).labelTextColor, 0L, null, 0L, TextAlignment(5), 0L,
            0, false, 0, 0, labelStyle, composerImpl, 0, 0, 65016
        )
        val valueStyle = (composerImpl.consume(typographyLocal) as Typography).valueStyle
        if (!(0.5f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // Builds change bits for the text call. value's bits 16/32 shift right by 3 into the
        // text's first-parameter slot, so 32 becomes 4. color's bits 0x380 already sit in the
        // third-parameter slot, where the text takes its color.
        Texts.text(
            value, LayoutWeightElement(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f, true), color, 0L, null, 0L,
            TextAlignment(6), 0L, 0, false, 0, 0, valueStyle, composerImpl,
            ((dirty shr 3) and 0xe) or (dirty and 0x380), 0, 65016
        )
        // Closes the row node, so both texts above become its children.
        composerImpl.endNode(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup() ?: return
    scope.updateBlock = LabeledValueRowLambda(label, value, color, isHighlighted, changed, defaults, 1)
}

fun ScholarshipCard(details: ScholarshipWithDetails?, navController: NavController?, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1274972766)
    // details takes 4/2 and navController 32/16. As in ListingScreen, dirty and 0x13 equals 18
    // only when both are unchanged and bit 0 is clear.
    val dirty = (if (composerImpl.changedInstance(details)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(navController)) 32 else 16)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        Cards.card(
            androidx.compose.foundation.layout.d_2.s(EmptyModifier.INSTANCE, AppDimensions.itemSpacing), null,
            Cards.cardColors((composerImpl.consume(LocalColors.local) as ThemeColors).cardColor, composerImpl, 0),
            Cards.cardElevation(AppDimensions.cardElevation, 62), null,
            ComposableLambdas.rememberComposableLambda(390196396, DetailContentLambda(details, 14, navController), composerImpl),
            composerImpl, 196614, 18
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Branch 0 of SwitchLambda calls ScholarshipCard again, with details as first and
        // navController as second.
        scope.updateBlock = SwitchLambda(details, navController, changed, 0)
    }
}
