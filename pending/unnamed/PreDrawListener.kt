package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.splashscreen.SplashScreen

/**
 * Holds the first frame back while the splash holder's keep-on-screen condition says so; once it
 * lets go, the listener takes itself off and the content draws.
 */
class PreDrawListener(
    private val holder: MultiRoleHolder,
    private val content: View,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if ((holder.secondary as SplashScreen.KeepOnScreenCondition).shouldKeepOnScreen()) {
            return false
        }
        content.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
