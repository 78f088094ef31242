/*
 * Draws the body of a document checklist inside a column scope: a padded column holding a header
 * row, a progress bar and one row per document. The header splits into a weighted title row with
 * an icon and the formatted embassy title, and a badge surface whose color and content come from
 * checkedCount and totalCount. Nodes are opened and closed in nested order, so each end(true) must
 * match the node started just before its children. Handlers for the progress value and each
 * document toggle are kept in the composer's slots and rebuilt only when their inputs change.
 */
package app.ui.appointments

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.ui.screens.EmbassyDocItem
import checks.Preconditions
import com.selnenix.app.R
import font.TextWeights
import graphics.Colors
import graphics.SolidFill
import icons.AssignmentIcon
import keys.CompositeKeys
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScope
import layout.RowPolicies
import layout.Spacers
import material.ColorSchemeLocals
import material.MaterialWidgets
import material.ShapeLocals
import app.ui.ThemeColors
import material.ThemeIcons
import material.ThemeProgress
import material.ThemeShapes
import material.ThemeSurfaces
import material.ThemeText
import material.ThemeTypography
import material.TypographyLocals
import node.NodeUpdaters
import path.PathBuilder
import resources.StringResources
import app.db.Composer
import app.db.ComposerCompanion
import runtime.ComposerEngine
import runtime.RuntimeHelpers
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import vector.VectorIconBuilder

/**
 * checkedCount and totalCount are taken as given; nothing here derives them from documents.
 */
