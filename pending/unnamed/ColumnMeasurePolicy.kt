/*
 * Lays children out as a vertical column. measure passes itself to ColumnLayoutHelper.layoutColumn
 * along with the parent constraints. The overrides below treat height as the main axis and width
 * as the cross axis. They build the constraints for each child, compute each child's y position
 * through the vertical arrangement, and place each child horizontally through the horizontal
 * alignment. The four intrinsic methods estimate sizes without measuring. They split children into
 * fixed ones (weight 0) and weighted ones (weight above 0), skip any other weight, and count
 * arrangement spacing between each pair of neighbouring children.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable
import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

data class ColumnMeasurePolicy(
    val verticalArrangement: VerticalArrangement,
    val horizontalAlignment: HorizontalAlignment
) : MeasurePolicy, IntrinsicMeasurePolicy {
    override fun measure(
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Min and max height become the main-axis bounds and min and max width the cross-axis
        // bounds. The whole child range 0 until size is laid out as a single line with no
        // cross-axis offsets, and a new placeable array of the same length is passed in to be
        // filled.
        return ColumnLayoutHelper.layoutColumn(
            this,
            mainAxisMin = minHeight(constraints),
            mainAxisMax = maxHeight(constraints),
            crossAxisMin = minWidth(constraints),
            crossAxisMax = maxWidth(constraints),
            arrangementSpacing = measureScope.roundToPx(verticalArrangement.spacing),
            measureScope,
            measurables,
            arrayOfNulls<Placeable>(measurables.size),
            startIndex = 0,
            endIndex = measurables.size,
            crossAxisOffset = null,
            currentLineIndex = 0
        )
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        // Spacing is rounded to pixels once, and the result adds it measurables.size - 1 times.
        val spacePx = roundToPx(verticalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        var weightUnitSpace = 0
        var fixedSpace = 0
        var totalWeight = 0f
        // Fixed children add their min height. A weighted child's min height divided by its weight
        // gives the height one weight unit needs, and the largest unit is kept so that every
        // weighted child gets at least its min height. Example: weights 1 and 2 with min heights
        // 30 and 40 give units 30 and 20, so the unit is 30 and the weighted part is 90.
        for (i in 0 until measurables.size) {
            val child = measurables[i]
            val weight = child.rowColumnParentData.weight
            val size = child.minIntrinsicHeight(width)
            if (weight == 0f) {
                fixedSpace += size
            } else if (weight > 0f) {
                totalWeight += weight
                weightUnitSpace = max(weightUnitSpace, Math.round(size / weight))
            }
        }
        // Continuing the example, one fixed child of 50 with spacing 8 across three children gives
        // 90 + 50 + 2 * 8 = 156.
        val mainAxisSize = Math.round(weightUnitSpace * totalWeight) + fixedSpace
        return (measurables.size - 1) * spacePx + mainAxisSize
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val spacePx = roundToPx(verticalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        // Children without weight take their space first, after the spacing between children
        var fixedSpace = min((measurables.size - 1) * spacePx, height)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (i in 0 until measurables.size) {
            val child = measurables[i]
            val weight = child.rowColumnParentData.weight
            if (weight == 0f) {
                // fixedSpace already holds the spacing and earlier fixed children, so this is the
                // height still left. An unbounded height stays unbounded. Each fixed child gets at
                // most its max intrinsic height, and its width is asked at that height.
                val remaining = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - fixedSpace
                val mainAxisSpace = min(child.maxIntrinsicHeight(Int.MAX_VALUE), remaining)
                fixedSpace += mainAxisSpace
                crossAxisMax = max(crossAxisMax, child.minIntrinsicWidth(mainAxisSpace))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // Zero total weight means there are no weighted children. Otherwise the leftover height,
        // floored at 0, is split per weight unit. Example: height 300, fixedSpace 100 and total
        // weight 4 give a unit of 50, so a child of weight 2 is asked for its width at height 100.
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (height == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(max(height - fixedSpace, 0) / totalWeight)
        }
        // Weighted children share the remaining space
        for (i in 0 until measurables.size) {
            val child = measurables[i]
            val weight = child.rowColumnParentData.weight
            if (weight > 0f) {
                crossAxisMax = max(
                    crossAxisMax,
                    child.minIntrinsicWidth(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        // The widest child decides the result, with no spacing added because spacing only runs
        // vertically.
        return crossAxisMax
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val spacePx = roundToPx(verticalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        var weightUnitSpace = 0
        var fixedSpace = 0
        var totalWeight = 0f
        for (i in 0 until measurables.size) {
            val child = measurables[i]
            val weight = child.rowColumnParentData.weight
            // Same scheme as minIntrinsicHeight, but it uses each child's max intrinsic height at
            // the given width.
            val size = child.maxIntrinsicHeight(width)
            if (weight == 0f) {
                fixedSpace += size
            } else if (weight > 0f) {
                totalWeight += weight
                weightUnitSpace = max(weightUnitSpace, Math.round(size / weight))
            }
        }
        val mainAxisSize = Math.round(weightUnitSpace * totalWeight) + fixedSpace
        return (measurables.size - 1) * spacePx + mainAxisSize
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val spacePx = roundToPx(verticalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        // Children without weight take their space first, after the spacing between children
        var fixedSpace = min((measurables.size - 1) * spacePx, height)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (i in 0 until measurables.size) {
            val child = measurables[i]
            val weight = child.rowColumnParentData.weight
            if (weight == 0f) {
                val remaining = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - fixedSpace
                val mainAxisSpace = min(child.maxIntrinsicHeight(Int.MAX_VALUE), remaining)
                fixedSpace += mainAxisSpace
                // Mirrors minIntrinsicWidth, asking max widths instead of min widths, while
                // heights still come from each child's max intrinsic height.
                crossAxisMax = max(crossAxisMax, child.maxIntrinsicWidth(mainAxisSpace))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (height == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(max(height - fixedSpace, 0) / totalWeight)
        }
        // Weighted children share the remaining space
        for (i in 0 until measurables.size) {
            val child = measurables[i]
            val weight = child.rowColumnParentData.weight
            if (weight > 0f) {
                crossAxisMax = max(
                    crossAxisMax,
                    child.maxIntrinsicWidth(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }

    /**
     * Height is the main axis, so it is the placeable's main-axis size.
     */
    override val Placeable.mainAxisSize get() = height

    override val Placeable.crossAxisSize get() = width

    override fun populateMainAxisPositions(
        mainAxisLayoutSize: Int,
        childrenMainAxisSize: IntArray,
        mainAxisPositions: IntArray,
        measureScope: MeasureScope
    ) {
        // The arrangement writes each child's y position into mainAxisPositions from the layout
        // height and the child heights.
        with(verticalArrangement) {
            measureScope.arrange(mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions)
        }
    }

    override fun createConstraints(
        mainAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        isPrioritizing: Boolean
    ): Constraints {
        // Children may take any width up to crossAxisMax and a height between mainAxisMin and
        // mainAxisMax. When isPrioritizing is set, the same bounds go through
        // Constraints.fitPrioritizingHeight instead.
        if (!isPrioritizing) {
            return Constraints(0, crossAxisMax, mainAxisMin, mainAxisMax)
        }
        return Constraints.fitPrioritizingHeight(0, crossAxisMax, mainAxisMin, mainAxisMax)
    }

    override fun placeHelper(
        placeables: Array<Placeable?>,
        measureScope: MeasureScope,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        crossAxisOffset: IntArray?,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int
    ): MeasureResult {
        // The layout is crossAxisLayoutSize wide and mainAxisLayoutSize tall. Every placeable must
        // be non-null, or the !! throws. x comes from the horizontal alignment against the full
        // width and layout direction, and y comes from mainAxisPositions at the same index.
        return measureScope.layout(crossAxisLayoutSize, mainAxisLayoutSize) {
            placeables.forEachIndexed { i, placeable ->
                placeable!!
                val crossAxisPosition = horizontalAlignment.align(
                    placeable.crossAxisSize,
                    crossAxisLayoutSize,
                    measureScope.layoutDirection
                )
                placeable.place(crossAxisPosition, mainAxisPositions[i])
            }
        }
    }
}
