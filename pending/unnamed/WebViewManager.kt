package unnamed

import android.content.Context
import com.amplitude.android.sessionreplay.a
import java.util.UUID
import kotlinx.coroutines.android.HandlerDispatcher

/**
 * Handles WebView messaging for session replay.
 */
internal class WebViewManager(
    storeEvents: BookingDetailsReferenceAdapter,
    scope: a,
    context: Context,
    private val logger: RenderLogger,
) : SessionReplayBase(
    storeEvents,
    scope,
    HandlerDispatcher.main,
) {
    /**
     * A unique ID for this instance.
     */
    private val uuid = UUID.randomUUID().toString()

    /**
     * Built on first access; the factory receives the context and this instance.
     */
    private val lazyValue = lazy(DispatchLambda14(20, context, this))

    /**
     * Warns when the WebMessagePort features are not supported.
     */
    init {
        // Both features must be supported; missing either one triggers the warning.
        if (!ComposeRuntime.isFeatureSupported("CREATE_WEB_MESSAGE_CHANNEL") ||
            !ComposeRuntime.isFeatureSupported("POST_WEB_MESSAGE")
        ) {
            // Only logs and never blocks construction. Nothing is logged when debugLogger is null.
            logger.debugLogger?.warn("WebViewManager: WebMessagePort features are not supported on this device.")
        }
    }
}
