/*
 * Holds fourteen display settings for a banner (label, tags, counts, optional start and end icons
 * with their sizes, icon spacing, line limits and four paddings) as a ComponentStyle with value
 * equality over all of them.
 */
package unnamed

class BannerStyle(
    val label: String,
    val tags: List<*>,
    val counts: Int,
    val startIcon: IconSpec?,
    val startIconSize: Float,
    val endIcon: IconSpec?,
    val endIconSize: Float,
    val iconSpacing: Float,
    val maxLines: Int,
    val minLines: Int,
    val topPadding: Float,
    val bottomPadding: Float,
    val horizontalPadding: Float,
    val verticalPadding: Float,
) : ComponentStyle() {
    /**
     * Equal only to an instance of exactly the same runtime class, so a subclass instance never
     * matches; every one of the fourteen properties must match, with tags compared as lists,
     * element by element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as BannerStyle
        if (label != other.label) return false
        if (startIcon != other.startIcon) return false
        if (startIconSize != other.startIconSize) return false
        if (endIcon != other.endIcon) return false
        if (endIconSize != other.endIconSize) return false
        if (iconSpacing != other.iconSpacing) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (horizontalPadding != other.horizontalPadding) return false
        if (verticalPadding != other.verticalPadding) return false
        if (counts != other.counts) return false
        if (tags != other.tags) return false
        return true
    }

    /**
     * Folds each property into the result by multiplying by 31 and adding, in declaration order
     * except that counts comes last; a null icon adds 0 and the Int properties add their raw
     * value.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + (startIcon?.hashCode() ?: 0)
        result = 31 * result + startIconSize.hashCode()
        result = 31 * result + (endIcon?.hashCode() ?: 0)
        result = 31 * result + endIconSize.hashCode()
        result = 31 * result + iconSpacing.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        result = 31 * result + horizontalPadding.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        result = 31 * result + counts
        return result
    }
}
