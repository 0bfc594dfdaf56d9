/*
 * Serves as a one-argument function over a shared AnimatableFloat: variant 0 tests a
 * ReservationResult, and any other variant writes a value into the float.
 */
package unnamed

import java.util.logging.Logger

// variant selects which of the two grouped lambdas runs
class SwitchedLambda(
    val animatableFloat: AnimatableFloat,
    val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(firstItem: Any?): Any? {
        when (variant) {
            0 -> {
                val reservationResult = firstItem as ReservationResult
                val logger: Logger = ImageComposable.logger
                // True when the float is above 1.0 or the reservation holds exactly two items.
                return animatableFloat.value > 1.0f || reservationResult.items.size == 2
            }
            else -> {
                val floatValue = ((firstItem as Animatable3<*, *>).value as Number).toFloat()
                animatableFloat.value = floatValue
                return Unit
            }
        }
    }
}
