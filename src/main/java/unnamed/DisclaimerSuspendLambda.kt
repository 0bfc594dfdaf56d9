/*
 * Emits an OpenWebView7 event on the view model's event channel, pointing at the configured
 * disclaimer URL and titled with the app name.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

internal suspend fun PdpViewModel.showDisclaimer() {
    eventChannel.emit(
        OpenWebView7(
            url = appConfig.disclaimerUrl,
            title = UiText.StringResource(R.string.app_name),
        )
    )
}
