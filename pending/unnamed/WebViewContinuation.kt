// The coroutine base classes and Result internals are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.webkit.WebView
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * A suspension frame for owner.performHandshake. On resume it keeps the delivered value in result,
 * sets the top bit of label, and re-enters performHandshake with null and this frame.
 */
class WebViewContinuation(
    val owner: WebViewSession,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    /**
     * source, webView, url, primary and secondary are slots the handshake fills on this frame.
     */
    var source: WebViewSession? = null
    var webView: WebView? = null
    var url: String? = null
    var primary: WebViewSession? = null
    var secondary: WebViewSession? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value.value
        label = label or Int.MIN_VALUE
        return owner.performHandshake(null, this)
    }
}
