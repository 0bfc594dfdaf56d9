/*
 * Deep link parser that claims URIs whose last path segment is subscription-management and opens
 * them in a browser through the context; it needs no login, reports every such link as resolved
 * and never falls back.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

internal class SubscriptionManagementDeepLinkParser(
  private val context: Context
) : DeeplinkParser {
  override val name: String get() = "SubscriptionManagementDeepLinkParser"

  override val isNonRedirecting: Boolean get() = true

  override val usesPathForLogin: Boolean get() = false

  override val isAuthRequired: Boolean get() = false

  override fun shouldReportResolved(uri: Uri): Boolean {
    return true
  }

  override fun shouldUseFallback(uri: Uri): Boolean {
    return false
  }

  override fun matches(uri: Uri): Boolean {
    // Host and earlier segments are ignored, so /a/subscription-management and
    // /b/subscription-management both match; a URI with no path gives null and does not match.
    return uri.lastPathSegment == "subscription-management"
  }

  override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
    context.openBrowser(uri)
  }
}
