package com.velvizo.android.webview.ui.models

/**
 * The HTTP error statuses a web page load can report (WebViewFragment.httpStatus). Codes that are
 * not listed map to UNKNOWN.
 */
enum class HttpStatus(val code: Int) {
    UNAUTHORIZED(401),
    THROTTLING(429),
    SERVER_DOWN(503),
    UNKNOWN(-1);

    /** Calls the callback for this status; an unauthorized page has none here (WebViewFragment.Listener gets it). */
    fun handle(onThrottling: () -> Unit, onServerDown: () -> Unit, onInfraUnknown: () -> Unit) {
        when (this) {
            THROTTLING -> onThrottling()
            SERVER_DOWN -> onServerDown()
            UNKNOWN -> onInfraUnknown()
            UNAUTHORIZED -> Unit
        }
    }
}
