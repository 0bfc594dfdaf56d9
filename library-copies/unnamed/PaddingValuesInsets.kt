// Library copy of Compose foundation-layout (androidx.compose.foundation.layout) PaddingValuesInsets, out of the build: the build uses the library itself.
package unnamed

/**
 * Exposes a PaddingValues as pixel insets. Each side is taken in the given layout direction where
 * that applies and rounded to whole pixels with the density.
 */
class PaddingValuesInsets(val paddingValues: PaddingValues) : ColorSet {
    override fun getLeftPx(density: Density, layoutDirection: LayoutDirection): Int {
        return density.roundToPx(paddingValues.calculateLeftPadding(layoutDirection))
    }

    override fun getBottomPx(density: Density): Int {
        return density.roundToPx(paddingValues.calculateBottomPadding())
    }

    override fun getRightPx(density: Density, layoutDirection: LayoutDirection): Int {
        return density.roundToPx(paddingValues.calculateRightPadding(layoutDirection))
    }

    override fun getTopPx(density: Density): Int {
        return density.roundToPx(paddingValues.calculateTopPadding())
    }

    /**
     * Two instances are equal when their paddingValues are equal, and hashCode uses the same
     * value, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingValuesInsets) return false
        return other.paddingValues == this.paddingValues
    }

    override fun hashCode(): Int {
        return paddingValues.hashCode()
    }

    override fun toString(): String {
        // The text always uses Ltr, so left and right are reported as they are in a left-to-right
        // layout.
        val layoutDirection = LayoutDirection.Ltr
        return "PaddingValues(" +
            "${Dimension.format(this.paddingValues.calculateLeftPadding(layoutDirection))}, " +
            "${Dimension.format(this.paddingValues.calculateTopPadding())}, " +
            "${Dimension.format(this.paddingValues.calculateRightPadding(layoutDirection))}, " +
            "${Dimension.format(this.paddingValues.calculateBottomPadding())})"
    }
}
