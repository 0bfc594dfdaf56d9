package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

/**
 * Legacy deep-link parser of binding 70, registered as DeepLinkParsers.collectionParser by
 * ServiceModule.injectMainApplication. The links it accepts and the screen it opens are not shown
 * in the code, so it matches no link and the router goes on to the next parser.
 */
class NavigatorFeature70(
    val context: Context,
    val navigator: DeeplinkNavigator,
) : DeeplinkParser {
    // chosen: not shown in the code
    override val name: String get() = "NavigatorFeature70"

    // chosen: not shown in the code (no link pattern of this parser is in the code)
    override fun matches(uri: Uri): Boolean = false

    // Never reached: matches accepts no link.
    override fun navigate(uri: Uri, payload: DeeplinkPayload?) = Unit
}
