package unnamed

import android.net.Uri
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Resolves a link tapped in a screen's text (EmailSentObserver mode 1) against the web base URL that the web URL
 * provider gives (getBaseUrl2): an absolute http(s) link stays as it is, a relative one is taken below the base URL.
 * A link that gives no http(s) address, or a base URL that is none, resolves to null.
 */
object LinkResolver {
    fun resolve(link: String, config: MultiRoleHolder): Uri? {
        val base = config.getBaseUrl2().toHttpUrlOrNull() ?: return null
        val url = base.resolve(link) ?: return null
        return Uri.parse(url.toString())
    }
}
