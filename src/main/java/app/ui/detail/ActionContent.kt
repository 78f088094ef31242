/*
 * Renders a favorite toggle icon, a reminder icon or an icon-and-label row, chosen by a fixed
 * variant number. The checked flag switches the image and, where a tint is set, the tint as well.
 * The invoke arguments are never read; the UI is emitted while composing, and the result is always
 * Unit.
 */
package app.ui.detail

import app.ui.e2_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selnenix.app.R

class ActionContent(val checked: Boolean, val variant: Int,) : ad.p_2 {
    /**
     * Variant 0 and any unlisted variant draw the same favorite icon with fixed tints. Variant 1
     * draws the same images but reads its tints from e2_2.a.current instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> androidx.compose.material3.Icon(
                imageVector = if (checked) xe.u_2.C() else xe.g_2.A(),
                contentDescription = stringResource(R.string.favorite),
                tint = if (checked) x1.s_2.g else x1.s_2.d
            )
            1 -> androidx.compose.material3.Icon(
                imageVector = if (checked) xe.u_2.C() else xe.g_2.A(),
                contentDescription = stringResource(R.string.favorite),
                tint = if (checked) e2_2.a.current.w else e2_2.a.current.s
            )
            // The content description changes with the state: set_reminder when checked and cancel
            // otherwise, so each state gets its own spoken label.
            2 -> Icon(
                imageVector = if (checked) y0.i_2.c() else y0.k_2.b(),
                contentDescription = stringResource(if (checked) R.string.set_reminder else R.string.cancel),
                tint = if (checked) e2_2.a.current.a else e2_2.a.current.s
            )
            // The 18dp icon has a null content description, so accessibility services read only
            // the text label beside it. The 4dp spacer separates the icon from the text.
            3 -> Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = if (checked) xe.d_2.y() else y0.d_2.c(),
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier.size(
                        18.dp
                    )
                )
                Spacer(modifier = androidx.compose.ui.Modifier.width(4.dp))
                Text(text = stringResource(id = R.string.ai_tier_professional))
            }
            else -> androidx.compose.material3.Icon(
                imageVector = if (checked) xe.u_2.C() else xe.g_2.A(),
                contentDescription = stringResource(R.string.favorite),
                tint = if (checked) x1.s_2.g else x1.s_2.d
            )
        }
        // No branch returns early, so every variant ends here with Unit.
        return Unit
    }

}
