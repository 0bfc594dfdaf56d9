/*
 * Measures and places a horizontal row of Compose children, with width as the main axis and height
 * as the cross axis. measure unpacks the incoming constraints and hands the children to
 * RowColumnMeasureHelper together with this policy, whose methods give per-axis sizes, pack child
 * constraints and arrange positions through horizontalArrangement. The four intrinsic methods
 * estimate the row's size from child intrinsics, splitting free width among weighted children in
 * proportion to their weight. Equality and hashing depend only on the arrangement and
 * verticalAlignment.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Measure policy that lays its children out in a horizontal row.
 */
internal class RowMeasurePolicy(
        val horizontalArrangement: HorizontalArrangement,
        val verticalAlignment: ButtonColors,
) : MeasurePolicy3, IntrinsicMeasurePolicy {

    /**
     * In a row the main axis is horizontal, so a child's main-axis size is its width and its
     * cross-axis size, below, is its height.
     */
    override fun width(placeable: Placeable) = placeable.width

    override fun height(placeable: Placeable) = placeable.height

    /**
     * Builds packed child constraints with width as the main axis, bounded by mainAxisMin and
     * mainAxisMax; the cross axis always starts from a minimum height of 0 and is capped at
     * crossAxisMax.
     */
    override fun packConstraints(
        mainAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        minimumCrossAxisSize: Boolean
    ): Long {
        return if (minimumCrossAxisSize) {
            // With minimumCrossAxisSize set the values go through packMinConstraints instead of
            // makeConstraints; both branches pass the same arguments.
            ComposeUiUtils2.packMinConstraints(
                minWidth = mainAxisMin,
                maxWidth = mainAxisMax,
                minHeight = 0,
                maxHeight = crossAxisMax
            )
        } else {
            ConstraintCoercion.makeConstraints(
                minWidth = mainAxisMin,
                maxWidth = mainAxisMax,
                minHeight = 0,
                maxHeight = crossAxisMax
            )
        }
    }

    /**
     * Lays out the row and places the children.
     */
    override fun placeChildren(
        placeables: Array<Placeable?>,
        scope: QueryProvider,
        sizes: IntArray,
        startIndex: Int,
        endIndex: Int,
        positions: IntArray,
        spaceBetweenElements: Int,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int
    ): LayoutSnapshot = scope.queryDefault(startIndex, endIndex, RowPlacementBlock(placeables, this, endIndex, sizes))

    /**
     * Weighted children need the largest size-per-weight times the total weight, so each gets at
     * least its intrinsic width. Example: spacing 8, a fixed child of 40, a weight-1 child of 30
     * and a weight-2 child of 100 give maxWeightedSize max(30, 50) = 50, content round(50 * 3) +
     * 40 = 190, and a result of 190 + 2 * 8 = 206.
     */
    override fun minIntrinsicWidth(scope: LayoutNode3, list: List<ChildMeasurable>, height: Int): Int {
        // Spacing is rounded to whole pixels once and counted between each adjacent pair, so n
        // children add (n - 1) * spacing.
        val spacing = scope.roundToPx(horizontalArrangement.spacing)
        if (list.isEmpty()) {
            return 0
        }
        var maxWeightedSize = 0
        var fixedSize = 0
        var totalWeight = 0f
        for (index in 0 until list.size) {
            val measurable = list[index]
            val weight = WeightHelper.weight(WeightHelper.parentData(measurable))
            val size = measurable.minIntrinsicWidth(height)
            // Unweighted children simply add their own width; a negative weight matches neither
            // branch, so that child adds nothing.
            if (weight == 0f) {
                fixedSize += size
            } else if (weight > 0f) {
                totalWeight += weight
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(size / weight))
            }
        }
        val contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize
        return (list.size - 1) * spacing + contentSize
    }

    /**
     * Same computation as minIntrinsicWidth, but built from each child's max intrinsic width.
     */
    override fun maxIntrinsicWidth(scope: LayoutNode3, list: List<ChildMeasurable>, height: Int): Int {
        val spacing = scope.roundToPx(horizontalArrangement.spacing)
        if (list.isEmpty()) {
            return 0
        }
        var maxWeightedSize = 0
        var fixedSize = 0
        var totalWeight = 0f
        for (index in 0 until list.size) {
            val measurable = list[index]
            val weight = WeightHelper.weight(WeightHelper.parentData(measurable))
            val size = measurable.maxIntrinsicWidth(height)
            if (weight == 0f) {
                fixedSize += size
            } else if (weight > 0f) {
                totalWeight += weight
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(size / weight))
            }
        }
        val contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize
        return (list.size - 1) * spacing + contentSize
    }

    /**
     * Works in two passes: unweighted children first take their preferred widths from the
     * available width, then weighted children share what is left by weight. Each child's height is
     * asked at the width it would get, and the tallest answer is the row's height.
     */
    override fun minIntrinsicHeight(scope: LayoutNode3, list: List<ChildMeasurable>, width: Int): Int {
        val spacing = scope.roundToPx(horizontalArrangement.spacing)
        if (list.isEmpty()) {
            return 0
        }
        // Spacing is reserved before any child, capped at width so it cannot exceed the space
        // available.
        var usedSpace = Math.min((list.size - 1) * spacing, width)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (index in 0 until list.size) {
            val measurable = list[index]
            val weight = WeightHelper.weight(WeightHelper.parentData(measurable))
            if (weight == 0f) {
                // Int.MAX_VALUE marks an unbounded width and is passed through unchanged instead
                // of being reduced by the used space.
                val remaining = if (width == Int.MAX_VALUE) Int.MAX_VALUE else width - usedSpace
                // An unweighted child takes its max intrinsic width, but no more than what earlier
                // children and the spacing have left.
                val mainAxisSpace = Math.min(measurable.maxIntrinsicWidth(Int.MAX_VALUE), remaining)
                usedSpace += mainAxisSpace
                crossAxisMax = Math.max(crossAxisMax, measurable.minIntrinsicHeight(mainAxisSpace))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // Space given to one unit of weight
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (width == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            // Example: width 200, spacing 10 and three children reserve 20; an unweighted child
            // wanting 60 raises usedSpace to 80; weights 1 and 3 share the remaining 120, so one
            // unit is round(120 / 4) = 30 and those children are measured at widths 30 and 90.
            Math.round(Math.max(width - usedSpace, 0) / totalWeight)
        }
        for (index in 0 until list.size) {
            val measurable = list[index]
            val weight = WeightHelper.weight(WeightHelper.parentData(measurable))
            if (weight > 0f) {
                // Each weighted child is measured at its share, weightUnitSpace * weight, or
                // unbounded when the row width is unbounded.
                crossAxisMax = Math.max(
                    crossAxisMax,
                    measurable.minIntrinsicHeight(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }

    /**
     * Mirrors minIntrinsicHeight, asking children for their max intrinsic height at the same
     * widths.
     */
    override fun maxIntrinsicHeight(scope: LayoutNode3, list: List<ChildMeasurable>, width: Int): Int {
        val spacing = scope.roundToPx(horizontalArrangement.spacing)
        if (list.isEmpty()) {
            return 0
        }
        var usedSpace = Math.min((list.size - 1) * spacing, width)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (index in 0 until list.size) {
            val measurable = list[index]
            val weight = WeightHelper.weight(WeightHelper.parentData(measurable))
            if (weight == 0f) {
                val remaining = if (width == Int.MAX_VALUE) Int.MAX_VALUE else width - usedSpace
                val mainAxisSpace = Math.min(measurable.maxIntrinsicWidth(Int.MAX_VALUE), remaining)
                usedSpace += mainAxisSpace
                crossAxisMax = Math.max(crossAxisMax, measurable.maxIntrinsicHeight(mainAxisSpace))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // Space given to one unit of weight
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (width == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(Math.max(width - usedSpace, 0) / totalWeight)
        }
        for (index in 0 until list.size) {
            val measurable = list[index]
            val weight = WeightHelper.weight(WeightHelper.parentData(measurable))
            if (weight > 0f) {
                crossAxisMax = Math.max(
                    crossAxisMax,
                    measurable.maxIntrinsicHeight(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }

    override fun place(
            width: Int,
            sizes: IntArray,
            positions: IntArray,
            scope: QueryProvider
    ) {
        // Child offsets come from horizontalArrangement, given the row width, the child sizes and
        // the scope's layout direction, with positions passed alongside.
        return horizontalArrangement.arrange(scope, width, sizes, scope.layoutDirection, positions)
    }

    /**
     * Unpacks the constraints into width bounds for the main axis and height bounds for the cross
     * axis, then measures all children from index 0 up to measurables.size; the placeables array
     * starts with one empty slot per child.
     */
    override fun measure(scope: QueryProvider, measurables: List<ChildMeasurable>, constraints: Long): LayoutSnapshot {
        val mainAxisMin = FrameTimeKt.minWidth(constraints)
        val crossAxisSize = FrameTimeKt.minHeight(constraints)
        val mainAxisMax = FrameTimeKt.maxWidth(constraints)
        val crossAxisMax = FrameTimeKt.maxHeight(constraints)
        val spaceBetweenElements = scope.roundToPx(horizontalArrangement.spacing)
        return RowColumnMeasureHelper.measure(
            policy = this,
            state = scope,
            measurables = measurables,
            placeables = arrayOfNulls(measurables.size),
            startIndex = 0,
            endIndex = measurables.size,
            mainAxisMin = mainAxisMin,
            mainAxisMax = mainAxisMax,
            crossAxisMin = crossAxisSize,
            crossAxisMax = crossAxisMax,
            spaceBetweenElements = spaceBetweenElements,
            outPosition = null,
            outPositionOffset = 0
        )
    }

    /**
     * Two policies are equal when both the arrangement and verticalAlignment are equal; hashCode
     * combines the same two fields, so equal policies hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowMeasurePolicy) return false

        if (horizontalArrangement != other.horizontalArrangement) return false
        if (verticalAlignment != other.verticalAlignment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = horizontalArrangement.hashCode()
        result = 31 * result + verticalAlignment.hashCode()
        return result
    }

    override fun toString(): String {
        return "RowMeasurePolicy(horizontalArrangement=$horizontalArrangement, " +
                "verticalAlignment=$verticalAlignment)"
    }
}
