/*
 * Recognises deep links whose last path segment carries a ttd id, or that have a recommendations
 * segment, and opens the ttd_fragment destination with that id and any special filter from the
 * payload. matches decides acceptance; navigate repeats the id extraction without checking it, and
 * the other members are fixed answers.
 */
package unnamed

import android.net.Uri
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class TtdDeepLinkParser(val navigator: DeeplinkNavigator) : DeeplinkParser {

    override val usesPathForLogin: Boolean
        get() = false

    override val isNonRedirecting: Boolean get() = true

    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override val name: String
        get() = "TtdDeepLinkParser"

    override fun matches(uri: Uri): Boolean {
        val hasRecommendationsPath =
            uri.pathSegments.any { MiscUtils2.matchesRegex("(.+)-recommendations", it) }
        val indicatesTtdProduct = uri.lastPathSegment?.contains("d[0-9]+-ttd".toRegex()) ?: false
        val indicatesTtdDestination = uri.lastPathSegment?.contains("d[0-9]".toRegex()) ?: false
        // Strips a leading d and trailing -ttd, e.g. d684-ttd gives 684; a missing last segment
        // gives an empty id to check.
        val ttdId = uri.lastPathSegment.orEmpty().removePrefix("d").removeSuffix("-ttd")
        return if (hasRecommendationsPath || indicatesTtdProduct || indicatesTtdDestination) {
            MiscUtils2.matchesRegex("[0-9]+", ttdId)
        } else {
            false
        }
    }

    override val isAuthRequired: Boolean get() = false

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        // A URI without path segments is ignored.
        val lastPathSegment = uri.lastPathSegment ?: return
        val ttdId = TtdId.Destination(lastPathSegment.removePrefix("d").removeSuffix("-ttd"))
        // A one-item list, or null when there is no payload or no filter type.
        val specialFilterTypes = payload?.specialFilterType?.let { listOf(it) }
        navigator.launchDestination(
            R.id.ttd_fragment,
            TtdFragmentArgs(
                ttdId,
                AppliedFilters(specialFilters = specialFilterTypes),
                null,
            ).toBundle()
        )
    }
}
