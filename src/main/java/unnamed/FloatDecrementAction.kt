/*
 * Subtracts each given float from a shared FloatRef and passes the new running value to the
 * callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatDecrementAction(
    val ref: Ref.FloatRef,
    val callback: Function1<Float, Unit>,
    val mode: Int
) : Function1<Float, Unit> {
    override operator fun invoke(p1: Float) {
        // For example, with element 10.0 and p1 2.5, the callback receives 7.5.
        ref.element -= p1
        val currentValue = ref.element
        callback.invoke(currentValue)
    }
}
