/*
 * Deep-link parser that opens the things-to-do screen for a destination filtered by a group. It
 * matches when the URI's last path segment fits d, digits, -g, digits, and navigation splits that
 * segment into the destination id and the group id.
 */
package unnamed

import android.net.Uri
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class DestinationGroupDeepLinkParser(
    private val navigator: DeeplinkNavigator
) : DeeplinkParser {

    override val name: String
        get() = "DestinationGroupDeepLinkParser"

    override val isNonRedirecting: Boolean = true
    override val isAuthRequired: Boolean = false
    override val usesPathForLogin: Boolean = false

    /**
     * Only the last path segment is tested, and a URI with no segments is tested as an empty
     * string.
     */
    override fun matches(uri: Uri): Boolean = MiscUtils2.matchesRegex(REGEX, uri.lastPathSegment.orEmpty())

    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override fun navigate(uri: Uri, deeplinkPayload: DeeplinkPayload?) {
        val lastPathSegment = uri.lastPathSegment ?: return
        // For d123-g45 the destination id is 123 and the group id is 45; the split uses the first
        // d and the first -g.
        val destinationId: String = lastPathSegment.substringAfter("d").substringBefore("-g")
        val groupId: String = lastPathSegment.substringAfter("-g")

        val ttdId = TtdId.Destination(destinationId)
        // A special filter from the payload becomes a one-item list; with no payload or no filter,
        // it stays null.
        val specialFilter = deeplinkPayload?.specialFilterType?.let { listOf(it) }

        val args = TtdFragmentArgs(
            ttdId,
            AppliedFilters(groupId = groupId, specialFilters = specialFilter),
            null
        ).toBundle()
        navigator.launchDestination(R.id.ttd_fragment, args)
    }

    companion object {
        private const val REGEX = "d[0-9]+-g[0-9]+"
    }
}
