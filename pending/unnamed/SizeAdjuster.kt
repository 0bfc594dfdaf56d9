/*
 * Acts as a callback in two modes. Mode 0 scales a packed pair of floats by factor and stores the
 * result in holder. Any other mode sizes a Modifier to the larger of factor / 2 and holder's Dp
 * value.
 */
package unnamed

import androidx.compose.ui.unit.Dp as Dimension
import androidx.compose.ui.Modifier

class SizeAdjuster(
    val factor: Float,
    val holder: ValueHolder,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val size = p1 as FloatPair
                // The packed value holds two floats: high 32 bits and low 32 bits.
                val w = Float.fromBits((size.packedValue shr 32).toInt()) * factor
                val h = Float.fromBits((size.packedValue and 4294967295).toInt()) * factor
                // The holder is written only when either half differs: with halves 10 and 20 and
                // factor 2, it receives 20 and 40.
                if (Float.fromBits(((holder.value as FloatPair).packedValue shr 32).toInt()) != w ||
                    Float.fromBits(((holder.value as FloatPair).packedValue and 4294967295).toInt()) != h
                ) {
                    val packed = (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 4294967295)
                    holder.value = FloatPair(packed)
                }
                return Unit
            }
            else -> {
                val modifier = p1 as Modifier
                // With factor 8 and a holder value of 3, the size is 4.
                val larger = maxOf(Dimension(factor / 2), Dimension((holder.value as Dimension).value))
                return SizeModifiers.applySize(modifier, larger.value)
            }
        }
    }
}
