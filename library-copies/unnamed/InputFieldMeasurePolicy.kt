// Library copy of Compose Material3's SearchBar layout measure policy (InputField, Surface and Content by layout id, predictive back progress); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.math.roundToInt

/**
 * Inputs read on each measure pass: progress sets how far the layout has expanded, indicatorState
 * may hold a BackEventData, maxValue scales progress into a back-gesture fraction, and sizeState
 * is only passed on to OffsetLayoutAction.
 */
class InputFieldMeasurePolicy(
    val progress: Animatable3,
    val padding: InsetsProvider,
    val indicatorState: MutableValueHolder,
    val maxValue: AnimatableFloat,
    val sizeState: MutableValueHolder
) : MeasurePolicy3 {

    override fun measure(
        measureScope: QueryProvider,
        measurables: List<LayoutMeasurable>,
        constraints: Long
    ): LayoutMeasureResult {
        val progressValue = (progress.value as Number).toFloat()

        // Only the first InputField child is used; if no Surface exists, the throw below ends the
        // pass rather than trying a later InputField.
        for (measurable in measurables) {
            if (AnimationFactory.layoutId(measurable) == "InputField") {
                for (measurable1 in measurables) {
                    if (AnimationFactory.layoutId(measurable1) == "Surface") {
                        // Content is optional; with none, nothing is measured for it and null goes
                        // to placement.
                        var label: LayoutMeasurable? = null
                        for (candidate in measurables) {
                            if (AnimationFactory.layoutId(candidate) == "Content") {
                                label = candidate
                                break
                            }
                        }

                        val paddings = padding.toPx(measureScope)
                        // Top offset of the field is the spacing in pixels plus the inset from
                        // padding.
                        val labelTopPadding = measureScope.roundToPx(InputFieldDimens.spacing) + paddings
                        val labelSidePadding = measureScope.roundToPx(InputFieldDimens.spacing)
                        // Collapsed size is the field's intrinsic size, clamped into the incoming
                        // constraints.
                        val textFieldWidth = ConstraintCoercion.constrainWidth(measurable.intrinsicWidth(FrameTimeKt.maxHeight(constraints)), constraints)
                        val inputFieldHeight = ConstraintCoercion.constrainHeight(measurable.intrinsicHeight(FrameTimeKt.maxWidth(constraints)), constraints)
                        // Back-gesture target is 90% of the available box, e.g. a 400 px max width
                        // gives 360.
                        val containerWidth = (0.9f * FrameTimeKt.maxWidth(constraints)).roundToInt()
                        val containerHeight = (0.9f * FrameTimeKt.maxHeight(constraints)).roundToInt()
                        val backEvent = indicatorState.value as BackEventData?
                        val maxProgress = maxValue.floatValue()
                        // Fraction of the container size reached; stays 0 while there is no back event
                        var floatValue = 0.0f
                        // With a back event the fraction is progress over maxValue, e.g. 0.3 / 0.6
                        // gives 0.5; a NaN maxValue jumps straight to 1, and a zero or negative
                        // one leaves 0.
                        if (backEvent != null) {
                            if (maxProgress.isNaN()) {
                                floatValue = 1.0f
                            } else if (maxProgress > 0.0f) {
                                floatValue = progressValue / maxProgress
                            }
                        }

                        val containerWidthValue = ComposeUtilsKt.lerpInt(floatValue, textFieldWidth, containerWidth)
                        val inputFieldBottom = labelTopPadding + inputFieldHeight
                        val containerHeightValue = ComposeUtilsKt.lerpInt(floatValue, inputFieldBottom, containerHeight)
                        // Despite the names, minWidth and minHeight hold the constraint maxima;
                        // progress interpolates from the back-gesture size toward this full size.
                        val minWidth = FrameTimeKt.maxWidth(constraints)
                        val minHeight = FrameTimeKt.maxHeight(constraints)
                        val maxWidth = ComposeUtilsKt.lerpInt(progressValue, containerWidthValue, minWidth)
                        val maxHeight = ComposeUtilsKt.lerpInt(progressValue, containerHeightValue, minHeight)
                        // As progress rises the top offset shrinks to 0, while the side padding
                        // grows from 0 to the spacing.
                        val minWidth2 = ComposeUtilsKt.lerpInt(progressValue, labelTopPadding, 0)
                        val maxHeight2 = ComposeUtilsKt.lerpInt(progressValue, 0, labelSidePadding)
                        // The field's height is pinned to its intrinsic height; only the width
                        // follows progress.
                        val inputFieldPlaceable = measurable.measure(ConstraintCoercion.of(maxWidth, minWidth, inputFieldHeight, inputFieldHeight))
                        val width = inputFieldPlaceable.width
                        // Surface fills the layout height minus the top offset, e.g. 200 minus 40
                        // gives 160; the check below throws on a negative result, so the surface
                        // can then be measured with unchecked constraints.
                        val surfaceHeight = maxHeight - minWidth2
                        if (!(surfaceHeight >= 0 && width >= 0)) {
                            LayoutChecks.throwIllegalArgument("width and height must be >= 0")
                        }
                        val containerPlaceable = measurable1.measure(ConstraintCoercion.ofUnchecked(width, width, surfaceHeight, surfaceHeight))
                        val clipHeight = if (label != null) {
                            // Bounded height leaves room below the field and side padding, e.g.
                            // 800 - (40 + 56 + 8) = 696, floored at 0; unbounded height passes the
                            // max through.
                            val availableHeight = if (FrameTimeKt.hasBoundedHeight(constraints)) {
                                (FrameTimeKt.maxHeight(constraints) - (inputFieldBottom + labelSidePadding)).coerceAtLeast(0)
                            } else {
                                FrameTimeKt.maxHeight(constraints)
                            }

                            label.measure(ConstraintCoercion.of(width, width, 0, availableHeight))
                        } else {
                            null
                        }

                        // Layout takes the field's measured width and the interpolated height;
                        // placement gets every measured piece and offset through
                        // OffsetLayoutAction.
                        return QueryProvider.queryDefault(
                            measureScope,
                            width,
                            maxHeight,
                            OffsetLayoutAction(
                                measureScope,
                                constraints,
                                indicatorState,
                                progressValue,
                                floatValue,
                                sizeState,
                                maxHeight,
                                containerPlaceable,
                                minWidth2,
                                inputFieldPlaceable,
                                labelTopPadding,
                                clipHeight,
                                maxHeight2
                            )
                        )
                    }
                }

                // Reached when an InputField exists but no child has the Surface id.
                throw PayloadUtils.failWith("Collection contains no element matching the predicate.")
            }
        }

        // Reached when no child has the InputField id.
        throw PayloadUtils.failWith("Collection contains no element matching the predicate.")
    }
}
