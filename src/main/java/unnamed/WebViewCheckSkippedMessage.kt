/*
 * Returns the same fixed message for a skipped WebView check on every call.
 */
package unnamed

object WebViewCheckSkippedMessage : () -> String {

    override fun invoke(): String {
        return "[Webview] Check skipped: another check is already in progress"
    }
}
