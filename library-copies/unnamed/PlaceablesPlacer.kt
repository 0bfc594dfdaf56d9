// Library copy of Material3's TextFieldMeasurePolicy placement block (placeWithLabel / placeWithoutLabel: container, leading, prefix, text field, placeholder, suffix, trailing, supporting, the label through placeWithLayer); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Placement lambda for a decorated field: from the measured children and the layout's totals it
 * positions every slot in one pass. leadingRef picks one of two layouts. In the first, a floating
 * element moves with verticalBias; in the second, DecorationLayout.offsetOf sets each row's y.
 */
internal class PlaceablesPlacer(
    val leadingRef: Ref.ObjectRef<Placeable?>,
    val arrangement: DecorationLayout,
    val maxWidth: Int,
    val spacing: Int,
    val layoutScope: MeasureScope,
    val totalWidth: Int,
    val totalHeight: Int,
    val leadingPlaceable: Placeable,
    val titlePlaceable: Placeable?,
    val startIcon: Placeable?,
    val endIcon: Placeable?,
    val trailingIcon: Placeable?,
    val endPlaceable: Placeable?,
    val subtitlePlaceable: Placeable,
    val bottomPlaceable: Placeable?,
    val verticalBias: Float
) : Function1<DismissEvent2, Unit> {
    override operator fun invoke(placementScope: DismissEvent2) {
        val leading = leadingRef.element
        val arrangement = arrangement
        val maxWidth = maxWidth
        val spacing = spacing
        val layoutScope = layoutScope
        val totalWidth = totalWidth
        val totalHeight = totalHeight
        val leadingPlaceable = leadingPlaceable
        val titlePlaceable = titlePlaceable
        val startIcon = startIcon
        val endIcon = endIcon
        val trailingIcon = trailingIcon
        val endPlaceable = endPlaceable
        val subtitlePlaceable = subtitlePlaceable
        val bottomPlaceable = bottomPlaceable
        // The non-null branch moves `leading` between its resting and raised spots. The else
        // branch has no such element and lets offsetOf place each row.
        if (leading != null) {
            val labelStartPadding: Int
            val labelCentered = arrangement.isLabelCentered
            val labelTopPadding = spacing
            // The resting y is centered in maxWidth when isLabelCentered is set, so maxWidth 56
            // and height 20 give 18. Otherwise it is spacing plus labelOffset converted to pixels.
            labelStartPadding = if (labelCentered) {
                ((maxWidth - leading.height) / 2.0f).roundToInt()
            } else {
                labelTopPadding + layoutScope.roundToPx(arrangement.labelOffset)
            }
            // Rows start under the floating element at spacing plus its height, for example 8 + 16
            // = 24. This line reads leadingRef again and asserts that it is non-null.
            val actualLabelTopPadding = labelTopPadding + leadingRef.element!!.height
            val layoutDirection = layoutScope.layoutDirection
            val labelPosition = arrangement.labelPosition

            // Placed first and at the origin, so the children placed later draw over it in
            // Compose's placement order.
            DismissEvent2.place(placementScope, subtitlePlaceable, 0, 0)
            // This is the height left above bottomPlaceable, and the side icons center in it. For
            // example, 80 - 16 gives 64, and a 24px start icon then lands at y 20.
            val space = totalHeight - (bottomPlaceable?.height ?: 0)
            val y1 = ((space - (startIcon?.height ?: 0)) / 2.0f).roundToInt()
            if (startIcon != null) DismissEvent2.placeAt(
                placementScope,
                startIcon,
                0,
                y1
            )
            // verticalBias blends the resting padding with spacing through lerpInt to give y. The
            // two x positions below are blended the same way.
            val y = lerpInt(verticalBias, labelStartPadding, labelTopPadding)
            val isLtr = layoutDirection == LayoutDirection.Ltr
            // This is the width of whichever icon sits on the left: the start icon in LTR, the end
            // icon in RTL.
            val startIconWidth = if (isLtr) (startIcon?.width ?: 0) else (endIcon?.width ?: 0)
            val width = leading.width
            // Aligns `leading` within the width left between the two icons, then shifts it past
            // the left icon.
            val alignment = labelPosition.expandedAlignment.align(
                width,
                totalWidth - (startIcon?.width ?: 0) - (endIcon?.width ?: 0),
                layoutDirection
            )
            val horizontalPadding = HorizontalPadding
            val labelX = alignment + startIconWidth
            val squishedLabelX =
                startIconWidth + horizontalSlotPosition(labelPosition).align(leading.width, totalWidth - (startIcon?.width ?: 0) - (endIcon?.width ?: 0), layoutDirection)
            placementScope.placeWithLayer(
                leading,
                lerpInt(verticalBias, labelX, squishedLabelX),
                y,
                0f
            )
            // The trailing icon sits right after the start icon, and the content rows come after
            // both. For example, widths 24 and 12 put leadingPlaceable and titlePlaceable at x 36.
            if (trailingIcon != null) DismissEvent2.placeAt(
                placementScope,
                trailingIcon,
                startIcon?.width ?: 0,
                actualLabelTopPadding
            )
            val i5 = (startIcon?.width ?: 0) + (trailingIcon?.width ?: 0)
            DismissEvent2.placeAt(placementScope, leadingPlaceable, i5, actualLabelTopPadding)
            if (titlePlaceable != null) DismissEvent2.placeAt(
                placementScope,
                titlePlaceable,
                i5,
                actualLabelTopPadding
            )
            // Right-aligned against endIcon: totalWidth 300, endIcon 24 and width 40 give x 236.
            if (endPlaceable != null) DismissEvent2.placeAt(
                placementScope,
                endPlaceable,
                totalWidth - (endIcon?.width ?: 0) - endPlaceable.width,
                actualLabelTopPadding
            )
            val y2 = ((space - (endIcon?.height ?: 0)) / 2.0f).roundToInt()
            if (endIcon != null) DismissEvent2.placeAt(
                placementScope,
                endIcon,
                totalWidth - endIcon.width,
                y2
            )
            // bottomPlaceable starts at y = space, directly below the area the icons center in.
            if (bottomPlaceable != null) DismissEvent2.placeAt(
                placementScope,
                bottomPlaceable,
                0,
                space
            )
        } else {
            val density = layoutScope.density
            // The packed offset 0L is (0, 0), the same origin as in the first branch.
            DismissEvent2.placeAtOffset(
                placementScope,
                subtitlePlaceable,
                0L
            )
            val sw = totalHeight - (bottomPlaceable?.height ?: 0)
            // fieldHeight in dp times density gives pixels, for example 56 × 2.75 = 154. offsetOf
            // uses this value with sw to work out each row's y.
            val fw = (density * arrangement.fieldHeight.value()).roundToInt()
            if (startIcon != null) DismissEvent2.placeAt(
                placementScope,
                startIcon,
                0,
                ((sw - (startIcon.height ?: 0)) / 2.0f).roundToInt()
            )
            if (trailingIcon != null) DismissEvent2.placeAt(
                placementScope,
                trailingIcon,
                startIcon?.width ?: 0,
                DecorationLayout.offsetOf(arrangement, sw, fw, trailingIcon)
            )
            val i3 = (startIcon?.width ?: 0) + (trailingIcon?.width ?: 0)
            DismissEvent2.placeAt(
                placementScope, leadingPlaceable, i3, DecorationLayout.offsetOf(
                    arrangement,
                    sw,
                    fw,
                    leadingPlaceable
                )
            )
            if (titlePlaceable != null) DismissEvent2.placeAt(
                placementScope, titlePlaceable, i3, DecorationLayout.offsetOf(
                    arrangement,
                    sw,
                    fw,
                    titlePlaceable
                )
            )
            if (endPlaceable != null) DismissEvent2.placeAt(
                placementScope,
                endPlaceable,
                totalWidth - (endIcon?.width ?: 0) - endPlaceable.width,
                DecorationLayout.offsetOf(
                    arrangement,
                    sw,
                    fw,
                    endPlaceable
                )
            )
            // The side icons stay centered in sw as in the first branch; only the inner rows are
            // placed differently.
            if (endIcon != null) DismissEvent2.placeAt(
                placementScope,
                endIcon,
                totalWidth - endIcon.width,
                ((sw - (endIcon.height ?: 0)) / 2.0f).roundToInt()
            )
            if (bottomPlaceable != null) DismissEvent2.placeAt(
                placementScope,
                bottomPlaceable,
                0,
                sw
            )
        }
    }
}
