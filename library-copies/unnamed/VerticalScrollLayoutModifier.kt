// Library copy of Compose foundation's internal VerticalScrollLayoutModifier (text field scrolling, TextFieldScroll.kt); only the CoreTextField copy ScrollableLayoutContent names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.math.min

// Measures the child with an unbounded max height and reports at most the incoming max height.
class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?,
) : MeasureModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Lifting the max height lets the child measure its full height. The part above the
        // parent's limit is what scrolls.
        val placeable = measurable.measure(constraints.copy(maxHeight = Int.MAX_VALUE))
        // Clamped so the reported height never exceeds the parent's limit. For example, a child of
        // 900 with max 600 reports 600.
        val height =
            min(
                placeable.height,
                constraints.maxHeight,
            )
        return layout(
            placeable.width,
            height,
            placementBlock = SwitchLambda(this@VerticalScrollLayoutModifier, placeable, height, 8),
        )
    }

    /**
     * The lambda is compared by reference, so a new provider lambda makes otherwise identical
     * modifiers unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int =
        (((scrollerPosition.hashCode() * 31) + cursorOffset) * 31 + transformedText.hashCode()) * 31 + textLayoutResultProvider.hashCode()

    override fun toString(): String =
        "VerticalScrollLayoutModifier(scrollerPosition=$scrollerPosition, " +
            "cursorOffset=$cursorOffset, transformedText=$transformedText, " +
            "textLayoutResultProvider=$textLayoutResultProvider)"
}
