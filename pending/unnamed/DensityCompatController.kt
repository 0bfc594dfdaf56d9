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
