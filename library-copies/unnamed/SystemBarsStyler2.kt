// Library copy of androidx.activity's edge-to-edge set-up (EdgeToEdge's per-API impl: setDecorFitsSystemWindows(false), bar colours from the SystemBarStyle scrims, light bar icons through WindowInsetsControllerCompat); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.Build
import android.view.View
import android.view.Window

abstract class SystemBarsStyler2 {
    open fun applyStyles(
        statusBarStyle: SizedContent,
        navigationBarStyle: SizedContent,
        window: Window,
        view: View,
        statusBarDark: Boolean,
        navigationBarDark: Boolean,
    ) {
        nte.G(window, false)
        // A dark flag picks the style's height as the colour, otherwise its width.
        window.statusBarColor = if (statusBarDark) statusBarStyle.height else statusBarStyle.width
        window.navigationBarColor = if (navigationBarDark) navigationBarStyle.height else navigationBarStyle.width
        val applicationAdapter = ApplicationAdapter(view)
        val styler =
            if (Build.VERSION.SDK_INT >= 35) {
                ModernBarsController(window, applicationAdapter)
            } else {
                TaggedHolder6(window, applicationAdapter)
            }
        // Light bar icons are requested exactly when the matching dark flag is false.
        styler.setLightStatusBars(statusBarDark.not())
        styler.setLightNavigationBars(navigationBarDark.not())
    }
}
