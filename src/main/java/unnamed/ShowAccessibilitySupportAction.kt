/*
 * Builds the accessibility support page URL from the configured base URL and sends an event to
 * open it in a web view titled with the app name.
 */
package unnamed

import android.net.Uri
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

class ShowAccessibilitySupportAction(private val owner: ExceptionHandler) {
    public suspend fun invoke() {
        // The support and accessibility segments are added in that order after any path the base
        // URL already has.
        val supportUrl = Uri.parse(owner.config.getBaseUrl2())
            .buildUpon()
            .appendPath("support")
            .appendPath("accessibility")
            .build()
            .toString()
        owner.eventChannel.send(OpenWebView4(url = supportUrl, title = UiText.StringResource(R.string.app_name)))
    }
}
