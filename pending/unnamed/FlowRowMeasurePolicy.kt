/*
 * Lays children out left to right in rows that wrap at the constraints' maximum width, then sizes
 * the layout to fit them. measure measures each child once and grows the current row, handing each
 * full row to addRunToResult, which records the row's height and top position and resets the row
 * state in the shared Ref holders. The finished rows and positions then go to FlowRowPlacement.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlowRowMeasurePolicy(
    @JvmField val mainAxisSpacing: Float,
    @JvmField val crossAxisSpacing: Float
) : BoxMeasurePolicy {

    /**
     * No child is split or dropped: one wider than the maximum width still gets a row of its own,
     * because the wrap test runs only when the row already holds something. With no children the
     * result is just the minimum width and height.
     */
    override fun measure(scope: MeasuringScope, measurables: List<*>, constraints: Long): LayoutResult {
        val rows = ArrayList<List<MeasuredItem>>()
        val rowHeights = ArrayList<Int>()
        val rowPositions = ArrayList<Int>()
        val maxRowWidth = Ref.IntRef()
        val totalHeight = Ref.IntRef()
        val currentRow = ArrayList<MeasuredItem>()
        val currentRowWidth = Ref.IntRef()
        val currentRowHeight = Ref.IntRef()
        val size = measurables.size
        for (i in 0 until size) {
            val placeable = (measurables[i] as MeasurableItem).measure(constraints)
            val rowEmpty = currentRow.isEmpty()
            val spacing = this.mainAxisSpacing
            if (!rowEmpty) {
                val width = currentRowWidth.element
                // With a maximum width of 100, spacing of 8 px and widths 40, 40, 30: 8+40+40=88
                // fits, but 8+88+30=126 does not, so the third child starts a new row.
                if (scope.toPx(spacing) + width + placeable.width > ConstraintSize.maxWidth(constraints)) {
                    addRunToResult(rows, totalHeight, scope, crossAxisSpacing, currentRow, rowHeights, currentRowHeight, rowPositions, maxRowWidth, currentRowWidth)
                }
            }
            // Checked again because addRunToResult may have just emptied the row, and a row's
            // first child gets no leading spacing.
            if (!currentRow.isEmpty()) {
                val width = currentRowWidth.element
                currentRowWidth.element = scope.toPx(spacing) + width
            }
            currentRow.add(placeable)
            currentRowWidth.element += placeable.width
            currentRowHeight.element = Math.max(currentRowHeight.element, placeable.height)
        }
        if (!currentRow.isEmpty()) {
            addRunToResult(rows, totalHeight, scope, crossAxisSpacing, currentRow, rowHeights, currentRowHeight, rowPositions, maxRowWidth, currentRowWidth)
        }
        val width = Math.max(maxRowWidth.element, ConstraintSize.minWidth(constraints))
        return MeasuringScope.layoutWith(
            scope,
            width,
            Math.max(totalHeight.element, ConstraintSize.minHeight(constraints)),
            FlowRowPlacement(rows, scope, this.mainAxisSpacing, width, rowPositions, 0)
        )
    }

    companion object {
        // Closes the current row; rows are collected newest first.
        @JvmStatic
        fun addRunToResult(
            rows: ArrayList<List<MeasuredItem>>,
            totalHeight: Ref.IntRef,
            scope: MeasuringScope,
            spacing: Float,
            currentRow: ArrayList<MeasuredItem>,
            rowHeights: ArrayList<Int>,
            rowHeight: Ref.IntRef,
            rowPositions: ArrayList<Int>,
            maxRowWidth: Ref.IntRef,
            currentRowWidth: Ref.IntRef
        ) {
            // Cross-axis spacing goes only between rows: with row heights 20 and 30 and a spacing
            // of 4 px, the positions are 0 and 24 and the total height is 54.
            if (!rows.isEmpty()) {
                val height = totalHeight.element
                totalHeight.element = scope.toPx(spacing) + height
            }
            rows.add(0, currentRow.toList())
            rowHeights.add(Integer.valueOf(rowHeight.element))
            rowPositions.add(Integer.valueOf(totalHeight.element))
            totalHeight.element += rowHeight.element
            maxRowWidth.element = Math.max(maxRowWidth.element, currentRowWidth.element)
            currentRow.clear()
            currentRowWidth.element = 0
            rowHeight.element = 0
        }
    }
}
