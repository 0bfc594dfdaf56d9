/*
 * One callable with three behaviours chosen by kind. Kind 0 wraps a Function0 in a size-change
 * modifier element whose handler is a kind 1 copy sharing the same converter and state. Kind 1
 * stores a Dp size as rounded pixels in state, and any other kind stores a layout's width in Dp.
 */
package unnamed

import androidx.compose.ui.unit.Dp as Dimension
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.LayoutCoordinates

class SizeChangeHandler(
    val converter: Density,
    val state: MutableValueHolder<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val f = p0 as Function0<*>
                SizeChangeElement(SuspendValueStore(12, f), SizeChangeHandler(converter, state, 1), ModifierOption.standard)
            }
            1 -> {
                val size = p0 as PackedDpSize
                val width = converter.roundToPx(PackedDpSize.width(size.packedValue)).toLong() shl 32
                // The mask keeps a negative height from sign-extending into the width bits; for
                // 100 by 50 px the stored value is (100 shl 32) or 50.
                val height = converter.roundToPx(PackedDpSize.height(size.packedValue)).toLong() and 0xFFFFFFFFL
                // Width goes into the high 32 bits, height into the low 32 bits
                state.value = PackedOffset(width or height)
                Unit
            }
            else -> {
                val coordinates = p0 as LayoutCoordinates
                val width = (coordinates.packedSize() shr 32).toInt()
                state.value = Dimension(converter.toDp(width))
                Unit
            }
        }
    }
}
