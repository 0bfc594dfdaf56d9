/*
 * Pairs a FeatureItem with whether applying it requires restarting the app.
 */
package unnamed

import com.velvizo.android.debugpanel.features.FeatureItem

data class FeatureData(
  val item: FeatureItem,
  val requiresAppRestart: Boolean,
)
