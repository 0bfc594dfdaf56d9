/*
 * Filters a wrapped inset source down to chosen sides. Each getter returns the wrapped value when
 * its bit is set in sides, and 0 when it isn't. Left and right pick their bit by layout direction.
 * Equality and hashing cover both the wrapped insets and the bit set, and toString names the kept
 * sides.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.WindowInsetsSides

class ExcludedInsets(
    val insets: ColorSet,
    val sides: Int,
) : ColorSet {
    // Bit 0x10 keeps the top inset
    override fun getTop(density: Density): Int =
        if (sides and 0x10 != 0) insets.getTop(density) else 0

    /**
     * Left uses bit 8 in left-to-right layouts and bit 2 in right-to-left ones. For example, sides
     * 0x18 in LTR keeps top and left and zeroes bottom and right.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        val side = if (layoutDirection == LayoutDirection.Ltr) 8
        else 2
        return if (sides and side != 0) insets.getLeft(density, layoutDirection) else 0
    }

    // Bit 0x20 keeps the bottom inset
    override fun getBottom(density: Density): Int =
        if (sides and 0x20 != 0) insets.getBottom(density) else 0

    /**
     * Right mirrors left: bit 4 in left-to-right layouts, bit 1 in right-to-left ones.
     */
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        val side = if (layoutDirection == LayoutDirection.Ltr) 4
        else 1
        return if (sides and side != 0) insets.getRight(density, layoutDirection) else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExcludedInsets) return false
        return insets == other.insets && sides == other.sides
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + sides.hashCode()
        return result
    }

    /**
     * A side name is appended only when all of that side's bits are present in sides.
     */
    override fun toString(): String {
        val sideNames = StringBuilder()
        if (sides and WindowInsetsSides.Start == WindowInsetsSides.Start) {
            WindowInsetsSides.appendSide("Start", sideNames)
        }
        if (sides and WindowInsetsSides.Left == WindowInsetsSides.Left) {
            WindowInsetsSides.appendSide("Left", sideNames)
        }
        if (sides and 0x10 == 16) {
            WindowInsetsSides.appendSide("Top", sideNames)
        }
        if (sides and WindowInsetsSides.End == WindowInsetsSides.End) {
            WindowInsetsSides.appendSide("End", sideNames)
        }
        if (sides and WindowInsetsSides.Right == WindowInsetsSides.Right) {
            WindowInsetsSides.appendSide("Right", sideNames)
        }
        if (sides and 0x20 == 32) {
            WindowInsetsSides.appendSide("Bottom", sideNames)
        }
        return "(" + insets.toString() + " only " + "WindowInsetsSides(" + sideNames.toString() + ")" + ")"
    }
}
