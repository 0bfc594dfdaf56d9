/*
 * Wraps an Android Intent as one kind of ScreenRoute.
 */
package unnamed

import android.content.Intent

data class LaunchIntent2(
  val intent: Intent,
) : ScreenRoute()
