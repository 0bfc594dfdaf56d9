// Library copy of Compose Material3's TopAppBar layout measure policy (navigationIcon, title and actionIcons by layout id); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.math.roundToInt

/**
 * Measures a bar from three children picked by layout id: "navigationIcon" and "actionIcons" are
 * measured first, and "title" is then measured in the width they leave. The bar height is the
 * taller of the title and minTitleSpacing in pixels. When the height is bounded, that height is
 * shifted by the offset from titleHeightProvider. The placeables and computed sizes go to
 * ArrangeItemsLambda along with this policy. The intrinsic methods treat the children as one row:
 * widths add up, and heights take the largest, with minTitleSpacing as the floor.
 */
class TopBarMeasurePolicy(
    val titleHeightProvider: FloatSupplier2,
    val arrangement: NestedScrollCallback,
    val alignment: AlignmentSpec,
    val minTitleSpacing: Float
) : MeasurePolicy3 {
    /**
     * Each id is found by a full scan and only its first match is used. Because the loops are
     * nested, the title search runs only after both icons are measured, and the first missing id
     * throws instead of returning.
     */
    override fun measure(measureScope: QueryProvider, list: List<Measurable>, constraints: Long): LayoutSnapshot {
        val size = list.size

        for (navigationIndex in 0 until size) {
            val navigationMeasurable = list[navigationIndex]
            if (AnimationFactory.getLayoutId(navigationMeasurable) == "navigationIcon") {
                val navigationPlaceable = navigationMeasurable.measure(FrameTimeKt.copy(constraints, 0, 0, 0, 0, 14))
                val actionsSize = list.size

                for (actionsIndex in 0 until actionsSize) {
                    val actionsMeasurable = list[actionsIndex]
                    if (AnimationFactory.getLayoutId(actionsMeasurable) == "actionIcons") {
                        val actionsPlaceable = actionsMeasurable.measure(FrameTimeKt.copy(constraints, 0, 0, 0, 0, 14))

                        // The title gets the width left between the navigation and action icons
                        val maxTitleWidth: Int =
                            if (FrameTimeKt.maxWidth(constraints) == Int.MAX_VALUE) FrameTimeKt.maxWidth(
                                constraints
                            ) else (FrameTimeKt.maxWidth(constraints) - navigationPlaceable.width - actionsPlaceable.width).coerceAtLeast(
                                0
                            )
                        val titleSize = list.size

                        for (titleIndex in 0 until titleSize) {
                            val titleMeasurable = list[titleIndex]
                            if (AnimationFactory.getLayoutId(titleMeasurable) == "title") {
                                // The title is measured against maxTitleWidth. With a max width of
                                // 400, a 48 px navigation icon and 96 px of actions, it gets 256.
                                // Icons wider than 400 together leave 0, and an unbounded max
                                // width passes through unchanged.
                                val titlePlaceable = titleMeasurable.measure(FrameTimeKt.copy(constraints, 0, maxTitleWidth, 0, 0, 12))
                                // Int.MIN_VALUE is how an absent alignment line reads, so a title
                                // with no first baseline reports 0.
                                val titleBaseline: Int =
                                    if (titlePlaceable.get(AlignmentLines.firstBaseline) != Int.MIN_VALUE) titlePlaceable.get(AlignmentLines.firstBaseline) else 0
                                val heightOffset = titleHeightProvider.invoke()
                                // A NaN offset counts as no offset; otherwise it rounds to the
                                // nearest pixel, so -30.4 becomes -30.
                                val heightOffsetPx: Int =
                                    if (heightOffset.isNaN()) 0 else heightOffset.roundToInt()
                                val maxLayoutHeight: Int =
                                    Math.max(measureScope.roundToPx(minTitleSpacing), titlePlaceable.height)
                                // With an unbounded max height the offset is ignored. Otherwise an
                                // offset of -30 and a maxLayoutHeight of 64 give 34, and an offset
                                // of -100 clamps to 0 instead of going negative.
                                val layoutHeight: Int =
                                    (if (FrameTimeKt.maxHeight(constraints) == Int.MAX_VALUE) {
                                        maxLayoutHeight
                                    } else {
                                        (heightOffsetPx + maxLayoutHeight).coerceAtLeast(
                                            0
                                        )
                                    })
                                // The layout takes the full max width of the constraints, not the
                                // sum of the children's widths.
                                return measureScope.queryDefault(
                                    FrameTimeKt.maxWidth(constraints),
                                    layoutHeight, ArrangeItemsLambda(
                                        navigationPlaceable,
                                        layoutHeight,
                                        titlePlaceable,
                                        actionsPlaceable,
                                        constraints,
                                        measureScope,
                                        this,
                                        titleBaseline,
                                        maxLayoutHeight
                                    )
                                )
                            }
                        }

                        // Reached when both icons exist but no child has the title id.
                        throw PayloadUtils.failWith("Collection contains no element matching the predicate.")
                    }
                }

                // Reached when a navigation icon exists but no child has the actionIcons id.
                throw PayloadUtils.failWith("Collection contains no element matching the predicate.")
            }
        }

        // Reached when no child has the navigationIcon id, including when the list is empty.
        throw PayloadUtils.failWith("Collection contains no element matching the predicate.")
    }

    /**
     * Adds each child's min intrinsic width for the given height with no spacing; an empty list
     * gives 0.
     */
    override fun sumIntrinsicWidth(scope: LayoutNode3, measurables: List<IntrinsicMeasurable>, height: Int): Int {
        val size = measurables.size
        var sum = 0
        for (index in 0 until size) {
            sum += measurables[index].minIntrinsicWidth(height)
        }
        return sum
    }

    /**
     * Takes the tallest child, as measure places them in one row; the result is at least
     * minTitleSpacing in pixels.
     */
    override fun sumIntrinsicHeight(scope: LayoutNode3, measurables: List<IntrinsicMeasurable>, width: Int): Int {
        val size = measurables.size
        var sum = scope.roundToPx(minTitleSpacing)
        for (index in 0 until size) {
            sum = Math.max(sum, measurables[index].minIntrinsicHeight(width))
        }
        return sum
    }

    /**
     * Sums the children's max intrinsic widths with no spacing; with no children the result is 0.
     */
    override fun maxIntrinsicWidth(scope: LayoutNode3, measurables: List<IntrinsicMeasurable>, height: Int): Int {
        return measurables.sumOf { it.maxIntrinsicWidth(height) }
    }

    /**
     * Works like sumIntrinsicHeight but uses max intrinsic heights. With no children, maxOfOrNull
     * gives null and the result is minTitleSpacing in pixels.
     */
    override fun maxIntrinsicHeight(scope: LayoutNode3, measurables: List<IntrinsicMeasurable>, width: Int): Int {
        val minHeightPx = scope.roundToPx(minTitleSpacing)
        val largest = measurables.maxOfOrNull { it.maxIntrinsicHeight(width) }
        return Math.max(minHeightPx, largest ?: 0)
    }
}
