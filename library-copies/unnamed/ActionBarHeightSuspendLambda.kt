// Library copy of the InMobile device-security SDK's screen-info collector for the screen height less the theme's action bar size (context from its VpnDetector, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

// Screen height minus the theme's action bar size, when one is defined.
fun actionBarHeight(contextHolder: VpnDetector, displayMetricsProvider: DisplayInfo): suspend () -> Int = {
    val actionBarSize = contextHolder.context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
    val width = try {
        // -1 means the theme defines no action bar size, so the full screen height is returned.
        actionBarSize.getDimensionPixelSize(0, -1)
    } finally {
        // The TypedArray is recycled even if reading throws.
        actionBarSize.recycle()
    }
    val screenHeight = displayMetricsProvider.metrics().heightPixels
    if (width > 0) {
        // For example, 2000 px height with a 168 px bar gives 1832.
        screenHeight - width
    } else {
        screenHeight
    }
}
