// Library copy of accompanist-webview's WebView composables (the state Saver, the constraints-choosing WebView and the AndroidView-backed WebView with back handling and navigation effects); nothing in the app calls them, out of the build: the build uses the library itself (com.google.accompanist:accompanist-webview).
package unnamed

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Round-trips a WebViewState through a map of saveable values. Save builds the map with toSavedMap
 * and restore rebuilds the state with fromSavedMap, so both must use the same keys.
 */
val webViewStateVersion: Int = 0

private val webViewStateSaver: Saver<WebViewState, Any> = mapSaver(
    save = { webViewState -> webViewState.toSavedMap() },
    restore = { savedMap -> WebViewState.fromSavedMap(savedMap) },
)

/**
 * The default navigator is remembered per coroutine scope, so one loader survives recompositions.
 * The default chrome client is remembered once. The layout params passed on are chosen from the
 * incoming constraints.
 */
@Composable
fun WebViewContent(
    state: WebViewState,
    modifier: Modifier,
    captureBackPresses: Boolean,
    navigator: WebViewLoader = rememberCoroutineScope().let { coroutineScope ->
        remember(coroutineScope) { WebViewLoader(coroutineScope) }
    },
    onCreated: (WebView) -> Unit,
    onDispose: (WebView) -> Unit = {},
    client: CheckoutWebViewClient,
    chromeClient: CheckoutWebChromeClient = remember { CheckoutWebChromeClient() },
) {
    // For example, a width constraint of 1080..1080 is fixed and gives MATCH_PARENT. A height of
    // 0..Infinity inside a scrolling column is not fixed and gives WRAP_CONTENT.
    BoxWithConstraints(modifier = modifier) {
        // Fixed constraints fill the parent, otherwise the web view wraps its content
        val width = if (constraints.hasFixedWidth) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val height = if (constraints.hasFixedHeight) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        WebViewFrame(
            state,
            FrameLayout.LayoutParams(width, height),
            captureBackPresses,
            navigator,
            onCreated,
            onDispose,
            client,
            chromeClient,
        )
    }
}

/**
 * Binds the state and navigator to both clients, creates the WebView once and stores it in
 * state.webView, which the back handler and effects below read.
 */
@Composable
fun WebViewFrame(
    state: WebViewState,
    layoutParams: FrameLayout.LayoutParams,
    captureBackPresses: Boolean,
    navigator: WebViewLoader,
    onCreated: (WebView) -> Unit,
    onDispose: (WebView) -> Unit,
    client: CheckoutWebViewClient,
    chromeClient: CheckoutWebChromeClient,
) {
    val webView = state.webView

    // Back presses are taken only when capturing is on and the navigator can go back. Before the
    // view exists, webView is null and the handler does nothing.
    BackHandler(captureBackPresses && navigator.canGoBack) {
        webView?.goBack()
    }

    // Both effects start only once a WebView exists. Each is cancelled and restarted when one of
    // its keys changes, and cancelled when it leaves composition.
    if (webView != null) {
        LaunchedEffect(webView, navigator) {
            navigator.handleNavigationEvents(webView)
        }

        LaunchedEffect(webView, state) {
            state.syncWith(webView)
        }
    }

    // These are assigned on every recomposition, so the clients always see the current state and
    // navigator even though the factory ran only once.
    client.state = state
    client.navigator = navigator
    chromeClient.state = state

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // onCreated runs before the clients are set, so any webViewClient or
                // webChromeClient it assigns is replaced on the next lines.
                onCreated(this)
                this.layoutParams = layoutParams
                webChromeClient = chromeClient
                webViewClient = client
            }.also { state.webView = it }
        },
        modifier = Modifier,
        onRelease = { onDispose(it) },
    )
}
