/*
 * Sends redirect URLs that match the custom URI to an outside activity instead of the parent
 * dialog's handling. The init block also stores that URI as the base class's expected redirect, so
 * both paths compare against the same value.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.s

import com.facebook.FacebookDialogException

/**
 * Web dialog that hands URLs starting with the custom redirect URI to an external activity and
 * then closes itself.
 */
class CustomRedirectDialog(
    url: String,
    customRedirectUri: String,
    context: s
) : BrowserDialog(context, url) {

    val redirectUri: String = customRedirectUri

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    init {
        expectedRedirectUrl = customRedirectUri
    }

    override fun handleRedirectUrl(url: String?): Bundle? {
        // The length check stops an empty redirectUri from matching every URL through startsWith;
        // such URLs go to the base handler instead.
        if (url != null && redirectUri.length > 0 && url.startsWith(redirectUri)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                this.dismiss()
            } catch (ex: Exception) {
                sendError(
                    FacebookDialogException(
                        StringBuilderUtils.appendExceptionMessage(ex, StringBuilder("Failed to launch custom redirect: ")),
                        -1,
                        url
                    )
                )
            }
            // An empty Bundle comes back whether the launch worked or failed, so the base handler
            // never sees a matched URL.
            return Bundle()
        }
        return super.handleRedirectUrl(url)
    }
}
