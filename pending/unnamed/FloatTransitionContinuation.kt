/*
 * Animates from the owner's value toward the converted target, passing the scope each step's
 * change since the last one; a NaN target does nothing.
 */
package unnamed

import androidx.compose.animation.core.TransitionState

internal suspend fun runFloatTransition(
  scope: UpdateScope,
  valueSource: ValueSource,
  value: Any?,
  owner: TransitionState,
  speed: Float,
) {
  val targetValue = valueSource.toFloat(value)
  if (!targetValue.isNaN()) {
    // Last value handed to the scope, starting from the owner's current value
    var start = if (owner.currentValue().isNaN()) 0f else owner.currentValue()
    val updateCallback = owner.animationCallback
    animateFloat(value = start, target = targetValue, speed = speed, callback = updateCallback) { current ->
      scope.updateState(current - start)
      // Advancing start keeps each delta incremental: starting from 0, steps 2 then 5 report 2
      // then 3.
      start = current
    }
  }
}
