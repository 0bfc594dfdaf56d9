package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

/**
 * Legacy deep-link parser of binding 58, registered as DeepLinkParsers.signUpParser by
 * ServiceModule.injectMainApplication, over the assignments helper, the tracking use case and the
 * deep-link resolution helper. The links it accepts and the screen it opens are not shown in the
 * code, so it matches no link and the router goes on to the next parser.
 */
class NavigationDeepLinkHandler(
    val context: Context,
    val navigator: DeeplinkNavigator,
    val assignmentsHelper: DelegatingHelper,
    val trackingUseCase: TrackingUseCase,
    val resolutionHelper: AssignmentsHelper,
    val dispatchers: DispatchersProvider,
) : DeeplinkParser {
    // chosen: not shown in the code
    override val name: String get() = "NavigationDeepLinkHandler"

    // chosen: not shown in the code (no link pattern of this parser is in the code)
    override fun matches(uri: Uri): Boolean = false

    // Never reached: matches accepts no link.
    override fun navigate(uri: Uri, payload: DeeplinkPayload?) = Unit
}
