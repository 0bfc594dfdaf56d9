package sprig.survey

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

/**
 * Stand-in for the Sprig survey SDK (not served by any registry): the web view the SDK's survey
 * page runs in. The survey page comes from the survey service, which can't be had, so nothing is
 * loaded and no survey ever becomes ready; scripts run against the empty page.
 */
@SuppressLint("ViewConstructor")
internal class SurveyWebView(
    context: Context,
    environment: String,
    configuration: Map<String, Any>,
    host: SprigHelper
) : WebView(context) {

    fun executeJavascript(javascript: String, callback: ((String) -> Void?)?) {
        evaluateJavascript(javascript) { value -> callback?.invoke(value) }
    }
}
