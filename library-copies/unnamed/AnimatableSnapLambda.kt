// Library copy of Compose animation-core Animatable.snapTo's mutator block; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class AnimatableSnapLambda(
    private val animatable: Animatable3,
    private val targetValue: Any?
) {
  suspend operator fun invoke(): Unit {
    animatable.cancelAnimation()
    val clampedValue = animatable.clampToBounds(targetValue)
    // The internal state and the exposed property get the same clamped value.
    animatable.internalState.valueState.value = clampedValue
    animatable.property.value = clampedValue
  }
}
