/*
 * Supplies composable content as one Function2<Composer, Int, Unit> object, where the indexType
 * set by the constructor selects what is drawn. indexType 0 draws a recommendations header for a
 * user, with an optional profile summary line and a badge. Values 1 and 2 hand payload and flag to
 * AddIconProvider.add and ListItemUtils.showSelectionControls, and any other value hands them to
 * AppTheme.ThemeContent. payload holds each branch's input untyped and is cast only inside invoke.
 * flag turns the badge on in branch 0 and is passed straight through in the other branches.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selnenix.app.R
import com.selnenix.app.data.model.User
import app.ui.AddIconProvider
import app.ui.ComposableLambda
import app.ui.ListItemUtils
import app.theme.AppTheme

class RecommendationsContent : Function2<Composer, Int, Unit> {
    val indexType: Int
    val payload: Any?
    val flag: Boolean

    /**
     * Builds branch 0. payload is the user and may be null, and flag controls the badge.
     */
    constructor(user: User?, flag: Boolean) {
        indexType = 0
        payload = user
        this.flag = flag
    }

    /**
     * Builds branch 2, with payload holding the SelectionState that showSelectionControls
     * receives.
     */
    constructor(selectionState: SelectionState, flag: Boolean, changed: Int) {
        indexType = 2
        payload = selectionState
        this.flag = flag
    }

    /**
     * indexType comes from the caller, so this is the only constructor that can reach branch 1 or
     * the theme branch. payload must then match the cast that branch performs.
     */
    constructor(flag: Boolean, content: Function2<Composer, Int, Unit>, changed: Int, indexType: Int) {
        this.indexType = indexType
        this.flag = flag
        payload = content
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (indexType) {
            // Branch 0 wraps its UI in a lambda, casts it to Function2 and calls it with the given
            // composer.
            0 -> (@Composable {
                val selectedUser = payload as User?
                val modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(
                        text = stringResource(R.string.smart_recommendations_subtitle),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    (if (selectedUser == null) null else {
                        // The summary gets one entry per field that is set. Major and degree count
                        // only when not null or blank, and gpa only when above 0.0. Example: major
                        // "CS", a blank degree and gpa 3.5 give two entries joined by " • ". A
                        // null user skips this block entirely through the null result.
                        val list = ArrayList<String>()
                        val major = selectedUser.major
                        if (!(major == null || major.isBlank())) {
                            val major2 = selectedUser.major
                            list.add("رشته: $major2")
                        }
                        val degree = selectedUser.degree
                        if (!(degree == null || degree.isBlank())) {
                            val degree2 = selectedUser.degree
                            list.add("مقطع: $degree2")
                        }
                        val gpa = selectedUser.gpa
                        if (gpa != null && gpa > 0.0) {
                            val gpa2 = selectedUser.gpa
                            list.add("معدل: $gpa2")
                        }
                        list.toList()
                    })?.let {
                        // An empty list, as for a user with no major, no degree and no positive
                        // gpa, draws no summary Text, leaving only the subtitle and perhaps the
                        // badge.
                        if (it.isNotEmpty()) {
                            Text(
                                text = it.joinToString(" • "),
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.W600,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                    // flag alone decides whether the badge appears, whatever the user.
                    if (flag) {
                        // Clip comes before background, so the tinted fill takes the rounded 8.dp
                        // shape. Padding after background keeps the fill under the padded area as
                        // well.
                        val modifier2 = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f))
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                        Row(modifier = modifier2, verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                imageVector = Icons.Filled.WorkspacePremium,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = MaterialTheme.colorScheme.primary
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            Text(
                                text = stringResource(R.string.pro_unlocked_badge),
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.W700,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }
            } as Function2<Composer, Int, Unit>)(composer, 1)
            1 -> {
                // Branch 1 is reached only through the third constructor with indexType 1.
                AddIconProvider.add(flag, payload as Function2<Composer, Int, Unit>, composer, updateChangedFlags(1))
            }
            2 -> {
                ListItemUtils.showSelectionControls(payload as SelectionState, flag, composer, updateChangedFlags(1))
            }
            else -> {
                // Every indexType except 0, 1 and 2 ends here. payload is cast to
                // ComposableLambda, so the Function2 given to the third constructor must be one.
                AppTheme.ThemeContent(flag, payload as ComposableLambda, composer, updateChangedFlags(49))
            }
        }
    }
}
