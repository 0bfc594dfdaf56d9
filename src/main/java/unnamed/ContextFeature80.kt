package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

/**
 * Legacy deep-link parser of binding 80, registered as DeepLinkParsers.attractionDetailsParser by
 * ServiceModule.injectMainApplication. The links it accepts and the screen it opens are not shown
 * in the code, so it matches no link and the router goes on to the next parser.
 */
class ContextFeature80(
    val context: Context,
) : DeeplinkParser {
    // chosen: not shown in the code
    override val name: String get() = "ContextFeature80"

    // chosen: not shown in the code (no link pattern of this parser is in the code)
    override fun matches(uri: Uri): Boolean = false

    // Never reached: matches accepts no link.
    override fun navigate(uri: Uri, payload: DeeplinkPayload?) = Unit
}
