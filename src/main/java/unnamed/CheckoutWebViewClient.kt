/*
 * Mirrors WebView page events into the state and navigator held by Accompanist's client base
 * class. History updates refresh back and forward availability, and a page start resets progress,
 * errors, title and icon and records the URL. A finish marks loading done, and each reported error
 * joins the current request's list. The file-level suppressions let it set library members that
 * are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebViewError

class CheckoutWebViewClient(
    private val initialUrl: String,
    private val context: Context,
) : AccompanistWebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

        navigator.run {
            canGoBack = view.canGoBack()
            canGoForward = view.canGoForward()
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        state.loadingState = LoadingState.Finished
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        state.run {
            loadingState = LoadingState.Loading(0F)
            errorsForCurrentRequest.clear()
            pageTitle = null
            pageIcon = null
            lastLoadedUrl = url
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        error?.let {
            state.errorsForCurrentRequest.add(
                WebViewError(request, error),
            )
        }
    }

    // Any navigation other than to the initial URL opens the initial URL in the browser instead.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        Uri.parse(initialUrl)
            .takeUnless { request?.url == it }
            ?.run {
                // A null request also counts as a mismatch, so it too opens the browser and
                // cancels the WebView load.
                context.openBrowser(this)
                true
            }
            ?: false

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
