package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CheckoutWebViewClient(
    private val initialUrl: String,
    private val context: Context,
) : WebViewClient() {

    /**
     * Both must be assigned before the WebView fires any callback, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: SavedPage
    lateinit var historyState: WebViewLoader

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

        // Refreshed on every history change, so back/forward availability follows the WebView's
        // stack.
        historyState.run {
            loadingState.value = view.canGoBack()
            errorState.value = view.canGoForward()
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        state.progressState = FinishedState
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // Per-page state resets at each page start, so errors collected for the previous page are
        // discarded.
        state.run {
            progressState = ProgressState(0F)
            pendingNavigations.clear()
            pageTitleState.value = null
            currentUrlState.value = null
            errorState.value = url
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Callbacks with a null error are not recorded.
        error?.let {
            state.pendingNavigations.add(
                WebViewErrorData(request, error),
            )
        }
    }

    // Any navigation other than to the initial URL opens the initial URL in the browser instead.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        Uri.parse(initialUrl)
            .takeUnless { request?.url == it }
            ?.run {
                // Returning true stops the WebView from loading the request. A null request also
                // lands here and opens the browser.
                context.openBrowser(this)
                true
            }
            ?: false

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
