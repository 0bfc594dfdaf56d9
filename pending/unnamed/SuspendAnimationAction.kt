/*
 * Runs one of two suspend animations chosen by variant. The constructor values are typed Any and
 * cast inside each branch, so their real types depend on variant. Variant 0 moves a Dp value in an
 * Animatable3 toward targetValue; any other variant animates a RotaryWheelState from a packed
 * offset.
 */
package unnamed

import androidx.compose.ui.unit.Dp as Dimension

class SuspendAnimationAction(private val variant: Int, private val source: Any, private val targetValue: Float, private val animate: Boolean, private val startValue: Any, private val endValue: Any) {

	suspend fun invoke() {
		when (this.variant) {
			0 -> { this.invokeAnimateVector() }
			else -> { this.invokeAnimateRotary() }
		}
	}

	private suspend fun invokeAnimateVector() {
		val presets = this.startValue as FloatQuintuple
		val source = this.source as Animatable3
		val currentValue = ((source.valueState as MutableFlag).value as Dimension).value
		// Nothing happens when the value already equals the target.
		if (!(Dimension(currentValue) == Dimension(targetValue))) {
			// Without animation the value jumps straight to the target.
			if (!animate) {
				source.snapTo(Dimension(targetValue))
				return
			}
			val initialValue = ((source.valueState as MutableFlag).value as Dimension).value
			// The starting preset decides which spec drives the animation.
			val spec: AnimationSpec2? = when {
			    (Dimension(initialValue) == Dimension(presets.second)) ->
					CompactSize(androidx.compose.ui.geometry.Offset.Zero)
			    (Dimension(initialValue) == Dimension(presets.fourth)) ->
					LinearSpec()
			    (Dimension(initialValue) == Dimension(presets.third)) ->
					EaseSpec()
				else ->
					null
			}
			// The spec is null when the starting value matches none of the three presets; endValue
			// is passed as a second spec.
			MotionSpecs.animateValue(source, targetValue, spec, this.endValue as AnimationSpec2)
		}
	}

	private suspend fun invokeAnimateRotary() {
		val previousPosition = this.startValue as MutableValueHolder
		val source = this.source as RotaryWheelState
		// The offset packs x in the high 32 bits and y in the low 32 bits.
		val startX = Float.fromBits(((previousPosition.getValue() as OffsetUtils).packedValue shr 32).toInt())
		val startY = Float.fromBits(((previousPosition.getValue() as OffsetUtils).packedValue and 0xffffffffL).toInt())
		// The end position is passed on still packed.
		val rotatedPosition = ((this.endValue as MutableValueHolder).getValue() as OffsetValue).packedValue
		ClockUtils.animateRotation(source, startX, startY, targetValue, animate, rotatedPosition, RotationEndAction(0))
	}
}
