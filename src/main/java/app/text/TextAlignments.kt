package app.text

import android.text.Layout

/**
 * Text alignments over [android.text.Layout.Alignment], each resolved by
 * enum-constant name: [startAlignment] is ALIGN_LEFT, [endAlignment] is ALIGN_RIGHT.
 * A missing constant falls back to [android.text.Layout.Alignment.ALIGN_NORMAL].
 */
object TextAlignments
{
    // A name lookup means an absent constant yields ALIGN_NORMAL instead of failing.
    val startAlignment = Layout.Alignment.values()
            .firstOrNull { it.name == "ALIGN_LEFT" } ?: Layout.Alignment.ALIGN_NORMAL

    val endAlignment = Layout.Alignment.values()
            .firstOrNull { it.name == "ALIGN_RIGHT" } ?: Layout.Alignment.ALIGN_NORMAL
}
