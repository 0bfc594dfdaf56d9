package unnamed

import kotlinx.serialization.KSerializer

/** AmplitudeSessionReplayConfig names the session replay's web view capture setting (WebViewCapture) so. */
typealias WebviewCaptureConfig = WebViewCapture

/** The web view capture setting's serializer, which AmplitudeSessionReplayConfigSerializer names so. */
val WebViewCaptureSerializer: KSerializer<WebViewCapture> = WebViewCapture.serializer()

/** AmplitudeSessionReplayConfigSerializer reads the web view capture setting under this name. */
val AmplitudeSessionReplayConfig.webViewCapture: WebViewCapture get() = webviewCapture
