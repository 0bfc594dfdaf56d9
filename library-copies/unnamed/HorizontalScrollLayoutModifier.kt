// Library copy of Compose foundation's internal HorizontalScrollLayoutModifier (text field scrolling, TextFieldScroll.kt); only the CoreTextField copy ScrollableLayoutContent names it, out of the build: the build uses the library itself.
package unnamed

class HorizontalScrollLayoutModifier(
    val scrollerPosition: loi,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?,
) : LayoutModifier {

    /**
     * Compares all four properties. The lambda is compared with its own equals, so two different
     * lambda instances make the modifiers unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    /**
     * Only the width is limited. The height is taken as measured.
     */
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Content that does not fit is measured with unbounded width so that it can scroll
        val inputConstraints = if (measurable.maxIntrinsicWidth(constraints.maxHeight) < constraints.maxWidth) {
            constraints
        } else constraints.copy(maxWidth = Int.MAX_VALUE)

        val placeable = measurable.measure(inputConstraints)
        // For example, content measured at 900 wide under maxWidth 300 reports width 300. Placed
        // at 0,0, the other 600 extends past the end edge.
        val width = placeable.width.coerceAtMost(constraints.maxWidth)
        return layout(width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
