// Library copy of accompanist-webview's WebViewNavigator (navigation events channel, canGoBack/canGoForward state, handleNavigationEvents on the main dispatcher); no app code uses it as the navigator (MultiCaseFunction2 case 1 and ConversationEntryRepository2 use the name for other classes), out of the build: the build uses the library itself (com.google.accompanist:accompanist-webview).
package unnamed

import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf

class WebViewLoader(
    coroutineScope: CoroutineScopeResolver,
) {

    val channel = EventFlows.create(0)

    val loadingState = mutableStateOf(false)

    val errorState = mutableStateOf(false)

    // Runs on the main dispatcher; the block never completes normally.
    suspend fun runWithView(view: WebView): Nothing = runInContext(MainDispatcherHolder.dispatcher) {
        // Events are applied to the view one at a time, in collection order.
        channel.collect { event -> event.applyTo(view) }
    }
}
