/*
 * Measures and sizes a box layout whose children share one area and are positioned by alignment.
 * With no children the box takes the minimum constraint size, and with one child it measures that
 * child directly. With several children it measures the ordinary ones first, sizes the box to the
 * largest of them, and only then measures the match-parent-size children against that final size.
 * Placement goes to SinglePlacement or MultiPlacement, which receive the placeables, the box size
 * and this policy. Two policies are equal when both alignment and propagateMinConstraints match.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BoxMeasurePolicy(
    val alignment: ContentAlignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy3 {

    override fun LayoutScope.measure(
        measurables: List<LayoutChild>,
        constraints: Long
    ): LayoutResult {
        if (measurables.isEmpty()) {
            // An empty box is laid out at its minimum width and height and places nothing.
            return layout(ConstraintSize.minWidth(constraints), ConstraintSize.minHeight(constraints)) { }
        }

        // Clears the packed minimum-size bits
        val contentConstraints = if (propagateMinConstraints) {
            // When propagateMinConstraints is true, the children must also reach the box's minimum
            // size.
            constraints
        } else {
            constraints and 0x1fffffffcL.inv()
        }

        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxWidth: Int
            val boxHeight: Int
            val placeable: MeasuredChild
            val boxChildDataNode = measurable.parentData as? BoxChildInfo
            // A single match-parent-size child is measured with fixed constraints equal to the
            // box's minimum size, and the box takes exactly that size.
            if (boxChildDataNode?.matchParentSize == true) {
                boxWidth = ConstraintSize.minWidth(constraints)
                boxHeight = ConstraintSize.minHeight(constraints)
                if (!(boxWidth >= 0 && boxHeight >= 0)) {
                    LayoutChecks.fail("width and height must be >= 0")
                }
                placeable = measurable.measure(
                    ConstraintCoercion.build(
                        boxWidth, boxWidth, boxHeight, boxHeight
                    )
                )
            } else {
                placeable = measurable.measure(contentConstraints)
                // The box grows to fit the child but never shrinks below the minimums: with a
                // minimum width of 100, a 60-wide child gives 100 and a 140-wide child gives 140.
                boxWidth = maxOf(ConstraintSize.minWidth(constraints), placeable.width)
                boxHeight = maxOf(ConstraintSize.minHeight(constraints), placeable.height)
            }
            return layout(
                boxWidth,
                boxHeight,
                SinglePlacement(placeable, measurable, this, boxWidth, boxHeight, this@BoxMeasurePolicy)
            )
        }

        // Slots for match-parent-size children stay null until the second pass fills them.
        val placeables = arrayOfNulls<MeasuredChild>(measurables.size)

        // IntRef holders let the lambda below update the running maximum width and height, and
        // they are handed to MultiPlacement as they are.
        val boxWidth = Ref.IntRef()
        boxWidth.element = ConstraintSize.minWidth(constraints)
        val boxHeight = Ref.IntRef()
        boxHeight.element = ConstraintSize.minHeight(constraints)

        var hasMatchParentSizeChildren = false

        measurables.forEachIndexed { index, measurable ->
            val boxChildDataNode = measurable.parentData as? BoxChildInfo
            if (boxChildDataNode?.matchParentSize == true) {
                hasMatchParentSizeChildren = true
            } else {
                val placeable = measurable.measure(contentConstraints)
                placeables[index] = placeable
                boxWidth.element = maxOf(boxWidth.element, placeable.width)
                boxHeight.element = maxOf(boxHeight.element, placeable.height)
            }
        }

        // Children that match the parent size are measured against the final box size
        if (hasMatchParentSizeChildren) {
            // These constraints fix the box's final size exactly, except that an unbounded
            // dimension (Int.MAX_VALUE) gets 0 as its minimum rather than an infinite one.
            val finalConstraints = ConstraintCoercion.create(
                if (boxWidth.element != Int.MAX_VALUE) boxWidth.element else 0,
                boxWidth.element,
                if (boxHeight.element != Int.MAX_VALUE) boxHeight.element else 0,
                boxHeight.element
            )
            measurables.forEachIndexed { index, measurable ->
                val boxChildDataNode = measurable.parentData as? BoxChildInfo
                if (boxChildDataNode?.matchParentSize == true) {
                    placeables[index] = measurable.measure(finalConstraints)
                }
            }
        }

        return layout(
            boxWidth.element,
            boxHeight.element,
            MultiPlacement(
                placeables,
                measurables,
                this,
                boxWidth,
                boxHeight,
                this@BoxMeasurePolicy,
                0
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy) return false
        if (alignment != other.alignment) return false
        if (propagateMinConstraints != other.propagateMinConstraints) return false
        return true
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + propagateMinConstraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"
    }
}
