package unnamed

import android.content.Intent
import android.net.Uri

/**
 * Resolves links against the deep links that remote config lists, before the legacy parsers are
 * tried; DeepLinkResolver is the app's one.
 */
interface RemoteConfigDeepLinkParser {
    /** The first listed deep link that the link matches and may open; shouldLog logs the steps. */
    fun resolve(uri: Uri, shouldLog: Boolean, source: DeeplinkSource): RemoteConfigDeeplink?

    /** Login gets only the link's path instead of the whole link. */
    fun usesPathForLogin(deeplink: RemoteConfigDeeplink): Boolean = false

    fun openInBrowser(uri: Uri)

    fun openWebView(uri: Uri)

    fun launchIntent(uri: Uri, intent: Intent?)
}

/** DeepLinkRouter's name for the resolver whose context, navigator and helpers it uses. */
typealias DefaultRemoteConfigDeepLinkParser = DeepLinkResolver
