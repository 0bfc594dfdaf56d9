package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * A Compose [Color] as the app's lowered code holds it: boxed where it is stored or passed as an object,
 * and otherwise as its packed Long value (`Color.value` on the JVM). The helpers below take and give
 * that packed form.
 */
typealias ColorValue = Color

/** The color whose packed value is [value]. */
fun ColorValue(value: Long): Color = Color(value.toULong())

/** This color's packed value. */
val Color.packed: Long get() = value.toLong()

val Color.Companion.unspecified: Long get() = Color.Unspecified.packed
val Color.Companion.UNSPECIFIED: Long get() = Color.Unspecified.packed
val Color.Companion.transparent: Long get() = Color.Transparent.packed
val Color.Companion.black: Long get() = Color.Black.packed
val Color.Companion.BLACK: Long get() = Color.Black.packed
val Color.Companion.white: Long get() = Color.White.packed

/** The alpha of the packed color [color]. */
fun Color.Companion.alpha(color: Long): Float = ColorValue(color).alpha

/** The color space of the packed color [color]. */
fun Color.Companion.colorSpaceOf(color: Long): ColorSpace = ColorValue(color).colorSpace

/** The packed color [color] with its alpha set to [alpha]. */
fun Color.Companion.withAlpha(alpha: Float, color: Long): Long = ColorValue(color).copy(alpha = alpha).packed
fun Color.Companion.copyAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)
fun Color.Companion.copy(alpha: Float, color: Long): Long = withAlpha(alpha, color)

/** The text form of the packed color [color], as `Color(...)` prints it. */
fun Color.Companion.describe(color: Long): String = ColorValue(color).toString()
