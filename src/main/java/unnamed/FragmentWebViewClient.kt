/*
 * Routes a fragment's WebView navigation and reports its load failures. Both
 * shouldOverrideUrlLoading overloads go through handleUrl, which hands external schemes and URLs
 * the fragment did not load to another app and blocks paths outside the configured whitelist.
 * Error callbacks log only failures for URLs that WebViewFragment.isLoadedUrl accepts, and HTTP
 * errors also start a coroutine on the view lifecycle scope. Finished pages can replace the
 * toolbar title, and a Safe Browsing hit sends the user back.
 */
package unnamed

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.net.http.SslError
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.velvizo.android.webview.ui.WebViewFragment
import com.velvizo.android.webview.ui.exceptions.WebViewException
import com.velvizo.android.webview.ui.exceptions.WebViewSafeBrowsingException
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope

internal class FragmentWebViewClient(
    private val fragment: WebViewFragment,
    private val hidesTitle: Boolean
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUrl(url)
    }

    /**
     * A null request turns into the string "null" here, not a null URL, so handleUrl takes its
     * non-null branch.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, resourceRequest: WebResourceRequest?): Boolean {
        val url = resourceRequest?.url.toString()
        return handleUrl(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val fragment = fragment
        val pageTitle = view?.title
        // The view check skips the binding once the fragment's view is gone; the title is set only
        // when hidesTitle is true and the page has a title.
        if (fragment.view != null && hidesTitle && pageTitle != null) {
            val it = fragment.binding()
            val toolbar: Toolbar = it.toolbar as Toolbar
            toolbar.setTitle(pageTitle)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        val fragment = fragment
        val failingUri = failingUrl?.let(Uri::parse)
        // Failures for URLs that isLoadedUrl rejects are dropped without logging.
        if (!WebViewFragment.isLoadedUrl(fragment, failingUri)) {
            return
        }
        logWarning(
            "WebView resource loading failed",
            "WebViewFragment",
            WebViewException(StringHelpers.concatThree("errorCode: $errorCode", failingUrl?.let { ", failingUrl: $it" }, description?.let { ", description: $it" }))
        )
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val fragment = fragment
        val receiver = request?.url
        if (!WebViewFragment.isLoadedUrl(fragment, receiver)) {
            return
        }
        logWarning(
            "WebView resource loading failed",
            "WebViewFragment",
            WebViewException(StringHelpers.concatThree(error?.let { "errorCode: ${it.errorCode}" }, request?.url?.let { appendUri(it, ", url: ") }, error?.description?.let { ", description: $it" }))
        )
    }

    override fun onReceivedHttpError(
        view: WebView?,
        event: WebResourceRequest?,
        errorResponce: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, event, errorResponce)
        val fragment = fragment
        val requestUri = event?.url
        if (!WebViewFragment.isLoadedUrl(fragment, requestUri)) {
            return
        }
        // The block runs in the view lifecycle scope, so it is cancelled when the fragment's view
        // is destroyed.
        val errorBlock: suspend CoroutineScope.() -> Unit = { MultiStepCoroutine(21, fragment, errorResponce).run(this) }
        CoroutineLauncher.launchDefault(
            fragment.viewLifecycleOwner.lifecycleScope,
            null,
            null,
            errorBlock,
            3
        )
        val statusLine = errorResponce?.let { "statusCode: ${it.statusCode}" }
        val reasonLine = errorResponce?.reasonPhrase?.let { ", reason: $it" }
        val urlLine = event?.url?.let { appendUri(it, ", url: ") }
        // Kotlin's nullable string plus writes missing parts as the text null, in the order
        // status, URL, reason.
        logDebug(statusLine + urlLine + reasonLine, "WebViewFragment")
    }

    /**
     * Only the WebViewClient default runs, which cancels the load on a certificate error.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
    }

    /**
     * Returns true when the WebView must not load the URL itself. Example: with prefix /help, path
     * /help/faq becomes /help/faq/ and passes, while /helpdesk becomes /helpdesk/ and fails, since
     * both sides get a trailing slash.
     */
    private fun handleUrl(url: String?): Boolean {
        val fragment = fragment
        if (url != null) {
            // market:, tel:, sms: and mailto: links and any URL the fragment did not load get an
            // ACTION_VIEW intent.
            val intent = if (!url.startsWith("market://") && !url.startsWith("tel:") && !url.startsWith("sms:") &&
                !url.startsWith("mailto:") && WebViewFragment.isLoadedUrl(fragment, Uri.parse(url))
            ) {
                null
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            // Once an intent exists and the fragment is attached, loading is blocked either way,
            // with a toast when no app resolves it; a detached fragment falls through to the
            // whitelist check.
            if (intent != null && fragment.isAdded) {
                val context = fragment.requireContext()
                if (intent.resolveActivity(context.packageManager) != null) {
                    fragment.startActivity(intent)
                    return true
                }
                Toast.makeText(context, R.string.mobile_no_app_can_perform_this_action_8e0, Toast.LENGTH_LONG).show()
                return true
            }
        }
        // True when the URL may stay in the WebView: whitelisting off, no entries, a foreign host or a whitelisted path
        val isValidUrl = if (url != null) {
            val whitelist = fragment.viewModel().urlWhitelist
            val prefixes = whitelist.prefixes as List<*>
            // Whitelisting counts as enabled when the preference was never written.
            if ((whitelist.preferences as SharedPreferences).getBoolean("whitelisting_enabled", true) &&
                prefixes.isNotEmpty()
            ) {
                val host = Uri.parse(url).host
                if (host != null && host.contains("velvizo")) {
                    val formattedUrl = Uri.parse(url)?.path ?: ""
                    val formattedUrlWithSlash = if (formattedUrl.endsWith('/')) formattedUrl else "$formattedUrl/"
                    prefixes.any { s ->
                        val prefix = s as String
                        val suffixedPrefix = if (prefix.endsWith('/')) prefix else "$prefix/"
                        formattedUrlWithSlash.startsWith(suffixedPrefix)
                    }
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            false
        }

        // A null URL is not valid, so it is blocked.
        return !isValidUrl
    }

    override fun onSafeBrowsingHit(
        view: WebView?,
        request: WebResourceRequest?,
        threatType: Int,
        callback: SafeBrowsingResponse?
    ) {
        // The logged URL is the fragment's current page, not the flagged request.
        logThrowableError(
            "WebViewFragment",
            WebViewSafeBrowsingException("threatType: $threatType, url: ${fragment.pageUrl.value}")
        )
        // backToSafety(true) reports the hit before the activity goes back.
        callback?.backToSafety(true)
        fragment.requireActivity().onBackPressed()
    }
}
