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
