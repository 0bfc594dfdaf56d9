package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.geometry.Rect

class HalfSizeOutline(val reversed: Boolean) : LayoutStyle {

    override fun createOutline(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Size packs the width's float bits in the high 32 bits and the height's in the low 32.
        // The outline covers half the width.
        val sideSize = Float.fromBits((size shr 32).toInt()) / 2f
        // Rtl mirrors which half is used.
        val x1 = when (layoutDirection) {
            LayoutDirection.Ltr -> if (reversed) sideSize else 0f
            else -> if (reversed) 0f else sideSize
        }
        return RectangleOutline(
            Rect(
                Offset(x1, 0f),
                Size(sideSize, Float.fromBits((size and 0xffffffffL).toInt()))
            )
        )
    }
}
