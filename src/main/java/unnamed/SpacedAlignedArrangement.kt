/*
 * Places children along the main axis in index order with a fixed gap, then shifts the whole group
 * by the optional alignment function, given the leftover space. Each child is clamped so it never
 * extends past totalSize, and each gap shrinks to whatever room is left. With rtlMirror set in a
 * right-to-left layout, the indices are walked in reverse, so the last child sits at position 0.
 * The vertical overload always uses left-to-right.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min

class SpacedAlignedArrangement(
    val space: Dp,
    val rtlMirror: Boolean,
    val alignment: ((Int, LayoutDirection) -> Int)?
) : Arrangement.HorizontalOrVertical {
    override val spacing: Dp = space

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        positions: IntArray
    ) {
        if (sizes.isEmpty()) return

        val spacingPx = space.roundToPx()
        var consumedSize = 0
        var end = 0
        if (rtlMirror && layoutDirection == LayoutDirection.Rtl) {
            for (i in sizes.indices.reversed()) {
                val size = sizes[i]
                // Example: totalSize 100, sizes 30 and 30 and spacing 10 give positions 0 and 40,
                // leaving consumedSize at 80 and end at 10.
                positions[i] = consumedSize.coerceAtMost(totalSize - size)
                end = min(spacingPx, totalSize - positions[i] - size)
                consumedSize = positions[i] + size + end
            }
        } else {
            consumedSize = 0
            end = 0
            for (i in sizes.indices) {
                val size = sizes[i]
                positions[i] = consumedSize.coerceAtMost(totalSize - size)
                end = min(spacingPx, totalSize - positions[i] - size)
                consumedSize = positions[i] + size + end
            }
        }

        // Optically center the content.
        consumedSize -= end // We don't need the trailing spacing.
        // Continuing the example, 80 minus the trailing 10 is 70, so the alignment gets 30 spare
        // pixels; a centering function returning 15 moves the children to 15 and 55. Nothing
        // shifts when the content fills or overflows totalSize.
        if (alignment != null && consumedSize < totalSize) {
            val mainAxisOffset = alignment.invoke(totalSize - consumedSize, layoutDirection)
            for (index in positions.indices) positions[index] += mainAxisOffset
        }
    }

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) = arrange(
        totalSize,
        sizes,
        LayoutDirection.Ltr,
        outPositions
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacedAlignedArrangement) return false

        if (space != other.space) return false
        if (rtlMirror != other.rtlMirror) return false
        // Alignment functions are compared with their own equals, and hashCode mixes in the same
        // function so the two stay consistent.
        if (alignment != other.alignment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = space.hashCode()
        result = 31 * result + rtlMirror.hashCode()
        result = 31 * result + (alignment?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "${if (rtlMirror) "" else "Absolute"}Arrangement#spacedAligned($space, $alignment)"
}
