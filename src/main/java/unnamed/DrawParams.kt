/*
 * Bundles the density, layout direction, canvas and packed size needed for drawing, with equality,
 * hash and text taken over all four fields.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class DrawParams(
    var density: Density,
    var layoutDirection: LayoutDirection,
    var canvas: Canvas,
    var size: Long,
) {
    override fun equals(other: Any?): Boolean {
        // When comparing to itself, always return true "instantly"
        if (this === other) {
            return true
        }
        if (other !is DrawParams) {
            return false
        }
        if (
            density != other.density ||
            layoutDirection != other.layoutDirection ||
            canvas != other.canvas ||
            !PackedSize.areEqual(size, other.size)
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31; every field is var, so
        // changing one after storing the object in a hashed collection changes its hash.
        val prime = 31
        var result = density.hashCode()
        result = prime * result + layoutDirection.hashCode()
        result = prime * result + canvas.hashCode()
        result = prime * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        // The size is printed through PackedSize.format instead of as a raw Long.
        return "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, size=${PackedSize.format(size)})"
    }
}
