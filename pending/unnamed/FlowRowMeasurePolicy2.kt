/*
 * Lays children out in wrapped rows. Each child is measured against the parent's max width and
 * joins the current row until it, plus the horizontal gap, would exceed that width. At that point
 * flushLine closes the row. flushLine keeps each row's children, height and top offset in lists
 * and Ref counters shared with measure. measure then uses those totals to size the layout and
 * hands the rows and offsets to FlowRowPlacement.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class FlowRowMeasurePolicy2(
    val horizontalGap: Float,
    val verticalGap: Float,
) : MeasurePolicy3 {

    override fun measure(
        measureScope: MeasureScope,
        list: MutableList<out Measurable>,
        parentConstraints: Long
    ): MeasureResult {

        val childrenGroupedByLines: ArrayList<List<Placeable>> = ArrayList<List<Placeable>>()
        val crossAxisSizePerLine: ArrayList<Int> = ArrayList<Int>()
        val crossAxisPositions: ArrayList<Int> = ArrayList<Int>()
        val totalCrossAxisSize: Ref.IntRef = Ref.IntRef()
        val availableCrossAxisSpace: Ref.IntRef = Ref.IntRef()
        val currentLineChildren: ArrayList<Placeable> = ArrayList<Placeable>()
        val mainAxisSizeForLine: Ref.IntRef = Ref.IntRef()
        val maxCrossAxisSizeInLine: Ref.IntRef = Ref.IntRef()
        val constraints: Constraints = Constraints(maxWidth(parentConstraints), 0, 13)
        val measurableCount: Int = list.size
        for (i in 0..<measurableCount) {
            val placeable: Placeable = list[i].measure(constraints)
            // A row is closed only when it already holds a child, so a child wider than the limit
            // still sits alone on a row. Example: limit 100, gap 8 px, row at 60, child 40 gives
            // 60+8+40=108>100, so the row is flushed first.
            if (currentLineChildren.isNotEmpty() && mainAxisSizeForLine.element + measureScope.roundToPx(horizontalGap) + placeable.width > maxWidth(parentConstraints)) {
                flushLine(childrenGroupedByLines, totalCrossAxisSize, measureScope, verticalGap, currentLineChildren, crossAxisSizePerLine, maxCrossAxisSizeInLine, crossAxisPositions, availableCrossAxisSpace, mainAxisSizeForLine)
            }
            // The horizontal gap goes only between children, never before the first child of a
            // row.
            if (currentLineChildren.isNotEmpty()) {
                mainAxisSizeForLine.element += measureScope.roundToPx(horizontalGap)
            }
            currentLineChildren.add(placeable)
            mainAxisSizeForLine.element += placeable.width
            // A row's height is that of its tallest child.
            maxCrossAxisSizeInLine.element = Math.max(maxCrossAxisSizeInLine.element, placeable.height)
        }
        // Closes the last row. With no children nothing is flushed, and both totals stay 0.
        if (currentLineChildren.isNotEmpty()) {
            flushLine(childrenGroupedByLines, totalCrossAxisSize, measureScope, verticalGap, currentLineChildren, crossAxisSizePerLine, maxCrossAxisSizeInLine, crossAxisPositions, availableCrossAxisSpace, mainAxisSizeForLine)
        }
        // With an unbounded max width, the layout is as wide as the widest row but no less than
        // minWidth. Otherwise it takes the full max width.
        val layoutWidth: Int = if (maxWidth(parentConstraints) == Int.Companion.MAX_VALUE) {
            minWidth(parentConstraints).coerceAtLeast(availableCrossAxisSpace.element)
        } else {
            maxWidth(parentConstraints)
        }
        // Height is the larger of the parent's max height and the summed height of all rows with
        // their gaps.
        val layoutHeight: Int = maxHeight(parentConstraints).coerceAtLeast(totalCrossAxisSize.element)
        return measureScope.layout(layoutWidth, layoutHeight, FlowRowPlacement(childrenGroupedByLines, measureScope, horizontalGap, layoutWidth, crossAxisPositions, 1))
    }

    companion object {
        // Closes the current line, recording its size and position, and resets the line counters
        fun flushLine(
            childrenGroupedByLines: ArrayList<List<Placeable>>,
            totalCrossAxisSize: Ref.IntRef,
            measureScope: MeasureScope,
            lineGap: Float,
            currentLineChildren: ArrayList<Placeable>,
            crossAxisSizePerLine: ArrayList<Int>,
            maxCrossAxisSizeInLine: Ref.IntRef,
            crossAxisPositions: ArrayList<Int>,
            availableCrossAxisSpace: Ref.IntRef,
            mainAxisSizeForLine: Ref.IntRef
        ) {
            // The vertical gap goes only between rows, so the first flush adds none.
            if (childrenGroupedByLines.isNotEmpty()) {
                totalCrossAxisSize.element += measureScope.roundToPx(lineGap)
            }
            childrenGroupedByLines.add(0, currentLineChildren.toList())
            crossAxisSizePerLine.add(maxCrossAxisSizeInLine.element)
            // A row's top offset is taken after its gap and before its own height is added.
            // Example: rows 20 and 30 high with a 4 px gap give offsets 0 and 24 and a total of
            // 54.
            crossAxisPositions.add(totalCrossAxisSize.element)
            totalCrossAxisSize.element += maxCrossAxisSizeInLine.element
            // Tracks the widest row, which sets the layout width when max width is unbounded.
            availableCrossAxisSpace.element = Math.max(availableCrossAxisSpace.element, mainAxisSizeForLine.element)
            currentLineChildren.clear()
            mainAxisSizeForLine.element = 0
            maxCrossAxisSizeInLine.element = 0
        }
    }
}
