// Library copy of androidx.compose.ui.graphics.colorspace Rgb's clamped transfer-function lambdas (eotf clamps its input, oetf its result, to the range min..max); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Lambda

// Mode 0 clamps the input before applying the function, any other mode clamps the function's result.
class RangeCoercionLambda(val owner: CustomColorSpace, val mode: Int) : Lambda<Any>(1), (Any?) -> Any {
    override operator fun invoke(value: Any?): Any = when (mode) {
        0 -> {
            // A null or non-Number value throws ClassCastException. coerceIn throws
            // IllegalArgumentException if owner.min exceeds owner.max.
            val doubleValue = (value as Number).toDouble()
            owner.clampedInputFunction.evaluate(doubleValue.coerceIn(owner.min, owner.max))
        }

        else -> {
            val doubleValue = (value as Number).toDouble()
            owner.clampedOutputFunction.evaluate(doubleValue).coerceIn(owner.min, owner.max)
        }
    }
}
