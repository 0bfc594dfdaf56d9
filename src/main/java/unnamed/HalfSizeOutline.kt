/*
 * A rectangle covering one half of the given width at full height. The layout direction and the
 * reversed flag decide which half.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape

class HalfSizeOutline(val reversed: Boolean) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The outline covers half the width.
        val sideSize = size.width / 2f
        // In Ltr it is the left half unless reversed; in Rtl it is the right half unless reversed.
        // Example: width 200, Rtl, not reversed gives x from 100 to 200.
        val x1 = when (layoutDirection) {
            LayoutDirection.Ltr -> if (reversed) sideSize else 0f
            else -> if (reversed) 0f else sideSize
        }
        return Outline.Rectangle(
            Rect(
                Offset(x1, 0f),
                Size(sideSize, size.height)
            )
        )
    }
}
