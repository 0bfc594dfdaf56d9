// Library copy of androidx.window (androidx.window.layout) WindowMetricsCalculator (Api30 metrics), out of the build: the build uses the library itself.
package unnamed

import android.content.ContextWrapper
import android.view.WindowManager

object WindowMetricsProvider : WindowMetricsSource {
    override
    fun getWindowMetrics(context: ContextWrapper, densityCompatHelper: DensityCompatHelper): WindowMetrics2 {
        // A non-UI context is swapped for its application context before the WindowManager lookup.
        // A null service throws at !!.
        val windowManager = if (context.isUiContext) {
            context.getSystemService(WindowManager::class.java)
        } else {
            context
                .applicationContext
                .getSystemService(WindowManager::class.java)
        }

        return WindowMetrics2(
            windowManager!!.currentWindowMetrics.bounds, windowManager.currentWindowMetrics.density
        )
    }
}
