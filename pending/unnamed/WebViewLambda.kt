/*
 * Runs one of two setup actions chosen by type. Type 0 attaches a ViewContainer to its window
 * manager and shows it, then returns a ViewHandle. Any other type builds a WebView for the Context
 * input.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout

class WebViewLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val type: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(input: Any?): Any? = when (type) {
        0 -> {
            val editorView = first as ViewContainer
            editorView.windowManager.addView(editorView, editorView.windowParams)
            editorView.show(
                second as () -> Unit,
                third as WindowDialogProperties,
                fourth as String,
                fifth as ContentDirection
            )
            ViewHandle(editorView, 3)
        }
        else -> {
            val context = input as Context
            val webViewState = third as WebContentState
            // The configure callback in first runs before the layout params, the saved-state
            // restore and the two clients are set. The finished WebView is both returned and
            // stored in the dialog state holder.
            WebView(context).apply {
                (first as ((WebView) -> Unit))(this)
                layoutParams = second as FrameLayout.LayoutParams
                webViewState.savedState?.let { restoreState(it) }
                webChromeClient = fourth as WebViewChromeClient
                webViewClient = fifth as CheckoutWebViewClient
                (webViewState.dialogState as MutableValueHolder).value = this
            }
        }
    }

}
