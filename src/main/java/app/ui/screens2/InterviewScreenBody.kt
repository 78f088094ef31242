/*
 * Runs one pager command when invoked as a suspend function: switchIndex, fixed at construction,
 * selects whether pagerState animates to page 0 or 1, steps back or forward one page, or stops a
 * scroll in progress.
 */
package app.ui.screens2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerScrollCoroutine(
    val switchIndex: Int,
    val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val row: PagerState = pagerState
        when (switchIndex) {
            // even indices go to the first page, odd ones to the second
            0, 1, 2, 3, 4, 5 -> {
                row.animateScrollToPage(switchIndex % 2)
            }

            // On page 0 the target would be -1, so the guard leaves the pager where it is.
            6 -> {
                val index = row.currentPage - 1
                if (index >= 0) {
                    row.animateScrollToPage(row.currentPage - 1)
                }
            }

            // With pageCount 3 on page 2, 3 < 3 fails and the pager stays put.
            7 -> {
                // 条件：如果当前页不是最后一页
                if (row.currentPage + 1 < row.pageCount) {
                    row.animateScrollToPage(row.currentPage + 1)
                }
            }

            else -> {
                row.stopScroll(MutatePriority.Default)
            }
        }
    }
}
