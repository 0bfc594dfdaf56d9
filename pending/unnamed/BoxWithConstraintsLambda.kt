/*
 * Returns a lazy-list item that measures the row's available width and lays out RowItems in a
 * wrapping FlowRow with equal gaps between items and rows. The item width is the largest that
 * still fits as many items per row as fit at minItemWidth.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal fun adaptiveRowItem(spacing: Dp, minItemWidth: Dp): @Composable LazyItemScope.() -> Unit = {
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = LocalContentPadding.current.horizontalPadding,
            vertical = LocalContentPadding.current.verticalPadding
        )
    ) {
        // Keyed on maxWidth, so the width is computed again only when the available width changes.
        // For example, maxWidth 360.dp, minItemWidth 100.dp and spacing 8.dp give 360 / 108 =
        // 3.33, so count 3, and (360 - 16) / 3 = 114.67.dp, less ItemWidthInset.
        val itemWidth = remember(maxWidth) {
            val availableWidth = maxWidth
            // As many items as fit at the minimum width, widened to share the row evenly.
            val count = (availableWidth / (minItemWidth + spacing)).toInt().coerceAtLeast(1)
            (availableWidth - spacing * (count - 1)) / count - ItemWidthInset
        }
        FlowRow(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // Every item gets the same width, so the spacing used in the width calculation matches
            // the FlowRow's horizontal spacing.
            RowItems(itemWidth)
        }
    }
}
