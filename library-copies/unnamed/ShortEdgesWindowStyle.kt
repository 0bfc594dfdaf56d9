// Library copy of androidx.activity EdgeToEdgeApi30, out of the build: the build uses the library itself.
package unnamed

import android.view.Window

/**
 * Content extends into display cutouts in both portrait and landscape.
 */
open class ShortEdgesWindowStyle : WindowStyle() {
    override fun applyTo(window: Window) {
        // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        window.attributes.layoutInDisplayCutoutMode = 3
    }
}
