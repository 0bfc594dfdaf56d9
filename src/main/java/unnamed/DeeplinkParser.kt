package unnamed

import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

/**
 * A legacy deep-link parser: DeepLinkRouter tries its parsers in order and the first one that
 * matches a link opens it; DeepLinkViewModel asks the same parser about redirects and login.
 * Parsers override only what differs from the defaults here.
 */
interface DeeplinkParser {
    /** The parser's name in the logs and the parse-success analytics. */
    val name: String

    /** A link this parser matches needs a logged-in user, so it goes through login first. */
    val isAuthRequired: Boolean get() = false

    /** A link this parser matches is final: no redirect is looked up for it. */
    val isNonRedirecting: Boolean get() = true

    /** Login gets only the link's path instead of the whole link. */
    val usesPathForLogin: Boolean get() = false

    fun matches(uri: Uri): Boolean

    /** The link is only logged as a fallback; the parser still opens it. */
    fun shouldUseFallback(uri: Uri): Boolean = false

    /** A resolved link is reported to analytics. */
    fun shouldReportResolved(uri: Uri): Boolean = true

    fun navigate(uri: Uri, payload: DeeplinkPayload?)
}
