// Library copy of Compose Material3's TextField placement block (container, icons, prefix/suffix, label blended between resting and floating position); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Holds the measured pieces of a text field along with its measured height and width. invoke
 * positions each piece, and any optional piece that is null is skipped. The label comes from
 * centerRef.element, read at placement time. alignment drives both the label's x and its y.
 */
class AlignedPlacementLambda(
    private val owner: AlignedPlacementData,
    private val height: Int,
    private val width: Int,
    private val startPlaceable: Placeable?,
    private val endPlaceable: Placeable?,
    private val startSeparator: Placeable?,
    private val endSeparator: Placeable?,
    private val centerPlaceable: Placeable,
    private val centerRef: Ref.ObjectRef<Placeable?>,
    private val topPlaceable: Placeable?,
    private val bottomPlaceable: Placeable,
    private val middlePlaceable: Placeable?,
    private val measureScope: MeasureScope,
    private val alignment: Float,
) : (OffsetFor) -> Unit {
    override fun invoke(scope: OffsetFor) {
        val label = centerRef.element
        val density = measureScope.density
        val layoutDirection = measureScope.layoutDirection
        val iconPaddingPx = measureScope.toPx(owner.iconPadding)
        val labelPosition = owner.labelPosition
        val paddingValues = owner.paddingValues
        // The bottom piece goes at the origin, before any other piece is placed.
        scope.place(bottomPlaceable, 0, 0)
        val middleHeight = middlePlaceable?.height ?: 0
        // contentHeight is the space above the middle piece, which is placed starting at that
        // height. For example, a height of 120 with a middle piece 20 tall gives 100.
        val contentHeight = height - middleHeight
        val topPadding = (paddingValues.topPadding() * density).roundToInt()
        if (startPlaceable != null) {
            scope.placeRelative(startPlaceable, 0, centerOffset(1, 0.0f, (contentHeight - startPlaceable.height) / 2.0f))
        }
        if (label != null) {
            val startY = if (owner.singleLine) {
                centerOffset(1, 0.0f, (contentHeight - label.height) / 2.0f)
            } else {
                topPadding
            }
            // startY is the centered position for a single line and the top padding otherwise. The
            // other end, -(label.height / 2), puts the label's vertical middle on the top edge.
            val y = FontKey.lerpInt(alignment, startY, -(label.height / 2))
            var startPadding = PaddingModifier.startPadding(paddingValues, layoutDirection) * density
            val endPadding = PaddingModifier.endPadding(paddingValues, layoutDirection) * density
            val plainStartPadding = startPadding
            if (startPlaceable != null) {
                // With a start icon, the icon padding is taken off the start padding, floored at
                // zero, and the icon width is added. For example, 32px start padding, 24px icon
                // padding and a 48px icon give 8 + 48 = 56.
                startPadding = (plainStartPadding - iconPaddingPx).coerceAtLeast(0.0f) + startPlaceable.width
            }
            val adjustedEndPadding = if (endPlaceable == null) {
                endPadding
            } else {
                (endPadding - iconPaddingPx).coerceAtLeast(0.0f) + endPlaceable.width
            }
            // In right-to-left layout the left edge holds the end padding, so the left offset
            // depends on direction. The plain values ignore icons, while the adjusted ones include
            // them.
            val plainLeft = if (layoutDirection == LayoutDirection.Ltr) plainStartPadding else endPadding
            val adjustedLeft = if (layoutDirection == LayoutDirection.Ltr) startPadding else adjustedEndPadding
            // The expanded x aligns the label within the width left between the icon-adjusted
            // paddings, then shifts it past the left padding.
            val expandedX = labelPosition.expandedAlignment.align(
                label.width,
                width - (startPadding + adjustedEndPadding).roundToInt(),
                layoutDirection
            ) + adjustedLeft
            // The minimized x uses the plain paddings, so it does not move aside for icons.
            val minimizedX = minimizedAlignment(labelPosition).align(
                label.width,
                width - (plainStartPadding + endPadding).roundToInt(),
                layoutDirection
            ) + plainLeft
            // The x value is already an absolute left offset chosen by direction, which is why
            // place is used here rather than placeRelative.
            scope.place(label, FontKey.lerpFloat(expandedX, minimizedX, alignment).roundToInt(), y, 0.0f)
        }
        if (startSeparator != null) {
            scope.placeRelative(
                startSeparator,
                startPlaceable?.width ?: 0,
                AlignedPlacementData.verticalPosition(0, owner, contentHeight, topPadding, label, startSeparator)
            )
        }
        // The center and top pieces share this x, which sits just past the start icon and start
        // separator.
        val contentX = (startPlaceable?.width ?: 0) + (startSeparator?.width ?: 0)
        scope.placeRelative(
            centerPlaceable,
            contentX,
            AlignedPlacementData.verticalPosition(0, owner, contentHeight, topPadding, label, centerPlaceable)
        )
        if (topPlaceable != null) {
            scope.placeRelative(
                topPlaceable,
                contentX,
                AlignedPlacementData.verticalPosition(0, owner, contentHeight, topPadding, label, topPlaceable)
            )
        }
        // The end separator sits just left of the end icon. For example, width 300, an end icon 48
        // wide and a separator 20 wide give 232.
        if (endSeparator != null) {
            scope.placeRelative(
                endSeparator,
                width - (endPlaceable?.width ?: 0) - endSeparator.width,
                AlignedPlacementData.verticalPosition(0, owner, contentHeight, topPadding, label, endSeparator)
            )
        }
        if (endPlaceable != null) {
            scope.placeRelative(endPlaceable, width - endPlaceable.width, centerOffset(1, 0.0f, (contentHeight - endPlaceable.height) / 2.0f))
        }
        if (middlePlaceable != null) {
            // The middle piece spans the full width from x 0, just below contentHeight.
            scope.placeRelative(middlePlaceable, 0, contentHeight)
        }
    }
}