class EmbassyDocumentsLambda(
    @JvmField val progress: Float,
    @JvmField val documents: List<EmbassyDocItem>,
    @JvmField val checkedCount: Int,
    @JvmField val totalCount: Int,
    @JvmField val embassyName: String,
    @JvmField val actions: Function2<*, *, *>
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Its second argument is false only when bits 0 and 4 of changed read exactly 16, e.g. changed
     * = 16 gives false and changed = 17 gives true. When shouldExecute returns false,
     * skipToGroupEnd leaves the previous output in place.
     */
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerEngine
        if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val modifier = EmptyModifier.INSTANCE
            val paddedModifier = PaddingKt.k(modifier, 16f)
            // Outer column node.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composerImpl, 0)
            val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
            val columnLocals = composerImpl.currentLocalMap()
            val columnModifier = ComposedModifiers.materialize(composerImpl, paddedModifier)
            val constructor = NodeUpdaters.Constructor
            // Opens the outer column node; it stays open until the final end(true), so the header,
            // spacers, progress bar and document rows all become its children.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeUpdaters.SetMeasurePolicy
            RuntimeHelpers.setNodeProperty(setMeasurePolicy, composerImpl, columnPolicy)
            val setLocals = NodeUpdaters.SetLocals
            RuntimeHelpers.setNodeProperty(setLocals, composerImpl, columnLocals)
            val setKeyHash = NodeUpdaters.SetCompositeKeyHash
            // The key hash is written on insertion, or on recomposition only when the stored value
            // differs from the hash read above.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                CompositeKeys.setKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeUpdaters.SetModifier
            RuntimeHelpers.setNodeProperty(setModifier, composerImpl, columnModifier)
            // Header row: title on the left, completion badge on the right.
            val centerVertically = Alignments.CenterVertically
            val spaceBetween = Arrangements.SpaceBetween
            val headerModifier = SizeKt.e(modifier, 1.0f)
            val headerPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54)
            val headerKeyHash = composerImpl.compoundKeyHash.hashCode()
            val headerLocals = composerImpl.currentLocalMap()
            val materializedHeader = ComposedModifiers.materialize(composerImpl, headerModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            RuntimeHelpers.setNodeProperty(setMeasurePolicy, composerImpl, headerPolicy)
            RuntimeHelpers.setNodeProperty(setLocals, composerImpl, headerLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                CompositeKeys.setKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            RuntimeHelpers.setNodeProperty(setModifier, composerImpl, materializedHeader)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill set makes the title row take the width left in the header row
            // after the badge is measured.
            val weightElement = LayoutWeightElement(1.0f, true)
            val titlePolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl, 48)
            val titleKeyHash = composerImpl.compoundKeyHash.hashCode()
            val titleLocals = composerImpl.currentLocalMap()
            val materializedTitle = ComposedModifiers.materialize(composerImpl, weightElement)
            // Opens the title row nested inside the header row; it is closed by the end(true)
            // after the title text.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            RuntimeHelpers.setNodeProperty(setMeasurePolicy, composerImpl, titlePolicy)
            RuntimeHelpers.setNodeProperty(setLocals, composerImpl, titleLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != titleKeyHash) {
                CompositeKeys.setKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
            }
            RuntimeHelpers.setNodeProperty(setModifier, composerImpl, materializedTitle)
            // The icon is built once and cached.
            var assignmentIcon = AssignmentIcon.cached
            if (assignmentIcon == null) {
                val builder = VectorIconBuilder("Filled.Assignment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                // The path is filled with solid black, and the tint used on screen is passed
                // separately to icon below.
                val fill = SolidFill(Colors.Black)
                val path = PathBuilder(0.toByte(), 8)
                path.moveTo(19.0f, 3.0f)
                path.horizontalLineToRelative(-4.18f)
                path.curveTo(14.4f, 1.84f, 13.3f, 1.0f, 12.0f, 1.0f)
                path.curveToRelative(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f)
                path.lineTo(5.0f, 3.0f)
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.verticalLineToRelative(14.0f)
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(14.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.lineTo(21.0f, 5.0f)
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                path.close()
                path.moveTo(12.0f, 3.0f)
                path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                path.close()
                path.moveTo(14.0f, 17.0f)
                path.lineTo(7.0f, 17.0f)
                path.verticalLineToRelative(-2.0f)
                path.horizontalLineToRelative(7.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                path.moveTo(17.0f, 13.0f)
                path.lineTo(7.0f, 13.0f)
                path.verticalLineToRelative(-2.0f)
                path.horizontalLineToRelative(10.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                path.moveTo(17.0f, 9.0f)
                path.lineTo(7.0f, 9.0f)
                path.lineTo(7.0f, 7.0f)
                path.horizontalLineToRelative(10.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                VectorIconBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
                assignmentIcon = builder.build()
                AssignmentIcon.cached = assignmentIcon
            }
            val colorsLocal = ColorSchemeLocals.LocalColorScheme
            val iconTint = (composerImpl.consume(colorsLocal) as ThemeColors).primary
            ThemeIcons.icon(assignmentIcon, null, SizeKt.o(modifier, 22f), iconTint, composerImpl, 432, 0)
            Spacers.spacer(composerImpl, SizeKt.s(modifier, 8f))
            // The title is the resource string formatted with embassyName as its argument.
            val title = StringResources.formatted(R.string.embassy_documents_title, arrayOf<Any?>(embassyName), composerImpl)
            val titleStyle = (composerImpl.consume(TypographyLocals.LocalTypography) as ThemeTypography).titleStyle
            ThemeText.text(
                title, null, 0L, 0L, TextWeights.Title, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
                196608, 0, 65502
            )
            // Closes the title row, so the badge that follows becomes a direct child of the header
            // row.
            composerImpl.end(true)
            val badgeShape = (composerImpl.consume(ShapeLocals.LocalShapes) as ThemeShapes).small
            val checked = checkedCount
            val total = totalCount
            val badgeColor: Long
            // Primary only when every counted document is checked and there is at least one, e.g.
            // 3 of 3 gives primary while 2 of 3 and 0 of 0 give surfaceVariant. Each branch reads
            // the color inside its own replace group with its own key.
            if (checked == total && total > 0) {
                composerImpl.startReplaceGroup(1224644849)
                badgeColor = (composerImpl.consume(colorsLocal) as ThemeColors).primary
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1224647505)
                badgeColor = (composerImpl.consume(colorsLocal) as ThemeColors).surfaceVariant
                composerImpl.end(false)
            }
            // The badge content is a remembered composable lambda built from checked and total.
            ThemeSurfaces.surface(
                null, badgeShape, badgeColor, 0L, 0.0f, 0.0f, null,
                ComposableLambdas.rememberComposableLambda(1993162501, CompletionBadgeLambda(checked, total), composerImpl),
                composerImpl, 12582912, 121
            )
            // Closes the header row.
            composerImpl.end(true)
            Spacers.spacer(composerImpl, SizeKt.g(modifier, 10f))
            val currentProgress = progress
            // The provider lambda is rebuilt only when progress differs from the value compared on
            // the previous pass, so the same function instance is passed while the value stays the
            // same.
            val progressChanged = composerImpl.changed(currentProgress)
            var progressProvider = composerImpl.rememberedValue()
            val empty = ComposerCompanion.Empty
            if (progressChanged || progressProvider === empty) {
                progressProvider = { currentProgress }
                composerImpl.updateRememberedValue(progressProvider)
            }
            ThemeProgress.linearProgress(
                progressProvider as Function0<*>,
                SizeKt.g(SizeKt.e(modifier, 1.0f), 6f),
                (composerImpl.consume(colorsLocal) as ThemeColors).primary,
                (composerImpl.consume(colorsLocal) as ThemeColors).surfaceVariant,
                0, 0.0f, null, composerImpl, 48, 112
            )
            Spacers.spacer(composerImpl, SizeKt.g(modifier, 12f))
            // One replace group wraps the whole document list; with an empty list it is opened and
            // closed with no rows inside.
            composerImpl.startReplaceGroup(-1081150548)
            val list = documents
            list.forEachIndexed { index, doc ->
                val docTitle = doc.title
                val isChecked = doc.isChecked
                val onToggle = actions
                // Both changed calls run because of the non-short-circuit or, and the handler is
                // rebuilt when either actions or this document differs from the previous pass.
                val toggleChanged = composerImpl.changed(onToggle) or composerImpl.changed(doc)
                var onCheckedChange = composerImpl.rememberedValue()
                if (toggleChanged || onCheckedChange === empty) {
                    // The handler is built from actions and this document, so each row's callback
                    // carries its own doc.
                    onCheckedChange = ComposableCallbackLambda(onToggle, 1, doc)
                    composerImpl.updateRememberedValue(onCheckedChange)
                }
                AppointmentComposablesKt.CompletionProgress(
                    docTitle,
                    isChecked,
                    onCheckedChange as Function1<*, *>,
                    composerImpl,
                    0
                )
                // Divider between rows, none after the last one.
                if (index < list.lastIndex) {
                    // With three documents, indexes 0 and 1 get a divider inside this group and
                    // index 2 falls into the empty group below.
                    composerImpl.startReplaceGroup(-341359447)
                    // The divider color is the scheme's outline color at 0.35 alpha.
                    MaterialWidgets.divider(
                        PaddingKt.m(modifier, 4f, 0.0f, 2), 0.0f,
                        Colors.withAlpha(
                            (composerImpl.consume(ColorSchemeLocals.LocalColorScheme) as ThemeColors).outline, 0.35f
                        ),
                        composerImpl, 6, 2
                    )
                    composerImpl.end(false)
                } else {
                    // The empty group keeps the group sequence the same shape whether a divider is
                    // drawn or not.
                    composerImpl.startReplaceGroup(-341124002)
                    composerImpl.end(false)
                }
            }
            // Closes the list's replace group, then end(true) closes the outer column opened at
            // the start.
            composerImpl.end(false)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
