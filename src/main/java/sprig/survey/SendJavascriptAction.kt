/*
 * Runs the given script on the stored web view and passes the optional callback through unchanged.
 */
package sprig.survey

internal class SendJavascriptAction(
    private val javascript: String,
    private val callback: ((String) -> Void?)?
) : () -> Unit {
    
    override fun invoke() {
        SprigHelper.webView.executeJavascript(javascript, callback)
    }
}
