// Library copy of AndroidX Window's WindowMetricsCalculatorCompat (DensityCompatHelper by API level, the WindowInsetsCompat type masks 1..128); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.Build

class DensityCompatController : MetricsCalculator {
  /**
   * API level 34 and above use EmptyMarker's helper; lower levels use BoundedSet's.
   */
  val densityCompatHelper: DensityHelper = if (Build.VERSION.SDK_INT >= 34) EmptyMarker.densityHelper else BoundedSet.densityHelper

  init {
    // The list is built but not kept.
    arrayListOf(1,2,4,8,16,32,64,128)
  }
}
