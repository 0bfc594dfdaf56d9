/*
 * Deep-link handler for URIs with a "blog" path segment. With ContentInApp enabled, a last segment
 * such as "l123" opens the articles screen with id "123". Any other last segment, or the feature
 * turned off, opens the URI in the browser. It needs no auth, reports every link as resolved,
 * never uses a fallback and is marked non-redirecting.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class BlogDeepLinkParser(val context: Context, val featuresUseCase: FeaturesUseCase, val navigator: DeeplinkNavigator) : DeeplinkParser {

    override val usesPathForLogin: Boolean
        get() = false
    override val isNonRedirecting: Boolean
        get() = true

    override fun shouldReportResolved(uri: Uri): Boolean {
        // Always reports the link as resolved.
        return true
    }

    override val name: String get() {
        return "BlogDeepLinkParser"
    }

    override fun matches(uri: Uri): Boolean {
        // Matches "blog" at any position in the path, not only the first segment.
        return uri.getPathSegments().contains("blog")
    }

    override fun navigate(uri: Uri, deeplinkPayload: DeeplinkPayload?) {
        if (featuresUseCase.isFeatureEnabled(FeatureFlag2.ContentInApp)) {
            // A null or empty last segment, or one not starting with "l", cannot become an
            // article, so it opens in the browser.
            if (uri.getLastPathSegment() == null || uri.getLastPathSegment()!!.isEmpty() || !uri.getLastPathSegment()!!.startsWith(
                    "l"
                )
            ) {
                context.openBrowser(uri)
                return
            }
            // open the article in-app
            val articleId = uri.getLastPathSegment()?.removePrefix("l") ?: ""
            val bundle = ArticlesFragmentArgs(articleId).toBundle()
            navigator.launchDestination(R.id.articles_fragment, bundle)
        } else {
            context.openBrowser(uri)
        }
    }

    override val isAuthRequired: Boolean get() {
        return false
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }
}
