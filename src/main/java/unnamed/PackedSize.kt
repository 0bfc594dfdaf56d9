package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

// The lowered Compose code's names for Compose's Size and Offset (boxed), and for their
// functions, which the lowered code calls on the packed Long (x/width in the high 32 bits as a
// Float's bits, y/height in the low 32 bits). FloatAnimation is its name for gesture Orientation.
typealias PackedSize = Size
typealias OffsetValue = Offset
typealias OffsetUtils = Offset
typealias FloatAnimation = Orientation

fun Size.Companion.width(size: Long): Float = Size(size).width
fun Size.Companion.width(size: Size): Float = size.width
fun Size.Companion.height(size: Long): Float = Size(size).height
fun Size.Companion.height(size: Size): Float = size.height
fun Size.Companion.areEqual(a: Long, b: Long): Boolean = a == b
fun Size.Companion.areEqual(a: Size, b: Size): Boolean = a == b
fun Size.Companion.sizeEquals(a: Long, b: Long): Boolean = a == b
fun Size.Companion.sizeEquals(a: Size, b: Size): Boolean = a == b
fun Size.Companion.sameSize(a: Long, b: Long): Boolean = a == b
fun Size.Companion.isSpecified(size: Long): Boolean = Size(size) != Size.Unspecified
fun Size.Companion.format(size: Long): String = Size(size).toString()
/** The size scaled by [factor]. */
fun Size.Companion.scaleOf(factor: Float, size: Long): Long = (Size(size) * factor).packedValue

fun Offset.Companion.plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
fun Offset.Companion.areEqual(a: Long, b: Long): Boolean = a == b
fun Offset.Companion.offsetEquals(a: Long, b: Long): Boolean = a == b
fun Offset.Companion.offsetEquals(a: Offset, b: Offset): Boolean = a == b
fun Offset.Companion.offsetToString(offset: Long): String = Offset(offset).toString()
fun Offset.Companion.offsetBy(offset: Long, by: Long): Long = (Offset(offset) + Offset(by)).packedValue
fun Offset.Companion.delta(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
fun Offset.Companion.magnitude(offset: Long): Float = Offset(offset).getDistance()
fun Offset.Companion.scale(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue
fun Offset.Companion.scaleOffset(factor: Float, offset: Long): Long = scale(factor, offset)

/**
 * Offset.copy as the lowered `copy$default` call gives it: [keep] 1 keeps x and sets y to
 * [value], 2 keeps y and sets x to [value].
 */
fun Offset.Companion.axisOffset(value: Float, keep: Int, offset: Long): Long {
    val o = Offset(offset)
    return (if (keep and 1 != 0) o.copy(y = value) else o.copy(x = value)).packedValue
}
