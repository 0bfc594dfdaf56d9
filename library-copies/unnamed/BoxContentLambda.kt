// Library copy of accompanist-webview's WebView BoxWithConstraints content lambda (layout params from the constraints, then the inner WebView); nothing in the app names it, out of the build: the build uses the library itself (com.google.accompanist:accompanist-webview).
package unnamed

import android.widget.FrameLayout
import kotlin.jvm.internal.Lambda

class BoxContentLambda(
    val webView: WebPageState,
    val enabled: Boolean,
    val theme: WebViewLoader,
    val onClick: Function1<*, *>,
    val onLongClick: Function1<*, *>,
    val state: CheckoutWebViewClient,
    val colors: WebViewChromeClient
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ConstrainedBoxScope
        val composer = p2 as UiComposer
        val changed = (p3 as Number).toInt()
        // When bits 0xe carry no state for scope, record 4 if the composer sees scope as changed,
        // 2 if not.
        val flags = if ((changed and 0xe) == 0) {
            changed or (if ((composer as UiComposerImpl).hasChanged(scope)) 4 else 2)
        } else {
            changed
        }
        // Skipping needs the masked flags to be exactly 18 (scope unchanged, 2, plus 16) and the
        // composer to allow skipping; otherwise the web view is recomposed.
        if ((flags and 0x5b) == 18 && (composer as UiComposerImpl).isSkipping()) {
            composer.skipToEnd()
        } else {
            // Fill the bounded dimensions, wrap content otherwise
            val width = if (LayoutConstraints.isWidthBounded(scope.constraints)) -1 else -2
            val height = if (LayoutConstraints.isHeightBounded(scope.constraints)) -1 else -2
            // -1 and -2 are FrameLayout's MATCH_PARENT and WRAP_CONTENT.
            val layoutParams = FrameLayout.LayoutParams(width, height)
            WebViewComposables.webView(
                webView,
                layoutParams,
                enabled,
                theme,
                onClick,
                onLongClick,
                state,
                colors,
                composer,
                150995392
            )
        }
        return Unit
    }
}
