// Library copy of AndroidX core-splashscreen's splash screen controller; nothing in the app names it (SplashActivity uses the library's installSplashScreen), out of the build: the build uses the library itself.
package unnamed

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

class SplashScreenController(activity: ActivityHolder) : MultiRoleHolder<ActivityHolder>(primary = activity) {
  override fun applySplashTheme() {
    val primary = primary
    applyPostSplashTheme(theme = primary.getTheme(), outTypedValue = TypedValue())
    // The hierarchy listener on the decor view is installed only below API 33.
    if (Build.VERSION.SDK_INT < 33) {
      (primary.getWindow().decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
    }
  }

  override fun setKeepOnScreenCondition(keepOnScreenCondition: SplashHoldCondition) {
    secondary = keepOnScreenCondition
    val view = (primary as ActivityHolder).findViewById<View>(android.R.id.content)
    val viewTreeObserver = view.getViewTreeObserver()
    // Calling this again replaces the earlier pre-draw listener instead of stacking a second one.
    // Removal runs only on a live observer, because ViewTreeObserver throws IllegalStateException
    // when used after it dies.
    preDrawListener?.let { listener ->
      if (viewTreeObserver.isAlive()) {
        viewTreeObserver.removeOnPreDrawListener(listener)
      }
    }
    val listener = SplashPreDrawListener(this, view, 1)
    preDrawListener = listener
    viewTreeObserver.addOnPreDrawListener(listener)
  }

  val hierarchyListener: DecorHierarchyListener = DecorHierarchyListener(this, activity)

  var preDrawListener: SplashPreDrawListener? = null
}
