/*
 * Groups two color values and a color scheme into one structurally compared key.
 */
package unnamed

import androidx.compose.material3.ColorScheme

internal data class ULongPairKey(val first: ColorValue, val second: ColorValue, val third: ColorScheme)
