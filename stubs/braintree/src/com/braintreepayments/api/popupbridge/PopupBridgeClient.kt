// Stand-in for Braintree's PopupBridge client (popup-bridge-android, which no reachable registry serves): it lets a
// page in a WebView open a popup (PayPal's) outside the app and hears how it ended when the app is opened again with
// the popup's return link. Payment is not rebuilt: the popup opens in whatever browser takes the link, and the
// return's path and query are handed to the page as they came.
package com.braintreepayments.api.popupbridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject

/** The popup bridge of [webView]'s page, whose popups return to the app with a [returnUrlScheme]://popupbridge/ link. */
class PopupBridgeClient(private val activity: Activity, private val webView: WebView, private val returnUrlScheme: String) {

    init {
        webView.addJavascriptInterface(PageInterface(), "popupBridge")
    }

    /** What the page calls as window.popupBridge. */
    inner class PageInterface {
        @JavascriptInterface
        fun getReturnUrlPrefix(): String = "$returnUrlScheme://popupbridge/"

        @JavascriptInterface
        fun open(url: String) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /** Hands the popup's return link to the page (window.popupBridge.onComplete(error, payload)); any other intent is not the popup's. */
    fun handleReturnToApp(intent: Intent) {
        val uri = intent.data?.takeIf { it.scheme == returnUrlScheme && it.host == "popupbridge" } ?: return
        val query = JSONObject()
        uri.queryParameterNames.forEach { query.put(it, uri.getQueryParameter(it)) }
        val payload = JSONObject().put("path", uri.path ?: "").put("queryItems", query).put("hash", uri.fragment)
        webView.post { webView.evaluateJavascript("window.popupBridge.onComplete(null, $payload);", null) }
    }
}
