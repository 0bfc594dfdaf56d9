/*
 * Exception for WebView HTTP failures; it carries no message or cause.
 */
package com.velvizo.android.webview.ui.exceptions

class WebViewHttpException : Exception()
