/*
 * Draws one row of a lazy list by choosing a layout from the constructor's kind code and casting
 * the element at the given index to the type that layout needs. The renderer holds the list, a
 * shared click handler and the kind. invoke runs for each item and hands off to a card composable,
 * passing a click object it builds and remembers for that item. Kind 0 uses the ranked text card
 * defined below.
 */
package app.ui.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.screen.NavigationAction
import app.data.query.DeadlineComposables
import app.data.query.MenuItem2
import app.filter.ReloadLambda
import app.ui.theme.Dimens
import app.ui.university.UniversityCard
import com.selnenix.app.data.model.ContentWithDetails
import com.selnenix.app.data.model.MarketAd
import com.selnenix.app.data.model.University
import f5.c0_2

/**
 * Renders a single lazy list item chosen by [kind] for the item at the given index.
 */
class LazyItemRenderer(
    private val items: List<Any?>,
    private val onItemClick: c0_2,
    private val kind: Int,
) {
    /**
     * Called once per visible item; each branch casts items[index], so an index outside the list,
     * a null element or an element of another type makes the call throw.
     */
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // Kinds 1 and 3 share a content card and differ only in colours, and kind 4 and every
        // unlisted kind share the deadline item and differ only in the last ReloadLambda argument,
        // 0 or 1.
        when (kind) {
            0 -> showCardWithText(index)
            1 -> {
                showContentCard(items[index] as ContentWithDetails, onItemClick)
            }
            3 -> {
                // Read inside the composable so the tertiary container colours follow the current
                // theme.
                val colors = MaterialTheme.colorScheme
                showContentCard(
                    items[index] as ContentWithDetails,
                    onItemClick,
                    colors.tertiaryContainer,
                    colors.onTertiaryContainer,
                )
            }
            2 -> {
                showMarketAd(items[index] as MarketAd, onItemClick)
            }
            4 -> {
                // Keyed on the handler and the element, so recompositions reuse the same click
                // object until either of them changes.
                val onItemClick1 = remember(onItemClick, items[index]) {
                    ReloadLambda(onItemClick, items[index] as MenuItem2, 0)
                }
                DeadlineComposables.AnimatedDeadlineItem(items[index] as MenuItem2, onItemClick1)
            }
            5 -> {
                // Same keying as the deadline branches: a new NavigationAction is built only when
                // the handler or the university at this index changes.
                val onCardClick = remember(onItemClick, items[index]) {
                    NavigationAction(onItemClick, 8, items[index] as University)
                }
                UniversityCard.show(items[index] as University, onCardClick)
            }
            else -> {
                val onItemClick1 = remember(onItemClick, items[index]) {
                    ReloadLambda(onItemClick, items[index] as MenuItem2, 1)
                }
                DeadlineComposables.AnimatedDeadlineItem(items[index] as MenuItem2, onItemClick1)
            }
        }
    }

    /**
     * Draws a ranked entry: a numbered badge, a title, a body excerpt, an optional author line and
     * a faded divider underneath.
     */
    @Composable
    private fun showCardWithText(
        index: Int,
    ) {
        val reviewCard = items[index] as ContentWithDetails
        // Remembered so the clickable modifier gets the same click object across recompositions of
        // this item.
        val contentModifier = remember(reviewCard, onItemClick) {
            NavigationAction(reviewCard, 3, onItemClick)
        }
        val modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = contentModifier)
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
        // Padding comes after clickable, so the padded area is part of the touch target.
        Column(modifier = modifier) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Position badge showing the item's 1-based index
                Surface(
                    modifier = Modifier.padding(top = 2.dp),
                    shape = MaterialTheme.shapes.small,
                    color = MaterialTheme.colorScheme.primaryContainer,
                ) {
                    // Shows the position counting from one, so index 0 shows "1" and index 9 shows
                    // "10".
                    Text(text = "${index + 1}")
                }
                // Weight lets the text column fill the width left beside the badge, so long titles
                // ellipsize rather than push the badge out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = reviewCard.localizedTitle,
                        fontWeight = FontWeight.W700,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Spacer(modifier = Modifier.height(4f.dp))
                    Text(
                        text = reviewCard.localizedContent,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // A null, empty or whitespace-only author name skips both the spacer and the
                    // label, so no gap is left below the body.
                    if (!reviewCard.content.authorName.isNullOrBlank()) {
                        Spacer(modifier = Modifier.height(4f.dp))
                        Text(
                            text = reviewCard.content.authorName,
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            // Drawn at half the alpha of outlineVariant, with the same top spacing as the row's
            // vertical padding.
            HorizontalDivider(
                modifier = Modifier.padding(top = Dimens.verticalPadding),
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
            )
        }
    }
}
