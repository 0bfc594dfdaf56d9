/*
 * Exception for WebView failures that carries a required, non-null message.
 */
package com.velvizo.android.webview.ui.exceptions

class WebViewException(message: String) : Exception(message)
