package unnamed

import com.velvizo.mobile.android.R

/** The styleable attrs VtrOfflineStatusBar reads (attrs.xml VtrOfflineStatusBar). */
object StyleableAttrs3 {
    /** 0 background colour, 1 icon, 2 text, 3 text colour. */
    @JvmField
    val offlineStatusBar: IntArray = R.styleable.VtrOfflineStatusBar
}
