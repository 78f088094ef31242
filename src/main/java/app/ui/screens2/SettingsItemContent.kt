/*
 * Draws one settings entry per kind, acting as a composable lambda that a list or column calls
 * with its scope, the composer and change flags. Kinds 0 to 6 each resolve a string resource and
 * an icon, remember a NavigationAction keyed on the navigator instance, and hand all three to
 * showIconLabelRow. Kind 6 builds its icon as a vector on first use and caches it in
 * SupportAgentIcon.cached for later compositions. Any other kind emits a full-width row with a
 * weighted label and a compact button whose remembered SettingsAction also captures the navigator.
 * Every branch skips all its work through skipToGroupEnd when the change flags allow it.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import app.db.ComposeStateKt
import app.db.Composer
import app.db.ComposerCompanion
import app.db.ComposerImpl
import app.feedback.NavigationAction
import app.font.FontWeight
import app.graphics.Color3
import app.graphics.SolidColorBrush
import app.icons.ProfileIcon
import app.icons.PurchasesIcon
import app.icons.SubscriptionIcon
import app.icons.SupportAgentIcon
import app.icons.AccountIcon
import app.icons.email.EmailIcon
import app.icons.extended.DocumentsIcon
import app.navigation.NavController
import app.paths.PathFactory
import app.precondition.PreconditionsKt
import app.res.StringResources
import app.ui.ActionBottomBar
import app.ui.ButtonDefaults
import app.ui.LocalColors
import app.ui.LocalTypography
import app.ui.TextKt
import app.ui.ThemeColors
import app.ui.Typography
import app.ui.content.ButtonContents
import app.ui.layout.Arrangement
import app.ui.layout.ColumnFormatter
import app.ui.layout.RowKt
import app.ui.node.ComposeNodes
import app.ui.screen2.AlignmentCompanion
import app.ui.screen2.ModifierCompanion
import app.ui.screen2.ModifierFactory
import app.util.KeyHashUpdater
import app.vector.CurveToNode
import app.vector.ImageVectorBuilder
import app.vector.MoveToNode
import app.vector.PathNodes
import app.vector.RelativeArcToNode
import app.vector.RelativeCurveToNode
import app.vector.RelativeHorizontalToNode
import app.vector.VectorDefaults
import com.selnenix.app.R

/**
 * Item contents of the settings list, selected by [kind]:
 * <ul>
 *   <li>0 — profile</li>
 *   <li>1 — documents</li>
 *   <li>2 — university accounts</li>
 *   <li>3 — email reminder</li>
 *   <li>4 — purchases</li>
 *   <li>5 — subscription</li>
 *   <li>6 — support</li>
 *   <li>any other value — interview with a professional</li>
 * </ul>
 *
 * @param navigator Navigation controller handed to the click actions.
 */
