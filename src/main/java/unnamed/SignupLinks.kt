package unnamed

import android.net.Uri
import com.velvizo.android.common.config.DisclaimerTarget

/**
 * A tapped link of the sign-up screen's legal text: the agreement shows the sign-up disclaimer (when
 * the app config has one); the terms and privacy pages are tracked, and every other link is opened
 * (OpenBrowser), a page path under the site's base URL.
 */
fun SignupViewModel.onLinkClicked(link: LinkData) {
    val url = link.data
    when (url) {
        "AGREEMENT_WITH_VELVIZO" -> {
            val disclaimer = appConfig.disclaimers.firstOrNull { it.target == DisclaimerTarget.SIGNUP }
            // If no sign-up disclaimer is configured, the view state stays unchanged.
            if (disclaimer != null) viewState.value = viewState.value.copy(bottomSheetDisclaimer = disclaimer)
            return
        }
        "/pages/terms.html" -> trackingUseCase.trackScreen(AnalyticsScreenType.Terms)
        "/pages/privacy.html" -> trackingUseCase.trackScreen(AnalyticsScreenType.PrivacyPolicy)
    }
    val resolved = if (url.startsWith("/")) {
        Uri.parse(webUrlProvider.getBaseUrl2()).buildUpon().encodedPath(url).build().toString()
    } else {
        url
    }
    openLink(OpenBrowser(LinkData(resolved)))
}
