/*
 * Pairs a WebView resource error with its request, which may be null.
 */
package unnamed

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

data class WebViewError(val request: WebResourceRequest?, val error: WebResourceError)
