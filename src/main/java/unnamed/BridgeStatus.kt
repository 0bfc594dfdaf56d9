package unnamed

/** The load error status a WebViewFragment emits (MultiStepCoroutine kind 21) is its HttpStatus. */
typealias BridgeStatus = com.velvizo.android.webview.ui.models.HttpStatus
