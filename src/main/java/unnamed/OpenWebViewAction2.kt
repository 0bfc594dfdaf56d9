/*
 * Review action that carries a URL. Equality uses only url, and hashCode multiplies the url's hash
 * by 31 and adds the R.string.app_name id.
 */
package unnamed

import com.velvizo.mobile.android.R

class OpenWebViewAction2(
    val url: String
) : ReviewAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is OpenWebViewAction2) {
            return url == other.url
        }
        return false
    }

    override fun hashCode(): Int {
        return url.hashCode() * 31 + R.string.app_name
    }

    override fun toString(): String {
        return "OpenWebView(url=" + url + ", titleRes=2132017193)"
    }
}
