/*
 * Holds the arguments of one DateFields.render call and replays them, unchanged and in constructor
 * order, whenever it is invoked with a ComposeContext.
 */
package app.ui

import calendar.DateSource
import calendar.DateStyle
import content.ContentBlock
import nodes.ElementChain
import runtime.ChangeFlags
import runtime.ComposeContext
import java.util.Locale
import kotlin.jvm.internal.Lambda

class LayoutInvoker(
    val relationCache: ElementChain,
    val textIndicatorTranslationCapDp: Long?,
    val onDeckUpdate: (Any?) -> Any?,
    val textRowHoverFraction: DateSource,
    val ineligibleEventTypeCount: ContentBlock,
    val normalTypeCount: ContentBlock,
    val bulkRemovePending: DateFieldFormat,
    val adIndicatorDesiredTranslation: DateStyle,
    val bulkAddEventLogger: Locale,
    val deckRemoveEvent: DateFieldColors,
    val nextPosition: Int,
    val swappedContentPadding: Int,
) : Lambda<Unit>(2), (ComposeContext, Int) -> Unit {

    override fun invoke(
        arg1: ComposeContext,
        arg2: Int,
    ) {
        // Two flag words go to DateFields.render: nextPosition with its lowest bit forced on, then
        // swappedContentPadding as given, each passed through ChangeFlags.update. For example, a
        // nextPosition of 6 gives update(7).
        val i0 = ChangeFlags.update(nextPosition or 1)
        val i1 = ChangeFlags.update(swappedContentPadding)
        // The ComposeContext is passed between the ten stored values and the two flag words.
        DateFields.render(
            relationCache,
            textIndicatorTranslationCapDp,
            onDeckUpdate,
            textRowHoverFraction,
            ineligibleEventTypeCount,
            normalTypeCount,
            bulkRemovePending,
            adIndicatorDesiredTranslation,
            bulkAddEventLogger,
            deckRemoveEvent,
            arg1,
            i0,
            i1,
        )
    }
}
