package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

/**
 * A [DeeplinkParser] that handles deeplinks to tourism pages. Opens the link in
 * a web browser.
 *
 * For standard behaviour and for information on how to write custom deeplink parsers, see [DeeplinkParser].
 */
public class TourismDeepLinkParser(private val context: Context) : DeeplinkParser {
    override val isNonRedirecting: Boolean = true

    override val usesPathForLogin: Boolean = false

    override val name: String get() = "TourismDeepLinkParser"

    override fun navigate(uri: Uri, deeplinkPayload: DeeplinkPayload?) {
        // Payload ignored.
        context.openBrowser(uri)
    }

    override fun matches(uri: Uri): Boolean = run preFilterCheck@{
        // Matches any segment with at least one character before "-tourism".
        val segmentRegex = Regex(pattern = "(.+)-tourism")
        val segments = uri.pathSegments ?: return@preFilterCheck false

        // Ensure one of the segments matches our regex
        val matchingSegment = segments.firstOrNull { segmentRegex.containsMatchIn(it) }

        // Ensure the last segment is adequately formed
        val finalSegment = matchingSegment
            ?.let { segments.lastOrNull() }
            ?.split("-")
            ?.getOrNull(1)

        // A null part (no hyphen in the last segment) fails too. Example: "/rome-tourism" passes
        // on "tourism"; "/rome-tourism/x-tags" fails on "tags".
        finalSegment?.startsWith("tag") == false
    }
}
