package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.whatsnew.ui.WhatsNewActivity

/**
 * What's New opened for a result over the deep-link screen: it hands its intent back when done,
 * with the link it was opened for (DEEP_LINK_URI, DEEP_LINK_PAYLOAD) and whether login comes
 * next (SHOULD_RETURN_LOGIN).
 */
internal fun ComponentIntentFactory.createWhatsNewIntent(
    context: Context,
    shouldReturnLogin: Boolean,
    deepLinkUri: Uri?,
    deeplinkPayload: DeeplinkPayload,
): Intent =
    Intent(context, WhatsNewActivity::class.java)
        .putExtra("SHOULD_RETURN_RESULT", true)
        .putExtra("SHOULD_RETURN_LOGIN", shouldReturnLogin)
        .putExtra("DEEP_LINK_URI", deepLinkUri?.toString())
        .putExtra("DEEP_LINK_PAYLOAD", deeplinkPayload)
