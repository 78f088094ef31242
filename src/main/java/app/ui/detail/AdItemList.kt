/*
 * Shows each pair as a full-width text row in a top-aligned column. Tapping a row sends the pair's
 * second element to onItemClick, not the displayed title. Because clickable comes before padding
 * in the modifier chain, the tap area includes the vertical padding.
 */
package app.ui.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppDimensions

// List of clickable ad items (title + value passed to the click handler)
@Composable
fun AdItemList(items: List<Pair<String, String>>, onItemClick: (String) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every item is composed in a plain Column, with no lazy list. Duplicate pairs each get
        // their own row, and an empty list leaves the column empty.
        items.forEach { (title, endpoint) ->
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(endpoint) }
                    .padding(vertical = AppDimensions.itemVerticalPadding)
            )
        }
    }
}
