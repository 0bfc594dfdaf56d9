package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class DayTripsDeepLinkParser(
    private val context: Context
) : DeeplinkParser {

    override fun isEnabled() = true

    override fun isExclusive() = false

    override fun isPrioritized() = false

    override fun parserName(): String = "DayTripsDeepLinkParser"

    override fun handle(deeplink: Uri, payload: DeeplinkPayload?) {

        // The link opens in the browser unchanged, and the payload is not used.
        context.openBrowser(deeplink)
    }

    // Matches when any path segment contains "day-trips-" followed by at least one character.
    override fun canHandle(deeplink: Uri): Boolean {

        // Matching is a partial regex find. For example, a segment "rome-day-trips-d5" matches,
        // but "day-trips-" alone does not.
        deeplink.pathSegments.let { pathSegments ->
            return if (pathSegments?.isEmpty() == true) false
            else pathSegments.any { it.contains("day-trips-(.+)".toRegex()) }
        }
    }

    /**
     * Returns false even after the Braze link update.
     */
    override fun processBrazeLink(deeplink: Uri?): Boolean {

        deeplink.updateBrazeLink()

        return false
    }

    override fun processAttribution(deeplink: Uri?): Boolean {
        deeplink.attributionPartnerCheck()

        return true
    }
}
