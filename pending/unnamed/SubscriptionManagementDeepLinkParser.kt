package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

internal class SubscriptionManagementDeepLinkParser(
  private val context: Context
) : DeeplinkParser {
  override fun parserName(): String = "SubscriptionManagementDeepLinkParser"

  override fun isEnabled(): Boolean = true

  override fun isInternal(): Boolean = false

  override fun requiresLogin(): Boolean = false

  override fun shouldTrack(uri: Uri): Boolean {
    AnalyticsTracker2.track(uri)
    return true
  }

  override fun shouldRedirect(uri: Uri): Boolean {
    AnalyticsTracker2.inspect(uri)
    return false
  }

  /**
   * Only the last path segment is compared; the host and earlier segments don't matter.
   */
  override fun canHandle(uri: Uri): Boolean {
    return uri.lastPathSegment == "subscription-management"
  }

  /**
   * The payload is ignored; the URI itself is opened in a browser.
   */
  override fun handle(uri: Uri, payload: DeeplinkPayload?) {
    context.openBrowser(uri)
  }
}
