/*
 * Draws a full-width row of rating buttons: a text button while rating is above 0 and an outlined
 * button while it is below 5, with a spacer standing in for whichever button is left out. A rating
 * of 0 shows only the outlined button, 5 shows only the text button, and 1 to 4 show both. Both
 * buttons get their action from IntCallback objects that capture onRate and the current rating;
 * these are kept in the composer and rebuilt only when either captured value is reported changed.
 */
package app.resume

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import helpers.ComposeHelpers
import layout.Arrangement
import layout.BoxFactory
import layout.LayoutSpacer
import layout.RowScope
import app.ui.ActionBottomBar
import node.ComposeNodeSetter
import app.db.ComposeStateKt
import app.db.Composer
import app.db.ComposerCompanion
import app.db.ComposerImpl
import ui.AlignmentCompanion
import ui.Modifier
import ui.ModifierFactory

/**
 * rating decides which buttons appear and is captured by their callbacks; onRate is never called
 * here and is only handed to IntCallback.
 */
internal class RatingRowContent(private val rating: Int, private val onRate: Function1<Int, Unit>) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composerParam: Composer, flags: Int) {
        val composer = composerParam as ComposerImpl
        if (composer.S(flags and 1, (flags and 17) != 16)) {
            val modifier = Modifier.Companion.a
            val modifier2 = a_2.m(d_2.e(modifier, 1.0f), 16f, 0.0f, 2)
            val rowArrangement = Arrangement.g
            val topAlignment = AlignmentCompanion.Top
            val rowPolicy = BoxFactory.measurePolicy(rowArrangement, topAlignment, composer, 6)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val locals = composer.m()
            val materialized = ModifierFactory.materialize(composer, modifier2)
            val nodeFactory = ComposeNodeSetter.nodeFactory
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            ComposeStateKt.set(ComposeNodeSetter.setMeasurePolicy, composer, rowPolicy)
            ComposeStateKt.set(ComposeNodeSetter.setLocals, composer, locals)
            
            val setKeyHash = ComposeNodeSetter.setKeyHash
            if (composer.S || composer.P() != keyHash) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            
            val setModifier = ComposeNodeSetter.setModifier
            ComposeStateKt.set(setModifier, composer, materialized)
            
            val currentRating = rating
            val rateCallback = onRate
            // Ratings of 1 and up get the text button; for 0, a spacer made with d_2.s(modifier,
            // 1f) takes its place, and each branch pairs its own b0 key with q(false).
            if (currentRating > 0) {
                composer.b0(1937301032)
                val changed = composer.g(rateCallback)
                val changedRating = composer.e(currentRating)
                var lambdaState = composer.P()
                if (changed || changedRating || lambdaState === ComposerCompanion.Empty) {
                    // The third IntCallback argument is 1 for this button and 2 for the outlined
                    // one, so both buttons share one callback class and differ only by that value.
                    lambdaState = IntCallback(rateCallback, currentRating, 1)
                    composer.l0(lambdaState)
                }
                ActionBottomBar.textButton(lambdaState as Function0<Unit>, null, false, null, null, null, null, TextKt0.decreaseButtonContent, composer, 805306368, 510)
                composer.q(false)
            } else {
                composer.b0(478147826)
                val modifier3 = d_2.s(modifier, 1f)
                LayoutSpacer.spacer(composer, modifier3)
                composer.q(false)
            }
            
            // Ratings below 5 get the outlined button and a rating of 5 gets a spacer instead; for
            // example, rating 3 shows both buttons.
            if (currentRating < 5) {
                composer.b0(1937773937)
                val changed2 = composer.g(rateCallback)
                val changedRating2 = composer.e(currentRating)
                var lambdaState2 = composer.P()
                // Rebuilt when g(rateCallback) or e(currentRating) returns true or P() yields
                // ComposerCompanion.Empty; otherwise the stored IntCallback is reused.
                if (changed2 || changedRating2 || lambdaState2 === ComposerCompanion.Empty) {
                    lambdaState2 = IntCallback(rateCallback, currentRating, 2)
                    composer.l0(lambdaState2)
                }
                ActionBottomBar.outlinedButton(lambdaState2 as Function0<Unit>, null, false, null, null, null, null, null, TextKt0.increaseButtonContent, composer, 805306368, 510)
                composer.q(false)
            } else {
                composer.b0(478162802)
                val modifier4 = d_2.s(modifier, 1f)
                LayoutSpacer.spacer(composer, modifier4)
                composer.q(false)
            }
            composer.q(true)
        } else {
            composer.V()
        }
    }
}
