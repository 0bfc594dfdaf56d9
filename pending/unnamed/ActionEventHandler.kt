/*
 * Reacts to a UI event by running callback and, for some events, opening a browser or external
 * screen from context; kind picks the expected event type.
 */
package unnamed

import android.content.Context
import android.net.Uri

class ActionEventHandler(
    private val callback: () -> Unit,
    private val context: Context,
    private val kind: Int,
) : (Any) -> Unit {
    /**
     * Uses kind 3, which lands in the else branch; any kind other than 0, 1 or 2 behaves the same.
     */
    constructor(context: Context, callback: () -> Unit) : this(callback, context, 3)

    /**
     * Each branch casts event to its expected type and throws ClassCastException on a mismatch.
     */
    override fun invoke(event: Any) {
        when (kind) {
            0 -> {
                val actionEvent = event as ActionEvent
                when (actionEvent) {
                    is ActionDismissed -> callback()
                    is OpenBrowserAction -> {
                        callback()
                        context.openBrowser(Uri.parse(actionEvent.url))
                    }
                }
            }
            1 -> {
                val actionEvent = event as ActionEvent
                when (actionEvent) {
                    is ActionDismissed -> callback()
                    is OpenBrowserAction -> {
                        callback()
                        context.openBrowser(Uri.parse(actionEvent.url))
                    }
                }
            }
            2 -> {
                val uriEvent = event as UriActionEvent
                when (uriEvent) {
                    is UriActionDismissed -> callback()
                    is OpenUriAction -> {
                        callback()
                        context.openBrowser(uriEvent.uri)
                    }
                }
            }
            else -> {
                // Opens the external screen before callback runs, the reverse of the order in the
                // other branches.
                event as ExternalScreenEvent
                context.openExternalScreen()
                callback()
            }
        }
    }
}
