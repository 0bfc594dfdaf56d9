// Library copy of Compose AnchoredDraggable animateTo's (value, velocity) lambda (dragTo both, remember the offset); only the SnapOffset copy names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

class FloatPairSetter(
    val holder: CoroutineScopeWrapper,
    val floatRef: Ref.FloatRef,
    val mode: Int
) : Function2<Float, Float, Unit> {

  override fun invoke(minValue: Float, maxValue: Float) {
    when (mode) {
      0 -> {
        val loader = holder.wishlistLoader
        loader.minValue.i(minValue)
        // Both branches are identical, so mode has no effect: the loader gets both bounds and
        // floatRef keeps the minimum.
        loader.maxValue.i(maxValue)
        floatRef.element = minValue
      }

      else -> {
        val loader = holder.wishlistLoader
        loader.minValue.i(minValue)
        loader.maxValue.i(maxValue)
        floatRef.element = minValue
      }
    }
  }

}
