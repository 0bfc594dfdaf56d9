// Library copy of Compose foundation (androidx.compose.foundation) BorderStroke, out of the build: the build uses the library itself.
package unnamed

class BorderStroke(val width: Float, val brush: ColorValue) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderStroke) return false
        // Width is compared through Dimension.areEqual rather than with ==.
        if (!Dimension.areEqual(width, other.width)) return false
        if (brush != other.brush) return false
        return true
    }

    /**
     * Combines width and then brush with factor 31, which are the two fields equals compares.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder("BorderStroke(width=")
        StringBuilderUtils.appendValue(width, ", brush=", builder)
        return builder.append(brush).append(')').toString()
    }
}
