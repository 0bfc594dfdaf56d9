/*
 * Immutable pairing of Android display metrics with a rotation value.
 */
package unnamed

import android.util.DisplayMetrics

data class DisplayInfo(val metrics: DisplayMetrics, val rotation: Int)
