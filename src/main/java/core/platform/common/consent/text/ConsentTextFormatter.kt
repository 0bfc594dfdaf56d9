package core.platform.common.consent.text

import android.net.Uri
import android.text.Html
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.velvizo.mobile.android.R
import core.platform.common.network.web.WebUrlProvider

/**
 * The text of the legacy GDPR consent screens: the privacy notice with a link to the site's privacy
 * policy (FooterDeepLinkParser's /support/privacyPolicy). In the closable notice (the dialog, closed by
 * accepting) it begins with the consent that continuing gives.
 */
class ConsentTextFormatter {

    fun format(fragment: Fragment, displayClosable: Boolean, webUrlProvider: WebUrlProvider): CharSequence {
        val policyUrl = Uri.parse(webUrlProvider.getBaseUrl2()).buildUpon().appendEncodedPath("support/privacyPolicy").build().toString()
        val notice = Html.fromHtml(
            fragment.getString(R.string.velvizo_native_contact_cs_personal_data_disclaimer_v2, "href=\"" + TextUtils.htmlEncode(policyUrl) + "\""),
            Html.FROM_HTML_MODE_LEGACY
        )
        return if (displayClosable) {
            TextUtils.concat(fragment.getString(R.string.velvizo_onboarding_start_consent), " ", notice)
        } else {
            notice
        }
    }
}
