/*
 * Adds one lazy-list entry that shows a single booking event inside a grid. BoxWithConstraints
 * measures the padded space, and a remembered calculation turns that width into a cell width. Grid
 * then places EventItem at that width, using the same gap between rows and columns.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times

private fun LazyListScope.ConstrainedItem(
    gap: Dp,
    cellWidth: Dp,
    item: BookingEvent
) {
    this.item {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize(1.0f)
                .padding(
                    horizontal = LocalSpacing.current.horizontalPadding,
                    vertical = LocalSpacing.current.verticalPadding
                )
        ) {
            // Width of one cell so that as many cells as fit share the row with the gaps between them
            val itemWidth = remember(maxWidth) {
                // toInt truncates, so only whole cells count. For example, maxWidth 360, cellWidth
                // 100 and gap 20 give 360/120 = 3 per row. The next line then gives (360 - 2*20)/3
                // ≈ 106.7, minus ItemWidthInset.
                val itemsPerRow = (maxWidth / (cellWidth + gap)).toInt()
                (maxWidth - (itemsPerRow - 1) * gap) / itemsPerRow - ItemWidthInset
            }
            Grid(
                modifier = Modifier.fillMaxWidth(1.0f),
                verticalArrangement = Arrangement.spacedBy(gap),
                horizontalArrangement = Arrangement.spacedBy(gap)
            ) {
                EventItem(
                    item = item,
                    width = itemWidth
                )
            }
        }
    }
}
