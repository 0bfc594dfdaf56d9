// Library copy of Coil's DisplaySizeResolver (the display's longer side as a square pixel size); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.content.Context

internal class ScreenDimensionProvider(private val context: Context) : Fetchable<Size2> {

  override suspend fun load(): Size2 {
    val displayMetrics = context.resources.displayMetrics
    // Uses the longer side for both dimensions, so 1080x2400 gives a 2400x2400 square.
    val maxSide = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
    val side = PixelSize(maxSide)
    return Size2(width = side, height = side)
  }

  /**
   * Two providers are equal only if they hold the same context.
   */
  override fun equals(other: Any?): Boolean = when (other) {
    is ScreenDimensionProvider -> context == other.context
    else -> false
  }

  override fun hashCode() = context.hashCode()
}
