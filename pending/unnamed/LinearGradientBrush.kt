/*
 * Builds an Android LinearGradient shader from Compose colors, optional stop positions and two
 * offsets packed into Longs, with the tile mode fixed at clamp. b receives the draw size and uses
 * it to resolve infinite coordinates. equals, hashCode and toString all work on colors, stops,
 * start and end.
 */
package unnamed

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class LinearGradientBrush(
  @JvmField val colors: List<Color>,
  stops: ArrayList<Float>?,
  @JvmField val start: Long,
  @JvmField val end: Long
) : rmh() {
  @JvmField
  val stops: List<Float>? = stops

  /**
   * Each packed Long holds the X float bits in its high 32 bits and the Y float bits in its low 32
   * bits, and size is packed the same way. For example, a start X of +Infinity with a size width
   * of 200 gives a startX of 200.
   */
  override fun b(size: Long): Shader {
    // An infinite coordinate is replaced by the matching dimension of the size.
    val start = this.start
    val startXBits = (start shr 32).toInt()
    val startX = Float.fromBits(if (Float.fromBits(startXBits) == Float.POSITIVE_INFINITY) (size shr 32).toInt()
      else startXBits)
    val startYBits = (start and 0xffffffffL).toInt()
    val startY = Float.fromBits(if (Float.fromBits(startYBits) == Float.POSITIVE_INFINITY)
      (size and 0xffffffffL).toInt() else startYBits)
    val end = this.end
    val endXBits = (end shr 32).toInt()
    val endX = Float.fromBits(if (Float.fromBits(endXBits) == Float.POSITIVE_INFINITY)
      (size shr 32).toInt() else endXBits)
    val endYBits = (end and 0xffffffffL).toInt()
    val endY = Float.fromBits(if (Float.fromBits(endYBits) == Float.POSITIVE_INFINITY)
      (size and 0xffffffffL).toInt() else endYBits)
    // The resolved coordinates are packed and then unpacked again at 40–43, which returns the same
    // four floats.
    val startOffset = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
    val endOffset = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
    val colors = this.colors
    val stops = this.stops
    q80.a(colors, stops)
    val x0 = Float.fromBits((startOffset shr 32).toInt())
    val y0 = Float.fromBits((startOffset and 0xffffffffL).toInt())
    val x1 = Float.fromBits((endOffset shr 32).toInt())
    val y1 = Float.fromBits((endOffset and 0xffffffffL).toInt())
    val colorCount = colors.size
    val argbColors = IntArray(colorCount)
    for (index in 0 until colorCount) {
      argbColors[index] = colors[index].toArgb()
    }
    // A null stops list becomes a null positions array, and LinearGradient then spaces the colors
    // evenly.
    val positions = stops?.toFloatArray()
    val tileMode = Shader.TileMode.CLAMP
    return LinearGradient(x0, y0, x1, y1, argbColors, positions, tileMode)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is LinearGradientBrush) {
      // Start and end are compared as Offset values, not as raw Long bits.
      if (colors == other.colors && stops == other.stops && (Offset(start) == Offset(other.start)) && (Offset(end) == Offset(other.end))) {
        return true
      }
    }
    return false
  }

  override fun hashCode(): Int {
    val result = colors.hashCode() * 31
    val stops = this.stops
    val combined = vwg.b(vwg.b((result + (stops?.hashCode() ?: 0)) * 31, 31, start), 31, end)
    return 0.hashCode() + combined
  }

  override fun toString(): String {
    // A position is printed only when both of its packed coordinates are finite.
    val start = this.start
    // The mask keeps only the exponent bits of each float half. The xor turns a half into zero
    // exactly when its exponent is all ones, meaning infinite or NaN. Subtracting 0x100000001 then
    // sets that half's sign bit. So the result is 0 only when both coordinates are finite, and an
    // X of +Infinity leaves out "start=".
    val startText = if (((((start and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L)
        and 0x8000000080000000uL.toLong()) == 0L) "start=" + Offset(start).toString() + ", " else ""
    val end = this.end
    val endText = if (((((end and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L)
        and 0x8000000080000000uL.toLong()) == 0L) "end=" + Offset(end).toString() + ", " else ""
    return "LinearGradient(colors=" + colors + ", stops=" + stops + ", " + startText + endText + "tileMode=Clamp)"
  }
}
