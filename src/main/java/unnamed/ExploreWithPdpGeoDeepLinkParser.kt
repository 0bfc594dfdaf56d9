/*
 * Handles deep links whose last path segment starts with "p-" and whose segment before it contains
 * d, digits and "-ttd". It opens the explore screen with the product and destination ids taken
 * from those two segments. It needs no login, never falls back, and always reports the link as
 * resolved.
 */
package unnamed

import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class ExploreWithPdpGeoDeepLinkParser(private val navigator: DeeplinkNavigator) : DeeplinkParser {
    override val usesPathForLogin: Boolean get() = false

    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override val name: String get() = "ExploreWithPdpGeoDeepLinkParser"
    override val isNonRedirecting: Boolean get() = true

    override val isAuthRequired: Boolean get() {
        return false
    }

    override fun matches(uri: Uri): Boolean {
        // Three or more segments are needed, so a path such as /d12-ttd/p-34 with only two
        // segments does not match.
        val size = uri.pathSegments.size
        return if (size > 2) {
            val lastIsPdp = uri.pathSegments[size - 1].startsWith("p-")
            val hasExploreWithIds = uri.pathSegments[size - 2].contains(Regex("d[0-9]+-ttd"))
            lastIsPdp && hasExploreWithIds
        } else {
            false
        }
    }

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        val segmentsSize = uri.pathSegments.size
        if (segmentsSize > 2) {
            // The part after the last hyphen is taken, so "p-tour-456" gives "456".
            val productId = uri.pathSegments[segmentsSize - 1].substringAfterLast("-")
            // The text between the first "d" and "-ttd" is taken, so "d123-ttd" gives "123".
            val destinationId = uri.pathSegments[segmentsSize - 2].substringAfter("d").substringBefore("-ttd")

            navigator.openExplore(productId, destinationId)
        }
    }
}
