package unnamed

import android.net.Uri
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

/**
 * Handles links whose last path segment has the form d<digits>-g<digits>-c<digits>. It opens the
 * ttd_fragment screen for that destination, filtered by the category and by any special filter in
 * the payload.
 */
class DestinationCategoryDeepLinkParser(val navigator: DeeplinkNavigator) : DeeplinkParser {

    override val name: String get() = "DestinationCategoryDeepLinkParser"

    override fun shouldUseFallback(uri: Uri) = false

    override val isAuthRequired: Boolean get() = false

    override val isNonRedirecting: Boolean get() = true

    /**
     * Accepts every URI here; whether a link applies is decided by `matches`.
     */
    override fun shouldReportResolved(uri: Uri): Boolean = true

    /**
     * A missing last segment is tested as an empty string.
     */
    override fun matches(uri: Uri): Boolean =
        MiscUtils2.matchesRegex("d[0-9]+-g[0-9]+-c[0-9]+", uri.lastPathSegment ?: "")

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        val lastPathSegment = uri.lastPathSegment ?: return

        // For the segment d684-g4-c12, destId is 684 and categoryId is 12; the g number is not
        // read.
        val destId = lastPathSegment.substringAfter("d").substringBefore("-g")
        val categoryId = lastPathSegment.substringAfter("-c")

        val ttdDestination = TtdId.Destination(destId)
        val filters = AppliedFilters(
            specialFilters = payload?.specialFilterType?.let { listOf(it) },
            categoryId = categoryId
        )

        val args = TtdFragmentArgs(
            ttdDestination,
            filters,
            null).toBundle()

        navigator.launchDestination(R.id.ttd_fragment, args)
    }

    override val usesPathForLogin: Boolean get() = false
}
