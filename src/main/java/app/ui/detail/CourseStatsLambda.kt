/*
 * Renders course statistics inside Compose content slots, and the style value picks one of two
 * bodies. Style 0 draws a filter chip whose label is the number of skipped courses; tapping it
 * clears the shared selection. Any other style draws a row of three centred columns, each a figure
 * with a caption. Both bodies read selectedCourseId, but style 0 treats its value as a nullable
 * String and the other style treats it as a List, so the state passed in must hold the matching
 * type.
 */
package app.ui.detail

import academic.ResolvedCourse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selnenix.app.R

// Compose lambdas
class CourseStatsLambda(
    val selectedCourseId: MutableState<Any?>,
    val skippedCourses: List<ResolvedCourse>,
    val style: Int
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is the enclosing layout scope, p2 the Composer and p3 the change-flag bitmask. Each
     * branch casts them, so an argument of the wrong type throws ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (style) {
            0 -> {
                val p1Cast = p1 as LazyItemScope
                val c = p2 as Composer
                val bitmask = p3 as Int
                // When the masked flags equal 16 (nothing changed) and the composer allows
                // skipping, the chip is not drawn again and the group is skipped to its end.
                if (!c.shouldExecute((bitmask and 0x11) != 16, bitmask and 1)) {
                    c.skipToGroupEnd()
                } else {
                    // The chip is selected only while no course id is chosen, and onClick sets the
                    // id back to null, so a tap always leaves it selected.
                    FilterChip(
                        selected = (selectedCourseId.value as String?) == null,
                        onClick = { selectedCourseId.value = null },
                        label = { Text("${skippedCourses.size}", composer = c) },
                        colors = FilterChipDefaults.filterChipColors(),
                        composer = c
                    )
                }
            }
            else -> {
                val p1Cast = p1 as ColumnScope
                val c = p2 as Composer
                val bitmask = p3 as Int
                if (!c.shouldExecute((bitmask and 0x11) != 16, bitmask and 1)) {
                    c.skipToGroupEnd()
                } else {
                    Row(modifier = Modifier.padding(12.dp).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            val typography = c.consume(LocalTypography) as Typography
                            // This figure is the size of the list held in selectedCourseId, not
                            // the size of skippedCourses.
                            Text((selectedCourseId.value as List<*>).size.toString(), style = typography.headlineSmall, composer = c)
                            Text(ComposeHelpers.stringResource(R.string.pro_course_count, composer = c), style = typography.bodySmall, composer = c)
                        }
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            val typography = c.consume(LocalTypography) as Typography
                            // Credits are summed over skippedCourses, so courses with 3 and 4
                            // credits show 7.
                            Text(skippedCourses.sumOf { it.credits }.toString(), style = typography.headlineSmall, composer = c)
                            Text(ComposeHelpers.stringResource(R.string.course_credits, composer = c), style = typography.bodySmall, composer = c)
                        }
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            val typography = c.consume(LocalTypography) as Typography
                            // Each course adds its theory and practical hours, so courses with 2+1
                            // and 3+0 hours show 6.
                            Text(skippedCourses.sumOf { it.theoryHours + it.practicalHours }.toString(), style = typography.headlineSmall, composer = c)
                            Text(ComposeHelpers.stringResource(R.string.pro_course_hours, composer = c), style = typography.bodySmall, composer = c)
                        }
                    }
                }
            }
        }
    }
}
