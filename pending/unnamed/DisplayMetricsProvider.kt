package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

/**
 * Reports the metrics of the device displays. It queries the [DisplayManager] displays when
 * possible and falls back to the [WindowManager] default display if that fails.
 */
class DisplayMetricsProvider(val appContext: Context) : DisplayProviderBase(AppDispatchers.DEFAULT.io) {
  override suspend fun loadDisplays(): List<DisplayInfo> {
    val displays: List<Display> = try {
      // If getSystemService returns null, dereferencing it throws here, so that case also falls
      // back.
      appContext.getSystemService(DisplayManager::class.java).displays.toList()
    } catch (exception: Exception) {
      // If there are any exceptions when using DisplayManager, fall back to the default display.
      val windowManager = appContext.getSystemService(WindowManager::class.java)
        ?: throw IllegalStateException("WindowManager unavailable")

      // The fallback list always holds exactly one display.
      @Suppress("DEPRECATION") listOf(windowManager.defaultDisplay)
    }

    // Each display gives one DisplayInfo, in the same order as the displays.
    return displays.map { display ->
      val displayMetrics = DisplayMetrics().also {
        // retrieve the real full resolution metrics instead of scaled metrics
        @Suppress("DEPRECATION") display.getRealMetrics(it)
      }
      DisplayInfo(
        metrics = displayMetrics,
        rotation = display.rotation
      )
    }
  }
}
