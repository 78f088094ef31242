package app.ui.layout

import alignment.Alignment
import alignment.VerticalAlignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Holds the [RowMeasurePolicy] for the default arrangement and alignment, and a function that
 * remembers a [RowMeasurePolicy] for any other combination.
 */
object BoxFactory {

    /**
     * The [RowMeasurePolicy] for [Arrangement.Start] and [Alignment.CenterVertically].
     */
    @JvmField
    val DefaultRowPolicy = RowMeasurePolicy(
        Arrangement.Start,
        Alignment.CenterVertically
    )

    /**
     * Creates and remembers a [RowMeasurePolicy] for the given combination of
     * [horizontalArrangement] and [verticalAlignment].
     */
    @Composable
    fun rememberRowMeasurePolicy(
        horizontalArrangement: HorizontalArrangement,
        verticalAlignment: VerticalAlignment
    ): RowMeasurePolicy {
        // The default pair returns the shared DefaultRowPolicy before remember is reached, so no
        // new policy is ever built for it.
        if (
            horizontalArrangement == Arrangement.Start &&
            verticalAlignment == Alignment.CenterVertically
        ) {
            return DefaultRowPolicy
        }
        // Keyed on both arguments, so a new policy is built only when either of them changes.
        return remember(horizontalArrangement, verticalAlignment) {
            RowMeasurePolicy(
                horizontalArrangement,
                verticalAlignment
            )
        }
    }
}
