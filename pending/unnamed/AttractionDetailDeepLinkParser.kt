package unnamed

import android.net.Uri
import com.velvizo.android.app.deeplink.exceptions.InvalidDeeplinkException
import com.velvizo.android.deeplink.models.DeeplinkPayload

class AttractionDetailDeepLinkParser(val navigator: DeeplinkNavigator) : DeeplinkParser {
    override fun isLoginRequired(): Boolean {
        return false
    }

    override fun isExternal(): Boolean {
        return true
    }

    override fun acceptsUri(uri: Uri): Boolean {
        // The result of trackAccept is discarded, so every URI is accepted.
        return AnalyticsTracker.trackAccept(uri).let { true }
    }

    override fun rejectsUri(uri: Uri): Boolean {
        AnalyticsTracker.trackReject(uri)
        return false
    }

    override fun getParserName(): String {
        return "AttractionDetailDeepLinkParser"
    }

    override fun navigateToAttraction(uri: Uri, payload: DeeplinkPayload?) {
        // A URI with no path segments returns here without navigating.
        val lastPath = uri.lastPathSegment ?: return

        // For a last segment "d123-a456", destinationId is "123" and attractionId is "456".
        // Nothing is checked here; isAttractionDetailUri does the digit checks.
        val destinationId = lastPath.substringAfter("d").substringBefore("-a")
        val attractionId = lastPath.substringAfter("-a")

        navigator.openTtd(destinationId, attractionId)
    }

    override fun requiresNetwork(): Boolean {
        return false
    }

    override fun isAttractionDetailUri(uri: Uri): Boolean {
        val matchesPattern = uri.pathSegments.any { it.endsWith("-attractions") }
        val isAttractionUrl = MiscUtils2.matchesRegex("d[0-9]+-a[0-9]+", uri.lastPathSegment.orEmpty())
        val destinationId = uri.lastPathSegment.orEmpty().substringAfter("d").substringBefore("-a")
        val attractionId = uri.lastPathSegment.orEmpty().substringAfter("-a")

        // Both the path pattern and the id shape must match. An id that is not all digits is
        // logged as an InvalidDeeplinkException and yields false; nothing is thrown.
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
