/*
 * Measures and places children, found by layoutId, in one of four arrangements chosen by the kind
 * integer. Kind 0 puts an optional leading icon, a required label and an optional trailing icon in
 * a row, each centred vertically. Kinds 1 and 2 cap a "Spacer" child to the spacer thickness and
 * the other children to half the width or height, then stack them all at the origin. Any other
 * kind lays out snackbar text with an optional action and dismiss action, aligned by baselines.
 */
package app.ui

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import app.tokens.SnackbarHeights
import app.tokens.ToggleSizes

class SlotMeasurePolicy(private val kind: Int) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val w = constraints.maxWidth

        return when (kind) {
            K_TEXT_FIELD -> {
                // Icons are measured with their minimum sizes cleared, so they take their own
                // size. A missing icon counts as zero width and height.
                val leading = measurables.firstOrNull { it.layoutId == "leadingIcon" }
                    ?.measure(constraints.copy(minWidth = 0, minHeight = 0))
                val leadingH = leading?.height ?: 0
                val leadingW = leading?.width ?: 0

                val trailing = measurables.firstOrNull { it.layoutId == "trailingIcon" }
                    ?.measure(constraints.copy(minWidth = 0, minHeight = 0))
                val trailingH = trailing?.height ?: 0
                val trailingW = trailing?.width ?: 0

                // Throws if no child has id "label". The icons' combined width is taken off the
                // label's constraints, so with maxWidth 300 and two 24px icons the label gets at
                // most 252.
                val label = measurables.first { it.layoutId == "label" }
                    .measure(constraints.offset(horizontal = -(leadingW + trailingW)))
                val labelH = label.height

                // Each child is centred by halving the leftover height: with a row height of 40
                // and a 24px icon, the icon sits at y = 8.
                val height = maxOf(leadingH, labelH, trailingH)
                val width = leadingW + label.width + trailingW
                layout(width, height) {
                    leading?.placeRelative(0, (height - leadingH) / 2)
                    label.placeRelative(leadingW, (height - labelH) / 2)
                    trailing?.placeRelative(leadingW + label.width, (height - trailingH) / 2)
                }
            }
            K_SPACER_ROW -> {
                // Throws if no child has id "Spacer".
                val spacer = measurables.first { it.layoutId == "Spacer" }
                    .measure(constraints.copy(minWidth = 0, maxWidth = ToggleSizes.SpacerThickness.roundToPx()))
                val others = measurables
                    .filter { it.layoutId != "Spacer" }
                    .map { it.measure(constraints.copy(minWidth = 0, maxWidth = w / 2)) }
                // The layout takes the full maximum size, and every child is placed at the origin,
                // so they overlap. The spacer is placed last and draws on top.
                layout(w, constraints.maxHeight) {
                    others.forEach { it.placeRelative(0, 0) }
                    spacer.placeRelative(0, 0)
                }
            }
            K_SPACER_COLUMN -> {
                val spacer = measurables.first { it.layoutId == "Spacer" }
                    .measure(constraints.copy(minHeight = 0, maxHeight = ToggleSizes.SpacerThickness.roundToPx()))
                // Same as the row case, but here the other children are capped to half of
                // maxHeight instead of half the width.
                val others = measurables
                    .filter { it.layoutId != "Spacer" }
                    .map { it.measure(constraints.copy(minHeight = 0, maxHeight = constraints.maxHeight / 2)) }
                layout(w, constraints.maxHeight) {
                    others.forEach { it.placeRelative(0, 0) }
                    spacer.placeRelative(0, 0)
                }
            }
            else -> {
                // The snackbar is as wide as allowed, capped at SnackbarMetrics.MaxWidth.
                val snackbarWidth = minOf(constraints.maxWidth, SnackbarMetrics.MaxWidth.roundToPx())

                // The action and the dismiss action get the full incoming constraints. An absent
                // one counts as zero width and height.
                val actionPlaceable = measurables
                    .firstOrNull { it.layoutId == "action" }
                    ?.measure(constraints)

                val dismissActionPlaceable = measurables
                    .firstOrNull { it.layoutId == "dismissAction" }
                    ?.measure(constraints)

                val actionWidth = actionPlaceable?.width ?: 0
                val actionHeight = actionPlaceable?.height ?: 0
                val dismissActionWidth = dismissActionPlaceable?.width ?: 0
                val dismissActionHeight = dismissActionPlaceable?.height ?: 0

                // Extra room after the text when there is no dismiss action
                val extraSpacingWidth =
                    if (dismissActionWidth == 0) SnackbarMetrics.TextEndSpacing.roundToPx() else 0
                // Example: a width of 600, an action of 100, no dismiss action and a spacing of 16
                // leave 484 for the text.
                var maxTextContentWidth =
                    snackbarWidth - actionWidth - dismissActionWidth - extraSpacingWidth

                // The text is never narrower than the incoming minWidth, even if it then runs
                // under the actions.
                if (maxTextContentWidth < constraints.minWidth) {
                    maxTextContentWidth = constraints.minWidth
                }

                // Measure text content
                val textPlaceable = measurables
                    .first { it.layoutId == "text" }
                    .measure(constraints.copy(maxWidth = maxTextContentWidth, minHeight = 0))

                val firstBaseline = textPlaceable[FirstBaseline]
                val lastBaseline = textPlaceable[LastBaseline]
                // The dismiss action is flush with the right edge, and the action sits directly to
                // its left.
                val dismissActionX = snackbarWidth - dismissActionWidth
                val actionX = dismissActionX - actionWidth

                // Text counts as one line when both baselines match or either one is missing.
                val isSingleLine = firstBaseline == lastBaseline ||
                    firstBaseline == AlignmentLine.Unspecified ||
                    lastBaseline == AlignmentLine.Unspecified

                val contentHeight: Int
                val contentY: Int
                val actionY: Int
                if (isSingleLine) {
                    // The height is at least the single-line minimum and at least as tall as the
                    // taller action.
                    contentHeight = maxOf(
                        SnackbarHeights.MinSingleLineHeight.roundToPx(),
                        maxOf(actionHeight, dismissActionHeight)
                    )
                    // Position text
                    contentY = (contentHeight - textPlaceable.height) / 2
                    // Align the action's baseline with the text's baseline
                    actionY = if (actionPlaceable != null) {
                        val actionBaseline = actionPlaceable[FirstBaseline]
                        if (actionBaseline != AlignmentLine.Unspecified) {
                            // Shifts the action so that its baseline lines up with the text's.
                            // Example: text baseline 20, contentY 8 and action baseline 18 give
                            // actionY = 10.
                            firstBaseline + contentY - actionBaseline
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                } else {
                    // For multi-line text, the text moves so that its first baseline lands at
                    // FirstBaselineOffset, and the height grows to cover that shift.
                    contentY = SnackbarMetrics.FirstBaselineOffset.roundToPx() - firstBaseline
                    contentHeight = maxOf(
                        SnackbarHeights.MinMultiLineHeight.roundToPx(),
                        textPlaceable.height + contentY
                    )
                    // On multi-line text the action is centred vertically instead of
                    // baseline-aligned.
                    actionY = if (actionPlaceable != null) {
                        (contentHeight - actionPlaceable.height) / 2
                    } else {
                        0
                    }
                }
                // The dismiss action is always centred vertically, whether the text has one line
                // or several.
                val dismissActionY = if (dismissActionPlaceable != null) {
                    (contentHeight - dismissActionPlaceable.height) / 2
                } else {
                    0
                }

                // Positioning
                layout(snackbarWidth, contentHeight) {
                    // placeRelative mirrors these x positions in right-to-left layouts.
                    val textStart = 0

                    // Position text
                    textPlaceable.placeRelative(textStart, contentY)

                    // Position dismiss action
                    dismissActionPlaceable?.placeRelative(dismissActionX, dismissActionY)

                    // Position action
                    actionPlaceable?.placeRelative(actionX, actionY)
                }
            }
        }
    }

    companion object {
        private const val K_TEXT_FIELD = 0
        private const val K_SPACER_ROW = 1
        private const val K_SPACER_COLUMN = 2

        /**
         * There are only shared instances for kinds 0 to 2. A snackbar policy needs the
         * constructor with another value.
         */
        val TEXT_FIELD = SlotMeasurePolicy(K_TEXT_FIELD)

        val SPACER_ROW = SlotMeasurePolicy(K_SPACER_ROW)

        val SPACER_COLUMN = SlotMeasurePolicy(K_SPACER_COLUMN)
    }
}