class SettingsItemContent(
    @JvmField val navigator: NavController,
    /** Selects which item is drawn. */
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The Empty marker is read once up front and compared by identity with each remembered slot to
     * detect first composition. Every branch returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val empty = ComposerCompanion.Empty
        when (kind) {
            0 -> {
                // Kinds 0 to 6 need a LazyItemScope receiver and the default branch a
                // ColumnFormatter, so a different receiver fails its cast. changed must be a boxed
                // Int here, because it is cast directly rather than read through Number.
                scope as LazyItemScope
                composer as Composer
                val changedFlags = changed as Int
                val composerImpl = composer as ComposerImpl
                // The second argument is true unless bits 0x01 and 0x10 of changed read exactly
                // 16. For example, 16 yields false, while 0, 1 and 17 yield true. A false result
                // skips the item through skipToGroupEnd.
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val label = StringResources.stringResource(composerImpl, R.string.settings_item_profile)
                    val icon = ProfileIcon.icon()
                    // changedInstance compares the navigator by identity. The click action is
                    // therefore rebuilt only for a different NavController object, or on first
                    // composition while the slot still holds Empty.
                    val navigatorChanged = composerImpl.changedInstance(navigator)
                    var onClick = composerImpl.rememberedValue()
                    if (navigatorChanged || onClick === empty) {
                        // The integer is the only value that differs between the seven
                        // NavigationAction calls in kinds 0 to 6, and each branch passes a
                        // distinct one.
                        onClick = NavigationAction(navigator, 26)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // Kinds 0 to 6 all call showIconLabelRow with false and the flags 0 and 4, so
                    // those branches differ only in label, icon and action.
                    showIconLabelRow(label, icon, false, onClick as () -> Unit, composerImpl, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                scope as LazyItemScope
                composer as Composer
                val changedFlags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val label = StringResources.stringResource(composerImpl, R.string.settings_item_documents)
                    val icon = DocumentsIcon.icon()
                    val navigatorChanged = composerImpl.changedInstance(navigator)
                    var onClick = composerImpl.rememberedValue()
                    if (navigatorChanged || onClick === empty) {
                        // Same flow as kind 0, using the documents string and DocumentsIcon.
                        onClick = NavigationAction(navigator, 27)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    showIconLabelRow(label, icon, false, onClick as () -> Unit, composerImpl, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                scope as LazyItemScope
                composer as Composer
                val changedFlags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val label = StringResources.stringResource(composerImpl, R.string.settings_item_university_accounts)
                    // University accounts reuse AccountIcon, the same vector that
                    // InterviewCardContent draws beside each account row.
                    val icon = AccountIcon.icon()
                    val navigatorChanged = composerImpl.changedInstance(navigator)
                    var onClick = composerImpl.rememberedValue()
                    if (navigatorChanged || onClick === empty) {
                        onClick = NavigationAction(navigator, 25)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    showIconLabelRow(label, icon, false, onClick as () -> Unit, composerImpl, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                scope as LazyItemScope
                composer as Composer
                val changedFlags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // This entry uses email_reminder_title rather than a settings_item_ resource,
                    // so its label is shared with wherever that string is used.
                    val label = StringResources.stringResource(composerImpl, R.string.email_reminder_title)
                    val icon = EmailIcon.icon()
                    val navigatorChanged = composerImpl.changedInstance(navigator)
                    var onClick = composerImpl.rememberedValue()
                    if (navigatorChanged || onClick === empty) {
                        onClick = NavigationAction(navigator, 28)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    showIconLabelRow(label, icon, false, onClick as () -> Unit, composerImpl, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                scope as LazyItemScope
                composer as Composer
                val changedFlags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val label = StringResources.stringResource(composerImpl, R.string.settings_item_purchases)
                    // Same flow as kind 0, with the purchases string and PurchasesIcon.
                    val icon = PurchasesIcon.icon()
                    val navigatorChanged = composerImpl.changedInstance(navigator)
                    var onClick = composerImpl.rememberedValue()
                    if (navigatorChanged || onClick === empty) {
                        onClick = NavigationAction(navigator, 29)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    showIconLabelRow(label, icon, false, onClick as () -> Unit, composerImpl, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                scope as LazyItemScope
                composer as Composer
                val changedFlags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val label = StringResources.stringResource(composerImpl, R.string.settings_item_subscription)
                    // Same flow as kind 0, with the subscription string and SubscriptionIcon.
                    val icon = SubscriptionIcon.icon()
                    val navigatorChanged = composerImpl.changedInstance(navigator)
                    var onClick = composerImpl.rememberedValue()
                    if (navigatorChanged || onClick === empty) {
                        onClick = NavigationAction(navigator, 23)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    showIconLabelRow(label, icon, false, onClick as () -> Unit, composerImpl, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                scope as LazyItemScope
                composer as Composer
                val changedFlags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val label = StringResources.stringResource(composerImpl, R.string.settings_item_support)
                    // The cached vector is read first and built only when it is null. The built
                    // result is stored back at the end of the block, so later compositions skip
                    // construction.
                    var icon = SupportAgentIcon.cached
                    // The support icon is built once and cached
                    if (icon == null) {
                        // The builder describes a 24 by 24 vector named Filled.SupportAgent, and
                        // every path added below uses a solid black brush.
                        val builder = ImageVectorBuilder("Filled.SupportAgent", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = VectorDefaults.defaultFillType
                        val black = Color3.black
                        val outlineBrush = SolidColorBrush(black)
                        // The outline starts at (21, 12.22), and the final curveTo ends at that
                        // same point before close, mixing absolute and relative commands along the
                        // way.
                        val outline = PathFactory.startAt(21.0f, 12.22f)
                        outline.curveTo(21.0f, 6.73f, 16.74f, 3.0f, 12.0f, 3.0f)
                        outline.curveToRelative(-4.69f, 0.0f, -9.0f, 3.65f, -9.0f, 9.28f)
                        outline.curveTo(2.4f, 12.62f, 2.0f, 13.26f, 2.0f, 14.0f)
                        outline.verticalLineToRelative(2.0f)
                        outline.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        outline.horizontalLineToRelative(1.0f)
                        outline.verticalLineToRelative(-6.1f)
                        outline.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                        // reflectiveCurveToRelative mirrors the previous control point, so this
                        // segment continues the preceding curve smoothly.
                        outline.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
                        outline.verticalLineTo(19.0f)
                        outline.horizontalLineToRelative(-8.0f)
                        outline.verticalLineToRelative(2.0f)
                        outline.horizontalLineToRelative(8.0f)
                        outline.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        outline.verticalLineToRelative(-1.22f)
                        outline.curveToRelative(0.59f, -0.31f, 1.0f, -0.92f, 1.0f, -1.64f)
                        outline.verticalLineToRelative(-2.3f)
                        outline.curveTo(22.0f, 13.14f, 21.59f, 12.53f, 21.0f, 12.22f)
                        outline.close()
                        ImageVectorBuilder.addPath(builder, outline.nodes as ArrayList<Any?>, outlineBrush)
                        val leftDotBrush = SolidColorBrush(black)
                        // The dot moves to (9, 13), steps 1 left to (8, 13), then draws two arcs
                        // of radius 1 that move +2 and -2 along x, to (10, 13) and back. Together
                        // they trace a full circle around (9, 13).
                        val leftDot = ArrayList<Any?>(32)
                        leftDot.add(MoveToNode(9.0f, 13.0f))
                        leftDot.add(RelativeHorizontalToNode(-1.0f, 0.0f))
                        leftDot.add(RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
                        leftDot.add(RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
                        ImageVectorBuilder.addPath(builder, leftDot, leftDotBrush)
                        val rightDotBrush = SolidColorBrush(black)
                        // The right dot uses the same construction, centered at (15, 13).
                        val rightDot = ArrayList<Any?>(32)
                        rightDot.add(MoveToNode(15.0f, 13.0f))
                        rightDot.add(RelativeHorizontalToNode(-1.0f, 0.0f))
                        rightDot.add(RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
                        rightDot.add(RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
                        ImageVectorBuilder.addPath(builder, rightDot, rightDotBrush)
                        val topShapeBrush = SolidColorBrush(black)
                        val topShape = ArrayList<Any?>(32)
                        // The top shape is built from node objects directly rather than through
                        // the PathFactory helpers. It starts and ends at (18, 11.03) and is closed
                        // with PathNodes.close.
                        topShape.add(MoveToNode(18.0f, 11.03f))
                        topShape.add(CurveToNode(17.52f, 8.18f, 15.04f, 6.0f, 12.05f, 6.0f))
                        topShape.add(RelativeCurveToNode(-3.03f, 0.0f, -6.29f, 2.51f, -6.03f, 6.45f))
                        topShape.add(RelativeCurveToNode(2.47f, -1.01f, 4.33f, -3.21f, 4.86f, -5.89f))
                        topShape.add(CurveToNode(12.19f, 9.19f, 14.88f, 11.0f, 18.0f, 11.03f))
                        topShape.add(PathNodes.close)
                        ImageVectorBuilder.addPath(builder, topShape, topShapeBrush)
                        icon = builder.build()
                        // The vector goes into a shared static field, so later reads of
                        // SupportAgentIcon.cached return this same instance.
                        SupportAgentIcon.cached = icon
                    }
                    val navigatorChanged = composerImpl.changedInstance(navigator)
                    var onClick = composerImpl.rememberedValue()
                    if (navigatorChanged || onClick === empty) {
                        onClick = NavigationAction(navigator, 24)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    showIconLabelRow(label, icon, false, onClick as () -> Unit, composerImpl, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // The default branch is called with a ColumnFormatter receiver instead of the
                // LazyItemScope the other branches require.
                scope as ColumnFormatter
                composer as Composer
                val changedFlags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val modifier = ModifierCompanion.instance
                    // Here fillMaxWidth comes before the 12 padding, the reverse of the account
                    // row in InterviewCardContent.
                    val rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 12f)
                    // spaceBetween with centered vertical alignment places the label and the
                    // button at opposite ends of the row.
                    val measurePolicy = RowKt.rowMeasurePolicy(
                        Arrangement.spaceBetween,
                        AlignmentCompanion.centerVertically,
                        composerImpl,
                        54,
                    )
                    // Row node
                    val keyHash = composerImpl.compositeKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierFactory.materialize(composerImpl, rowModifier)
                    val nodeFactory = ComposeNodes.nodeFactory
                    // The node stays open until end(true) further down, so the label and the
                    // button below both become children of this row.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeStateKt.setNode(ComposeNodes.setMeasurePolicy, composerImpl, measurePolicy)
                    ComposeStateKt.setNode(ComposeNodes.setLocalMap, composerImpl, localMap)
                    val setKeyHash = ComposeNodes.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeStateKt.setNode(ComposeNodes.setModifier, composerImpl, materializedModifier)
                    val label = StringResources.stringResource(composerImpl, R.string.interview_with_professional)
                    val textStyle = (composerImpl.consume(LocalTypography.local) as Typography).titleSmall
                    val fontWeight = FontWeight.medium
                    val colorsLocal = LocalColors.local
                    // The label color comes from onSecondaryContainer, while the button below uses
                    // secondary; both are read from the same LocalColors.
                    val textColor = (composerImpl.consume(colorsLocal) as ThemeColors).onSecondaryContainer
                    // Weight check of the weighted text
                    if (!(1.0f > 0.0)) {
                        PreconditionsKt.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The label gets weight 1.0 with fill, so it takes the width the button leaves
                    // free.
                    TextKt.text(
                        label,
                        LayoutWeightElement(1.0f, true),
                        textColor,
                        0L,
                        fontWeight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composerImpl,
                        196608,
                        0,
                        65496,
                    )
                    // The button is fixed at height 32 and gets the PaddingValues built on the
                    // next line.
                    val buttonModifier = SizeKt.height(modifier, 32f)
                    val contentPadding = PaddingKt.PaddingValues(10f, 0.0f, 2)
                    val defaultContentPadding = ButtonDefaults.contentPadding
                    // The button's container color comes from the theme's secondary color.
                    val buttonColors = ButtonDefaults.buttonColors(
                        (composerImpl.consume(colorsLocal) as ThemeColors).secondary,
                        0L,
                        composerImpl,
                        14,
                    )
                    val navigatorChanged = composerImpl.changedInstance(navigator)
                    var onClick = composerImpl.rememberedValue()
                    if (navigatorChanged || onClick === empty) {
                        // This click uses SettingsAction rather than NavigationAction, and like
                        // the other actions it is rebuilt only when the navigator instance
                        // changes.
                        onClick = SettingsAction(navigator, 15)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The button draws ButtonContents.interviewButtonContent and is emitted inside
                    // the still-open row, after the label.
                    ActionBottomBar.button(
                        onClick as () -> Unit,
                        buttonModifier,
                        false,
                        null,
                        buttonColors,
                        null,
                        null,
                        contentPadding,
                        ButtonContents.interviewButtonContent,
                        composerImpl,
                        817889328,
                        364,
                    )
                    // Closes the row node and pairs with its startReusableNode; without it, later
                    // nodes would nest inside this row.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
