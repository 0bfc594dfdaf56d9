// Library copy of androidx.activity EdgeToEdge (enableEdgeToEdge), out of the build: the build uses the library itself.
package unnamed

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.view.children

/**
 * Applies edge-to-edge styling of the status and navigation bars to an activity window.
 */
abstract class SystemBarsStyler {
  companion object {
    @JvmField
    val lightScrim = Color.argb(230, 255, 255, 255)
    @JvmField
    val darkScrim = Color.argb(128, 27, 27, 27)
    @JvmField
    var overlayStyler: ShortEdgesWindowStyle? = null

    @JvmStatic
    fun applyEdgeToEdge(
            activity: ComponentActivity,
            statusBarStyle: SystemBarStyle2,
            navigationBarStyle: SystemBarStyle2
    ) {
      val window = activity.window
      val contentView = window.decorView
      // The styler is picked once by SDK level, vertical from 35 up, then stored and reused by
      // every later call.
      val edgeToEdgeStyler = overlayStyler ?: run {
        val styler = if (Build.VERSION.SDK_INT >= 35) {
          VerticalEdgesWindowStyle()
        } else {
          ShortEdgesWindowStyle()
        }
        overlayStyler = styler
        styler
      }
      val enable = EdgeToEdgeUpdate(edgeToEdgeStyler, statusBarStyle, navigationBarStyle, activity, contentView,
          3)

      // The cast fails if the decor view is not a ViewGroup.
      val group = contentView as ViewGroup
      // Adds a hidden view only once; it is recognised later by its tag
      if (group.children.none { it.tag is BaseWindowStyle }) {
        // GONE and setWillNotDraw keep the view holding the update out of layout and drawing.
        val evaluator =
            ConfigurationChangeView(enable, group.context).apply {
          tag = edgeToEdgeStyler
          visibility = View.GONE
          setWillNotDraw(true)
        }
        group.addView(evaluator)
      }
      // Styles are applied right away, not only when the hidden view acts.
      enable.run()
      edgeToEdgeStyler.applyTo(window)
    }
  }
}
