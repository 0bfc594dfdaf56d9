// Library copy of accompanist-webview's WebViewNavigator.handleNavigationEvents coroutine body (applies each navigation event to the WebView); only other accompanist copies name it, out of the build: the build uses the library itself (com.google.accompanist:accompanist-webview).
package unnamed

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope

class WebViewLoadLambda2(
    private val owner: WebViewLoader,
    private val webView: WebView,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 runs the load against the view; any other value collects owner.channel instead.
        when (kind) {
            0 -> owner.runWithView(webView)
            else -> owner.channel.collect(LoaderEventHandler(22))
        }
    }
}
