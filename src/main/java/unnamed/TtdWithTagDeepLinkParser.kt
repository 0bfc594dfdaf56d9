/*
 * Recognises deep links whose last path segment pairs a d-prefixed destination with a tag-prefixed
 * tag, and opens the ttd screen filtered by that tag. matches checks the shape of the segment.
 * navigate splits the same segment and strips both prefixes, then passes the destination, the tag
 * and any special filter from the payload as fragment arguments.
 */
package unnamed

import android.net.Uri
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class TtdWithTagDeepLinkParser(val navigator: DeeplinkNavigator) : DeeplinkParser {

    override val name: String get() = "TtdWithTagDeepLinkParser"

    override fun matches(uri: Uri): Boolean {
        val pathSegments = uri.pathSegments.lastOrNull()
        if (pathSegments != null) {
            val segments = pathSegments.split("-")
            // The segment must split into exactly two hyphen-separated parts, so "d1-tag2" matches
            // but "d1-tag2-x" does not.
            if (segments.size == 2 && segments.first().startsWith("d") && segments[1].startsWith("tag")) {
                return true
            }
        }
        return false
    }

    override fun navigate(uri: Uri, deeplinkPayload: DeeplinkPayload?) {
        val lastPathSegment = uri.pathSegments.lastOrNull() ?: return
        // Relies on matches having accepted this uri, which guarantees both parts exist.
        val splitSegment = lastPathSegment.split("-")

        val singleDestinationPart = splitSegment[0] // "d22527"
        val singleTagPart = splitSegment[1]         // "tag12528"

        val singleDestinationSlug = singleDestinationPart.removePrefix("d")
        val singleTagSlug = singleTagPart.removePrefix("tag")

        val destination = TtdId.Destination(singleDestinationSlug)
        val tags = listOf(singleTagSlug)
        val specialFilterType : String? = deeplinkPayload?.specialFilterType

        val filters = AppliedFilters(tagIds = tags, specialFilters = specialFilterType?.let { listOf(it) })
        val args = TtdFragmentArgs(destination, filters, null).toBundle()

        navigator.launchDestination(R.id.ttd_fragment, args)
    }
}
