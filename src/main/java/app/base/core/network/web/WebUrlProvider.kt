package app.base.core.network.web

import android.content.SharedPreferences
import unnamed.MiscUtils3
import unnamed.MultiRoleHolder

/**
 * The web server and slice of the debug panel's servers screen, over the app's web URL provider
 * (MultiRoleHolder in its web URL role, ServiceModule.createBridgeVersions): the stored
 * "webview_base_url_override" and slice override.
 */
class WebUrlProvider(private val webUrls: MultiRoleHolder) {

    fun url(): String = webUrls.getBaseUrl2()

    fun updateUrl(url: String) {
        MiscUtils3.putStringPreference(webUrls.secondary as SharedPreferences, "webview_base_url_override", url)
    }

    fun slice(): Int? = webUrls.getSliceOverride()

    /** null clears the override. */
    fun setSlice(slice: Int?) {
        webUrls.saveSliceOverride(slice)
    }

    /** The slices that the web URL provider stores (saveSliceOverride keeps only 0..100). */
    fun sliceRange(): SliceRange = SliceRange(0..100)
}

class SliceRange(private val range: IntRange) {
    fun isInvalid(slice: Int): Boolean = slice !in range
}
