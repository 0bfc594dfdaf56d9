// Library copy of Amplitude Session Replay's Compose snapshot data (node name, size, density, layout direction, offset, nodes, alpha, masking); only the CachedPictureRenderer copy names it, out of the build (the Session Replay SDK is not on the build's class path).
package unnamed

internal class CompositionData(
    val nodeName: String,
    val width: Int,
    val height: Int,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val offset: Offset,
    val nodes: ArrayList<Node>,
    val contentAlpha: Float,
    val isNodeMasked: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositionData) return false

        if (nodeName != other.nodeName) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (offset != other.offset) return false
        // ArrayList compares element by element, so changing nodes changes both equality and hash.
        if (nodes != other.nodes) return false
        // Float compareTo rather than == makes NaN equal to NaN and 0.0f differ from -0.0f,
        // matching the Float hashCode below.
        if (contentAlpha.compareTo(other.contentAlpha) != 0) return false
        if (isNodeMasked != other.isNodeMasked) return false
        return true
    }

    /**
     * Folds fields in equals() order with multiplier 31; a field added to equals belongs here too.
     */
    override fun hashCode(): Int {
        var result = nodeName.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + nodes.hashCode()
        result = 31 * result + contentAlpha.hashCode()
        result = 31 * result + isNodeMasked.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompositionData(nodeName=" +
            "$nodeName, width=$width, height=$height, density=$density, layoutDirection=$layoutDirection, offset=$offset, nodes=$nodes, contentAlpha=$contentAlpha, isNodeMasked=$isNodeMasked)"
    }
}
