/*
 * Exception for safe-browsing failures; the message may be null.
 */
package com.velvizo.android.webview.ui.exceptions

class WebViewSafeBrowsingException(message: String?) : Exception(message)
