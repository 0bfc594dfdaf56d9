/*
 * Applies one of a fixed set of ConstraintLayout constraint recipes to a ConstrainScope, chosen by
 * the integer variant and anchored to the given reference. Many variants repeat the same recipe: 0
 * and 2; 1, 3, 5, 10, 14 and 16; 4, 9, 13 and 15; 6 and 17; and 7, 8, 18, 19 and 20. Variants 11
 * and 12 are the only ones with their own recipes. Any other value, including negative ones, falls
 * to the else branch.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.DimensionDescription

/**
 * An instance can be passed anywhere a constrain block lambda is expected, because it implements
 * the function type directly; reference is the sibling element that every recipe links against.
 */
class ConstraintBlock(
    @JvmField val reference: ConstrainedLayoutReference,
    @JvmField val variant: Int,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        when (variant) {
            // Pins the top to the parent and places the element horizontally between the
            // reference's start and the parent's start.
            0 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.linkTo(reference.start, parent.start)
            }
            // Places the element horizontally between the reference's end and the parent's end; a
            // "spread" height fills the space between the element's vertical links.
            1 -> {
                scope.linkTo(reference.end, scope.parent.end)
                scope.height = DimensionDescription("spread")
            }
            2 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.linkTo(reference.start, parent.start)
            }
            3 -> {
                scope.linkTo(reference.end, scope.parent.end)
                scope.height = DimensionDescription("spread")
            }
            // Centers vertically within the parent and horizontally between the reference's start
            // and the parent's start, with a spread width and a percentage height.
            4 -> {
                val parent = scope.parent
                scope.linkTo(parent.top, parent.bottom)
                scope.linkTo(reference.start, scope.parent.start)
                scope.width = DimensionDescription("spread")
                scope.height = DimensionDescription("30.000002%")
            }
            5 -> {
                scope.linkTo(reference.end, scope.parent.end)
                scope.height = DimensionDescription("spread")
            }
            // Fills the band from the parent's top down to the reference's top, spanning the
            // parent's full width.
            6 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(reference.top)
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
                scope.width = DimensionDescription("spread")
            }
            // Links only the bottom to the reference's top, leaving every other side
            // unconstrained.
            7 -> {
                scope.bottom.linkTo(reference.top)
            }
            8 -> {
                scope.bottom.linkTo(reference.top)
            }
            9 -> {
                val parent = scope.parent
                scope.linkTo(parent.top, parent.bottom)
                scope.linkTo(reference.start, scope.parent.start)
                scope.width = DimensionDescription("spread")
                scope.height = DimensionDescription("30.000002%")
            }
            10 -> {
                scope.linkTo(reference.end, scope.parent.end)
                scope.height = DimensionDescription("spread")
            }
            11 -> {
                val parent = scope.parent
                // Sits at the parent's bottom between the parent's start and the reference's
                // start, and is sized to its content width.
                scope.bottom.linkTo(parent.bottom)
                scope.start.linkTo(parent.start)
                scope.end.linkTo(reference.start)
                scope.width = DimensionDescription("wrap")
            }
            12 -> {
                // Fills the area from the reference's end to the parent's end, across the parent's
                // full height.
                scope.start.linkTo(reference.end)
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.end.linkTo(parent.end)
                scope.height = DimensionDescription("spread")
            }
            13 -> {
                val parent = scope.parent
                scope.linkTo(parent.top, parent.bottom)
                scope.linkTo(reference.start, scope.parent.start)
                scope.width = DimensionDescription("spread")
                scope.height = DimensionDescription("30.000002%")
            }
            14 -> {
                scope.linkTo(reference.end, scope.parent.end)
                scope.height = DimensionDescription("spread")
            }
            15 -> {
                val parent = scope.parent
                scope.linkTo(parent.top, parent.bottom)
                scope.linkTo(reference.start, scope.parent.start)
                scope.width = DimensionDescription("spread")
                scope.height = DimensionDescription("30.000002%")
            }
            16 -> {
                scope.linkTo(reference.end, scope.parent.end)
                scope.height = DimensionDescription("spread")
            }
            17 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(reference.top)
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
                scope.width = DimensionDescription("spread")
            }
            18 -> {
                scope.bottom.linkTo(reference.top)
            }
            19 -> {
                scope.bottom.linkTo(reference.top)
            }
            20 -> {
                scope.bottom.linkTo(reference.top)
            }
            else -> {
                // Matches the reference's top and bottom, spans from the parent's start to the
                // reference's start, and stretches its height between those links.
                scope.top.linkTo(reference.top)
                scope.bottom.linkTo(reference.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(reference.start)
                scope.height = DimensionDescription("spread")
            }
        }
    }
}
