// Library copy of Compose Material 3's Slider thumb/track measure policy (measures the THUMB and TRACK parts by orientation and places the thumb at the value's fraction); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.math.roundToInt

/**
 * Sizes and places a slider's thumb and track from the values held in state, and writes the
 * resulting layout size back into state.
 */
internal class ThumbTrackMeasurePolicy(
    val state: CallbackHolder2,
) : MeasurePolicy3 {
    override fun measure(
        scope: QueryProvider,
        measurables: List<Measurable>,
        constraints: Long
    ): LayoutSnapshot {
        val state = this.state
        val gap: Int = state.gap
        val stops = state.stops
        val orientation = state.orientation
        // Only the first measurable of each part is used; measurables.first throws
        // NoSuchElementException if no THUMB or TRACK part is present.
        val thumbMeasurable = measurables.first {
            it.typeOf() == SliderPart.THUMB
        }
        val thumbPlaceable = thumbMeasurable.measure(constraints)
        val trackMeasurable = measurables.first { it.typeOf() == SliderPart.TRACK }
        // The thumb is measured first because its height (vertical) or width (horizontal),
        // negated, goes into the track's constraints.
        val trackPlaceable =
            if (orientation == Orientation.Vertical) {
                trackMeasurable.measure(
                    ConstraintsCopy.copy(ConstraintCoercion.constrain(0, -thumbPlaceable.height, 1, constraints), 0, 0, 0, 0, 14)
                )
            } else {
                trackMeasurable.measure(
                    ConstraintsCopy.copy(ConstraintCoercion.constrain(-thumbPlaceable.width, 0, 2, constraints), 0, 0, 0, 0, 11)
                )
            }
        val range = state.valueRange
        // The value is clamped into valueRange before fractionOf, so a state value past either end
        // lands on that end.
        val currentFraction =
            CacheControl.fractionOf(
                range.start.toFloat(),
                range.endInclusive.toFloat(),
                state.fraction().coerceIn(range.start.toFloat(), range.endInclusive.toFloat())
            )
        // True only when the fraction equals the first or last entry of stops; with empty stops it
        // is false.
        val isDiscrete = stops.firstOrNull() == currentFraction || stops.lastOrNull() == currentFraction
        val trackStart: Int = trackPlaceable.get(CacheControl.trackAlignmentLine)
        // Int.MIN_VALUE from the alignment line lookup means no value, so the inset falls back to
        // 0.
        val trackBeforeOffset = if (trackStart != Int.MIN_VALUE) trackStart else 0
        val width: Int
        val height: Int
        val trackX: Int
        val trackY: Int
        val thumbX: Int
        val thumbY: Int
        if (orientation == Orientation.Vertical) {
            width = maxOf(trackPlaceable.width, thumbPlaceable.width)
            height = thumbPlaceable.height + trackPlaceable.height
            trackX = (width - trackPlaceable.width) / 2
            // Starting the track half a thumb in leaves room for the thumb to hang over both ends,
            // since the height adds one full thumb height.
            trackY = thumbPlaceable.height / 2
            thumbX = (width - thumbPlaceable.width) / 2
            thumbY =
                if (gap <= 0 || isDiscrete) {
                    (trackPlaceable.height * currentFraction).roundToInt()
                } else {
                    (((trackPlaceable.height - trackBeforeOffset * 2) * currentFraction)).roundToInt() + trackBeforeOffset
                }
        } else {
            width = thumbPlaceable.width + trackPlaceable.width
            height = maxOf(trackPlaceable.height, thumbPlaceable.height)
            trackX = thumbPlaceable.width / 2
            trackY = (height - trackPlaceable.height) / 2
            // Example: track width 200 and fraction 0.25 give 50 without a gap; with gap above 0
            // and an inset of 8 they give (200 - 16) * 0.25 + 8 = 54, keeping the thumb within the
            // inset.
            thumbX =
                if (gap <= 0 || isDiscrete) {
                    (trackPlaceable.width * currentFraction).roundToInt()
                } else {
                    (((trackPlaceable.width - trackBeforeOffset * 2) * currentFraction)).roundToInt() + trackBeforeOffset
                }
            thumbY = (height - thumbPlaceable.height) / 2
        }
        // The overall layout width and height, not the parts' own sizes, are written into state.
        state.thumbSize.set(width)
        state.trackSize.set(height)
        return scope.queryDefault(
            width,
            height,
            ApplyDimensionsLambda(
                trackPlaceable,
                trackX,
                trackY,
                thumbPlaceable,
                thumbX,
                thumbY
            )
        )
    }
}
