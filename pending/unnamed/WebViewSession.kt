/*
 * Runs a WebView recording session. start resets the event mapper's clock and launches queue
 * processing, while performHandshake opens a message channel to the loaded page. The handshake
 * checks the page URL, injects a script until it reports ready, binds the message manager, resets
 * timing and sends a token-tagged handshake. lastUrl and channelReady carry progress between
 * calls, so a repeated call resumes rather than restarting.
 */
package unnamed

import android.webkit.WebView
import kotlin.text.O
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class WebViewSession(
    maintenanceDelegate: Int,
    val injectScript: String,
    sessionToken: String,
    referenceDispatcher: ReferenceDispatcher2?,
    renderLogger: RenderLogger?,
    val webMessageManager: WishlistRepository,
    mainDispatcher: DispatcherRef,
    workerDispatcher: CoroutineDispatcher3,
) : Closeable2(maintenanceDelegate, referenceDispatcher, renderLogger, mainDispatcher, workerDispatcher) {

    val handshakeMessage = "activate_recording_channel:" + sessionToken
    var lastUrl: String? = null
    var channelReady = false
    val mutex = newMutex()

    override fun start() {
        // Cancels jobs left from an earlier start before a new queue loop is launched.
        cancelChildJobs(sessionContext)
        eventMapper.run {
            startTime = System.currentTimeMillis()
            timeOffset = 0L
            fullSnapshotSeen = false
        }
        logger?.run { log { "[$name] Session $maintenanceDelegate Started" } }
        launch { processQueue() }
    }

    override val name = "Webview"

    suspend fun performHandshake(webView: WebView) {
        if (!webMessageManager.isSupported) return
        if (!webView.settings.javaScriptEnabled) webView.settings.javaScriptEnabled = true
        val url = webView.url
        if (url.isNullOrBlank() || url == "about:blank") return

        currentCoroutineContext().ensureActive()
        // A new URL invalidates the channel; lastUrl is set only after the page itself reports
        // that URL, so a mismatch returns and the next call retries.
        if (url != lastUrl) {
            channelReady = false
            webMessageManager.destroy()
            val raw = webView.evaluateJavascriptSuspend<String>("window.location.href")
            val final = raw?.takeIf { it.isNotEmpty() && !it.equals("about:blank", ignoreCase = true) }?.O()
            if (final == null || final != url) return
            lastUrl = final
        }
        currentCoroutineContext().ensureActive()
        // channelReady becomes true only when the script evaluates to the string "true"; a null
        // result leaves it unchanged.
        if (lastUrl == url && !channelReady) webView.evaluateJavascriptSuspend<String>(injectScript)?.let { channelReady = (it == "true") }
        currentCoroutineContext().ensureActive()
        // The channel is only set up while its ports are still missing
        if (lastUrl != url || !channelReady || webMessageManager.hasWebMessagePorts) return

        webMessageManager.init(webView)
        webMessageManager.startReceivingMessages { msg -> handleEmbeddedViewEvent(msg) }

        eventMapper.run {
            startTime = System.currentTimeMillis()
            timeOffset = 0
            fullSnapshotSeen = false
        }
        webMessageManager.sendMessage(handshakeMessage, url)
    }
}
