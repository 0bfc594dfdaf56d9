// Library copy of Compose foundation-layout (androidx.compose.foundation.layout) CrossAxisAlignment.HorizontalCrossAxisAlignment, out of the build: the build uses the library itself.
package unnamed

/**
 * Wraps a horizontal alignment spec so it can act as a cross-axis alignment; equality and hashing
 * both use only the wrapped spec.
 */
class HorizontalCrossAxisAlignment(alignment: HorizontalAlignmentSpec) : CrossAxisAlignment() {

    val alignment: AlignmentSpec = alignment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherAlignment = other as? HorizontalCrossAxisAlignment
        return when {
            otherAlignment == null -> false
            alignment == otherAlignment.alignment -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        return alignment.hashCode()
    }

    /**
     * Forwards to the wrapped spec, passing the two sizes to it in the order (space, size).
     */
    public override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
        return alignment.align(space, size, layoutDirection)
    }

    /**
     * Prints the wrapped spec under the label "horizontal".
     */
    override fun toString(): String {
        return "HorizontalCrossAxisAlignment(horizontal=" + alignment + ")"
    }
}
