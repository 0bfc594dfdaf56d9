package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class FixedSpacingArrangement(private val space: Dp) : Arrangement.Vertical {
    public override val spacing: Dp
        get() = space

    // Places items one after another; the last item is pushed to the end when there is room left
    public override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        // No items: nothing to place, and no last item to push.
        if (sizes.isEmpty()) return
        sizes.foldIndexed(0) { index, start, size ->
            outPositions[index] = start
            start + size
        }.also { totalSizeOfItems ->
            if (totalSizeOfItems < totalSize) {
                // Example: sizes 10, 20, 30 in 100 give positions 0, 10, 70; the gap before the
                // last item takes the slack.
                outPositions[outPositions.lastIndex] = totalSize - sizes.last()
            }
        }
    }
}
