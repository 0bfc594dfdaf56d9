package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class SocialMediaDeepLinkParser(private val context: Context) : DeeplinkParser {

    override val isAuthRequired: Boolean get() {
        return false
    }

    override val isNonRedirecting: Boolean get() {
        return true
    }

    override val usesPathForLogin: Boolean get() {
        return false
    }

    override fun matches(uri: Uri): Boolean {
        val host = uri.host
            ?.removePrefix("www.")
            ?.removePrefix("m.")
            ?.removePrefix("mobile.")
        return arrayOf("facebook.com", "instagram.com", "twitter.com", "youtube.com", "pinterest.com").any {
            host.equals(it, ignoreCase = true)
        }
    }

    override fun shouldReportResolved(uri: Uri): Boolean {
        // Always reports the URI as resolved.
        return true
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        // Tracks the rejection and always returns false.
        return false
    }

    override val name: String get() {
        return "SocialMediaDeepLinkParser"
    }

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        // Uses the same prefix stripping as matches so both host checks agree.
        val host = uri.host?.removePrefix("www.")?.removePrefix("m.")?.removePrefix("mobile.")
            ?.lowercase()
        val pathSegments = uri.pathSegments
        // Only links that contain the account's path segment are opened in a social app.
        val intent = if (pathSegments.any { it.equals("exampleaccount", ignoreCase = true) }) {
            // Hosts are compared exactly and case-sensitively here. Anything unmatched is logged
            // and yields no intent.
            // Instead, the host is lower-cased above, so its case does not matter (as in matches).
            when {
                // Meta
                host == "facebook.com" -> context.createFacebookIntent(uri.toString())
                host == "instagram.com" -> context.createInstagramIntent()

                // Twitter
                host == "twitter.com" -> context.createTwitterIntent()

                // YouTube
                host == "youtube.com" -> context.createYoutubeIntent()

                // Pinterest
                host == "pinterest.com" -> {
                    context.createPinterestIntent()
                }
                else -> {
                    logThrowableError(
                        "SocialMediaDeepLinkParser",
                        IllegalStateException("Social media link does not match any of the supported social networks")
                    )
                    null
                }
            }
        } else null
        // A null intent, from a path without the account segment or an unknown host, opens the
        // browser. A failed start is logged.
        intent?.let {
            try {
                context.startActivity(it)
            } catch(e: ActivityNotFoundException) {
                logThrowableError("SocialMediaDeepLinkParser", e)
            }
        } ?: run {
            // fallback when no social app intent was created
            context.openBrowser(uri)
        }
    }
}
