/*
 * Recognises attraction-detail deep links and opens them through the navigator. matches accepts a
 * URI only when some path segment ends in "-attractions" and the last segment fits
 * d<digits>-a<digits>. It then checks both extracted ids and logs an InvalidDeeplinkException for
 * a bad one. navigate extracts the same ids and calls openTtd. The flags report no login, no
 * redirect, no fallback and no use of the path for login.
 */
package unnamed

import android.net.Uri
import com.velvizo.android.app.deeplink.exceptions.InvalidDeeplinkException
import com.velvizo.android.deeplink.models.DeeplinkPayload

class AttractionDetailDeepLinkParser(val navigator: DeeplinkNavigator) : DeeplinkParser {
    override val isAuthRequired: Boolean get() {
        return false
    }

    override val isNonRedirecting: Boolean get() {
        return true
    }

    override fun shouldReportResolved(uri: Uri): Boolean {
        // Every matched URI is reported as resolved.
        return true
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override val name: String get() {
        return "AttractionDetailDeepLinkParser"
    }

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        // A URI with no path segments opens nothing.
        val lastPath = uri.lastPathSegment ?: return

        // For a last segment "d123-a456", destinationId is "123" and attractionId is "456".
        // Nothing is checked here; matches does the digit checks.
        val destinationId = lastPath.substringAfter("d").substringBefore("-a")
        val attractionId = lastPath.substringAfter("-a")

        navigator.openTtd(destinationId, attractionId)
    }

    override val usesPathForLogin: Boolean get() {
        return false
    }

    override fun matches(uri: Uri): Boolean {
        val matchesPattern = uri.pathSegments.any { it.endsWith("-attractions") }
        val isAttractionUrl = MiscUtils2.matchesRegex("d[0-9]+-a[0-9]+", uri.lastPathSegment.orEmpty())
        // This is the same extraction navigate uses, so ids that pass the checks below are exactly
        // the ones navigate passes to openTtd.
        val destinationId = uri.lastPathSegment.orEmpty().substringAfter("d").substringBefore("-a")
        val attractionId = uri.lastPathSegment.orEmpty().substringAfter("-a")

        // A URI failing either pattern returns false without logging; only bad ids are logged.
        return if (matchesPattern && isAttractionUrl) {
            when {
                !MiscUtils2.matchesRegex("[0-9]+", destinationId) -> {
                    val throwable = InvalidDeeplinkException("Invalid destination id: $destinationId, from uri: $uri")
                    logThrowableError("AttractionDetailDeepLinkParser", throwable)
                    false
                }
                !MiscUtils2.matchesRegex("[0-9]+", attractionId) -> {
                    val throwable = InvalidDeeplinkException("Invalid attraction id: $attractionId, from uri: $uri")
                    logThrowableError("AttractionDetailDeepLinkParser", throwable)
                    false
                }
                else -> true
            }
        } else false
    }
}
