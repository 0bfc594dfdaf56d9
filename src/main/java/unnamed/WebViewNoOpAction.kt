/*
 * A WebView callback that does nothing, shared as a single object.
 */
package unnamed

import android.webkit.WebView

object WebViewNoOpAction : (WebView) -> Unit {

    override fun invoke(view: WebView) {
    }
}
