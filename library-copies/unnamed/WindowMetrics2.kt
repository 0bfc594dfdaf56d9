// Library copy of androidx.window (androidx.window.layout) WindowMetrics, out of the build: the build uses the library itself.
package unnamed

import android.graphics.Rect

/**
 * Equality and hash use only bounds and density, and the hash weights the bounds hash by 31 before
 * adding the density hash.
 */
public class WindowMetrics2(
    rect: Rect,
    public val density: Float,
) {
    /**
     * The rect's four edge ints are copied into a WindowBounds when the object is built, so later
     * edits to the passed Rect do not change bounds.
     */
    public val bounds: WindowBounds = WindowBounds(rect.left, rect.top, rect.right, rect.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Two instances are equal only when both are WindowMetrics2 with equal bounds and equal
        // density.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as WindowMetrics2
        if (bounds != other.bounds) {
            return false
        }
        return density == other.density
    }

    override fun hashCode(): Int {
        return density.hashCode() + bounds.hashCode() * 31
    }

    override fun toString(): String {
        return MiscUtils5.appendAndClose(StringBuilder("WindowMetrics(_bounds=").append(bounds).append(", density="), density, ')')
    }
}
